/*
 * Lets the user pick a local video, check it, trim it if needed, preview it, choose a target
 * language, then upload it and submit a translation request. A tap on the upload area checks the
 * network and asks for the media or storage read permission. Only a full grant opens the system
 * video picker, and the picked result is checked for size and extension in onActivityResult. The
 * chosen path lives in videoPath and the chosen language in languageEntity, and generation needs
 * both. Generation uploads the file, keeps the returned address in url, then submits it with
 * userId and the language code; a successful submit clears these fields and shows the tips layout
 * again.
 */
package app.avatar;

import model.ApiModel;
import model.AppConfig;
import model.BaseModel;

import utils.AppUtils;
import utils.ImageLoader;
import utils.LanguageDialogHelper;
import utils.Logger;
import utils.NetworkUtils;
import utils.ToastUtils;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jzvd.Jzvd;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import com.seldara.speech.R;
import com.seldara.speech.entity.LanguageEntity;
import com.seldara.speech.entity.TranslateVideoSubmitEntity;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import base.BaseFragment;

import storage.FileUtils;
import storage.UploadManager;

import app.ui.binding.VideoSubBinding;

/**
 * Receives language picks as the listener registered with the shared LanguageDialogHelper;
 * binding, presenter and the loading indicator come from the base class.
 */
public class VideoSubFragment extends BaseFragment<VideoSubBinding, BaseModel> implements LanguageDialogHelper.LanguageSelectListener {
    /**
     * 100 MiB, that is 104,857,600 bytes, compared against the picker row's "_size" column.
     */
    public static final int MAX_VIDEO_SIZE = 100 * 1024 * 1024;
    public static final int REQUEST_PICK_VIDEO = 2;
    /**
     * Null until the user picks a language, and reset to null after a successful submit.
     */
    public LanguageEntity languageEntity = null;
    /**
     * Built on the first language tap and reused on later taps.
     */
    public Dialog languageDialog = null;
    /**
     * Upload address without its query string, set just before the submit request is sent.
     */
    public String url = "";
    public String userId;
    /**
     * Empty means no video is ready; otherwise holds either the picked file's path or the trimmed
     * copy's path.
     */
    public String videoPath = "";

    public static VideoSubFragment newInstance() {
        VideoSubFragment fragment = new VideoSubFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public VideoSubBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return VideoSubBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
    }

    private void onUploadClick(View view) {
        // A state of -1 from NetworkUtils is treated as offline, so no permission is requested
        // without a connection.
        if (NetworkUtils.getNetWorkState(getContext()) == -1) {
            ToastUtils.showToast(getString(R.string.tips_no_network));
            return;
        }
        // API level 33 and later use the per-media READ_MEDIA_VIDEO permission, while older levels
        // request the external storage read and write pair; both branches open the same picker on
        // a full grant.
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionX.init(this).permissions("android.permission.READ_MEDIA_VIDEO")
                    .onExplainRequestReason((scope, permissions) -> explainReadPermission(scope, permissions))
                    .onForwardToSettings((scope, permissions) -> forwardToSettings(scope, permissions))
                    .request((allGranted, grantedList, deniedList) -> onPermissionResult(allGranted, grantedList, deniedList));
        } else {
            PermissionX.init(this).permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .onExplainRequestReason((scope, permissions) -> explainReadPermissionLegacy(scope, permissions))
                    .onForwardToSettings((scope, permissions) -> forwardToSettingsLegacy(scope, permissions))
                    .request((allGranted, grantedList, deniedList) -> onPermissionResultLegacy(allGranted, grantedList, deniedList));
        }
    }

    /**
     * Called by PermissionX when a denied permission can still be asked for, so the user sees the
     * reason before the request is repeated.
     */
    private void explainReadPermission(ExplainScope scope, List<String> permissions) {
        scope.showRequestReasonDialog(permissions, getString(R.string.tips_apply_for_permission1), getString(R.string.determine), getString(R.string.cancel));
    }

    /**
     * Called when a permission can no longer be requested from the app; the dialog sends the user
     * to the system settings screen instead.
     */
    private void forwardToSettings(ForwardScope scope, List<String> permissions) {
        scope.showForwardToSettingsDialog(permissions, getString(R.string.tips_apply_for_permission2), getString(R.string.determine), getString(R.string.cancel));
    }

    /**
     * Only a full grant opens the picker; any denial just shows a toast.
     */
    private void onPermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            pickVideo();
        } else {
            ToastUtils.showToast(getString(R.string.tips_cancel_read_permission));
        }
    }

    /**
     * Uses the same texts and outcome as the API 33 variants, but for the storage permission pair.
     */
    private void explainReadPermissionLegacy(ExplainScope scope, List<String> permissions) {
        scope.showRequestReasonDialog(permissions, getString(R.string.tips_apply_for_permission1), getString(R.string.determine), getString(R.string.cancel));
    }

    private void forwardToSettingsLegacy(ForwardScope scope, List<String> permissions) {
        scope.showForwardToSettingsDialog(permissions, getString(R.string.tips_apply_for_permission2), getString(R.string.determine), getString(R.string.cancel));
    }

    private void onPermissionResultLegacy(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            pickVideo();
        } else {
            ToastUtils.showToast(getString(R.string.tips_cancel_read_permission));
        }
    }

    /**
     * The listener is registered again on every tap, so the helper reports the pick back to this
     * fragment even after the dialog was cached.
     */
    private void onLanguageClick(View v) {
        if (this.languageDialog == null) {
            this.languageDialog = LanguageDialogHelper.getInstance().dialogLanguageSelect(getContext(), false);
        }
        this.languageDialog.show();
        LanguageDialogHelper.getInstance().setSelectLanguageItemListener(this);
    }

    private void onGenerateClick(View v) {
        if (NetworkUtils.getNetWorkState(getContext()) == -1) {
            ToastUtils.showToast(getString(R.string.tips_no_network));
            return;
        }
        // Checks run in order: network, video, then language; the first one that fails shows its
        // toast and stops.
        if (this.videoPath.isEmpty()) {
            ToastUtils.showToast(getString(R.string.tips_please_video));
        } else if (this.languageEntity == null || this.languageEntity.getLanguage_code().isEmpty()) {
            ToastUtils.showToast(getString(R.string.tips_please_language));
        } else {
            // Stops playback in the preview player before the upload starts.
            Jzvd.releaseAllVideos();
            uploadVideo(this.videoPath);
        }
    }

    @Override
    public void initListeners() {
        binding.layoutUploadVideo.setOnClickListener(this::onUploadClick);
        binding.layoutLanguage.setOnClickListener(this::onLanguageClick);
        binding.tvGenerate.setOnClickListener(this::onGenerateClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log("VideoSubFragment");
        // REQUEST_PICK_VIDEO is the request code sent by pickVideo. Both codes must match for the
        // result to be handled.
        if (requestCode == REQUEST_PICK_VIDEO && resultCode == Activity.RESULT_OK && data != null) {
            Uri videoUri = data.getData();
            if (videoUri != null) {
                // A video over MAX_VIDEO_SIZE bytes is refused. A result with no row or no "_size"
                // column is ignored without feedback.
                Cursor cursor = getActivity().getContentResolver().query(videoUri, new String[]{"_size"}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndex returns -1 when the provider gives no "_size" column, which
                    // skips both branches.
                    int columnIndex = cursor.getColumnIndex("_size");
                    // Example: a 150 MiB file is 157,286,400 bytes, above 104,857,600, so it is
                    // refused.
                    if (columnIndex >= 0 && cursor.getLong(columnIndex) > MAX_VIDEO_SIZE) {
                        ToastUtils.showToast(getString(R.string.tips_file_size));
                    } else if (columnIndex >= 0) {
                        // The content Uri is turned into a file path so its extension and duration
                        // can be read from the file.
                        String videoFilePath = FileUtils.getAbsPathFromUri(getContext(), videoUri);
                        File file = new File(videoFilePath);
                        String extension = FileUtils.getFileExtension(file);
                        Logger.log(extension);
                        // Fourteen lowercase extensions are accepted; they are compared with
                        // equals, so the returned extension must match one of these names exactly.
                        if (!extension.equals("3gp") && !extension.equals("asf") && !extension.equals("avi") && !extension.equals("f4v") && !extension.equals("flv") && !extension.equals("m4v") && !extension.equals("mkv") && !extension.equals("mov") && !extension.equals("mp4") && !extension.equals("mpg") && !extension.equals("mpeg") && !extension.equals("mxf") && !extension.equals("ts") && !extension.equals("wmv")) {
                            ToastUtils.showToast(getString(R.string.tips_file_format));
                        } else {
                            long duration = FileUtils.getMediaDataTime(videoFilePath);
                            // The loading indicator stays up until showVideo hides it or trimming
                            // fails.
                            showLoading();
                            // Videos longer than a minute are cut to their first minute before use.
                            if (duration > 60) {
                                // Runs asynchronously; onInterceptComplete receives the session
                                // once trimming ends.
                                AppUtils.getMediaIntercept(getActivity(), false, videoFilePath, file, "00:00:00", "00:01:00",
                                        session -> onInterceptComplete(file, session));
                            } else {
                                this.videoPath = videoFilePath;
                                showVideo();
                            }
                        }
                    }
                }
                // The cursor is closed whether or not a row was read.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * UI work here goes through runOnUiThread: showVideo posts its own runnable, and the failure
     * path posts onInterceptFailed.
     */
    private void onInterceptComplete(File file, final FFmpegSession session) {
        if (ReturnCode.isSuccess(session.getReturnCode())) {
            Logger.log("Async command execution completed successfully.");
            // videoPath now points at the trimmed output named after the source file, not at the
            // original.
            this.videoPath = AppUtils.getInterceptOutputFilePath(getActivity(), file.getName());
            showVideo();
        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    VideoSubFragment.this.onInterceptFailed();
                }
            });
        }
    }

    /**
     * Only hides the loading indicator; videoPath keeps its previous value, so no new preview
     * appears.
     */
    private void onInterceptFailed() {
        hideLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is released whenever the fragment pauses or stops being visible to the user.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the player continue playback released by onPause.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onSelectLanguage(LanguageEntity languageEntity) {
        this.languageEntity = languageEntity;
        // An empty language code restores the prompt text; generation then asks for a language.
        if (languageEntity.getLanguage_code().equals("")) {
            binding.tvLanguage.setText(getText(R.string.choose_language));
        } else {
            binding.tvLanguage.setText(languageEntity.getLanguage_type());
        }
    }

    @Override
    public void onSuccess(String path, Object t) {
        super.onSuccess(path, t);
        switch (path) {
            // Only the translation submit reply is handled here; other paths are passed to the
            // base class and then ignored.
            case "/api/v1/video/translate/submit":
                hideLoading();
                TranslateVideoSubmitEntity entity = (TranslateVideoSubmitEntity) t;
                // A non-zero code leaves the video and language in place, so the user can retry;
                // the loading indicator is already hidden.
                if (entity.getCode() != 0) {
                    return;
                }
                ToastUtils.showToast(getString(R.string.video_submit_tips));
                // Resets the screen and the selection fields, so the next submit starts from
                // nothing.
                binding.layoutTips.setVisibility(View.VISIBLE);
                binding.layoutVideo.setVisibility(View.GONE);
                binding.tvLanguage.setText(getText(R.string.choose_language));
                this.languageEntity = null;
                this.url = "";
                this.videoPath = "";
                return;
            default:
                return;
        }
    }

    /**
     * Posts to the UI thread so it can be called from the picker result or from the trimming
     * callback; the same path feeds both the player and the poster image.
     */
    public final void showVideo() {
        Logger.log(this.videoPath);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VideoSubFragment.this.hideLoading();
                binding.videoView.setUp(VideoSubFragment.this.videoPath, "");
                binding.videoView.posterImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ImageLoader.getInstance().setImageCustomRoundedCorners(VideoSubFragment.this.getContext(), VideoSubFragment.this.videoPath, 1, binding.videoView.posterImageView);
                binding.layoutTips.setVisibility(View.GONE);
                binding.layoutVideo.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The chosen video returns through onActivityResult under REQUEST_PICK_VIDEO.
     */
    public final void pickVideo() {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("video/*");
        startActivityForResult(Intent.createChooser(intent, "选择视频"), REQUEST_PICK_VIDEO);
    }

    /**
     * userId is kept in a field because submitVideoTranslate reads it after the upload finishes;
     * progress is ignored and failure only hides the loading indicator.
     */
    public final void uploadVideo(String videoPath) {
        showLoading();
        this.userId = AppUtils.getUserId(getContext());
        UploadManager.getInstance().uploadSrcPath(getContext(), videoPath, AppConfig.VIITOR_VIDEO_BUCKET_NAME, AppUtils.getUploadCosPath(this.userId, false), new UploadManager.UploadCallback() {
            @Override
            public void onProgress(long progress, long max) {
            }

            @Override
            public void onSuccess(String url) {
                // Drop the query string from the uploaded file's address.
                VideoSubFragment.this.url = url.split("\\?")[0];
                // Example: an address a/b.mp4?sig=x is stored as a/b.mp4 before the submit.
                VideoSubFragment.this.submitVideoTranslate();
            }

            @Override
            public void onFail() {
                VideoSubFragment.this.hideLoading();
            }
        });
    }

    /**
     * Reads url, userId and languageEntity set earlier, so it requires a finished upload and a
     * non-null languageEntity.
     */
    public final void submitVideoTranslate() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("url", this.url);
        params.put("userId", this.userId);
        params.put("targetLanguageCode", this.languageEntity.getLanguage_code());
        params.put("webLanguage", "en");
        params.put("visitor", false);
        // The presenter is bound to a new ApiModel for each request, and the reply comes back
        // through onSuccess.
        this.presenter.bind(this, new ApiModel());
        this.presenter.getData("/api/v1/video/translate/submit", params);
    }

    @Override
    public BaseModel setModel() {
        return new ApiModel();
    }
}
