// Stand-in for Umeng share's Douyin callback activity (com.umeng.socialize): no Douyin app answers here.
package com.umeng.socialize.douyin;

import android.app.Activity;
import android.os.Bundle;

/** Receives Douyin's answer to a share; with no Douyin app there is none, so it just closes. */
public class DYCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
