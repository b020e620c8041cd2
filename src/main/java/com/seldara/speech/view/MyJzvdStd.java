/*
 * Wraps JiaoZi's JzvdStd so a list adapter hears about playback. Each state hook first runs the
 * superclass handling, then reports to statusListener if one is set. Playing also passes
 * positionInList, so the listener knows which row started.
 */
package com.seldara.speech.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

import com.seldara.speech.R;

import app.speech.adapter.BannerAdapter;

/**
 * The JiaoZi player with the app's own controls layout, jz_layout_std.
 */
public class MyJzvdStd extends JzvdStd {
    /**
     * Told when this player plays (with its positionInList), pauses and completes; null for none.
     */
    public BannerAdapter.OnVideoViewStatusListener statusListener;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The superclass inflates the layout returned here as the player's view.
        return R.layout.jz_layout_std;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Called after super, so the listener sees the player already in its playing state.
        if (statusListener != null) statusListener.onVideoViewStartListener(positionInList);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (statusListener != null) statusListener.onVideoViewPauseListener();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (statusListener != null) statusListener.onVideoViewCompleteListener();
    }
}
