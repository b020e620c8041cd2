/*
 * Shows a fixed about screen: it makes the header's back button close the activity, sets the
 * header title from a string resource and fills the version line from the installed app version.
 */
package com.seldara.speech.activity.profile;

import model.ApiModel;
import model.BaseModel;

import utils.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import base.BaseActivity;

import app.ui.binding.ActivityAboutUsBinding;

import com.seldara.speech.ResourceIds;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, BaseModel> {

    private void onBackClick(View view) {
        finish();
    }

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    public ActivityAboutUsBinding getViewBinding() {
        return ActivityAboutUsBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public BaseModel setModel() {
        return new ApiModel();
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.include.imgBack.setOnClickListener(this::onBackClick);
        binding.include.tvTitle.setText(getText(ResourceIds.Strings.more));
        // Label and version are joined with no separator, so any space must be part of the string
        // resource; a label "Version " with version "2.1" shows "Version 2.1".
        binding.tvVersionName.setText(getText(ResourceIds.Strings.version_number) + AppUtils.getAppVersion(this));
    }
}
