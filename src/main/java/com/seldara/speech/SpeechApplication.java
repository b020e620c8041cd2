/*
 * Runs once per process before any activity, handing ToastUtils the application so later showToast
 * calls need no context.
 */
package com.seldara.speech;

import android.app.Application;

import utils.ToastUtils;

/**
 * The app process: gives the helpers that need it the application context.
 */
public class SpeechApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
    }
}
