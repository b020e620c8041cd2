/*
 * Subclasses the social SDK's callback activity and adds nothing, so it exists under this package.
 */
package com.seldara.speech.douyinapi;

import com.umeng.socialize.douyin.DYCallbackActivity;

public class DouYinEntryActivity extends DYCallbackActivity {
}
