/*
 * Takes a local audio recording and lets the user pick a target language and a voice from a paged,
 * label-filtered voice library. It then uploads the recording and asks the server to translate and
 * re-voice it. Two MediaPlayers share the screen: one plays the source recording and later the
 * generated result, driving the seek bar through a main-thread Handler; the other previews the
 * selected voice, and pausePlayback stops both. Every server reply arrives through onSuccess,
 * keyed by request path, which updates the label strip, the voice grid, the generated result or a
 * deletion. Generating runs the upload first and starts syncTranslate from the upload's success
 * callback; the loading dialog closes on a failure or when the result audio is prepared.
 */
package com.seldara.speech.activity.audio;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import model.AppConfig;
import model.ApiModel;
import model.BaseModel;
import model.LoginEvent;

import utils.AppUtils;
import utils.ImageLoader;
import utils.LanguageDialogHelper;
import utils.Logger;
import utils.NetworkUtils;
import utils.SpUtils;
import utils.ToastUtils;

import com.permissionx.guolindev.PermissionX;

import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseActivity;
import storage.UploadManager;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldara.speech.DownLoadService;
import com.seldara.speech.ResourceIds;
import com.seldara.speech.activity.clone_timbre.CloneTimbreActivity;
import com.seldara.speech.entity.BaseEntity;
import com.seldara.speech.entity.LanguageEntity;
import com.seldara.speech.entity.TimbreLabelQueryAllEntity;
import com.seldara.speech.entity.TimbreLibraryMixedPageListEntity;
import com.seldara.speech.entity.TranslateSyncSTSEntity;

import app.ui.binding.AudioStsBinding;
import app.speech.adapter.TimbreLibraryAdapter;
import app.speech.adapter.VoiceScreenAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Receives three kinds of callbacks: the language dialog reports a picked language, the label
 * strip reports a filter, and the voice grid reports taps, long presses and delete taps.
 */
public class AudioSTSActivity extends BaseActivity<AudioStsBinding, BaseModel> implements
        LanguageDialogHelper.LanguageSelectListener, VoiceScreenAdapter.OnVoiceScreenSelectListener, TimbreLibraryAdapter.OnTimbreSelectListener {

    // ─── Position / Type ────────────────────────────────────
    public int type;
    /**
     * Also the file uploaded on generate, and the path shown in the toast while saveLocally is
     * true.
     */
    public String localPath;//本地文件路径
    public String sourceAudioUrl;//源音频地址
    /**
     * Set only from a successful translate reply that carries data, and read by startDownload.
     */
    public String downloadUrl;//下载地址
    /**
     * Stays true until a generated result arrives. While it is true, download only shows a toast
     * with localPath and fetches nothing.
     */
    public boolean saveLocally = true;//是否本地播放
    /**
     * One-based page of the voice library. Load-more increments it, a filter change or a clone
     * result resets it to 1, and the reply clamps it to the page count.
     */
    public int pageNum = 1;
    public int pageSize = 24;
    public String userId;
    /**
     * Holds at most one id, because a filter choice clears it first. When it is empty, no label
     * filter is sent.
     */
    public List<Integer> selectedLabelIds = new ArrayList<>();
    /**
     * While true, the generate button only leaves delete mode, and its text reads OK.
     */
    public boolean isDeleteMode = false;
    /**
     * The record sent in the last delete request. It is removed from the grid only when the server
     * answers with code 0.
     */
    public TimbreLibraryMixedPageListEntity.Data.Records pendingDeleteRecord = null;

    // ─── Data ────────────────────────────────────────────────
    public List<TimbreLabelQueryAllEntity.Data> labelList = new ArrayList<>();//标签列表
    public VoiceScreenAdapter screenAdapter;
    public TimbreLibraryAdapter voiceAdapter;
    /**
     * Shared with voiceAdapter. After page 1 loads, index 0 is the add-voice placeholder (common
     * set to -1), so real voices start at index 1.
     */
    public List<TimbreLibraryMixedPageListEntity.Data.Records> timbreRecords = new ArrayList<>();
    /**
     * The voice used for generation and previewed by timbrePlayer. It is null when none is picked.
     */
    public TimbreLibraryMixedPageListEntity.Data.Records selectedRecord;
    /**
     * Built on first use in showLanguagePopup and reused after that.
     */
    public Dialog languageDialog = null;
    public LanguageEntity selectedLanguage = null;
    /**
     * Plays the source file first, then the generated audio after a successful translate reply.
     * Its prepared callback also closes the loading dialog.
     */
    public MediaPlayer localPlayer = null;
    public MediaPlayer timbrePlayer = null;
    /**
     * Created anew by startProgressUpdates on every play.
     */
    public Handler handler;
    public Runnable progressRunnable;


    /**
     * Type 2 shows the download icon from the start; any other type hides it until a result is
     * generated. The path is loaded into the player in initData, so it should point to a playable
     * audio file.
     */
    public static void newInstance(Context context, int type, String localPath) {
        Intent intent = new Intent(context, AudioSTSActivity.class);
        intent.putExtra("type", type);//类型
        intent.putExtra("local_file", localPath);//本地文件
        context.startActivity(intent);
    }

    // ─── Override methods ─────────────────────────────────────

    @Override
    public void initData() {
        // The players are created before labels and voices are requested, because the page-1 reply
        // loads the first voice into timbrePlayer.
        super.initData();
        Intent intent = getIntent();
        // Defaults to 1 when the extra is missing.
        type = intent.getIntExtra("type", 1);
        localPath = intent.getStringExtra("local_file");
        binding.imgDownload.setVisibility(type==2?View.VISIBLE:View.GONE);
        //播放本地文件
        setupLocalPlayer();
        // Loads the source recording; its prepared callback fills in the time labels.
        AppUtils.setMediaPlayerData(localPlayer,localPath);//播放器数据
        saveLocally = true;

        //音色
        setupTimbrePlayer();
        loadLabels();
        loadTimbres();
    }

    @Override
    public void initViews() {
        super.initViews();

        binding.include.imgBack.setOnClickListener(v -> onBackClick(v));
        binding.tvLanguage.setOnClickListener(v -> showLanguagePopup(v));

        // The adapter holds labelList itself, so onSuccess refills that same list and only needs
        // to notify.
        screenAdapter = new VoiceScreenAdapter(this, labelList);
        screenAdapter.setSelectVoiceScreenItemListener(this);
        binding.recyclerScreen.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerScreen.setAdapter(screenAdapter);

        voiceAdapter = new TimbreLibraryAdapter(this, timbreRecords);
        voiceAdapter.setSelectTimbreItemListener(this);
        // Lays out the voice cells in five columns.
        binding.recyclerVoice.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recyclerVoice.setAdapter(voiceAdapter);

        // SeekBar 自定义样式（白色滑块）
        binding.seekBar.setProgressDrawable(getDrawable(ResourceIds.Drawable.custom_seekbar_progress));
        binding.seekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only a drag by the user seeks. Progress set by the runnable just updates the
                // time text, which is in milliseconds because the bar's max is the player
                // duration.
                if (fromUser) localPlayer.seekTo(progress);
                binding.tvNowTime.setText(AppUtils.audioTimeConversion(progress));
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        binding.imgPlayer.setOnClickListener(v -> onPlayClick(v));
        binding.imgDownload.setOnClickListener(v -> onDownloadClick(v));
        binding.tvGenerate.setOnClickListener(v -> onGenerateClick(v));
        setupRefresh();
    }

    /**
     * Pull-to-refresh is turned off and only load-more is used. Load-more asks for the next page,
     * and the reply decides whether further loading stays enabled.
     */
    public final void setupRefresh() {
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                loadTimbres();
            }
        });
    }

    @Override
    public AudioStsBinding getViewBinding() {
        return AudioStsBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public BaseModel setModel() {
        return new ApiModel();
    }

    @Override
    public void onSuccess(String path, Object t) {
        super.onSuccess(path, t);
        switch (path) {
            case "/api/v1/timbre/label/queryAll":
                TimbreLabelQueryAllEntity labelQueryAllEntity = (TimbreLabelQueryAllEntity) t;
                if (labelQueryAllEntity.getCode() != 0) return;
                labelList.clear();
                // Prepends a synthetic label with id 0, shown as selected. onSelectTimbreScreen
                // sends no filter when this label is chosen.
                labelList.add(new TimbreLabelQueryAllEntity.Data(0, getString(ResourceIds.Strings.screen_name1), true));
                // 服务器返回的标签
                labelList.addAll(labelQueryAllEntity.getData());
                screenAdapter.notifyDataSetChanged();
                break;
            case "/api/v1/timbre/libaray/mixedPageList":
                // Ends the footer's loading state before any early return.
                binding.refreshLayout.finishLoadMore();
                TimbreLibraryMixedPageListEntity pageListEntity = (TimbreLibraryMixedPageListEntity) t;
                if (pageListEntity.getCode() != 0) {
                    // A failed next page is asked for again at the next load-more.
                    if (pageNum > 1) pageNum--;
                    return;
                }
                TimbreLibraryMixedPageListEntity.Data data = pageListEntity.getData();
                // Page 1 replaces the whole list, so a filter change or a reload starts fresh with
                // the placeholder first. Later pages are appended.
                if (data.getCurrent() == 1) {
                    timbreRecords.clear();
                    TimbreLibraryMixedPageListEntity.Data.Records addTimbre = new TimbreLibraryMixedPageListEntity.Data.Records();
                    addTimbre.setCommon(-1);
                    timbreRecords.add(addTimbre);
                }
                // Example: with pages at 3, the reply for page 3 turns load-more off. If pageNum
                // is 4 and pages is 3, pageNum is pulled back to 3.
                if (pageNum >= data.getPages()) {
                    binding.refreshLayout.setEnableLoadMore(false);
                    pageNum = data.getPages();
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
                timbreRecords.addAll(pageListEntity.getData().getRecords());
                voiceAdapter.notifyDataSetChanged();

                // Only page 1 resets the selection; appending a later page keeps the current
                // choice.
                if(data.getCurrent() != 1) return;
                // 默认选中第一个音色并初始化预览
                if (timbreRecords.size() >= 2) {
                    // 跳过index 0的"添加音色"占位项，选真实音色
                    selectedRecord = timbreRecords.get(1);
                    // Preloads the preview, so a tap on the already selected voice can start it at
                    // once.
                    AppUtils.setMediaPlayerData(timbrePlayer,selectedRecord.getSourceAudioUrl());
                    voiceAdapter.firstSelect();
                    voiceAdapter.setPlayer(false);
                } else {
                    // 音色库为空，清空选择并停止播放
                    selectedRecord = null;
                    // With no real voice left, any preview or source playback is stopped.
                    pausePlayback();
                }
                break;
            case "/api/v1/video/translate/syncSTS":
                TranslateSyncSTSEntity translateSyncSTSEntity = (TranslateSyncSTSEntity) t;
                // On an error code, or success without data, the loading dialog is dismissed here.
                // Otherwise it is dismissed when the new audio is prepared.
                if (translateSyncSTSEntity.getCode() != 0) {
                    hideLoading();
                    ToastUtils.showErrorMsg(this,translateSyncSTSEntity.getCode(),translateSyncSTSEntity.getMessage());
                    return;
                }
                if (translateSyncSTSEntity.getData() != null) {
                    TranslateSyncSTSEntity.Data syncData = translateSyncSTSEntity.getData();
                    binding.layoutSubtitle.setVisibility(View.VISIBLE);//显示字幕布局
                    binding.imgDownload.setVisibility(View.VISIBLE);
                    // The avatar of the selected voice heads the result.
                    ImageLoader.getInstance().setImageCustomRoundedCorners(this, selectedRecord.getAvatarUrl(), 8, binding.imgHeader);
                    binding.tvTargetText.setText(syncData.getTargetText());//字幕翻译后

                    // 下载地址
                    downloadUrl = syncData.getTargetAudio();
                    // From now on, download fetches downloadUrl instead of showing localPath.
                    saveLocally = false;
                    //加载生成的音频
                    AppUtils.setMediaPlayerData(localPlayer,syncData.getTargetAudio());
                } else {
                    hideLoading();
                }
                break;
            case "/api/v1/private/timbre/libaray/delete":
                // A failed delete leaves the grid unchanged.
                if (((BaseEntity) t).getCode() != 0) return;
                if (pendingDeleteRecord == null) return;
                // Removal matches by equals, so the first equal record in the list is removed.
                timbreRecords.remove(pendingDeleteRecord);
                voiceAdapter.notifyDataSetChanged();
                // Posts the same event that is sent after cloning.
                EventBus.getDefault().post(new LoginEvent(1));
                ToastUtils.showToast(getString(ResourceIds.Strings.clone_timbre_tips12));
                // If the deleted voice was the selected one, the selection is cleared, so generate
                // asks for a voice again.
                if (pendingDeleteRecord.equals(selectedRecord)) selectedRecord = null;
                break;
        }
    }

    // ─── Listener & Callback 内部类/实现 ─────────────────────────────────────

    @Override
    public void onSelectLanguage(LanguageEntity item) {
        // An entry with an empty code means no language: the label reverts to the prompt, and
        // onGenerateClick refuses to run.
        this.selectedLanguage = item;
        if (item.getLanguage_code().equals("")) {
            binding.tvLanguage.setText(getText(ResourceIds.Strings.choose_language));
        } else {
            binding.tvLanguage.setText(item.getLanguage_type());
        }
    }

    @Override
    public void onSelectTimbreScreen(TimbreLabelQueryAllEntity.Data label) {
        // Every new filter restarts at page 1, so its reply replaces the grid.
        pageNum = 1;
        selectedLabelIds.clear();
        if (label.getLabelId() != 0) selectedLabelIds.add(label.getLabelId()); // labelId=0 不需要传参
        loadTimbres();

    }

    @Override
    public void onLongSelectTimbre() {
        // Stops both players before the grid shows delete buttons.
        pausePlayback();
        isDeleteMode = true;
        voiceAdapter.setDeleteBtn(true);
        binding.tvGenerate.setText("OK");
    }

    @Override
    public void onSelectTimbre(TimbreLibraryMixedPageListEntity.Data.Records records, int position) {
        // 暂停本地原音播放
        if (localPlayer.isPlaying()) {
            localPlayer.pause();
            binding.imgPlayer.setImageDrawable(getDrawable(ResourceIds.Mipmap.icon_media_play));
            handler.removeCallbacks(progressRunnable);
        }
        // Position 0 is the placeholder cell. Tapping it clears the selection, stops both players
        // and opens the clone screen.
        if (position == 0) {
            selectedRecord = null;
            pausePlayback();
            CloneTimbreActivity.newInstance(this);
            return;
        }
        // 切换或暂停预览
        if (selectedRecord != null && selectedRecord.equals(records)) {
            // Tapping the selected voice again toggles its preview. Tapping another voice only
            // loads it, so a second tap is needed to play it.
            if (timbrePlayer.isPlaying()) {
                timbrePlayer.pause();
                voiceAdapter.setPlayer(false);
            } else {
                timbrePlayer.start();
                voiceAdapter.setPlayer(true);
            }
        } else {
            selectedRecord = records;
            AppUtils.setMediaPlayerData(timbrePlayer,records.getSourceAudioUrl());
            voiceAdapter.setPlayer(false);
        }
    }

    @Override
    public void onDeleteTimbre(TimbreLibraryMixedPageListEntity.Data.Records records, int position) {
        // Remembered so the delete reply can remove this record from the grid.
        pendingDeleteRecord = records;
        deleteTimbre(records.getTimbreId());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both players stop when the screen leaves the foreground, and playback does not resume on
        // return.
        pausePlayback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both players go with the screen.
        localPlayer.release();
        timbrePlayer.release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CLONE_TIMBRE_CODE is used as both the request code and the result code. When they
        // match, the library is reloaded from page 1 and the same event as after a delete is posted.
        if (requestCode == CloneTimbreActivity.RESULT_CLONE_TIMBRE_CODE && resultCode == CloneTimbreActivity.RESULT_CLONE_TIMBRE_CODE) {
            pageNum = 1;
            loadTimbres();
            EventBus.getDefault().post(new LoginEvent(1));
        }
    }

    // ─── Click handlers ───────────────────────────────────────

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The listener is set again every time the dialog is shown.
     */
    private void showLanguagePopup(View v) {
        if (languageDialog == null) languageDialog = LanguageDialogHelper.getInstance().dialogLanguageSelect(this,false);
        languageDialog.show();
        LanguageDialogHelper.getInstance().setSelectLanguageItemListener(this);
    }

    /**
     * Toggles the source or result audio. Starting it pauses a running voice preview, and in both
     * cases the grid's play state is reset.
     */
    public final void onPlayClick(View v) {
        if (localPlayer.isPlaying()) {
            localPlayer.pause();
            binding.imgPlayer.setImageDrawable(getDrawable(ResourceIds.Mipmap.icon_media_play));
            handler.removeCallbacks(progressRunnable);
        } else {
            if (timbrePlayer.isPlaying()) timbrePlayer.pause();
             binding.imgPlayer.setImageDrawable(getDrawable(ResourceIds.Mipmap.icon_media_pause));
            localPlayer.start();
            // Each start builds a new Handler and runnable, and sets the bar's max to the current
            // track's duration.
            startProgressUpdates();
        }
        voiceAdapter.setPlayer(false);
    }

    private void onDownloadClick(View v) {
        // A network state of -1 is treated as offline.
        if (NetworkUtils.getNetWorkState(this) == -1) {
            ToastUtils.showToast(getString(ResourceIds.Strings.tips_no_network));
            return;
        }
        // No result has been generated yet, so there is nothing to fetch.
        if(saveLocally) {
            ToastUtils.showToast(getString(ResourceIds.Strings.tips_save_locally) + localPath);
            return;
        }
        // From Android 13 on, READ_MEDIA_AUDIO is requested; earlier versions request
        // WRITE_EXTERNAL_STORAGE. Both branches use the same dialogs and the same outcome.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this).permissions(Manifest.permission.READ_MEDIA_AUDIO)
                    .onExplainRequestReason((explainer, permissions) -> {
                        explainer.showRequestReasonDialog(permissions, getString(ResourceIds.Strings.tips_apply_for_permission1),
                                getString(ResourceIds.Strings.determine), getString(ResourceIds.Strings.cancel));
                    })
                    .onForwardToSettings((forwarder, permissions) -> {
                        forwarder.showForwardToSettingsDialog(permissions, getString(ResourceIds.Strings.tips_apply_for_permission2),
                                getString(ResourceIds.Strings.determine), getString(ResourceIds.Strings.cancel));
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        // The download starts only when every requested permission is granted.
                        if (allGranted) {
                            startDownload();
                        } else {
                            ToastUtils.showToast(getString(ResourceIds.Strings.tips_cancel_download_permission));
                        }
                    });
        } else {
            PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason((explainer, permissions) -> {
                        explainer.showRequestReasonDialog(permissions, getString(ResourceIds.Strings.tips_apply_for_permission1),
                                getString(ResourceIds.Strings.determine), getString(ResourceIds.Strings.cancel));
                    })
                    .onForwardToSettings((forwarder, permissions) -> {
                        forwarder.showForwardToSettingsDialog(permissions, getString(ResourceIds.Strings.tips_apply_for_permission2),
                                getString(ResourceIds.Strings.determine), getString(ResourceIds.Strings.cancel));
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            startDownload();
                        } else {
                            ToastUtils.showToast(getString(ResourceIds.Strings.tips_cancel_download_permission));
                        }
                    });
        }
    }

    private void onGenerateClick(View v) {
        // In delete mode the button only leaves delete mode. Otherwise the checks run in order
        // (voice, language, network) before anything is sent.
        if (isDeleteMode) {
            isDeleteMode = false;
            voiceAdapter.setDeleteBtn(false);
            binding.tvGenerate.setText("GO");
            return;
        }
        if (selectedRecord == null) {
            ToastUtils.showToast(getString(ResourceIds.Strings.tips_please_voice));
            return;
        }

        if (selectedLanguage == null || selectedLanguage.getLanguage_code().isEmpty()) {
            ToastUtils.showToast(getString(ResourceIds.Strings.tips_please_language));
            return;
        }

        if (NetworkUtils.getNetWorkState(this) == -1) {
            ToastUtils.showToast(getString(ResourceIds.Strings.tips_no_network));
            return;
        }
        // 后台云上传
        pausePlayback();
        // The loading dialog stays up through upload and translate. It closes on upload failure, a
        // translate error, an empty translate reply, or when the result audio is prepared.
        showLoading();
        Logger.log(localPath);
        uploadAndSync(localPath);
    }

    // ─── 私有方法 ─────────────────────────────────────────────

    public final void loadTimbres() {
        // The user id is read fresh for each request.
        userId = AppUtils.getUserId(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // Every page asks for pageSize records, so each page starts where the last one ended. The
        // list starts with the "add timbre" placeholder, so page 1 shows 25 cells.
        map.put("pageSize", pageSize);
        map.put("userId", userId);
        // The label filter is sent only when a real label is chosen.
        if (!selectedLabelIds.isEmpty()) map.put("timbreLabelIds", selectedLabelIds);
        // The presenter is bound to a new ApiModel before each request.
        presenter.bind(this, new ApiModel());
        presenter.getData("/api/v1/timbre/libaray/mixedPageList", map);
    }

    public final void loadLabels() {
        HashMap<String, Object> map = new HashMap<>();
        presenter.bind(this, new ApiModel());
        presenter.getData("/api/v1/timbre/label/queryAll", map);
    }

    /**
     * The preview player does not start when prepared; playback begins only when the selected
     * voice is tapped again. On completion, the grid's play state is cleared.
     */
    public final void setupTimbrePlayer() {
        timbrePlayer = new MediaPlayer();
        timbrePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }
        });
        timbrePlayer.setOnCompletionListener(mp -> voiceAdapter.setPlayer(false));
    }

    private void setupLocalPlayer() {
        localPlayer = new MediaPlayer();
        localPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Closes the loading dialog opened by generate, since this callback also fires
                // when the generated audio is ready.
                hideLoading();
                int totalTime = localPlayer.getDuration();
                binding.tvTotalTime.setText(AppUtils.audioTimeConversion(totalTime));
                int currentTime = localPlayer.getCurrentPosition();
                binding.tvNowTime.setText(AppUtils.audioTimeConversion(currentTime));
                // Resets the bar to 0 for each newly prepared track.
                binding.seekBar.setProgress(0);
            }
        });
        localPlayer.setOnCompletionListener(mp -> {
            binding.imgPlayer.setImageDrawable(getDrawable(ResourceIds.Mipmap.icon_media_play));
            // Stops progress updates once the track ends and shows the play icon again.
            handler.removeCallbacks(progressRunnable);
        });
    }

    /**
     * Pauses whichever player is running and resets its icon; a player that is already paused is
     * left alone.
     */
    private void pausePlayback() {
        if (localPlayer.isPlaying()) {
            localPlayer.pause();
            binding.imgPlayer.setImageDrawable(getDrawable(ResourceIds.Mipmap.icon_media_play));
            handler.removeCallbacks(progressRunnable);
        }
        if (timbrePlayer.isPlaying()) {
            timbrePlayer.pause();
            voiceAdapter.setPlayer(false);
        }
    }

    private void startProgressUpdates() {
        int totalTime = localPlayer.getDuration();
        binding.seekBar.setMax(totalTime);
        handler = new Handler(Looper.getMainLooper());
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (localPlayer.isPlaying()) {
                    binding.seekBar.setProgress(localPlayer.getCurrentPosition());
                }
                // Reposts itself every 20 ms even while paused, and stops only when
                // removeCallbacks is called.
                handler.postDelayed(this, 20);
            }
        };
        handler.post(progressRunnable);
    }

    public final void uploadAndSync(String filePath) {
        userId = AppUtils.getUserId(this);
        UploadManager.getInstance().uploadSrcPath(this, filePath, AppConfig.VIITOR_VIDEO_BUCKET_NAME,
                AppUtils.getUploadCosPath(userId, false), new UploadManager.UploadCallback() {
                    @Override
                    public void onSuccess(String url) {
                        // Drops any query string from the returned URL before it is sent to
                        // translate; for example, a?x=1 becomes a.
                        sourceAudioUrl = url.split("\\?")[0];
                        // Translate is requested only after the upload succeeds.
                        syncTranslate();
                    }

                    @Override
                    public void onFail() {
                        // Closes the dialog without a message when the upload fails.
                        hideLoading();
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {}
                });
    }

    /**
     * Sends the id of the record stored in pendingDeleteRecord; the reply is handled in onSuccess.
     */
    public final void deleteTimbre(int timbreNumber) {
        userId = AppUtils.getUserId(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("timbreId", timbreNumber);
        map.put("userId", userId);
        presenter.bind(this, new ApiModel());
        presenter.getData("/api/v1/private/timbre/libaray/delete", map);
    }

    /**
     * Needs selectedRecord and selectedLanguage, both checked in onGenerateClick, and
     * sourceAudioUrl from the upload.
     */
    public final void syncTranslate() {
        userId = AppUtils.getUserId(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("timbreNumber", selectedRecord.getTimbreId());
        map.put("url", sourceAudioUrl);
        map.put("userId", userId);
        map.put("targetLanguageCode", selectedLanguage.getLanguage_code());
        // A user with no stored uid is sent as a visitor.
        boolean visitor = !SpUtils.contains(this, "uid");
        map.put("visitor", visitor);
        presenter.bind(this, new ApiModel());
        presenter.getData("/api/v1/video/translate/syncSTS", map);
    }

    // ─── Download ─────────────────────────────────────────────

    private void startDownload() {
        // Passes downloadUrl to the download service under the tag sts.
        DownLoadService.startAction(this, downloadUrl, "sts");
    }


}
