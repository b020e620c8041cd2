/*
 * Shows one finished video task from history. It plays the video in the embedded player and lets
 * the user download it, export its transcript as a subtitle file, or share it. newInstance passes
 * the task type, video URL and task id as extras. initData reads them, maps the type to a source
 * tag for the download service and, for type 3 only, requests the translation result; onSuccess
 * then appends that result's transcripts to the shared list. Download and export each run through
 * a runtime permission request whose callback does the work, and export reads the transcript list,
 * so it yields nothing until that result has arrived.
 */
package com.seldara.speech.activity.history;

import model.ApiModel;

import utils.AppUtils;
import utils.ToastUtils;
import utils.ImageLoader;
import utils.NetworkUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import network.ApiClient;
import callback.ShareCallback;
import share.ShareUtils;
import base.BaseActivity;
import model.BaseModel;
import app.ui.binding.HistoryVideoDetailBinding;
import com.seldara.speech.ResourceIds;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.Jzvd;

import com.seldara.speech.DownLoadService;
import com.seldara.speech.entity.TranslateVideoResultEntity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the share-board listener so the panel opened through shareAction reports each tapped
 * entry to onclick.
 */
public class HistoryVideoDetailActivity extends BaseActivity<HistoryVideoDetailBinding, BaseModel> implements ShareBoardlistener {
    /**
     * Video URL from the launching intent. It is used as the player source, the poster image, the
     * download source, the shared media and the copied link.
     */
    public String targetUrl;
    /**
     * Tag handed to the download service. It is set only for task types 3, 4 and 5, so any other
     * type leaves it null.
     */
    public String sourceType;
    public String taskId;
    public ShareAction shareAction;

    public String userId;
    /**
     * Filled by onSuccess from the translate-result response and read by exportSubtitles; it stays
     * empty until that response succeeds with data.
     */
    public List<TranslateVideoResultEntity.Data.Transcripts> transcripts = new ArrayList<>();

    /**
     * The extra keys written here must match the ones initData reads back.
     */
    public static void newInstance(Context context, int task_type, String target_url, String task_id) {
        Intent intent = new Intent(context, HistoryVideoDetailActivity.class);
        intent.putExtra("task_type", task_type);
        intent.putExtra("target_url", target_url);
        intent.putExtra("task_id", task_id);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        int task_type = intent.getIntExtra("task_type", 0);
        targetUrl = intent.getStringExtra("target_url");
        taskId = intent.getStringExtra("task_id");
        // Only type 3 fetches a transcript, so types 4 and 5 hide the export button. The loading
        // indicator shown here is hidden again when onSuccess handles the result.
        if (task_type == 3) {
            sourceType = "vtv";
            showLoading();
            requestTranslateResult();
        } else if (task_type == 4) {
            sourceType = "ths";
            binding.tvExportSubtitles.setVisibility(View.GONE);
        } else if (task_type == 5) {
            sourceType = "photo talk";
            binding.tvExportSubtitles.setVisibility(View.GONE);
        }

        //初始化jzvd视频播放器
        initVideoPlayer();
    }

    public final void startDownload() {
        DownLoadService.startAction(HistoryVideoDetailActivity.this, targetUrl, sourceType);
    }

    public final void initVideoPlayer() {
        binding.videoView.setUp(targetUrl, "");
        binding.videoView.posterImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The poster is loaded from the same URL as the video and scaled to fit inside the view.
        ImageLoader.getInstance().setImageCustomRoundedCorners(this, targetUrl, 1, binding.videoView.posterImageView);
    }

    @Override
    public HistoryVideoDetailBinding getViewBinding() {
        return HistoryVideoDetailBinding.inflate(LayoutInflater.from(this));
    }


    @Override
    public BaseModel setModel() {
        return new ApiModel();
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.include.imgBack.setOnClickListener(this::onBackClick);
        // shareAction is created here and used by onShareClick and onConfigurationChanged, so both
        // depend on initViews having run first.
        shareAction = ShareUtils.shareUmeng(this, this);
        binding.include.imgShare.setVisibility(View.VISIBLE);
        binding.include.imgShare.setOnClickListener(this::onShareClick);

        binding.tvDownloadVideo.setOnClickListener(this::onDownloadVideoClick);
        binding.tvExportSubtitles.setOnClickListener(this::onExportSubtitlesClick);

    }

    private void onBackClick(View v) {
        finish();
    }

    private void onShareClick(View v) {
        //这里使用ShareBoardConfig能够设置和取消按钮的样式以及点击事件

        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_ROUNDED_SQUARE,10); //设置shareboard背景为圆角矩形
        config.setTitleText(getString(ResourceIds.Strings.share_dialog_title));
        config.setCancelButtonText(getString(ResourceIds.Strings.share_dialog_cancel));

        shareAction.open(config);//调用open方法打开分享面板
    }

    public final void onDownloadVideoClick(View view) {
        // A state of -1 is treated as no connection; the tap then only shows a toast and asks for
        // no permission.
        if (NetworkUtils.getNetWorkState(this) == -1) {
            ToastUtils.showToast(getString(ResourceIds.Strings.tips_no_network));
        } else {
            // Both branches start the download only when the requested permission is granted. They
            // differ only in which permission is asked for at each API level.
            if (Build.VERSION.SDK_INT >= 33) {
                PermissionX.init(this).permissions(Manifest.permission.READ_MEDIA_VIDEO)
                        .onExplainRequestReason((scope, deniedList) -> showPermissionRationale(scope, deniedList))
                        .onForwardToSettings((scope, deniedList) -> forwardToPermissionSettings(scope, deniedList))
                        .request((allGranted, grantedList, deniedList) -> onDownloadPermissionResult(allGranted, grantedList, deniedList));
            } else {
                PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onExplainRequestReason((scope, deniedList) -> showStoragePermissionRationale(scope, deniedList))
                        .onForwardToSettings((scope, deniedList) -> forwardToStorageSettings(scope, deniedList))
                        .request((allGranted, grantedList, deniedList) -> onStoragePermissionResult(allGranted, grantedList, deniedList));
            }
        }
    }

    public final void onExportSubtitlesClick(View view) {
        exportSubtitles(".srt");
    }

    /**
     * Sends the user id and task id to the translate-result endpoint; the reply arrives in
     * onSuccess under this same path string.
     */
    public final void requestTranslateResult() {
        userId = AppUtils.getUserId(this);
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("taskId", taskId);
        presenter.bind(this, new ApiModel());
        presenter.getData("/api/v1/video/translate/result", map);
    }

    public final void exportSubtitles(String fileExtension) {
        StringBuffer subtitleString = new StringBuffer();
        // With no transcripts nothing is built and no permission is requested, so tapping export
        // before the result loads, or on a type 4 or 5 task, does nothing.
        if (transcripts.isEmpty()) return;
        int i = 0;
        for (TranslateVideoResultEntity.Data.Transcripts transcript : transcripts) {
            if (fileExtension.equals(".txt")) {
                subtitleString.append(transcript.getText());
            } else if (fileExtension.equals(".srt")) {
                // SRT cues are numbered from 1. With two transcripts the text reads "1\n<start>
                // -->  <end>\n<text>\n\n2\n…", where each time is the transcript's start or end
                // time after subtitleTimeConversion.
                subtitleString.append(++i).append("\n");
                subtitleString.append(AppUtils.subtitleTimeConversion(transcript.getStartTime()))
                        .append("  -->  ")
                        .append(AppUtils.subtitleTimeConversion(transcript.getEndTime()))
                        .append("\n");
                subtitleString.append(transcript.getText()).append("\n\n");
            }
        }
        // The name gets a 14-digit local timestamp running from year to second, so exports made in
        // different seconds never share a name.
        String currentDateTime = new SimpleDateFormat("yyyyMMddHHmmss").format(System.currentTimeMillis());
        // The text and the name are built before the permission request and captured by its
        // callback, so the saved file holds the transcripts as they were at the tap.
        String filename = "ViiTor_AI_Subtitles" + currentDateTime + fileExtension;

        // Like download, this asks for READ_MEDIA_VIDEO from API 33, where WRITE_EXTERNAL_STORAGE
        // is never granted, and for WRITE_EXTERNAL_STORAGE before.
        PermissionX.init(this).permissions(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason((scope, deniedList) -> showSubtitlePermissionRationale(scope, deniedList))
                .onForwardToSettings((scope, deniedList) -> forwardToSubtitleSettings(scope, deniedList))
                .request((allGranted, grantedList, deniedList) -> onSubtitlePermissionResult(filename, subtitleString, allGranted, grantedList, deniedList));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share SDK so that flows it started from this activity can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the share panel when the configuration changes, for example on rotation.
        shareAction.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release(); //解除授权activity
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();//Jzvd 关闭播放视频
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();//Jzvd 继续播放视频
    }

    @Override
    public void onSuccess(String api, Object data) {
        super.onSuccess(api, data);

        switch (api) {
            case "/api/v1/video/translate/result": {
                hideLoading();
                TranslateVideoResultEntity result = (TranslateVideoResultEntity) data;
                // A nonzero code leaves transcripts empty, which keeps subtitle export a no-op.
                if (result.getCode() != 0) {
                    // 请求失败，不做处理
                } else {
                    if (result.getData() != null) {
                        TranslateVideoResultEntity.Data results = result.getData();
                        // Appends rather than replaces, so the list keeps whatever it already
                        // held.
                        transcripts.addAll(results.getTranscripts());
                    }
                }

                break;
            }
        }
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        //根据不同的平台设置不同的操作
        if (snsPlatform.mShowWord.equals("复制文本")) {
            ToastUtils.showToast("复制文本按钮");
        } else if (snsPlatform.mShowWord.equals(getString(ResourceIds.Strings.copy_link))) {
            AppUtils.copyTextToClipboard(getApplicationContext(),targetUrl);
            ToastUtils.showToast(this.getString(ResourceIds.Strings.copy_to_clipboard));
        } else {
            UMShareAPI umShareAPI = new UMShareAPI();
            // The share goes ahead only if the target platform's app is installed; otherwise a
            // toast tells the user.
            if(umShareAPI.isInstall(this,share_media)){
                UMVideo video=new UMVideo(targetUrl);
                video.setTitle(this.getString(ResourceIds.Strings.photo_talk_video_title));
                video.setThumb(new UMImage(this, ResourceIds.Mipmap.icon_app_logo));
                video.setDescription(this.getString(ResourceIds.Strings.photo_talk_video_description));
                new ShareAction(this)
                        .withMedia(video)
                        .setPlatform(share_media)
                        .setCallback(new ShareCallback(this))
                        .share();
                return;
            }else {
                ToastUtils.showToast(this.getString(ResourceIds.Strings.share_tips5));
                return;
            }
        }
    }

    /**
     * Rationale and go-to-settings dialogs for the download permission. The storage and subtitle
     * variants below show the same strings.
     */
    public final void showPermissionRationale(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, getString(ResourceIds.Strings.tips_apply_for_permission1), getString(ResourceIds.Strings.determine),
                getString(ResourceIds.Strings.cancel));
    }

    public final void forwardToPermissionSettings(ForwardScope scope, List<String> deniedList) {
        scope.showForwardToSettingsDialog(deniedList, getString(ResourceIds.Strings.tips_apply_for_permission2), getString(ResourceIds.Strings.determine),
                getString(ResourceIds.Strings.cancel));
    }

    /**
     * Starts the download only when every requested permission is granted; otherwise it shows the
     * cancelled-permission toast.
     */
    public final void onDownloadPermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            // 开始下载
            startDownload();
        } else {
            // 用户拒绝权限
            ToastUtils.showToast(getString(ResourceIds.Strings.tips_cancel_download_permission));
        }
    }

    public final void showStoragePermissionRationale(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, getString(ResourceIds.Strings.tips_apply_for_permission1), getString(ResourceIds.Strings.determine),
                getString(ResourceIds.Strings.cancel));
    }

    public final void forwardToStorageSettings(ForwardScope scope, List<String> deniedList) {
        scope.showForwardToSettingsDialog(deniedList, getString(ResourceIds.Strings.tips_apply_for_permission2), getString(ResourceIds.Strings.determine),
                getString(ResourceIds.Strings.cancel));
    }

    /**
     * Has the same outcome as onDownloadPermissionResult and serves the storage request used below
     * API 33.
     */
    public final void onStoragePermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            // 开始下载
            startDownload();
        } else {
            // 用户拒绝权限
            ToastUtils.showToast(getString(ResourceIds.Strings.tips_cancel_download_permission));
        }
    }

    public final void showSubtitlePermissionRationale(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, getString(ResourceIds.Strings.tips_apply_for_permission1), getString(ResourceIds.Strings.determine),
                getString(ResourceIds.Strings.cancel));
    }

    public final void forwardToSubtitleSettings(ForwardScope scope, List<String> deniedList) {
        scope.showForwardToSettingsDialog(deniedList, getString(ResourceIds.Strings.tips_apply_for_permission2), getString(ResourceIds.Strings.determine),
                getString(ResourceIds.Strings.cancel));
    }

    public final void onSubtitlePermissionResult(String filename, StringBuffer subtitleString, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            // Writes the built subtitle text under the fixed folder with the timestamped name
            // through the API client.
            ApiClient.getMyOkHttpClient(this).saveSubtitle("/ViiTor_AI/vtv/", filename, subtitleString.toString());

        } else {
            // 用户拒绝权限
            ToastUtils.showToast(getString(ResourceIds.Strings.tips_cancel_download_permission));
        }
    }
}
