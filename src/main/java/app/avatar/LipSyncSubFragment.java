/*
 * Builds the screen where a user submits a lip-sync avatar video job. The user picks an avatar in
 * a banner, chooses text input or audio input (a picked, recorded or trimmed file), and picks a
 * timbre from a paged, filterable grid before pressing GO. Text jobs are submitted at once; audio
 * jobs upload the local file first and submit with the returned URL. Every server call goes
 * through presenter.getData with a path string, and the response returns to onSuccess under that
 * same path. Two MediaPlayers, one for the input audio and one for timbre samples, are paused
 * together through stopMediaPlayer whenever another sound or video starts.
 */
package app.avatar;

import app.speech.adapter.BannerAdapter;
import app.speech.adapter.TimbreLibraryAdapter;
import app.speech.adapter.VoiceScreenAdapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseFragment;

import cn.jzvd.Jzvd;

import com.arthenica.ffmpegkit.ReturnCode;
import com.seldara.speech.FakeDataProvider;
import com.seldara.speech.R;
import com.seldara.speech.activity.audio.RecordAudioActivity;
import com.seldara.speech.activity.clone_timbre.CloneTimbreActivity;
import com.seldara.speech.entity.AvatarEntity;
import com.seldara.speech.entity.BaseEntity;
import com.seldara.speech.entity.LanguageEntity;
import com.seldara.speech.entity.LipSyncSubmitEntity;
import com.seldara.speech.entity.TimbreLabelQueryAllEntity;
import com.seldara.speech.entity.TimbreLibraryMixedPageListEntity;
import com.to.aboomy.pager2banner.ScaleInTransformer;

import model.ApiModel;
import model.BaseModel;
import model.AppConfig;
import model.LoginEvent;

import app.ui.binding.LipSyncSubBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.ThreadMode;

import com.permissionx.guolindev.PermissionX;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.ExplainScope;

import storage.FileUtils;
import storage.UploadManager;

import utils.AppUtils;
import utils.DensityUtils;
import utils.LanguageDialogHelper;
import utils.Logger;
import utils.NetworkUtils;
import utils.ToastUtils;

/**
 * Implements the language dialog, banner video, filter chip and timbre grid listener interfaces,
 * so each of those components calls back into this fragment.
 */
public class LipSyncSubFragment extends BaseFragment<LipSyncSubBinding, BaseModel> implements LanguageDialogHelper.LanguageSelectListener, BannerAdapter.OnVideoViewStatusListener, VoiceScreenAdapter.OnVoiceScreenSelectListener, TimbreLibraryAdapter.OnTimbreSelectListener {

    /**
     * Audio input is written as the literal 2 throughout the class; inputType starts in text mode.
     */
    public final static int TYPE_TEXT = 1; // 文字转语音
    public int inputType = TYPE_TEXT; // 文本输入类型
    public String userId;
    /**
     * 12 * 1024 * 1024 = 12,582,912 bytes.
     */
    public static final int MAX_AUDIO_BYTES = 12 * 1024 * 1024; // 12MB
    /**
     * An empty string means no audio is chosen, and GO refuses to submit in audio mode while it
     * stays empty.
     */
    public String audioPath = "";//音频文件路径/本地
    /**
     * Filled only after a successful upload, with everything from the first "?" onward removed.
     */
    public String audioUrl = ""; // 音频远程地址
    /**
     * One-based page counter: load-more increments it, filtering and reload events reset it to 1,
     * and a failed response steps it back.
     */
    public int pageNum = 1;
    public int pageSize = 24;
    /**
     * onSelectTimbreScreen clears this list before adding an id, so it holds at most one label id;
     * when it is empty the filter parameter is left out of the request.
     */
    public List<Integer> timbreLabelIds = new ArrayList<>();
    /**
     * While true, the GO button reads "OK" and tapping it only leaves delete mode.
     */
    public boolean deleteMode = false;
    /**
     * Kept from the delete tap until the delete response arrives, so that response can remove the
     * matching record from the grid.
     */
    public TimbreLibraryMixedPageListEntity.Data.Records deleteTimbre = null;

    public BannerAdapter bannerAdapter;
    public TimbreLibraryAdapter voiceAdapter;
    public VoiceScreenAdapter screenAdapter;
    public Dialog languageDialog;//语言选择
    /**
     * Set only when a banner page is selected; submitAvatarVideo reads its name as the template.
     */
    public AvatarEntity enterAvatarEntity;//选中虚拟人
    public String inputText = "";
    public List<AvatarEntity> avatarEntityList = new ArrayList<>();
    public List<TimbreLabelQueryAllEntity.Data> labelDataList = new ArrayList<>();//音色筛选数据
    /**
     * Index 0 always holds a placeholder record with common set to -1, which is the add-timbre
     * cell; real timbres start at index 1.
     */
    public List<TimbreLibraryMixedPageListEntity.Data.Records> timbreLibraryAllEntityList = new ArrayList<>();//音色数据
    /**
     * The selected timbre, which is also the source loaded into timbreMusicPlayer; when it is
     * null, GO shows a prompt instead of submitting.
     */
    public TimbreLibraryMixedPageListEntity.Data.Records timbreRecord = null;//播放的音色
    public MediaPlayer timbreMusicPlayer = null;//音色播放器
    public MediaPlayer audioMusicPlayer = null;//音频播放器
    /**
     * A new Handler and Runnable are created on each play, and the pause paths remove the current
     * Runnable from that Handler.
     */
    public Handler handler;
    public Runnable progressRunnable;
    /**
     * Passes an empty argument bundle; the fragment reads no arguments.
     */
    public static LipSyncSubFragment newInstance() {
        Bundle args = new Bundle();
        LipSyncSubFragment fragment = new LipSyncSubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LipSyncSubBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return LipSyncSubBinding.inflate(inflater, parent, false);
    }

    @Override
    public BaseModel setModel() {
        return new ApiModel();
    }

    @Override
    public void initData() {
        // The banner adapter wraps this same list, so adding items and then notifying is enough to
        // show them. The two queries run independently, and onSuccess handles their responses in
        // whatever order they arrive.
        avatarEntityList.addAll(FakeDataProvider.fakeAvatarDate());
        bannerAdapter.notifyDataSetChanged();
        binding.banner.setCurrentItem(0);

        queryTimbreLabels();
        queryTimbreList();
    }

    @Override
    public void initViews() {
        // initBanner and initAdapters create the adapters that initData and the response handlers
        // notify. The two init*Player calls create the players that stopMediaPlayer dereferences.
        binding.tvTypeText.setOnClickListener(this::onClickTextType);
        binding.tvTypeAudio.setOnClickListener(this::onClickAudioType);
        initBanner();
        initTextInput();
        initAudioViews();
        initAudioPlayer();
        initAdapters();
        initTimbrePlayer();
        binding.tvGenerate.setOnClickListener(this::onClickGenerate);
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is disabled, so load-more at the bottom of the grid is the only gesture
        // that fetches data.
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter is advanced before the request; if the response fails,
                // onSuccess decrements it so the same page is asked for again.
                pageNum++;
                queryTimbreList();
            }
        });
    }

    //开始渲染
    private void onClickGenerate(View view) {
        // In delete mode the button acts as "done": it hides the adapter's delete buttons,
        // restores the "GO" label and submits nothing.
        if (deleteMode) {
            deleteMode = false;
            voiceAdapter.setDeleteBtn(deleteMode);
            binding.tvGenerate.setText("GO");
        } else {
            // Text mode captures the current text into inputText here, and submitAvatarVideo sends
            // that value. Audio mode only needs a local path.
            if (inputType == TYPE_TEXT) { // 文字转语音
                inputText = binding.editText.getText().toString();
                if (inputText.isEmpty()) {
                    ToastUtils.showToast(getString(R.string.tips_not_entered_edit));
                    return;
                }
            } else if (inputType == 2) { // 音频转语音
                if (audioPath.isEmpty()) {
                    ToastUtils.showToast(getString(R.string.tips_please_audio));
                    return;
                }
            }
            //音色选中
            if (timbreRecord == null) {
                // A selected timbre is required in both modes, even though only text mode sends
                // its id.
                ToastUtils.showToast(getString(R.string.tips_please_voice));
                return;
            }
            // Playback is paused before the loading overlay appears, so no preview keeps playing
            // during the submit.
            stopMediaPlayer();
            showLoading();
            // The user id is read again here because both the upload path and the submit request
            // use it.
            userId = AppUtils.getUserId(getActivity());

            // Text jobs are submitted directly. Audio jobs are submitted from the upload success
            // callback, after audioUrl has been set.
            if (inputType == TYPE_TEXT) { // 文字转语音
                submitAvatarVideo();
            } else if (inputType == 2) { // 音频转语音
                uploadAudio(audioPath);
            }
        }
    }

    private void uploadAudio(String localPath) {
        // The object key path comes from AppUtils.getUploadCosPath for the current user; progress
        // reports are ignored.
        UploadManager.getInstance().uploadSrcPath(getContext(), localPath, AppConfig.VIITOR_VIDEO_BUCKET_NAME,
                AppUtils.getUploadCosPath(userId, false), new UploadManager.UploadCallback() {
                    @Override
                    public void onProgress(long complete, long target) {

                    }

                    @Override
                    public void onSuccess(String cosUrl) {
                        // Keeps the part before the first "?", for example "a.mp3?sign=x" becomes
                        // "a.mp3".
                        audioUrl = cosUrl.split("\\?")[0];
                        submitAvatarVideo();
                    }

                    @Override
                    public void onFail() {
                        // A failed upload only removes the loading overlay; no toast is shown and
                        // audioUrl keeps its earlier value.
                        hideLoading();
                    }
                });
    }

    private void submitAvatarVideo() {
        HashMap<String, Object> map = new HashMap<>();
        // The request always carries type, templateName, taskType 4 and userId. Text mode adds
        // text and timbreNumber; audio mode adds url.
        map.put("type", inputType);
        if (inputType == TYPE_TEXT) {
            map.put("text", inputText);
            map.put("timbreNumber", timbreRecord.getTimbreId());
        } else if (inputType == 2) {
            map.put("url", audioUrl);
        }
        // Relies on a banner page having been selected, which is what sets enterAvatarEntity.
        map.put("templateName", enterAvatarEntity.getName());
        map.put("taskType", 4);
        map.put("userId", userId);
        // Like every other request in this class, it rebinds the presenter with a new ApiModel
        // just before calling getData.
        presenter.bind(this, new ApiModel());
        presenter.getData("/api/v1/avatarVideo/submit", map);
    }

    private void onClickTextType(View view) {
        switchInputType(TYPE_TEXT);
    }

    private void onClickAudioType(View view) {
        switchInputType(2);
    }

    /**
     * Hides the keyboard, pauses both players, then swaps the highlighted tab and the visible
     * panel. The timbre grid shows only in text mode and is hidden in audio mode.
     */
    private void switchInputType(int type) {
        hideInputFocus();
        stopMediaPlayer();
        inputType = type;
        if (type == TYPE_TEXT) {
            binding.tvTypeText.setTextColor(getContext().getColor(R.color.color_A38EFF));
            binding.tvTypeText.setBackground(getContext().getDrawable(R.drawable.shape_2a2544_all_15_line));
            binding.tvTypeAudio.setTextColor(getContext().getColor(R.color.white));
            binding.tvTypeAudio.setBackground(getContext().getDrawable(R.drawable.shape_2a2544_all_15));
            binding.layoutText.setVisibility(View.VISIBLE);
            binding.layoutAudio.setVisibility(View.GONE);
            binding.layoutVoice.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            binding.tvTypeText.setTextColor(getContext().getColor(R.color.white));
            binding.tvTypeText.setBackground(getContext().getDrawable(R.drawable.shape_2a2544_all_15));
            binding.tvTypeAudio.setTextColor(getContext().getColor(R.color.color_A38EFF));
            binding.tvTypeAudio.setBackground(getContext().getDrawable(R.drawable.shape_2a2544_all_15_line));
            binding.layoutText.setVisibility(View.GONE);
            binding.layoutAudio.setVisibility(View.VISIBLE);
            binding.layoutVoice.setVisibility(View.GONE);
        }
    }

    /**
     * Pauses rather than stops, and only a player that is playing. For the input audio it also
     * restores the play icon and removes the seek bar update loop; for the timbre preview it
     * clears the adapter's playing state.
     */
    public void stopMediaPlayer() {
        if (audioMusicPlayer.isPlaying()) {
            audioMusicPlayer.pause();
            binding.imgPlayer.setImageDrawable(getActivity().getDrawable(R.mipmap.icon_media_play));
            handler.removeCallbacks(progressRunnable);
        }
        if (timbreMusicPlayer.isPlaying()) {
            timbreMusicPlayer.pause();
            voiceAdapter.setPlayer(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopMediaPlayer();
    }

    /**
     * @param enabled 音频选择界面切换
     */
    private void setAudioPanelVisible(boolean enabled) {
        if (enabled) {
            binding.layoutSelectAudio.setVisibility(View.VISIBLE);
            binding.layoutResultAudio.setVisibility(View.GONE);
        } else {
            binding.layoutSelectAudio.setVisibility(View.GONE);
            binding.layoutResultAudio.setVisibility(View.VISIBLE);
        }
    }

    public final void initBanner() {
        // The adapter shares avatarEntityList, so the index given to onPageSelected also indexes
        // that list.
        bannerAdapter = new BannerAdapter(getActivity(), avatarEntityList, 2);
        bannerAdapter.setVideoViewStatusListener(this);
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.setPageMargin(DensityUtils.dip2px(getActivity(), 20),
                DensityUtils.dip2px(getActivity(), 20));
        binding.banner.addPageTransformer(new ScaleInTransformer());
        binding.banner.setAutoPlay(false);
        // A banner tap only writes a log entry.
        binding.banner.setOnClickListener(LipSyncSubFragment::onBannerClick);
        //viewPager滑动监听
        binding.banner.setOuterPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The selected avatar follows the current page, so a swipe changes which template
                // the next submit uses.
                enterAvatarEntity = avatarEntityList.get(position);

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // While dragging, the tip is hidden and all banner videos are released.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    //DRAGGING:拖动中
                    binding.tvAvatarTips.setVisibility(View.GONE);
                    Jzvd.releaseAllVideos();
                } else {
                    binding.tvAvatarTips.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public static void onBannerClick(View view) {
        Logger.log("1");
    }

    private void initTextInput() {
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 500, for example "12/500"; this listener does
                // not cap the text.
                binding.tvNumber.setText(s.length() + "/" + 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.imgEditClear.setOnClickListener(this::onClickClear);
        binding.tvLanguageText.setOnClickListener(this::onClickLanguage);
    }

    public final void onClickClear(View view) {
        hideInputFocus();
        // Clearing the text also triggers the watcher, which sets the counter to "0/500".
        binding.editText.setText("");
    }

    //语言选择
    public final void onClickLanguage(View view) {
        hideInputFocus();
        // The dialog is built once and reused by the audio language button. The listener is set
        // again on every show so that selections return to this fragment.
        if (languageDialog == null)
            languageDialog = LanguageDialogHelper.getInstance().dialogLanguageSelect(getContext(), false);
        languageDialog.show();
        LanguageDialogHelper.getInstance().setSelectLanguageItemListener(this);
    }

    private void hideInputFocus() {
        hideSoftInput();
        binding.editText.clearFocus();
    }

    private void initAudioViews() {
        binding.layoutUploadAudio.setOnClickListener(this::onClickUpload);
        binding.layoutRecordAudio.setOnClickListener(this::onClickRecord);
        binding.seekBar.setProgressDrawable(getContext().getDrawable(R.drawable.custom_seekbar_progress));
        binding.seekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek the player; the update loop's own setProgress calls
                // also land here, and seeking on those would fight playback.
                if (fromUser) {
                    audioMusicPlayer.seekTo(progress);
                }
                // The elapsed time label follows the bar for both drags and loop updates.
                binding.tvNowTime.setText(AppUtils.audioTimeConversion(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.imgPlayer.setOnClickListener(this::onClickPlay);
        binding.layoutLanguageAudio.setOnClickListener(this::onClickLanguageAudio);
        binding.imgDeleteAudio.setOnClickListener(this::onClickDeleteAudio);
        binding.imgDownloadAudio.setOnClickListener(this::onClickDownloadAudio);
    }


    public final void onClickUpload(View view) {
        // A network state of -1 stops the picker from opening and shows the no-network tip
        // instead.
        int netWorkState = NetworkUtils.getNetWorkState(getContext());
        if (netWorkState == -1) {
            ToastUtils.showToast(getString(R.string.tips_no_network));
            return;
        }
        // API 33 and above ask for READ_MEDIA_AUDIO; older versions ask for external storage read
        // and write. Both branches open the picker once every permission is granted.
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionX.init(this).permissions(Manifest.permission.READ_MEDIA_AUDIO)
                    .onExplainRequestReason((scope, deniedList) -> {
                        showRequestRationale(scope, deniedList);
                    }).onForwardToSettings((scope, deniedList) -> {
                        showSettingsRationale(scope, deniedList);
                    }).request((allGranted, grantedList, deniedList) -> {
                        onAudioPermissionResult(allGranted, grantedList, deniedList);
                    });
        } else {
            PermissionX.init(this).permissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .onExplainRequestReason((scope, deniedList) -> {
                        showRequestRationaleAudio(scope, deniedList);
                    }).onForwardToSettings((scope, deniedList) -> {
                        showSettingsRationaleAudio(scope, deniedList);
                    }).request((allGranted, grantedList, deniedList) -> {
                        onAudioPermissionResultAudio(allGranted, grantedList, deniedList);
                    });
        }
    }

    /**
     * Shows the same explanation text as showRequestRationale, but is wired to the pre-33 storage
     * request.
     */
    public final void showRequestRationaleAudio(ExplainScope scope,
                                           List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList,
                getString(R.string.tips_apply_for_permission1),
                getString(R.string.determine), getString(R.string.cancel));
    }

    /**
     * Shows the same settings prompt as showSettingsRationale, for the storage permission request.
     */
    public final void showSettingsRationaleAudio(
            ForwardScope scope,
            List<String> deniedList) {
        scope.showForwardToSettingsDialog(deniedList,
                getString(R.string.tips_apply_for_permission2),
                getString(R.string.determine), getString(R.string.cancel));
    }

    /**
     * Opens the picker only when all storage permissions are granted; otherwise it shows the
     * permission tip.
     */
    public final void onAudioPermissionResultAudio(boolean allGranted,
                                              List<String> grantedList,
                                              List<String> deniedList) {
        if (allGranted) {
            openAudioPicker();
        } else {
            ToastUtils.showToast(getString(R.string.tips_cancel_read_permission));
        }
    }

    /**
     * 申请权限
     */
    public final void showRequestRationale(ExplainScope scope,
                                      List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList,
                getString(R.string.tips_apply_for_permission1),
                getString(R.string.determine), getString(R.string.cancel));
    }

    /**
     * 去权限设置界面
     */
    public final void showSettingsRationale(
            ForwardScope scope,
            List<String> deniedList) {
        scope.showForwardToSettingsDialog(deniedList,
                getString(R.string.tips_apply_for_permission2),
                getString(R.string.determine), getString(R.string.cancel));
    }

    /**
     * 申请权限回调
     */
    public final void onAudioPermissionResult(boolean allGranted,
                                         List<String> grantedList,
                                         List<String> deniedList) {
        if (allGranted) {
            openAudioPicker();
        } else {
            ToastUtils.showToast(getString(R.string.tips_cancel_read_permission));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log("LipSyncSubFragment");
        //打开系统文件
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                // Only the SIZE column is requested, and only its presence is checked; the size
                // value itself is never read.
                Cursor cursor = getActivity().getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    if (sizeIndex >= 0) {
                        // Accepts one of nine extensions compared with equals, so the match is
                        // case-sensitive: "mp3" passes but "MP3" is rejected.
                        String filePath = FileUtils.getAbsPathFromUri(getContext(), uri);
                        File localPathFile = new File(filePath);
                        String endStr = FileUtils.getFileExtension(localPathFile);
                        if (!endStr.equals("wav") && !endStr.equals("mp3") && !endStr.equals("aac")
                                && !endStr.equals("amr") && !endStr.equals("3gp") && !endStr.equals("m4a")
                                && !endStr.equals("wma") && !endStr.equals("ogg") && !endStr.equals("ape")) {
                            ToastUtils.showToast(getString(R.string.tips_file_format));
                            cursor.close();
                            return;
                        }
                        //获取语音时长
                        long mediaDataTime = FileUtils.getMediaDataTime(filePath);
                        showLoading();
                        if (mediaDataTime > 60) {
                            // On success audioPath points to the trimmed output, which is named
                            // after the original file, and playback setup follows. On failure only
                            // the loading overlay is removed, on the UI thread, and audioPath
                            // stays as before.
                            AppUtils.getMediaIntercept(getActivity(), true, filePath, localPathFile,
                                    "00:00:00", "00:01:00", session -> {
                                        if (ReturnCode.isSuccess(session.getReturnCode())) {
                                            Logger.log("Async command execution completed successfully.");
                                            audioPath = AppUtils.getInterceptOutputFilePath(getActivity(), localPathFile.getName());
                                            playUploadedAudio(audioPath);
                                        } else {
                                            //音频截取失败
                                            getActivity().runOnUiThread(() -> {
                                                hideLoading();
                                            });
                                        }
                                    });
                            // The cursor is closed before the trim finishes; the callback does not
                            // use it.
                            cursor.close();
                            return;
                        } else {
                            audioPath = filePath;
                            playUploadedAudio(audioPath);
                        }
                    }
                }
                // Closes the cursor on the paths that did not already close it and return.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (requestCode == 10001 && resultCode == 10001) { // 录制音频页面
            String localFile = data.getStringExtra("local_file");
            audioPath = localFile;
            playUploadedAudio(localFile);
        } else if (requestCode == CloneTimbreActivity.RESULT_CLONE_TIMBRE_CODE && resultCode == CloneTimbreActivity.RESULT_CLONE_TIMBRE_CODE) { // 克隆音色
            pageNum = 1;
            queryTimbreList();
            EventBus.getDefault().post(new LoginEvent(1));
        }
    }

    /**
     * playAudio touches views, so it is posted to the UI thread because it can be reached from the
     * trim callback.
     */
    private void playUploadedAudio(String url) {
        hideLoading();
        getActivity().runOnUiThread(() -> {
            playAudio(url);
        });
    }

    public final void playAudio(String path) {
        // Switches to the player panel and loads the file into the input player; the prepared
        // listener then fills the time labels.
        setAudioPanelVisible(false);
        AppUtils.setMediaPlayerData(audioMusicPlayer, path);
    }

    private void openAudioPicker() {
        // Request code 1 is the one onActivityResult matches for picked files.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("audio/*");
        startActivityForResult(Intent.createChooser(intent, "选择音频文件"), 1);
    }

    public final void onClickRecord(View view) {
        RecordAudioActivity.newInstance(this, 1);
    }

    public final void onClickPlay(View view) {
        // Toggles the input audio. Starting it releases all Jzvd videos and pauses the timbre
        // preview; in both directions the adapter's playing state is cleared.
        Jzvd.releaseAllVideos();
        if (audioMusicPlayer.isPlaying()) {
            audioMusicPlayer.pause();
            binding.imgPlayer.setImageDrawable(getActivity().getDrawable(R.mipmap.icon_media_play));
            handler.removeCallbacks(progressRunnable);
        } else {
            if (timbreMusicPlayer.isPlaying()) {
                timbreMusicPlayer.pause();
            }
            binding.imgPlayer.setImageDrawable(getActivity().getDrawable(R.mipmap.icon_media_pause));
            audioMusicPlayer.start();
            startProgressUpdates();
        }
        voiceAdapter.setPlayer(false);
    }

    private void startProgressUpdates() {
        // The duration in milliseconds becomes the bar maximum, for example 95000 for a 1:35 clip,
        // so progress and player position use the same unit.
        int duration = audioMusicPlayer.getDuration();
        binding.seekBar.setMax(duration); // 设置最大值为音频的总时长（以毫秒为单位）
        // A new Handler and Runnable replace the old ones on every start, so the pause paths
        // always remove the current loop.
        handler = new Handler(Looper.getMainLooper());
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                // The position is copied only while playing, but the Runnable reposts itself every
                // 20 ms (about 50 times a second) until removeCallbacks is called.
                if (audioMusicPlayer.isPlaying()) {
                    binding.seekBar.setProgress(audioMusicPlayer.getCurrentPosition());
                }
                handler.postDelayed(this, 20); // 每20毫秒更新一次
            }
        };
        handler.post(progressRunnable);
    }

    /**
     * Shares the dialog and listener setup with the text-mode language button, so one choice
     * updates both labels.
     */
    public final void onClickLanguageAudio(View view) {
        hideInputFocus();
        if (languageDialog == null)
            languageDialog = LanguageDialogHelper.getInstance().dialogLanguageSelect(getContext(), false);
        languageDialog.show();
        LanguageDialogHelper.getInstance().setSelectLanguageItemListener(this);
    }

    public final void onClickDeleteAudio(View view) {
        stopMediaPlayer();
        // An empty path makes GO prompt for audio again. The panel returns to the choose-or-record
        // view, while the player keeps its last source.
        audioPath = "";
        setAudioPanelVisible(true);
    }

    private void onClickDownloadAudio(View view) {
        // Shows the save tip text followed by the current local path.
        ToastUtils.showToast(getString(R.string.tips_save_locally) + audioPath);
    }

    private void initAdapters() {
        //筛选适配器
        screenAdapter = new VoiceScreenAdapter(getContext(), labelDataList);
        screenAdapter.setSelectVoiceScreenItemListener(this);
        binding.recyclerScreen.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerScreen.setAdapter(screenAdapter);
        //语音适配器
        voiceAdapter = new TimbreLibraryAdapter(getContext(), timbreLibraryAllEntityList);
        voiceAdapter.setSelectTimbreItemListener(this);
        binding.recyclerVoice.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.recyclerVoice.setAdapter(voiceAdapter);
    }

    private void initAudioPlayer() {
        audioMusicPlayer = new MediaPlayer();
        audioMusicPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Removes the loading overlay shown while the file was being picked or trimmed,
                // then resets both time labels and the bar to the start.
                hideLoading();
                //获取音频总时长（以毫秒为单位）
                int duration = audioMusicPlayer.getDuration();
                binding.tvTotalTime.setText(AppUtils.audioTimeConversion(duration));
                int nowTime = audioMusicPlayer.getCurrentPosition();
                binding.tvNowTime.setText(AppUtils.audioTimeConversion(nowTime));
                binding.seekBar.setProgress(0);
            }
        });

        audioMusicPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end of the audio the play icon returns and the update loop is removed.
                binding.imgPlayer.setImageDrawable(getActivity().getDrawable(R.mipmap.icon_media_play));
                handler.removeCallbacks(progressRunnable);
            }
        });
    }

    private void initTimbrePlayer() {
        timbreMusicPlayer = new MediaPlayer();
        // The prepared listener does nothing, so loading a new timbre does not start it; a second
        // tap on the same timbre starts playback.
        timbreMusicPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }
        });
        timbreMusicPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When a sample finishes, the adapter's playing indicator is cleared.
                voiceAdapter.setPlayer(false);
            }
        });
    }

    /**
     * 语言回调
     */
    @Override
    public void onSelectLanguage(LanguageEntity languageEntity) {
        // An empty language code resets both labels to the "choose language" text; otherwise both
        // show the chosen language type.
        if (languageEntity.getLanguage_code().equals("")) {
            binding.tvLanguageText.setText(getText(R.string.choose_language));
            binding.tvLanguageAudio.setText(getText(R.string.choose_language));
        } else {
            binding.tvLanguageText.setText(languageEntity.getLanguage_type());
            binding.tvLanguageAudio.setText(languageEntity.getLanguage_type());
        }
    }

    /**
     * Takes no parameters; the response builds the filter chips.
     */
    private void queryTimbreLabels() {
        HashMap<String, Object> map = new HashMap<>();
        presenter.bind(this, new ApiModel());
        presenter.getData("/api/v1/timbre/label/queryAll", map);
    }

    private void queryTimbreList() {
        userId = AppUtils.getUserId(getActivity());
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // Every page asks for pageSize (24) records, so each page starts where the last one ended.
        // A placeholder cell is inserted at index 0 of the list, which gives 1 + 24 = 25 cells on
        // the first page, five full rows in the 5-column grid.
        map.put("pageSize", pageSize);
        map.put("userId", userId);
        // The label filter is sent only when a chip other than id 0 is selected.
        if (!timbreLabelIds.isEmpty()) {
            map.put("timbreLabelIds", timbreLabelIds);
        }
        presenter.bind(this, new ApiModel());
        presenter.getData("/api/v1/timbre/libaray/mixedPageList", map);
    }

    /**
     * Identifies the timbre by id together with the current user; the response is handled in the
     * delete case of onSuccess.
     */
    private void deleteTimbre(int timbreId) {
        userId = AppUtils.getUserId(getActivity());
        HashMap<String, Object> map = new HashMap<>();
        map.put("timbreId", timbreId);
        map.put("userId", userId);
        presenter.bind(this, new ApiModel());
        presenter.getData("/api/v1/private/timbre/libaray/delete", map);
    }

    //============================ 音色筛选相关
    @Override
    public void onSelectTimbreScreen(TimbreLabelQueryAllEntity.Data data) {
        // Any chip restarts paging at page 1. Label id 0, the chip added in onSuccess, clears the
        // filter instead of adding it.
        pageNum = 1;
        timbreLabelIds.clear();
        if (data.getLabelId() != 0)
            timbreLabelIds.add(data.getLabelId());
        queryTimbreList();
    }

    //============================ 选中音色
    @Override
    public void onSelectTimbre(TimbreLibraryMixedPageListEntity.Data.Records data, int position) {
        hideInputFocus();
        Jzvd.releaseAllVideos();
        // Pauses only the input audio here, because the timbre preview may need to toggle below.
        if (audioMusicPlayer.isPlaying()) {
            audioMusicPlayer.pause();
            binding.imgPlayer.setImageDrawable(getActivity().getDrawable(R.mipmap.icon_media_play));
            handler.removeCallbacks(progressRunnable);
        }

        //添加音色 跳转克隆
        if (position == 0) {
            timbreRecord = null;
            stopMediaPlayer();
            CloneTimbreActivity.newInstance(this);
            return;
        }

        //相同数据，切换播放状态
        if (timbreRecord != null && timbreRecord.equals(data)) {
            if (timbreMusicPlayer.isPlaying()) {
                timbreMusicPlayer.pause();
                voiceAdapter.setPlayer(false);
            } else {
                timbreMusicPlayer.start();
                voiceAdapter.setPlayer(true);
            }
        } else {
            //可播放
            timbreRecord = data;
            AppUtils.setMediaPlayerData(timbreMusicPlayer, timbreRecord.getSourceAudioUrl());
            voiceAdapter.setPlayer(false);
        }
    }

    @Override
    public void onSuccess(String url, Object obj) {
        // Each case casts obj to the entity type for its path; a non-zero code ends handling with
        // no message.
        switch (url) {
            case "/api/v1/timbre/label/queryAll": {
                TimbreLabelQueryAllEntity timbreLabelQueryAllEntity = (TimbreLabelQueryAllEntity) obj;
                if (timbreLabelQueryAllEntity.getCode() != 0) return;
                labelDataList.clear();
                // Prepends a chip with label id 0 ahead of the server labels; onSelectTimbreScreen
                // treats that id as "no filter".
                labelDataList.add(new TimbreLabelQueryAllEntity.Data(0, getString(R.string.screen_name1), true));
                labelDataList.addAll(timbreLabelQueryAllEntity.getData());
                screenAdapter.notifyDataSetChanged();
                break;
            }
            case "/api/v1/timbre/libaray/mixedPageList": {
                // Called before the code check, so the load-more spinner also stops when the
                // request fails.
                binding.refreshLayout.finishLoadMore();
                TimbreLibraryMixedPageListEntity timbreLibraryMixedPageListEntity = (TimbreLibraryMixedPageListEntity) obj;
                if (timbreLibraryMixedPageListEntity.getCode() != 0) {
                    // A failed next page is asked for again at the next load-more.
                    if (pageNum > 1) pageNum--;
                    return;
                }
                TimbreLibraryMixedPageListEntity.Data data = timbreLibraryMixedPageListEntity.getData();
                // When the server reports page 1, the list is rebuilt from scratch, starting with
                // the placeholder cell.
                if (data.getCurrent() == 1) {
                    timbreLibraryAllEntityList.clear();
                    TimbreLibraryMixedPageListEntity.Data.Records records = new TimbreLibraryMixedPageListEntity.Data.Records();
                    records.setCommon(-1);
                    timbreLibraryAllEntityList.add(records);
                }
                // For example, with 3 pages, pageNum 2 keeps load-more enabled while pageNum 3
                // disables it; the counter is also clamped to the page count.
                if (pageNum >= data.getPages()) {
                    binding.refreshLayout.setEnableLoadMore(false);
                    pageNum = data.getPages();
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
                timbreLibraryAllEntityList.addAll(timbreLibraryMixedPageListEntity.getData().getRecords());
                voiceAdapter.notifyDataSetChanged();
                //默认选中第一个
                if (data.getCurrent() == 1) {
                    if (timbreLibraryAllEntityList.size() >= 2) {
                        timbreRecord = timbreLibraryAllEntityList.get(1);
                        AppUtils.setMediaPlayerData(timbreMusicPlayer, timbreRecord.getSourceAudioUrl());
                        voiceAdapter.firstSelect();
                        voiceAdapter.setPlayer(false);
                    } else {
                        timbreRecord = null;
                        stopMediaPlayer();
                    }
                }
                break;
            }
            case "/api/v1/avatarVideo/submit": { // 提交生成虚拟人视频
                // The loading overlay is removed whatever code the response carries.
                hideLoading();
                LipSyncSubmitEntity lipSyncSubmitEntity = (LipSyncSubmitEntity) obj;
                if (lipSyncSubmitEntity.getCode() != 0) return;

                //提示
                ToastUtils.showToast(getString(R.string.video_submit_tips));
                // Text mode clears the text and the language label. Audio mode returns to the
                // choose-or-record panel, hides the grid, resets the language label and clears the
                // path.
                if (inputType == TYPE_TEXT) {
                    binding.editText.setText("");
                    binding.tvLanguageText.setText(getText(R.string.choose_language));
                } else if (inputType == 2) {
                    binding.layoutSelectAudio.setVisibility(View.VISIBLE);
                    binding.layoutResultAudio.setVisibility(View.GONE);
                    binding.layoutVoice.setVisibility(View.GONE);
                    //reset
                    binding.tvLanguageAudio.setText(getText(R.string.choose_language));
                    audioPath = "";
                }

                break;
            }
            case "/api/v1/private/timbre/libaray/delete": {
                BaseEntity baseEntity = (BaseEntity) obj;
                if (baseEntity.getCode() != 0) return;
                // Removal matches by equals, so it removes the first list entry equal to the
                // remembered record.
                if (deleteTimbre == null) return;
                //移除
                timbreLibraryAllEntityList.remove(deleteTimbre);
                voiceAdapter.notifyDataSetChanged();
                //通知语音库
                EventBus.getDefault().post(new LoginEvent(1));
                ToastUtils.showToast(getString(R.string.clone_timbre_tips12));
                // When the deleted timbre was the selection, the selection is cleared so GO
                // prompts for a new one.
                if (deleteTimbre.equals(timbreRecord)) {
                    timbreRecord = null;
                }
                break;
            }
        }
    }

    @Override
    public void onDeleteTimbre(TimbreLibraryMixedPageListEntity.Data.Records record, int position) {
        // Remembers the record until the delete response arrives, then sends the request by its
        // id.
        deleteTimbre = record;
        deleteTimbre(deleteTimbre.getTimbreId());
    }

    @Override
    public void onLongSelectTimbre() {
        // Long press pauses playback, shows the delete buttons, and makes the GO button read "OK"
        // until it is tapped.
        stopMediaPlayer();
        deleteMode = true;
        voiceAdapter.setDeleteBtn(deleteMode);
        binding.tvGenerate.setText("OK");
    }

    //添加音色
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        // Only message 1 reloads the grid from page 1; other messages are ignored.
        if (event.message == 1) {
            pageNum = 1;
            queryTimbreList();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration runs from onStart to onStop, so events posted while the fragment is stopped
        // are not delivered here.
        EventBus.getDefault().register(this);
    }

    /**
     * The players are made with the view, so they go with it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After release these players cannot be reused; a new view creates new ones through
        // initViews.
        timbreMusicPlayer.release();
        audioMusicPlayer.release();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 视频播放逻辑
     */
    @Override
    public void onVideoViewStartListener(int position) {
        // When a banner video starts, both audio players are paused so only one source plays.
        stopMediaPlayer();
    }

    @Override
    public void onVideoViewPauseListener() {

    }

    @Override
    public void onVideoViewCompleteListener() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // The hint can arrive before initViews has created the players, so stopMediaPlayer
            // runs only once both exist.
            if (audioMusicPlayer != null && timbreMusicPlayer != null)
                stopMediaPlayer();
        }
    }
}
