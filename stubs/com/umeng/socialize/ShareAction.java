// Stand-in for Umeng share's ShareAction (com.umeng.socialize): a plain share board; no platform app is installed here.
package com.umeng.socialize;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.shareboard.SocializeImageView;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Opens the share board, or shares one piece of media to one platform. */
public class ShareAction {
    private final Activity activity;
    private final List<SnsPlatform> entries = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private Dialog board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        for (SHARE_MEDIA media : platforms) {
            entries.add(new SnsPlatform(media.toString(), media.name(),
                    "umeng_socialize_" + media.name().toLowerCase(Locale.ROOT), media));
        }
        return this;
    }

    /** Adds an entry of the app's own; icon names a drawable. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        entries.add(new SnsPlatform(showWord, keyword, icon, null));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    /**
     * The video is dropped here, unlike Umeng's ShareAction, where withMedia sets the content that
     * share() sends.
     */
    public ShareAction withMedia(UMVideo video) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** No platform app is installed here, so every share ends in an error. */
    public void share() {
        if (callback != null) {
            callback.onError(platform, new IllegalStateException(platform + " is not installed"));
        }
    }

    /** Shows a dialog listing the entries; a tap closes it and tells the board listener. */
    public void open(ShareBoardConfig config) {
        close();
        Resources res = activity.getResources();
        String pkg = activity.getPackageName();
        float density = res.getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        list.setPadding(pad, pad, pad, pad);
        list.addView(text(config.titleText, Color.BLACK));
        for (SnsPlatform entry : entries) {
            LinearLayout item = (LinearLayout) LayoutInflater.from(activity).inflate(
                    res.getIdentifier("socialize_share_menu_item", "layout", pkg), list, false);
            item.setOrientation(LinearLayout.HORIZONTAL);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(0, pad / 2, 0, pad / 2);
            SocializeImageView icon = item.findViewById(res.getIdentifier("socialize_image_view", "id", pkg));
            int iconRes = res.getIdentifier(entry.mIcon, "drawable", pkg);
            if (iconRes != 0) {
                icon.setImageResource(iconRes);
            }
            if (config.shape != ShareBoardConfig.BG_SHAPE_NONE) {
                GradientDrawable shape = new GradientDrawable();
                shape.setColor(Color.rgb(0x3F, 0x51, 0xB5));
                shape.setSize(2 * pad, 2 * pad);
                if (config.shape == ShareBoardConfig.BG_SHAPE_CIRCULAR) {
                    shape.setShape(GradientDrawable.OVAL);
                } else {
                    shape.setCornerRadius(config.cornerRadiusDp * density);
                }
                icon.setBackground(shape);
            }
            TextView word = item.findViewById(res.getIdentifier("socialize_text_view", "id", pkg));
            word.setText(entry.mShowWord);
            word.setTextColor(Color.BLACK);
            word.setPadding(pad, 0, 0, 0);
            item.setOnClickListener(v -> {
                close();
                if (boardListener != null) {
                    boardListener.onclick(entry, entry.mPlatform);
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView cancel = text(config.cancelButtonText, Color.DKGRAY);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, pad, 0, 0);
        cancel.setOnClickListener(v -> close());
        list.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        board = new Dialog(activity);
        board.setContentView(list);
        board.show();
    }

    private TextView text(String words, int color) {
        TextView view = new TextView(activity);
        view.setText(words);
        view.setTextColor(color);
        return view;
    }

    public void close() {
        if (board != null && board.isShowing()) {
            board.dismiss();
        }
        board = null;
    }
}
