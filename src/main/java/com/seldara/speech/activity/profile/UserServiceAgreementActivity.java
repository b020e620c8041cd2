/*
 * Shows the user service terms in a WebView, set up like the privacy screen. initViews binds the
 * back button and applies the WebView settings, and initData chooses the page by system language
 * and loads it.
 */
package com.seldara.speech.activity.profile;

import model.ApiModel;
import model.BaseModel;

import utils.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;

import base.BaseActivity;

import app.ui.binding.UserServiceAgreementBinding;

public class UserServiceAgreementActivity extends BaseActivity<UserServiceAgreementBinding, BaseModel> {

    private void onBackClick(View view) {
        finish();
    }

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, UserServiceAgreementActivity.class));
    }

    @Override
    public void initData() {
        super.initData();
        String language = AppUtils.getSystemLanguage(this);
        // Matching is exact: "zh" gives the Chinese terms, and every other value, including a
        // regional form such as "zh-TW", gives the English terms.
        if (language.equals("zh")) {
            binding.webView.loadUrl("https://www.company.example/app/terms-zh.html");
        } else {
            binding.webView.loadUrl("https://www.company.example/app/terms-en.html");
        }
    }

    @Override
    public UserServiceAgreementBinding getViewBinding() {
        return UserServiceAgreementBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public BaseModel setModel() {
        return new ApiModel();
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.include.imgBack.setOnClickListener(this::onBackClick);
        // Zoom is off and text is set one step smaller. Overview mode fits the page width to the
        // screen, and file access and script-opened windows are allowed.
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setTextSize(WebSettings.TextSize.SMALLER);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
    }
}
