/*
 * Runs a screen where the user gives a voice clip, a name, a language, one or more labels and an
 * avatar, then uploads the clip and registers a cloned timbre with the backend. Audio comes either
 * from the recorder screen or from the system document picker; picked files are checked for format
 * and length, trimmed with FFmpeg when long, and loaded into a shared MediaPlayer for preview.
 * Language, label and avatar lists are fetched at start through the shared presenter, and every
 * response comes back through onSuccess, which branches on the request path. Submitting runs in a
 * fixed order: validate the form, upload the clip, take the returned URL, then post the sync-add
 * request, whose success closes the screen with a result.
 */
package com.seldara.speech.activity.clone_timbre;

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

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import com.seldara.speech.R;
import com.seldara.speech.activity.audio.RecordAudioActivity;
import com.seldara.speech.entity.BaseConfigCustomAvatarsEntity;
import com.seldara.speech.entity.BaseConfigLanguageEntity;
import com.seldara.speech.entity.BaseEntity;
import com.seldara.speech.entity.TimbreLabelQueryAllEntity;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.speech.adapter.BaseConfigLanguageAdapter;
import adapter.CustomAvatarsAdapter;
import app.speech.adapter.TimbreLabelAdapter;
import app.speech.adapter.TimbreLabelSelectAdapter;

import base.BaseActivity;

import storage.FileUtils;
import storage.UploadManager;

import app.ui.binding.CloneTimbreBinding;

/**
 * The screen registers itself as the listener for all four adapters, so label chips, label popup
 * toggles, language picks and avatar picks all call back into this object.
 */
public class CloneTimbreActivity extends BaseActivity<CloneTimbreBinding, BaseModel> implements TimbreLabelAdapter.OnTimbreLabelPopListener, TimbreLabelSelectAdapter.OnTimbreLabelSelectListener, BaseConfigLanguageAdapter.OnBaseConfigLanguageSelectListener, CustomAvatarsAdapter.OnCustomAvatarsSelectListener {
    public static final int REQUEST_CODE_PICK_AUDIO = 1;
    /**
     * Set from the name field in onAddTimbreClick and read later by submitTimbre, after the upload
     * finishes.
     */
    public String timbreName = "";
    /**
     * Filled in uploadAudio just before the upload starts, so it is only set once a submit has
     * begun.
     */
    public String userId;
    public BaseConfigLanguageEntity.Data selectedLanguage;
    public List<TimbreLabelQueryAllEntity.Data> allLabels = new ArrayList<>();
    /**
     * The selected-label adapter holds this same list object, so it must be changed in place with
     * clear and add, never reassigned, or the chip row would stop updating.
     */
    public List<TimbreLabelQueryAllEntity.Data> selectedLabels = new ArrayList<>();
    public String audioPath;
    /**
     * Upload URL with its query string removed; set in the upload success callback and read by
     * submitTimbre.
     */
    public String sourceAudioUrl;

    /**
     * Shared with avatarAdapter, so the avatar response appends to it with addAll instead of
     * replacing it.
     */
    public List<String> avatarUrls = new ArrayList<>();
    public CustomAvatarsAdapter avatarAdapter;
    /**
     * Empty until avatars load; the first avatar then becomes the default, and a tap in the grid
     * replaces it.
     */
    public String avatarUrl = "";

    /**
     * Used both as the request code when this screen is started and as the result code set on a
     * successful add, so a caller can match either value against this one constant.
     */
    public static final int RESULT_CLONE_TIMBRE_CODE = 713;

    public static void newInstance(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CloneTimbreActivity.class), RESULT_CLONE_TIMBRE_CODE);
    }

    /**
     * Fragment overload, so the result is delivered to the fragment's onActivityResult rather than
     * only the host activity's.
     */
    public static void newInstance(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), CloneTimbreActivity.class), RESULT_CLONE_TIMBRE_CODE);
    }


    @Override
    public CloneTimbreBinding getViewBinding() {
        return CloneTimbreBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public BaseModel setModel() {
        return new ApiModel();
    }

    @Override
    public void initViews() {
        super.initViews();

        binding.include.imgBack.setOnClickListener(this::onBackClick);
        binding.layoutRecordAudio.setOnClickListener(this::onRecordAudioClick);
        // Picking a file goes through a network check and a permission request first; the picker
        // only opens once every requested permission is granted.
        binding.layoutUploadAudio.setOnClickListener(this::requestAudioPermission);
        setupPlayer();

        // Only clears the name warning while typing; onAddTimbreClick shows it again when the
        // field is empty on submit.
        binding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.tvNameTips.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tvLanguage.setOnClickListener(this::showLanguagePopup);
        binding.tvLabel.setOnClickListener(this::onLabelClick);

        selectedLabelAdapter = new TimbreLabelSelectAdapter(this, selectedLabels);
        selectedLabelAdapter.setTimbreLabelSelectListener(this);
        binding.recyclerLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerLabel.setAdapter(selectedLabelAdapter);

        binding.tvAddTimbre.setOnClickListener(this::onAddTimbreClick);

        avatarAdapter = new CustomAvatarsAdapter(this, avatarUrls);
        avatarAdapter.setSelectCustomAvatarsBaseConfigItemListener(this);
        binding.recyclerHeader.setAdapter(avatarAdapter);
        // Avatars are laid out five per row.
        binding.recyclerHeader.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
    }

    public PopupWindow languagePopup;
    public BaseConfigLanguageAdapter languageAdapter;

    /**
     * The popup only exists after the language response arrives; if it is still null, this tap
     * only re-sends the request and shows nothing, and the user must tap again once onSuccess has
     * built it.
     */
    private void showLanguagePopup(View view) {
        if (languagePopup == null) {
            loadLanguages();
            return;
        }
        languagePopup.showAsDropDown(binding.tvLanguage, 0, 10, Gravity.RIGHT);
        languageAdapter.setSelectLanguageBaseConfigItemListener(this);
    }


    public PopupWindow labelPopup;
    public TimbreLabelAdapter labelPopupAdapter;
    public TimbreLabelSelectAdapter selectedLabelAdapter;

    /**
     * Same pattern as the language popup: with no popup yet, the tap only re-requests the labels
     * and a later tap shows the list.
     */
    private void onLabelClick(View view) {
        if (labelPopup == null) {
            loadTimbreLabels();
            return;
        }
        labelPopup.showAsDropDown(binding.tvLabel, 0, 10, Gravity.RIGHT);
    }

    private void requestAudioPermission(View view) {
        // A state of -1 is treated as no connection, and the request stops with a toast before any
        // permission dialog appears.
        if (NetworkUtils.getNetWorkState(this) == -1) {
            ToastUtils.showToast(getString(R.string.tips_no_network));
            return;
        }
        // From API 33 audio access is asked for with READ_MEDIA_AUDIO; older versions ask for the
        // read and write storage permissions. Both branches use the same dialog texts and end in
        // openAudioPicker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this).permissions(Manifest.permission.READ_MEDIA_AUDIO)
                    .onExplainRequestReason((scope, deniedList) -> {
                        explainAudioPermission(scope, deniedList);
                    })
                    .onForwardToSettings((scope, deniedList) -> {
                        forwardAudioPermissionToSettings(scope, deniedList);
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        onAudioPermissionResult(allGranted, grantedList, deniedList);
                    });
        } else {
            PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .onExplainRequestReason((scope, deniedList) -> {
                        explainStoragePermission(scope, deniedList);
                    })
                    .onForwardToSettings((scope, deniedList) -> {
                        forwardStoragePermissionToSettings(scope, deniedList);
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        onStoragePermissionResult(allGranted, grantedList, deniedList);
                    });
        }
    }

    private void explainAudioPermission(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, getString(R.string.tips_apply_for_permission1), getString(R.string.determine), getString(R.string.cancel));
    }


    private void forwardAudioPermissionToSettings(ForwardScope scope, List<String> deniedList) {
        scope.showForwardToSettingsDialog(deniedList, getString(R.string.tips_apply_for_permission2), getString(R.string.determine), getString(R.string.cancel));
    }


    /**
     * allGranted is true only when every requested permission was granted; a partial grant falls
     * to the toast.
     */
    private void onAudioPermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            // 打开文件选择器
            openAudioPicker();
        } else {
            ToastUtils.showToast(getString(R.string.tips_cancel_read_permission));
        }
    }


    private void explainStoragePermission(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, getString(R.string.tips_apply_for_permission1), getString(R.string.determine), getString(R.string.cancel));
    }


    private void forwardStoragePermissionToSettings(ForwardScope scope, List<String> deniedList) {
        scope.showForwardToSettingsDialog(deniedList, getString(R.string.tips_apply_for_permission2), getString(R.string.determine), getString(R.string.cancel));
    }


    private void onStoragePermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            // 打开文件选择器
            openAudioPicker();
        } else {
            ToastUtils.showToast(getString(R.string.tips_cancel_read_permission));
        }
    }

    /**
     * The three lists are requested one after another on the same presenter; each reply is told
     * apart only by its path in onSuccess.
     */
    @Override
    public void initData() {
        super.initData();
        loadLanguages();
        loadTimbreLabels();
        //获取头像
        loadAvatars();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles a return whose request and result codes are both 10001, taking the clip path
        // from the local_file extra; such clips keep the download button visible, unlike picked
        // files.
        if (requestCode == 10001 && resultCode == 10001) {
            audioPath = data.getStringExtra("local_file");
            Logger.log(audioPath);
            setCloneLayoutVisible(true);
            binding.imgDownload.setVisibility(View.VISIBLE);
            AppUtils.setMediaPlayerData(mediaPlayer, audioPath);
        } else {
            if (requestCode == REQUEST_CODE_PICK_AUDIO && resultCode == RESULT_OK) {
                if (data != null) {
                    Logger.log("123");
                    Uri uri = data.getData();

                    if (uri == null) return;

                    ContentResolver contentResolver = getContentResolver();
                    // Only the SIZE column is asked for, and its value is not read; a row that
                    // exists and exposes SIZE is what lets the file path be resolved and checked.
                    String[] projection = {OpenableColumns.SIZE};
                    Cursor cursor = contentResolver.query(uri, projection, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                        if (sizeIndex >= 0) {
                            String path = FileUtils.getAbsPathFromUri(this, uri);

                            File file = new File(path);

                            String extension = FileUtils.getFileExtension(file);
                            // Nine extensions are accepted; any other ends the flow with a format
                            // toast, and the cursor is closed before every early return.
                            if (!extension.equals("wav") && !extension.equals("mp3") && !extension.equals("aac") && !extension.equals("amr") && !extension.equals("3gp") && !extension.equals("m4a") && !extension.equals("wma") && !extension.equals("ogg") && !extension.equals("ape")) {
                                ToastUtils.showToast(getString(R.string.tips_file_format));
                                cursor.close();
                                return;
                            }

                            long duration = FileUtils.getMediaDataTime(path);
                            // Clips under 5 are rejected, clips over 20 are cut to the 00:00:00 to
                            // 00:00:20 window, and anything from 5 to 20 inclusive is used as
                            // picked; for example a value of 12 goes straight to
                            // onAudioPathSelected, while 45 is trimmed.
                            if (duration < 5) {
                                ToastUtils.showToast(getString(R.string.tips_file_duration_2));
                                cursor.close();
                                return;
                            }

                            // The loading shown here is hidden by onAudioPathSelected, by
                            // onInterceptFailed, or when the player finishes preparing.
                            showLoading();
                            //音频截取
                            if (duration > 20) {
                                // The trim runs asynchronously and its result is handled in
                                // onInterceptFinished; the cursor is closed here because this
                                // branch returns before the shared close below.
                                AppUtils.getMediaIntercept(this, true, path, file, "00:00:00", "00:00:20", (session) -> onInterceptFinished(file, session));
                                cursor.close();
                                return;
                            } else {
                                onAudioPathSelected(path);
                            }

                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }

                }
            }
        }
    }

    /**
     * Each missing field shows only its own warning and stops; name is checked first, then
     * language, then labels, so with both name and language missing only the name warning appears.
     * The button is only visible while a clip is loaded, which is what gives audioPath a value
     * here.
     */
    public final void onAddTimbreClick(View view) {
        String timbreName = binding.editName.getText().toString();
        this.timbreName = timbreName;
        if (timbreName.isEmpty()) {
            binding.tvNameTips.setVisibility(View.VISIBLE);
            return;
        }

        if (selectedLanguage == null) {
            binding.tvLanguageTips.setVisibility(View.VISIBLE);
            return;
        }

        if (selectedLabels.isEmpty()) {
            binding.tvLabelTips.setVisibility(View.VISIBLE);
            return;
        }
        uploadAudio(audioPath);
    }

    public final void submitTimbre() {
        // Only label ids are sent; for selected labels with ids 3 and 7 the request carries
        // timbreLabelIds [3, 7].
        List<Integer> timbreLabelIds = new ArrayList<>();
        for (TimbreLabelQueryAllEntity.Data selectedLabel : selectedLabels) {
            timbreLabelIds.add(selectedLabel.getLabelId());
        }
        HashMap<String, Object> params = new HashMap<>();
        // The array holds a reference to the map, so filling the map after building the array
        // still sends all six fields.
        Object[] object = new Object[]{params};
        params.put("timbreName", timbreName);
        // Relies on onAddTimbreClick having already confirmed a language was chosen.
        params.put("language", selectedLanguage.getCodeX());
        params.put("userId", userId);
        params.put("sourceAudioUrl", sourceAudioUrl);
        params.put("avatarUrl", avatarUrl);
        params.put("timbreLabelIds", timbreLabelIds);
        // The presenter is rebound to a fresh ApiModel before every request, the same step each
        // load method takes.
        presenter.bind(this, new ApiModel());
        presenter.getData("/api/v1/private/timbre/libaray/syncAdd", object);
    }

    @Override
    public void onSuccess(String path, Object entity) {
        // A response with a non-zero code returns early and leaves that popup or list unbuilt, so
        // the next tap on the field requests it again.
        super.onSuccess(path, entity);
        switch (path) {
            case "/api/v1/baseConfig/languages":
                BaseConfigLanguageEntity baseConfigLanguageEntity = (BaseConfigLanguageEntity) entity;
                if (baseConfigLanguageEntity.getCode() != 0) return;
                languageAdapter = new BaseConfigLanguageAdapter(this, baseConfigLanguageEntity.getData());
                languagePopup = LanguageDialogHelper.getInstance().popupSelectLanguage(this, languageAdapter);
                break;
            case "/api/v1/timbre/label/queryAll":
                TimbreLabelQueryAllEntity timbreLabelQueryAllEntity = (TimbreLabelQueryAllEntity) entity;
                if (timbreLabelQueryAllEntity.getCode() != 0) return;
                this.allLabels = timbreLabelQueryAllEntity.getData();
                labelPopupAdapter = new TimbreLabelAdapter(this, allLabels);
                labelPopupAdapter.setPopTimbreLabelListener(this);
                // The popup adapter is built on the new allLabels list, whose items carry the
                // select flags that onPopTimbreLabel reads back.
                labelPopup = LanguageDialogHelper.getInstance().popupSelectTimbreLabel(this, labelPopupAdapter);
                break;
            case "/api/v1/baseConfig/customAvatars":
                BaseConfigCustomAvatarsEntity avatarsEntity = (BaseConfigCustomAvatarsEntity) entity;
                if (avatarsEntity.getCode() != 0) return;
                // If the list is not empty its first entry becomes the default avatar and is drawn
                // as a circle in the header.
                this.avatarUrls.addAll(avatarsEntity.getData());
                avatarAdapter.notifyDataSetChanged();
                if (!this.avatarUrls.isEmpty()){
                    this.avatarUrl = this.avatarUrls.get(0);
                    ImageLoader.getInstance().setImageCircle(this, avatarUrl, binding.imgHeader);
                }
                break;
            case "/api/v1/private/timbre/libaray/syncAdd":
                BaseEntity baseEntity = (BaseEntity) entity;
                // Loading is hidden here on both outcomes, closing the spinner opened when the
                // upload began.
                hideLoading();
                if (baseEntity.getCode() != 0) {
                    ToastUtils.showCloneTimbreErrorToast(getString(R.string.clone_timbre_tips11));
                    return;
                }
                ToastUtils.showCloneTimbreSuccessToast(getString(R.string.clone_timbre_tips10));
                // The caller receives 713 as the result code, the same value used as its request
                // code.
                setResult(RESULT_CLONE_TIMBRE_CODE);
                finish();
                break;
            default:
                break;
        }
    }

    public final void loadLanguages() {
        Object[] object = new Object[]{new HashMap<String, Object>()};

        presenter.bind(CloneTimbreActivity.this, new ApiModel());
        presenter.getData("/api/v1/baseConfig/languages", object);
    }

    private void loadTimbreLabels() {
        Object[] object = new Object[]{new HashMap<String, Object>()};

        presenter.bind(CloneTimbreActivity.this, new ApiModel());
        presenter.getData("/api/v1/timbre/label/queryAll", object);
    }


    public final void loadAvatars() {
        Object[] object = new Object[]{new HashMap<String, Object>()};

        presenter.bind(CloneTimbreActivity.this, new ApiModel());
        presenter.getData("/api/v1/baseConfig/customAvatars", object);
    }

    /**
     * ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE returns a content URI the resolver can query,
     * which the size check in onActivityResult relies on.
     */
    public final void openAudioPicker() {

        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("audio/*");

        Intent chooser = Intent.createChooser(intent, "选择音频文件");
        startActivityForResult(chooser, REQUEST_CODE_PICK_AUDIO);
    }


    private void uploadAudio(String filePath) {
        // An empty path stops here before any loading indicator appears.
        if (filePath.isEmpty()) return;
        showLoading();

        userId = AppUtils.getUserId(this);

        // The upload target path is built from the user id; the callback drives the rest of the
        // submit.
        UploadManager.getInstance().uploadSrcPath(this, filePath, AppConfig.VIITOR_VIDEO_BUCKET_NAME, AppUtils.getUploadCosPath(userId, true), new UploadManager.UploadCallback() {
            @Override
            public void onProgress(long current, long total) {

            }

            @Override
            public void onSuccess(String path) {
                // Removes any query part from the returned address, so "bucket/a.mp3?sign=1"
                // becomes "bucket/a.mp3"; only then is the timbre posted.
                sourceAudioUrl = path.split("\\?")[0];
                submitTimbre();
            }

            @Override
            public void onFail() {
                // A failed upload only hides the loading and leaves the form filled, so the user
                // can press add again.
                hideLoading();
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRecordAudioClick(View view) {
        RecordAudioActivity.newInstance(this, 1, 1);
    }

    @Override
    public void onDeleteTimbreLabelSelect(TimbreLabelQueryAllEntity.Data data) {
        // Clears the select flag on every label in the full list whose id matches, so the popup
        // stops showing it as checked.
        for (TimbreLabelQueryAllEntity.Data data1 : allLabels) {
            if (data1.getLabelId() == data.getLabelId()) {
                data1.setSelect(false);
            }
        }
        labelPopupAdapter.notifyDataSetChanged();
        // List.remove uses the entity's equals, so the chip is removed when the same object, or an
        // equal one, is passed in.
        selectedLabels.remove(data);
        selectedLabelAdapter.notifyDataSetChanged();

        // The field shows its hint text only when no label is selected; otherwise it is blank and
        // the chips show the choice.
        binding.tvLabel.setText(selectedLabels.isEmpty() ? getString(R.string.clone_timbre_tips8) : "");
    }

    @Override
    public void onPopTimbreLabel() {
        binding.tvLabelTips.setVisibility(View.INVISIBLE);
        selectedLabels.clear();
        for (TimbreLabelQueryAllEntity.Data data : allLabels) {
            if (data.isSelect()) {
                selectedLabels.add(data);
            }
        }
        selectedLabelAdapter.notifyDataSetChanged();
        binding.tvLabel.setText(selectedLabels.isEmpty() ? getString(R.string.clone_timbre_tips8) : "");
    }

    @Override
    public void onSelectBaseConfigLanguage(BaseConfigLanguageEntity.Data data) {
        languagePopup.dismiss();
        selectedLanguage = data;
        // Shows the Chinese name when the system language is zh and the English name for every
        // other language.
        binding.tvLanguage.setText(AppUtils.getSystemLanguage(this).equals("zh") ? selectedLanguage.getName() : selectedLanguage.getEnglishName());
        binding.tvLanguageTips.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onSelectBaseConfigCustomAvatars(String name) {
        this.avatarUrl = name;
        ImageLoader.getInstance().setImageCircle(this, avatarUrl, binding.imgHeader);
    }


    /**
     * Wires the seek bar, play button, delete and download buttons to the single MediaPlayer
     * created here, which is reused for every clip loaded on this screen.
     */
    private void setupPlayer() {
        binding.seekBar.setProgressDrawable(getDrawable(R.drawable.custom_seekbar_progress));
        binding.seekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user move the player; updates from the progress runnable
                // change the bar without seeking, but both refresh the current time text.
                if (fromUser) {
                    mediaPlayer.seekTo(progress);
                }
                binding.tvNowTime.setText(AppUtils.audioTimeConversion(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.imgPlayer.setOnClickListener(this::togglePlayback);

        mediaPlayer = new MediaPlayer();

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Preparing the player is the last step after a clip is chosen, so this is where
                // the loading started for picking or trimming is cleared.
                hideLoading();
                int duration = mediaPlayer.getDuration();
                binding.tvTotalTime.setText(AppUtils.audioTimeConversion(duration));

                int currentPosition = mediaPlayer.getCurrentPosition();
                binding.tvNowTime.setText(AppUtils.audioTimeConversion(currentPosition));
                // The bar's maximum is set only when playback starts, in startProgressUpdates, so
                // here only the position and time labels are reset.
                binding.seekBar.setProgress(0);
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                binding.imgPlayer.setImageDrawable(getDrawable(R.mipmap.icon_media_play_circle));
                // 取消进度更新任务
                handler.removeCallbacks(progressRunnable);
            }
        });

        binding.imgDeleteAudio.setOnClickListener(this::onDeleteAudioClick);

        binding.imgDownload.setOnClickListener(this::onDownloadClick);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The handler can be used here without a null check, because the player can only be
        // playing after startProgressUpdates has created it.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            binding.imgPlayer.setImageDrawable(getDrawable(R.mipmap.icon_media_play_circle));
            // 取消进度更新任务
            handler.removeCallbacks(progressRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player goes with the screen.
        mediaPlayer.release();
    }

    /**
     * Created in setupPlayer during initViews, so later handlers and lifecycle methods can use it
     * without a null check.
     */
    public MediaPlayer mediaPlayer = null;

    /**
     * Replaced on every start of playback; pause and completion remove the current one from the
     * handler before a new one is made.
     */
    public Runnable progressRunnable;
    public Handler handler;

    private void startProgressUpdates() {
        // getDuration returns milliseconds, so the bar's range and every progress value are in
        // milliseconds, matching the value passed to audioTimeConversion.
        int duration = mediaPlayer.getDuration();
        binding.seekBar.setMax(duration);

        handler = new Handler(Looper.getMainLooper());
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                // The runnable reposts itself even when not playing and keeps running until pause,
                // completion or onPause removes it.
                if (mediaPlayer.isPlaying()) {
                    binding.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                }
                handler.postDelayed(this, 20); // 每隔20ms更新一次
            }
        };

        handler.post(progressRunnable);
    }

    /**
     * Starting playback always creates a fresh handler and runnable; pausing removes only the
     * current runnable, which is why a pause must come before each new start.
     */
    public final void togglePlayback(View view) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            binding.imgPlayer.setImageDrawable(getDrawable(R.mipmap.icon_media_play_circle));
            // 取消进度更新任务
            handler.removeCallbacks(progressRunnable);
        } else {
            binding.imgPlayer.setImageDrawable(getDrawable(R.mipmap.icon_media_pause_circle));
            mediaPlayer.start();
            startProgressUpdates();
        }
    }

    public final void onDeleteAudioClick(View view) {
        // Pauses the clip and swaps the layouts back. audioPath and the player source stay as they
        // were.
        if (mediaPlayer.isPlaying()) togglePlayback(view);
        setCloneLayoutVisible(false);
    }

    public final void onDownloadClick(View view) {
        // Only shows a toast with the saved path; no file is copied here.
        ToastUtils.showToast(getString(R.string.tips_save_locally) + audioPath);
    }


    public final void onInterceptFailed() {
        hideLoading();
    }

    /**
     * FFmpegKit calls this on a background thread, so both outcomes are moved to the UI thread
     * before touching views.
     */
    public final void onInterceptFinished(File file, FFmpegSession session) {
        if (ReturnCode.isSuccess(session.getReturnCode())) {
            Logger.log("Async command execution completed successfully.");
            // The trimmed file's location is derived from the input file's name, so a trimmed clip
            // replaces the picked path as audioPath.
            String clonePath = AppUtils.getInterceptOutputFilePath(this, file.getName());
            runOnUiThread(() -> {
                onAudioPathSelected(clonePath);
            });
        } else {
            runOnUiThread(this::onInterceptFailed);
        }
    }

    /**
     * Both callers run on the UI thread, so the loading is hidden right away and the preview is
     * queued to run next.
     */
    public final void onAudioPathSelected(String path) {
        audioPath = path;
        hideLoading();
        runOnUiThread(() -> {
            showAudioPreview(path);

        });
    }

    public final void showAudioPreview(String filePath) {
        setCloneLayoutVisible(true);
        // Picked and trimmed clips hide the download button; only recorded clips from the 10001
        // result keep it visible.
        binding.imgDownload.setVisibility(View.GONE);
        AppUtils.setMediaPlayerData(mediaPlayer, filePath);
    }

    /**
     * The two states are exclusive: with audio loaded, the clone form and add button show and the
     * upload and record layout hides; without it the reverse holds, so the add button is never
     * reachable without a clip.
     */
    public final void setCloneLayoutVisible(boolean isVisible) {
        if (isVisible) {
            binding.layoutCloneTimbre.setVisibility(View.VISIBLE);
            binding.tvAddTimbre.setVisibility(View.VISIBLE);
            binding.layoutAudio.setVisibility(View.GONE);
        } else {
            binding.layoutCloneTimbre.setVisibility(View.GONE);
            binding.tvAddTimbre.setVisibility(View.GONE);
            binding.layoutAudio.setVisibility(View.VISIBLE);
        }
    }
}
