/*
 * Drives a screen where the user types text, picks a cloned voice from a paged, label-filtered
 * grid and a target language, and asks the server to speak the text in that voice. Every request
 * goes through presenter.getData with a path string, and onSuccess switches on that same path to
 * update the lists, the selection or the result player, so a path must match exactly in both
 * places. Two MediaPlayers share the fragment: timbrePlayer previews the selected voice's sample,
 * and audioPlayer plays the generated audio with a seek bar moved by a Handler loop. pageNum,
 * selectedRecord and deleteMode are state that the click handlers, the adapter callbacks and
 * onSuccess all read and write.
 */
package app.timbre.ui;

import model.ApiModel;
import model.BaseModel;
import model.LoginEvent;

import utils.AppUtils;
import utils.ImageLoader;
import utils.LanguageDialogHelper;
import utils.NetworkUtils;
import utils.SpUtils;
import utils.ToastUtils;

import com.permissionx.guolindev.PermissionX;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldara.speech.DownLoadService;
import com.seldara.speech.ResourceIds;
import com.seldara.speech.activity.clone_timbre.CloneTimbreActivity;
import com.seldara.speech.entity.BaseEntity;
import com.seldara.speech.entity.LanguageEntity;
import com.seldara.speech.entity.TimbreLabelQueryAllEntity;
import com.seldara.speech.entity.TimbreLibraryMixedPageListEntity;
import com.seldara.speech.entity.TranslateSyncTTSEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.speech.adapter.TimbreLibraryAdapter;
import app.speech.adapter.VoiceScreenAdapter;

import base.BaseFragment;

import app.ui.binding.TextSubBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 克隆音色fragment
 */
public class TimbreFragment extends BaseFragment<TextSubBinding, BaseModel> implements LanguageDialogHelper.LanguageSelectListener, VoiceScreenAdapter.OnVoiceScreenSelectListener, TimbreLibraryAdapter.OnTimbreSelectListener {
    /**
     * Chips for the horizontal filter row. After a successful label load, index 0 is a locally
     * built entry with id 0 placed before the server labels, and onSelectTimbreScreen treats that
     * id as "no filter".
     */
    public List<TimbreLabelQueryAllEntity.Data> labelList = new ArrayList<>();
    /**
     * Handed to voiceAdapter in initViews and changed in place, with each change followed by
     * notifyDataSetChanged. After a page-1 load, index 0 holds a placeholder whose common is -1,
     * so real records start at index 1.
     */
    public List<TimbreLibraryMixedPageListEntity.Data.Records> timbreRecords = new ArrayList<>();
    public VoiceScreenAdapter screenAdapter;
    public TimbreLibraryAdapter voiceAdapter;
    /**
     * The 1-based page to request. Load-more raises it before the request, and a failed page above
     * 1 rolls it back. Reaching the last page clamps it to the server's page count, and a label
     * change, a clone return or LoginEvent(1) resets it to 1.
     */
    public int pageNum = 1;
    /**
     * Every page asks for this many, so each page starts where the last one ended.
     */
    public int pageSize = 24;
    public String userId;
    /**
     * Holds at most one label id, set by onSelectTimbreScreen. When it is empty, loadTimbrePage
     * leaves the timbreLabelIds parameter out entirely.
     */
    public List<Integer> labelIds = new ArrayList<>();
    /**
     * URL of the last generated audio, which startDownload hands to DownLoadService; only a
     * syncTTS answer with data sets it.
     */
    public String targetAudioUrl;
    // 是否处于删除语音模式
    public boolean deleteMode = false;
    // 待删除的语音item
    public TimbreLibraryMixedPageListEntity.Data.Records pendingDeleteRecord = null;
    // 音色列表-选中的音色
    public TimbreLibraryMixedPageListEntity.Data.Records selectedRecord = null;
    // 选中的目标语种
    public LanguageEntity selectedLanguage = null;
    // 目标语种
    public List<LanguageEntity> languageList = new ArrayList<>();
    /**
     * Built on the first tap of the language label and reused for later taps.
     */
    public Dialog languageDialog = null;
    /**
     * audioPlayer plays the generated speech and timbrePlayer previews the selected voice's
     * sample. Both are created in initViews and released in onDestroyView.
     */
    public MediaPlayer audioPlayer = null, timbrePlayer = null;
    /**
     * Created anew by each startProgressUpdates call together with progressRunnable, so both are
     * null until the result audio first plays.
     */
    public Handler handler;
    public Runnable progressRunnable;

    public static TimbreFragment newInstance() {
        TimbreFragment fragment = new TimbreFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public TextSubBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return TextSubBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        // Fills languageList first, because selectLanguageByCode only searches that list; with it
        // empty, nothing would be preselected.
        LanguageDialogHelper.getInstance().addLanguageData(getContext(), languageList, false);
        String language = AppUtils.getSystemLanguage(getContext());
        // A system language of "zh" preselects the entry coded "zh-CN", and any other value, such
        // as "fr", preselects "en". If no entry has that code, selectedLanguage stays null and
        // translateAndSync leaves out targetLanguageCode.
        if (language.equals("zh")) {
            selectLanguageByCode("zh-CN");
        } else {
            selectLanguageByCode("en");
        }
        // 标签数据
        loadLabels();
        // 音色列表
        loadTimbrePage();
    }

    @Override
    public void initViews() {
        // 监听输入框字数改变
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the whole current text, so 12 characters show "12/500". The 500 is only
                // displayed; nothing here shortens the text.
                binding.tvNumber.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 清空文本内容
        binding.imgEditClear.setOnClickListener(this::clearEditText);

        // 语言选择
        binding.tvLanguage.setOnClickListener(this::showLanguageDialog);

        screenAdapter = new VoiceScreenAdapter(getContext(), labelList);
        screenAdapter.setSelectVoiceScreenItemListener(this);
        binding.recyclerScreen.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerScreen.setAdapter(screenAdapter);

        // 音色列表
        voiceAdapter = new TimbreLibraryAdapter(getContext(), timbreRecords);
        voiceAdapter.setSelectTimbreItemListener(this);
        // The grid's layout manager and adapter are set in a runnable posted to the view, so the
        // setup runs on a later pass of the main thread's queue.
        binding.recyclerVoice.post(this::setupVoiceList);

        // 生成按钮
        binding.tvGenerate.setOnClickListener(this::onGenerateClick);

        // Both players must exist before any adapter callback, click or onPause, because those
        // call isPlaying on them.
        initAudioPlayer();
        initTimbrePlayer();

        // 设置进度条样式
        binding.seekBar.setProgressDrawable(getContext().getDrawable(ResourceIds.Drawable.custom_seekbar_progress));
        binding.seekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Progress is in milliseconds because startProgressUpdates sets the bar's max
                    // to the duration, so a drag maps straight to a seek position. Updates from
                    // the progress loop come with fromUser false and are not sent back to seekTo.
                    audioPlayer.seekTo(progress);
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

        // 播放/暂停
        binding.imgPlayer.setOnClickListener(this::togglePlayback);

        // 下载
        binding.imgDownload.setOnClickListener(this::onDownloadClick);

        setupRefresh();
    }

    private void initAudioPlayer() {
        audioPlayer = new MediaPlayer();
        // This prepared callback, not the syncTTS answer, reveals the result panel and ends the
        // loading that translateAndSync started.
        audioPlayer.setOnPreparedListener(this::onAudioPrepared);
        audioPlayer.setOnCompletionListener(this::onAudioCompleted);
    }

    public final void onAudioPrepared(MediaPlayer mp) {
        // 加载头像
        ImageLoader.getInstance().setImageCircle(getContext(), selectedRecord.getAvatarUrl(), binding.imgAudioHead);
        binding.layoutAudio.setVisibility(View.VISIBLE);
        hideLoading();
        // Duration and current position, both in ms, fill the total and current labels. The bar
        // goes back to 0, but its max is only set when playback starts.
        int duration = audioPlayer.getDuration();
        binding.tvTotalTime.setText(AppUtils.audioTimeConversion(duration));
        int currentPosition = audioPlayer.getCurrentPosition();
        binding.tvNowTime.setText(AppUtils.audioTimeConversion(currentPosition));
        binding.seekBar.setProgress(0);
    }

    public final void onAudioCompleted(MediaPlayer mp) {
        // Puts back the play icon and removes the 20 ms progress loop, which would otherwise keep
        // rescheduling itself after the end.
        binding.imgPlayer.setBackground(getContext().getDrawable(ResourceIds.Mipmap.icon_media_play_circle));
        handler.removeCallbacks(progressRunnable);
    }

    private void initTimbrePlayer() {
        timbrePlayer = new MediaPlayer();
        // Nothing happens on prepare, so a newly selected voice only plays when the user taps it
        // again in onSelectTimbre.
        timbrePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
            }
        });
        timbrePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Lets the grid drop its playing state once the voice sample ends.
                voiceAdapter.setPlayer(false);
            }
        });
    }

    private void clearEditText(View view) {
        hideKeyboard();
        binding.editText.setText("");
    }

    private void showLanguageDialog(View view) {
        hideKeyboard();
        // The dialog is built once and kept. The listener is set again on each opening, after
        // show(), so the shared helper reports back to this fragment.
        if (languageDialog == null) {
            languageDialog = LanguageDialogHelper.getInstance().dialogLanguageSelect(getContext(), false);
        }
        languageDialog.show();
        LanguageDialogHelper.getInstance().setSelectLanguageItemListener(this);
    }

    public final void setupVoiceList() {
        // Five columns per row; after a page-1 load the placeholder takes the first cell.
        binding.recyclerVoice.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.recyclerVoice.setAdapter(voiceAdapter);
    }

    private void setupRefresh() {
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pull-to-refresh is off, so only load-more at the bottom fetches by scrolling; page 1 is
        // reloaded through the label, clone and event paths.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; onSuccess lowers it again if the server answers with
                // a non-zero code.
                pageNum++;
                loadTimbrePage();
            }
        });
    }

    private void onDownloadClick(View view) {
        // A state of -1 from NetworkUtils counts as no connection, and the download is not
        // attempted.
        if (-1 == NetworkUtils.getNetWorkState(getContext())) {
            ToastUtils.showToast(getString(ResourceIds.Strings.tips_no_network));
            return;
        }
        // API 33 and above ask for READ_MEDIA_AUDIO and older versions for WRITE_EXTERNAL_STORAGE.
        // Both branches use the same dialog texts and call startDownload only when everything is
        // granted.
        if (Build.VERSION.SDK_INT >= 33) {
            // 权限申请
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_MEDIA_AUDIO)
                    .onExplainRequestReason((scope, deniedList) -> explainMediaPermission(scope, deniedList))
                    .onForwardToSettings((scope, deniedList) -> forwardMediaSettings(scope, deniedList))
                    .request((allGranted, grantedList, deniedList) -> onMediaPermissionResult(allGranted, grantedList, deniedList));
        } else {
            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason((scope, deniedList) -> explainStoragePermission(scope, deniedList))
                    .onForwardToSettings((scope, deniedList) -> forwardStorageSettings(scope, deniedList))
                    .request((allGranted, grantedList, deniedList) -> onStoragePermissionResult(allGranted, grantedList, deniedList));
        }
    }

    private void explainMediaPermission(ExplainScope scope, List<String> deniedList) {
        // PermissionX calls this after a denial and asks again if the user accepts the reason
        // dialog.
        scope.showRequestReasonDialog(deniedList, getString(ResourceIds.Strings.tips_apply_for_permission1), getString(ResourceIds.Strings.determine), getString(ResourceIds.Strings.cancel));
    }

    private void forwardMediaSettings(ForwardScope scope, List<String> deniedList) {
        // PermissionX calls this when the permission can no longer be requested in-app and offers
        // the system settings page.
        scope.showForwardToSettingsDialog(deniedList, getString(ResourceIds.Strings.tips_apply_for_permission2), getString(ResourceIds.Strings.determine), getString(ResourceIds.Strings.cancel));
    }

    private void onMediaPermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            // 申请通过,执行回调方法
            startDownload();
        } else {
            // 权限被拒绝或取消申请
            ToastUtils.showToast(getString(ResourceIds.Strings.tips_cancel_download_permission));
        }
    }

    public final void explainStoragePermission(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, getString(ResourceIds.Strings.tips_apply_for_permission1), getString(ResourceIds.Strings.determine), getString(ResourceIds.Strings.cancel));
    }

    public final void forwardStorageSettings(ForwardScope scope, List<String> deniedList) {
        scope.showForwardToSettingsDialog(deniedList, getString(ResourceIds.Strings.tips_apply_for_permission2), getString(ResourceIds.Strings.determine), getString(ResourceIds.Strings.cancel));
    }

    public final void onStoragePermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            // 申请通过,执行回调方法
            startDownload();
        } else {
            // 权限被拒绝或取消申请
            ToastUtils.showToast(getString(ResourceIds.Strings.tips_cancel_download_permission));
        }
    }

    /**
     * 开始下载
     */
    private void startDownload() {
        // Uses targetAudioUrl from the last syncTTS answer that carried data.
        DownLoadService.startAction(getContext(), targetAudioUrl, "tts");
    }

    private void onGenerateClick(View v) {
        // The button doubles as the way out of delete mode. In that mode it reads "OK", and a tap
        // only leaves the mode and restores "GO"; nothing is generated.
        if (deleteMode) {
            deleteMode = false;
            voiceAdapter.setDeleteBtn(deleteMode);
            binding.tvGenerate.setText("GO");
        } else {
            // 获取输入框的文本
            String text = binding.editText.getText().toString();
            // Empty text and a missing voice are each rejected with a toast before any request.
            // selectedRecord is null after the placeholder is tapped, after a page-1 load with no
            // records, or after the selected record is deleted.
            if (text.isEmpty()) {
                ToastUtils.showToast(getString(ResourceIds.Strings.tips_not_entered_edit));
                return;
            }
            if (selectedRecord == null) {
                ToastUtils.showToast(getString(ResourceIds.Strings.tips_please_voice));
                return;
            }
            // Both players are paused first, so the old result and the voice preview stop before
            // the new result loads.
            stopMediaPlayer();
            translateAndSync(text);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing, rather than releasing, keeps both players' loaded sources so they can be
        // resumed.
        stopMediaPlayer();
    }

    @Override
    public void onStart() {
        super.onStart();
        //开启EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The players are made with the view, so they go with it.
        audioPlayer.release();
        timbrePlayer.release();
    }

    public final void selectLanguageByCode(String languageCode) {
        // The loop walks the whole list without stopping, so if codes repeat, the last match wins.
        // With no match, the previous selection and label stay as they were.
        for (LanguageEntity language : languageList) {
            if (language.getLanguage_code().equals(languageCode)) {
                selectedLanguage = language;
                // 显示当前选择的语言
                binding.tvLanguage.setText(language.getLanguage_type());
            }
        }
    }

    /**
     * 隐藏键盘
     */
    public final void hideKeyboard() {
        hideSoftInput();
        binding.editText.clearFocus();
    }

    @Override
    public BaseModel setModel() {
        return new ApiModel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CLONE_TIMBRE_CODE as both request and result code marks a return from the clone
        // screen; the list reloads from page 1 and subscribers get LoginEvent(1).
        if (requestCode == CloneTimbreActivity.RESULT_CLONE_TIMBRE_CODE && resultCode == CloneTimbreActivity.RESULT_CLONE_TIMBRE_CODE) {
            pageNum = 1;
            // 刷新数据
            loadTimbrePage();
            // While this fragment is registered, the event also reaches its own onEventMainThread,
            // which reloads page 1 again.
            EventBus.getDefault().post(new LoginEvent(1));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        // Only message 1 triggers a reload. This fragment posts it after a clone return and after
        // a delete.
        if (event.message == 1) {
            pageNum = 1;
            // 刷新数据
            loadTimbrePage();
        }
    }

    /**
     * 选择语种
     */
    @Override
    public void onSelectLanguage(LanguageEntity languageEntity) {
        selectedLanguage = languageEntity;
        // An empty code marks a no-language entry. The label falls back to the choose-language
        // text, but selectedLanguage still holds the entry, so translateAndSync sends the empty
        // code.
        if (languageEntity.getLanguage_code().equals("")) {
            binding.tvLanguage.setText(getText(ResourceIds.Strings.choose_language));
        } else {
            binding.tvLanguage.setText(languageEntity.getLanguage_type());
        }
    }

    private void loadLabels() {
        HashMap<String, Object> oParams = new HashMap<>();
        // Each request binds the presenter to a fresh ApiModel before getData, and the answer
        // comes back through onSuccess under the same path.
        presenter.bind(this, new ApiModel());
        presenter.getData("/api/v1/timbre/label/queryAll", oParams);
    }

    private void loadTimbrePage() {
        // The user id is read again for each request.
        userId = AppUtils.getUserId(getContext());
        HashMap<String, Object> oParams = new HashMap<>();
        oParams.put("pageNum", pageNum);
        // 24 because onSuccess puts a placeholder record at index 0 on page 1, so the first page
        // fills 25 cells: 1 placeholder plus 24 records.
        oParams.put("pageSize", pageSize);
        oParams.put("userId", userId);
        // Picking label 7 sends timbreLabelIds [7], while the id-0 entry sends no filter key at
        // all.
        if (!labelIds.isEmpty()) {
            oParams.put("timbreLabelIds", labelIds);
        }
        presenter.bind(this, new ApiModel());
        presenter.getData("/api/v1/timbre/libaray/mixedPageList", oParams);
    }

    /**
     * 翻译并同步音频
     */
    public final void translateAndSync(String text) {
        userId = AppUtils.getUserId(getContext());
        // Loading stays shown until onAudioPrepared, a non-zero syncTTS code or an answer without
        // data hides it.
        showLoading();
        HashMap<String, Object> oParams = new HashMap<>();
        // visitor is true exactly when SpUtils holds no "uid" key.
        oParams.put("visitor", !SpUtils.contains(getContext(), "uid"));
        oParams.put("text", text);
        oParams.put("timbreNumber", selectedRecord.getTimbreId());
        oParams.put("userId", userId);
        // webLanguage is always "en", whatever the system language. The chosen language goes
        // separately as targetLanguageCode.
        oParams.put("webLanguage", "en");

        if (selectedLanguage != null) {
            oParams.put("targetLanguageCode", selectedLanguage.getLanguage_code());
        }
        presenter.bind(this, new ApiModel());
        presenter.getData("/api/v1/video/translate/syncTTS", oParams);
    }

    /**
     * 音色选择
     */
    @Override
    public void onSelectTimbreScreen(TimbreLabelQueryAllEntity.Data selectTimbre) {
        pageNum = 1;
        labelIds.clear();
        // Label id 0 is the locally added entry, so picking it clears the filter instead of
        // sending 0.
        if (selectTimbre.getLabelId() != 0) {
            labelIds.add(selectTimbre.getLabelId());
        }
        loadTimbrePage();
    }

    /**
     * 音色选择
     */
    @Override
    public void onSelectTimbre(TimbreLibraryMixedPageListEntity.Data.Records selectTimbre, int position) {
        hideKeyboard();
        // Any tap in the grid first pauses the result audio and stops its progress loop.
        if (audioPlayer.isPlaying()) {
            audioPlayer.pause();
            binding.imgPlayer.setBackground(getContext().getDrawable(ResourceIds.Mipmap.icon_media_play_circle));
            handler.removeCallbacks(progressRunnable);
        }
        // Position 0 is the placeholder entry: it clears the selection and opens the clone screen,
        // whose RESULT_CLONE_TIMBRE_CODE result reloads page 1 in onActivityResult.
        if (position == 0) {
            selectedRecord = null;
            stopMediaPlayer();
            CloneTimbreActivity.newInstance(this);
        } else {
            // A second tap on the selected record toggles its preview. Tapping another record only
            // loads its sample and resets the play state, so that voice plays on the next tap.
            if (selectedRecord != null && selectedRecord.equals(selectTimbre)) {
                if (timbrePlayer.isPlaying()) {
                    timbrePlayer.pause();
                    voiceAdapter.setPlayer(false);
                } else {
                    timbrePlayer.start();
                    voiceAdapter.setPlayer(true);
                }
            } else {
                selectedRecord = selectTimbre;
                // 音频路径
                String sourceAudioUrl = selectedRecord.getSourceAudioUrl();
                AppUtils.setMediaPlayerData(timbrePlayer, sourceAudioUrl);
                voiceAdapter.setPlayer(false);
            }
        }
    }

    /**
     * 长按音色进入删除
     */
    @Override
    public void onLongSelectTimbre() {
        // Stops both players, switches the adapter to delete buttons and relabels the button "OK",
        // so the next tap on it leaves the mode.
        stopMediaPlayer();
        deleteMode = true;
        voiceAdapter.setDeleteBtn(deleteMode);
        binding.tvGenerate.setText("OK");
    }

    /**
     * 删除音色
     */
    @Override
    public void onDeleteTimbre(TimbreLibraryMixedPageListEntity.Data.Records selectTimbre, int position) {
        // Remembered so that the delete answer in onSuccess knows which record to remove from the
        // list.
        pendingDeleteRecord = selectTimbre;
        deleteTimbre(selectTimbre.getTimbreId());
    }

    private void deleteTimbre(int timbreId) {
        userId = AppUtils.getUserId(getContext());
        HashMap<String, Object> oParams = new HashMap<>();
        oParams.put("timbreId", timbreId);
        oParams.put("userId", userId);
        presenter.bind(this, new ApiModel());
        presenter.getData("/api/v1/private/timbre/libaray/delete", oParams);
    }

    private void startProgressUpdates() {
        // The bar's max becomes the duration in ms, which lets onProgressChanged pass progress
        // straight to seekTo.
        int duration = audioPlayer.getDuration();
        binding.seekBar.setMax(duration);

        // Each start builds a fresh Handler and runnable and replaces the fields, so later
        // removeCallbacks calls target the newest loop.
        handler = new Handler(Looper.getMainLooper());
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                // The loop reschedules itself every 20 ms even while paused and moves the bar only
                // during playback; only removeCallbacks ends it.
                if (audioPlayer.isPlaying()) {
                    binding.seekBar.setProgress(audioPlayer.getCurrentPosition());
                }
                handler.postDelayed(this, 20);
            }
        };
        handler.post(progressRunnable);
    }

    public final void togglePlayback(View view) {
        if (audioPlayer.isPlaying()) {
            audioPlayer.pause();
            binding.imgPlayer.setBackground(getContext().getDrawable(ResourceIds.Mipmap.icon_media_play_circle));
            handler.removeCallbacks(progressRunnable);
        } else {
            // Starting the result pauses any voice preview, so only one player is heard.
            if (timbrePlayer.isPlaying()) {
                timbrePlayer.pause();
            }
            audioPlayer.start();
            binding.imgPlayer.setBackground(getContext().getDrawable(ResourceIds.Mipmap.icon_media_pause_circle));
            startProgressUpdates();
        }
        // Runs on both play and pause, so the grid always drops its preview-playing state here.
        voiceAdapter.setPlayer(false);
    }

    @Override
    public void onSuccess(String path, Object result) {
        super.onSuccess(path, result);
        switch (path) {
            case "/api/v1/timbre/label/queryAll":
                TimbreLabelQueryAllEntity timbreLabelQueryAllEntity = (TimbreLabelQueryAllEntity) result;
                if (timbreLabelQueryAllEntity.getCode() != 0) return;
                labelList.clear();
                labelList.add(new TimbreLabelQueryAllEntity.Data(0, getString(ResourceIds.Strings.screen_name1), true));
                labelList.addAll(timbreLabelQueryAllEntity.getData());
                screenAdapter.notifyDataSetChanged();
                break;
            case "/api/v1/timbre/libaray/mixedPageList":
                // Stops the footer's loading state before the code check, so it also stops for a
                // failed page.
                binding.refreshLayout.finishLoadMore();

                TimbreLibraryMixedPageListEntity timbreLibraryMixedPageListEntity = (TimbreLibraryMixedPageListEntity) result;
                if (timbreLibraryMixedPageListEntity.getCode() != 0) {
                    // A failed next page is asked for again at the next load-more.
                    if (pageNum > 1) {
                        // Load-more raised pageNum from 2 to 3; a failed page 3 puts it back to 2,
                        // and the next load-more asks for 3 again. A failed page 1 leaves it at 1.
                        pageNum--;
                    }
                    return;
                }

                TimbreLibraryMixedPageListEntity.Data timbreLibraryData = timbreLibraryMixedPageListEntity.getData();

                // Decided by the server's current page, not by pageNum. A page-1 answer clears the
                // list and puts the placeholder back at index 0, which onSelectTimbre treats as
                // the clone entry.
                if (timbreLibraryData.getCurrent() == 1) {
                    timbreRecords.clear();
                    TimbreLibraryMixedPageListEntity.Data.Records records = new TimbreLibraryMixedPageListEntity.Data.Records();
                    records.setCommon(-1);
                    timbreRecords.add(records);
                }

                // With 3 pages and pageNum at 3, load-more is switched off. If the server reports
                // fewer pages than pageNum, pageNum is pulled down to that count.
                if (pageNum >= timbreLibraryData.getPages()) {
                    // 加载完毕
                    binding.refreshLayout.setEnableLoadMore(false);
                    pageNum = timbreLibraryData.getPages();
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }

                // Records are appended after the clear and the placeholder, so the first real
                // record of page 1 sits at index 1.
                timbreRecords.addAll(timbreLibraryMixedPageListEntity.getData().getRecords());
                voiceAdapter.notifyDataSetChanged();
                // Auto-selection happens only on page 1; later pages keep the current selection.
                if (timbreLibraryData.getCurrent() != 1) {
                    return;
                }
                // A size of 2 or more means at least one real record besides the placeholder, so
                // index 1 is selected and its sample loaded but not played. A size of 1 means page
                // 1 was empty, so the selection is cleared and both players are paused.
                if (timbreRecords.size() >= 2) {
                    selectedRecord = timbreRecords.get(1);
                    AppUtils.setMediaPlayerData(timbrePlayer, selectedRecord.getSourceAudioUrl());
                    voiceAdapter.firstSelect();
                    voiceAdapter.setPlayer(false);
                } else {
                    selectedRecord = null;
                    stopMediaPlayer();
                }
                break;
            case "/api/v1/video/translate/syncTTS":
                TranslateSyncTTSEntity translateSyncTTS = (TranslateSyncTTSEntity) result;
                // Hides the loading that translateAndSync showed, since onAudioPrepared will not
                // run for this request.
                if (translateSyncTTS.getCode() != 0) {
                    hideLoading();
                    return;
                }
                if (translateSyncTTS.getData() != null) {
                    TranslateSyncTTSEntity.Data data = translateSyncTTS.getData();
                    // Saved for the download button; the player then loads the same URL, and
                    // loading stays up until onAudioPrepared.
                    targetAudioUrl = data.getTargetAudio();

                    AppUtils.setMediaPlayerData(audioPlayer, data.getTargetAudio());
                    // Expands the app bar and scrolls the content back to its start.
                    binding.appBar.setExpanded(true);
                    binding.nestedScrollView.scrollTo(0, 0);

                } else {
                    hideLoading();
                }
                break;
            case "/api/v1/private/timbre/libaray/delete":
                BaseEntity timbreLibraryDeleteEntity = (BaseEntity) result;
                if (timbreLibraryDeleteEntity.getCode() != 0) {
                    return;
                }
                // pendingDeleteRecord is set only in onDeleteTimbre; without it there is nothing
                // to remove.
                if (pendingDeleteRecord == null) {
                    return;
                }
                // Removed from the list by equals; pageNum and the load-more state are not
                // recomputed here.
                timbreRecords.remove(pendingDeleteRecord);
                voiceAdapter.notifyDataSetChanged();
                // Posts LoginEvent(1), which also reloads page 1 here through onEventMainThread
                // while this fragment is registered.
                EventBus.getDefault().post(new LoginEvent(1));
                ToastUtils.showToast(getString(ResourceIds.Strings.clone_timbre_tips12));
                // If the deleted record was the selected one, the selection is cleared, so
                // generation asks for a new voice.
                if (pendingDeleteRecord.equals(selectedRecord)) {
                    selectedRecord = null;
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only hiding stops playback. The null checks cover calls made before initViews has
        // created the players.
        if (isVisibleToUser || audioPlayer == null || timbrePlayer == null) {
            return;
        }
        stopMediaPlayer();
    }

    public void stopMediaPlayer() {
        // Only a player that is playing is touched, so calling this while both are idle changes
        // nothing.
        if (audioPlayer.isPlaying()) {
            audioPlayer.pause();
            binding.imgPlayer.setBackground(getContext().getDrawable(ResourceIds.Mipmap.icon_media_play_circle));
            handler.removeCallbacks(progressRunnable);
        }
        if (timbrePlayer.isPlaying()) {
            timbrePlayer.pause();
            voiceAdapter.setPlayer(false);
        }
    }
}
