/*
 * Lets the user build a talking-photo video task. The user picks and uploads a photo, then
 * supplies either typed text with a chosen timbre or an audio clip, and submits both to the
 * server. Every server call goes through presenter.getData with an endpoint path, and onSuccess
 * switches on that same path to update the lists, the photo preview or the form. Two MediaPlayers
 * share the screen: one previews the selected timbre and one plays the chosen audio, and the click
 * handlers pause the other one so only one plays. Picked files come back through onActivityResult
 * by request code; audio may be cut to its first minute, and photos are uploaded and then checked
 * by the server.
 */
package app.avatar;

import model.ApiModel;
import model.AppConfig;
import model.BaseModel;
import model.LoginEvent;

import utils.AppUtils;
import utils.ImageLoader;
import utils.Logger;
import utils.NetworkUtils;
import utils.ToastUtils;

import com.permissionx.guolindev.PermissionX;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import storage.FileUtils;
import storage.UploadManager;

import base.BaseFragment;

import app.ui.binding.FragmentAiTalkingPhotoBinding;

import app.speech.adapter.TimbreLibraryAdapter;
import app.speech.adapter.VoiceScreenAdapter;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import com.seldara.speech.R;
import com.seldara.speech.activity.audio.RecordAudioActivity;
import com.seldara.speech.activity.clone_timbre.CloneTimbreActivity;
import com.seldara.speech.entity.AvatarVideoImageCheckEntity;
import com.seldara.speech.entity.BaseEntity;
import com.seldara.speech.entity.LipSyncSubmitEntity;
import com.seldara.speech.entity.TimbreLabelQueryAllEntity;
import com.seldara.speech.entity.TimbreLibraryMixedPageListEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static android.app.Activity.RESULT_OK;

/**
 * Acts as its own listener for both the label row and the timbre grid, so label taps, timbre taps,
 * long presses and delete taps all land in methods of this class.
 */
public class AvatarVideoFragment extends BaseFragment<FragmentAiTalkingPhotoBinding, BaseModel> implements VoiceScreenAdapter.OnVoiceScreenSelectListener, TimbreLibraryAdapter.OnTimbreSelectListener {

    /**
     * Re-read from AppUtils.getUserId before each request that sends it, so it holds whatever id
     * was current at the last such call.
     */
    public String userId;

    /**
     * Starts in text mode. switchInputType changes it, onGenerateClick and submitAvatarVideo
     * branch on it, and it is also sent as the "type" field of the submit request.
     */
    public int inputType = 1;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_AUDIO = 2;

    /**
     * Local file path of the chosen, recorded or trimmed audio. Empty means no audio is chosen,
     * which onGenerateClick rejects in audio mode. audioUrl is the uploaded copy with its query
     * string cut off.
     */
    public String audioPath = "";
    public String audioUrl = "";

    /**
     * The 1-based page of the timbre list last requested. Load-more raises it; label changes,
     * clone results and list events reset it to 1.
     */
    public int pageNum = 1;
    public int pageSize = 24;

    /**
     * Returns a fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static AvatarVideoFragment newInstance() {
        AvatarVideoFragment fragment = new AvatarVideoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    //------ 头像视频 start
    public TimbreLibraryAdapter timbreAdapter;
    /**
     * Backing list for the timbre grid. After a first page loads, index 0 holds a placeholder
     * record with common set to -1 that opens the clone screen, and real timbres start at index 1.
     */
    public List<TimbreLibraryMixedPageListEntity.Data.Records> timbreRecords = new ArrayList<>();
    public VoiceScreenAdapter screenAdapter;
    /**
     * Label row data. After a load, the first entry is a built-in "all" item with id 0, which
     * clears the filter when chosen.
     */
    public List<TimbreLabelQueryAllEntity.Data> timbreLabels = new ArrayList<>();
    /**
     * Holds at most one label id, since onSelectTimbreScreen clears it before adding. When it is
     * empty, the list request sends no label filter.
     */
    public List<Integer> labelIds = new ArrayList<>();

    /**
     * Timbre used for text-mode submits. It is null when the list is empty, when the add
     * placeholder was tapped, or when the selected entry was deleted; onGenerateClick refuses text
     * submits while it is null.
     */
    public TimbreLibraryMixedPageListEntity.Data.Records selectedTimbre = null;

    /**
     * timbrePlayer previews the selected timbre and audioPlayer plays the user's own audio. Both
     * are created in initListeners and released in onDestroyView.
     */
    public MediaPlayer timbrePlayer = null;
    public MediaPlayer audioPlayer = null;

    /**
     * text is copied from the edit box only when generating in text mode. imageUrl is set after a
     * photo uploads and stays set only if the server check passes, so an empty value means no
     * usable photo.
     */
    public String text = "";
    public String imageUrl = "";

    //------ 头像视频 end

    // 点击 “音色库” 单条记录的 “x” 所在的 item 对象
    // 用于删除成功后移除
    public TimbreLibraryMixedPageListEntity.Data.Records timbreToDelete = null;

    @Override
    public FragmentAiTalkingPhotoBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return FragmentAiTalkingPhotoBinding.inflate(layoutInflater, container, false);
    }

    /**
     * Supplies the model for the base fragment; each request below also binds a fresh ApiModel
     * right before it is sent.
     */
    @Override
    public BaseModel setModel() {
        return new ApiModel();
    }

    /**
     * Wires every view listener and builds both media players. The click handlers use the players
     * directly, so the players are created here alongside the listeners that reach them.
     */
    @Override
    public void initListeners() {

        binding.tvTypeText.setOnClickListener(this::onTextTabClick);
        binding.tvTypeAudio.setOnClickListener(this::onAudioTabClick);
        binding.layoutUploadPhoto.setOnClickListener(this::requestImagePermission);

        //------ 输入文字
        this.initTextInput();
        //------ end

        //------ 选择列表
        this.initSelectLists();
        //------ end

        //------ 播放器 - 试听音色
        this.initTimbrePlayer();
        //------ end

        //------ 输入音频
        this.initAudioControls();

        // The audio player's prepared and completion listeners drive the time labels and the play
        // icon of the audio panel.
        this.initAudioPlayer();

        //------ end

        //---- 生成视频 / 退出删除模式
        binding.tvGenerate.setOnClickListener(this::onGenerateClick);
        //---- end

        this.setupRefreshLayout();
    }

    /**
     * Starts the two loads the screen needs; each reply arrives separately in onSuccess under its
     * own endpoint path.
     */
    @Override
    public void initData() {

        this.fetchTimbreLabels();

        this.fetchTimbreList();
    }

    /**
     * Keeps the character counter in step with the edit box; for example, 12 typed characters show
     * "12/500".
     */
    public final void initTextInput() {

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                binding.tvNumber.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // x: 清空文本
        binding.imgEditClear.setOnClickListener(this::onClearTextClick);
    }

    /**
     * Builds the label row as a horizontal list and the timbre library as a 5-column grid. Both
     * adapters wrap the field lists directly, so onSuccess updates them by changing those lists
     * and calling notifyDataSetChanged.
     */
    private void initSelectLists() {

        //--- 音色筛选
        this.screenAdapter = new VoiceScreenAdapter(this.getContext(), this.timbreLabels);

        this.screenAdapter.setSelectVoiceScreenItemListener(this);
        binding.recyclerScreen.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerScreen.setAdapter(this.screenAdapter);

        //--- 音色库
        this.timbreAdapter = new TimbreLibraryAdapter(this.getContext(), this.timbreRecords);

        this.timbreAdapter.setSelectTimbreItemListener(this);
        binding.recyclerVoice.setLayoutManager(new GridLayoutManager(this.getContext(), 5));
        binding.recyclerVoice.setAdapter(this.timbreAdapter);
    }

    //--- 试听音色
    private void initTimbrePlayer() {

        // Created once and reused; each newly selected timbre is loaded into this same player
        // through AppUtils.setMediaPlayerData.
        this.timbrePlayer = new MediaPlayer();

        // 音色播放完，播放按钮切换到未播放图标
        // 手动播放与试听音色互斥
        this.timbrePlayer.setOnPreparedListener(AvatarVideoFragment::onTimbrePrepared);
        this.timbrePlayer.setOnCompletionListener(this::onTimbrePlaybackDone);
    }

    /**
     * Does nothing when a timbre finishes preparing. In this class the timbre player is started
     * only from onSelectTimbre, when the already selected timbre is tapped again.
     */
    public static void onTimbrePrepared(MediaPlayer mediaPlayer) {}

    /**
     * Called when a preview ends, so the grid shows the not-playing icon again.
     */
    public final void onTimbrePlaybackDone(MediaPlayer mediaPlayer) {

        this.timbreAdapter.setPlayer(false);
    }

    /**
     * Hooks up the audio panel: the upload and record buttons, the seek bar, play/pause, delete
     * and the save-path toast.
     */
    public final void initAudioControls() {

        binding.layoutUploadAudio.setOnClickListener(this::onUploadAudioClick);
        binding.layoutRecordAudio.setOnClickListener(this::onRecordAudioClick);

        //---- seekbar 拖动和播放
        binding.seekBar.setProgressDrawable(this.getContext().getDrawable(R.drawable.custom_seekbar_progress));
        binding.seekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {

                // Only user drags seek the player. Progress set by the 20 ms timer reports
                // fromUser as false, so the timer never seeks the stream back to where it already
                // is.
                if(fromUser)
                {
                    AvatarVideoFragment.this.audioPlayer.seekTo(i);
                }

                // The time label follows both drags and timer updates. Progress is in milliseconds
                // because the bar's max is set to the player's duration.
                binding.tvNowTime.setText(AppUtils.audioTimeConversion(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        binding.imgPlayer.setOnClickListener(this::onPlayToggleClick);
        binding.imgDeleteAudio.setOnClickListener(this::onDeleteAudioClick);
        binding.imgDownloadAudio.setOnClickListener(this::onDownloadAudioClick);
    }

    /**
     * Only load-more is used, with pull-to-refresh turned off; each load-more asks for the next
     * page, for example page 2 after page 1.
     */
    private void setupRefreshLayout() {

        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this.getContext()));
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // pageNum is raised before the request, and onSuccess lowers it again if that page
                // fails, so a retry asks for the same page.
                pageNum++;
                fetchTimbreList();
            }
        });
    }

    /**
     * The audio player is prepared through showAudioResult; these listeners update the panel when
     * preparing finishes and when playback ends.
     */
    private void initAudioPlayer() {

        this.audioPlayer = new MediaPlayer();

        this.audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {

                // Hides any loading indicator still showing once the clip is ready to play.
                hideLoading();

                // Duration and position are in milliseconds and are converted for display by
                // AppUtils.audioTimeConversion.
                int duration = AvatarVideoFragment.this.audioPlayer.getDuration();
                binding.tvTotalTime.setText(AppUtils.audioTimeConversion(duration));

                int currentPosition = AvatarVideoFragment.this.audioPlayer.getCurrentPosition();
                binding.tvNowTime.setText(AppUtils.audioTimeConversion(currentPosition));

                // The bar restarts at 0 for each new clip; its max is only set when playback
                // starts, in startProgressUpdates.
                binding.seekBar.setProgress(0);
            }
        });
        this.audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                // At the end of playback the icon returns to play and the progress loop is
                // removed, so it stops reposting itself.
                binding.imgPlayer.setImageDrawable(AvatarVideoFragment.this.getActivity().getDrawable(R.mipmap.icon_media_play));
                AvatarVideoFragment.this.handler.removeCallbacks(AvatarVideoFragment.this.progressRunnable);
            }
        });
    }

    /**
     * Both are created on the first play in startProgressUpdates; every pause path removes
     * progressRunnable from this handler.
     */
    public Handler handler;
    public Runnable progressRunnable;

    /**
     * Sets the bar range to the clip length and starts a main-thread loop that copies the play
     * position into the bar every 20 ms, about 50 updates per second. The runnable reposts itself
     * each time, so it runs until removeCallbacks is called on pause, on completion or in
     * stopMediaPlayer.
     */
    private void startProgressUpdates() {

        int duration = this.audioPlayer.getDuration();
        binding.seekBar.setMax(duration);

        this.handler = new Handler(Looper.getMainLooper());

        this.progressRunnable = new Runnable() {

            @Override
            public void run() {

                // The position is copied only while playing, so a tick that lands after playback
                // stops leaves the bar where it is.
                if (AvatarVideoFragment.this.audioPlayer.isPlaying()) {
                    binding.seekBar.setProgress(AvatarVideoFragment.this.audioPlayer.getCurrentPosition());
                }
                AvatarVideoFragment.this.handler.postDelayed(this, 20);
            }
        };

        this.handler.post(this.progressRunnable);
    }

    /**
     * Both tab handlers delegate to switchInputType.
     */
    private void onTextTabClick(View view) {

        this.switchInputType(TYPE_TEXT);
    }
    private void onAudioTabClick(View view) {

        this.switchInputType(TYPE_AUDIO);
    }

    /**
     * Asks for image read access before opening the picker: READ_MEDIA_IMAGES on API 33 and above,
     * READ_EXTERNAL_STORAGE below. PermissionX shows the explain and go-to-settings dialogs with
     * the same texts in both branches. If access is denied, a toast is shown and the picker stays
     * closed.
     */
    private void requestImagePermission(View view)
    {
        if(Build.VERSION.SDK_INT >= 33)
        {
            PermissionX.init(this)
                    .permissions(
                            "android.permission.READ_MEDIA_IMAGES"
                    )
                    .onExplainRequestReason((explainer, deniedList) -> {

                        explainer.showRequestReasonDialog(
                                deniedList,
                                this.getString(R.string.tips_apply_for_permission1),
                                this.getString(R.string.determine),
                                this.getString(R.string.cancel)
                        );
                    })
                    .onForwardToSettings((forwarder, deniedList) -> {

                        forwarder.showForwardToSettingsDialog(
                                deniedList,
                                this.getString(R.string.tips_apply_for_permission2),
                                this.getString(R.string.determine),
                                this.getString(R.string.cancel)
                        );
                    })
                    .request((allGranted, grantedList, deniedList) -> {

                        if (allGranted)
                        {
                            this.openImagePicker();
                        }
                        else
                        {
                            ToastUtils.showToast(this.getString(R.string.tips_cancel_read_permission));
                        }
                    });
        }
        else
        {
            PermissionX.init(this)
                    .permissions(
                            "android.permission.READ_EXTERNAL_STORAGE"
                    )
                    .onExplainRequestReason((explainer, deniedList) -> {

                        explainer.showRequestReasonDialog(
                                deniedList,
                                this.getString(R.string.tips_apply_for_permission1),
                                this.getString(R.string.determine),
                                this.getString(R.string.cancel)
                        );
                    })
                    .onForwardToSettings((forwarder, deniedList) -> {

                        forwarder.showForwardToSettingsDialog(
                                deniedList,
                                this.getString(R.string.tips_apply_for_permission2),
                                this.getString(R.string.determine),
                                this.getString(R.string.cancel)
                        );
                    })
                    .request((allGranted, grantedList, deniedList) -> {

                        if (allGranted)
                        {
                            this.openImagePicker();
                        }
                        else
                        {
                            ToastUtils.showToast(this.getString(R.string.tips_cancel_read_permission));
                        }
                    });
        }
    }

    /**
     * Serves two roles. While deleteMode is on, it only leaves delete mode; otherwise it validates
     * the form and submits. Text mode needs a photo, non-empty text and a selected timbre, and
     * submits at once. Audio mode needs a photo and an audio path, and first uploads the audio,
     * submitting from the upload callback.
     */
    private void onGenerateClick(View view)
    {
        if(this.deleteMode)
        {
            // 取消删除模式
            this.deleteMode = false;
            this.timbreAdapter.setDeleteBtn(false);

            // "GO" returns when delete mode ends; onLongSelectTimbre sets the label to "OK" while
            // deleting.
            binding.tvGenerate.setText("GO");
        }
        else
        {
            // 提交: 文字, 视频 任务
            if(this.imageUrl.isEmpty())
            {
                ToastUtils.showToast(this.getString(R.string.tips_please_photo));

                return;
            }

            // The photo check comes first, so a missing photo is reported before any text or audio
            // problem.
            if(inputType == TYPE_TEXT)
            {
                // The text is read only here, so later edits do not change a submit that is
                // already in flight.
                this.text = binding.editText.getText().toString();
                if(this.text.isEmpty())
                {
                    ToastUtils.showToast(this.getString(R.string.tips_not_entered_edit));

                    return;
                }

                if(this.selectedTimbre == null)
                {
                    ToastUtils.showToast(this.getString(R.string.tips_please_voice));

                    return;
                }
            }

            if(inputType == TYPE_AUDIO)
            {
                if(this.audioPath.isEmpty())
                {
                    ToastUtils.showToast(this.getString(R.string.tips_please_audio));

                    return;
                }
            }

            // Both players are stopped before the loading overlay, so neither keeps playing during
            // the upload and submit.
            this.stopMediaPlayer();
            showLoading();

            // The user id is read here because uploadAudio builds its storage path from this field
            // and submitAvatarVideo sends it.
            this.userId = AppUtils.getUserId(this.getContext());

            if(inputType == TYPE_TEXT)
            {
                // 提交
                this.submitAvatarVideo();
            }

            if(inputType == TYPE_AUDIO)
            {
                // The submit happens in the upload's onSuccess, after audioUrl is set; an upload
                // failure only hides the loading.
                this.uploadAudio(this.audioPath);
            }
        }
    }

    /**
     * Rejects the tap with a toast when NetworkUtils reports -1. Otherwise it asks for audio read
     * access: READ_MEDIA_AUDIO on API 33 and above, write and read external storage below. The
     * document picker opens only when every requested permission is granted.
     */
    public final void onUploadAudioClick(View view)
    {
        if(NetworkUtils.getNetWorkState(this.getContext()) == -1)
        {
            ToastUtils.showToast(this.getString(R.string.tips_no_network));

            return;
        }

        if(Build.VERSION.SDK_INT >= 33)
        {
            PermissionX.init(this)
                    .permissions(
                            "android.permission.READ_MEDIA_AUDIO"
                    )
                    .onExplainRequestReason((explainer, deniedList) -> {

                        explainer.showRequestReasonDialog(
                                deniedList,
                                this.getString(R.string.tips_apply_for_permission1),
                                this.getString(R.string.determine),
                                this.getString(R.string.cancel)
                        );
                    })
                    .onForwardToSettings((forwarder, deniedList) -> {

                        forwarder.showForwardToSettingsDialog(
                                deniedList,
                                this.getString(R.string.tips_apply_for_permission2),
                                this.getString(R.string.determine),
                                this.getString(R.string.cancel)
                        );
                    })
                    .request((allGranted, grantedList, deniedList) -> {

                        if (allGranted)
                        {
                            this.openAudioPicker();
                        }
                        else
                        {
                            ToastUtils.showToast(this.getString(R.string.tips_cancel_read_permission));
                        }
                    });
        }
        else
        {
            PermissionX.init(this)
                    .permissions(
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"
                    )
                    .onExplainRequestReason((explainer, deniedList) -> {

                        explainer.showRequestReasonDialog(
                                deniedList,
                                this.getString(R.string.tips_apply_for_permission1),
                                this.getString(R.string.determine),
                                this.getString(R.string.cancel)
                        );
                    })
                    .onForwardToSettings((forwarder, deniedList) -> {

                        forwarder.showForwardToSettingsDialog(
                                deniedList,
                                this.getString(R.string.tips_apply_for_permission2),
                                this.getString(R.string.determine),
                                this.getString(R.string.cancel)
                        );
                    })
                    .request((allGranted, grantedList, deniedList) -> {

                        if (allGranted)
                        {
                            this.openAudioPicker();
                        }
                        else
                        {
                            ToastUtils.showToast(this.getString(R.string.tips_cancel_read_permission));
                        }
                    });
        }
    }

    /**
     * The recording result is handled in onActivityResult by the branch for request and result
     * code 10001.
     */
    public final void onRecordAudioClick(View view)
    {
        RecordAudioActivity.newInstance(this,1);
    }

    /**
     * Toggles the user's audio. Pausing resets the icon and stops the progress loop. Starting
     * first releases Jzvd video players and pauses any timbre preview, so only this audio plays,
     * then starts the progress loop. In either case the grid's play icon is reset.
     */
    public final void onPlayToggleClick(View view) {

        Jzvd.releaseAllVideos();

        if (this.audioPlayer.isPlaying()) {
            this.audioPlayer.pause();

            binding.imgPlayer.setImageDrawable(this.getActivity().getDrawable(R.mipmap.icon_media_play));

            this.handler.removeCallbacks(this.progressRunnable);
        }
        else
        {
            if(this.timbrePlayer.isPlaying())
            {
                this.timbrePlayer.pause();
            }

            binding.imgPlayer.setImageDrawable(this.getActivity().getDrawable(R.mipmap.icon_media_pause));

            this.audioPlayer.start();

            this.startProgressUpdates();
        }

        this.timbreAdapter.setPlayer(false);
    }

    /**
     * Stops playback, forgets the local audio path and brings back the upload and record choices.
     * audioUrl is left as is; the next upload overwrites it.
     */
    public final void onDeleteAudioClick(View view)
    {
        this.stopMediaPlayer();
        this.audioPath = "";
        this.showImagePanel(true);
    }

    /**
     * Only shows a toast with the local path; no file is copied here.
     */
    public final void onDownloadAudioClick(View view) {

        ToastUtils.showToast(this.getString(R.string.tips_save_locally) + this.audioPath);
    }

    /**
     * true shows the upload/record choices; false shows the player panel for a chosen clip.
     */
    private void showImagePanel(boolean isShow)
    {
        if(isShow)
        {
            binding.layoutSelectAudio.setVisibility(View.VISIBLE);
            binding.layoutResultAudio.setVisibility(View.GONE);
        }
        else
        {
            binding.layoutSelectAudio.setVisibility(View.GONE);
            binding.layoutResultAudio.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the keyboard and drops focus from the edit box; it is called before tab switches, text
     * clears and timbre taps.
     */
    private void resetInputFocus()
    {
        // 取消输入
        this.hideSoftInput();
        binding.editText.clearFocus();
    }

    /**
     * Stores the new type and restyles the tabs. The timbre grid shows only in text mode, since
     * audio submits send no timbre. Values other than TYPE_TEXT and TYPE_AUDIO are stored but
     * change nothing on screen.
     */
    public final void switchInputType(int inputType)
    {
        this.resetInputFocus();

        this.inputType = inputType;
        if(this.inputType == TYPE_TEXT)
        {
            binding.tvTypeText.setTextColor(this.getContext().getColor(R.color.color_A38EFF));
            binding.tvTypeText.setBackground(this.getContext().getDrawable(R.drawable.shape_2a2544_all_15_line));

            binding.tvTypeAudio.setTextColor(this.getContext().getColor(R.color.white));
            binding.tvTypeAudio.setBackground(this.getContext().getDrawable(R.drawable.shape_2a2544_all_15));

            binding.layoutText.setVisibility(View.VISIBLE);
            binding.layoutAudio.setVisibility(View.GONE);

            binding.layoutVoice.setVisibility(View.VISIBLE);

            return;
        }

        if(this.inputType == TYPE_AUDIO)
        {
            binding.tvTypeText.setTextColor(this.getContext().getColor(R.color.white));
            binding.tvTypeText.setBackground(this.getContext().getDrawable(R.drawable.shape_2a2544_all_15));

            binding.tvTypeAudio.setTextColor(this.getContext().getColor(R.color.color_A38EFF));
            binding.tvTypeAudio.setBackground(this.getContext().getDrawable(R.drawable.shape_2a2544_all_15_line));

            binding.layoutText.setVisibility(View.GONE);
            binding.layoutAudio.setVisibility(View.VISIBLE);

            binding.layoutVoice.setVisibility(View.GONE);

            return;
        }
    }

    /**
     * Clearing the text also resets the counter to "0/500" through the text watcher.
     */
    public final void onClearTextClick(View view)
    {
        this.resetInputFocus();

        binding.editText.setText("");
    }

    /**
     * Opens the system document picker for any audio type. The pick returns with request code 1,
     * where the extension and length are checked.
     */
    private void openAudioPicker() {

        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // 允许的MIME类型，支持多种音频格式
        intent.setType("audio/*");

        startActivityForResult(Intent.createChooser(intent, "选择音频文件"), 1);
    }

    /**
     * Callback of the async trim started in onActivityResult. On success, the clip is taken from
     * the output path that AppUtils.getInterceptOutputFilePath derives from the source file name,
     * and it is shown like an untrimmed pick. On failure, loading is hidden on the UI thread and
     * audioPath keeps its earlier value.
     */
    public final void onAudioTrimmed(File srcFile, FFmpegSession session) {
        if (ReturnCode.isSuccess(session.getReturnCode())) {
            Logger.log("Async command execution completed successfully.");

            this.audioPath = AppUtils.getInterceptOutputFilePath(this.getActivity(), srcFile.getName());

            this.onAudioReady(this.audioPath);

        } else {
            this.getActivity().runOnUiThread(this::hideLoadingAfterConvert);
        }
    }

    public final void hideLoadingAfterConvert() {
        this.hideLoading();
    }

    /**
     * Hides loading, then posts the panel switch and player setup to the UI thread, since it is
     * also reached from the trim callback.
     */
    private void onAudioReady(String audioPath) {

        this.hideLoading();

        this.getActivity().runOnUiThread(() -> {

            this.showAudioResult(audioPath);
        });
    }

    /**
     * Switches to the player panel and loads the clip; the player's prepared listener then fills
     * in the time labels.
     */
    public final void showAudioResult(String audioPath)
    {
        this.showImagePanel(false);

        AppUtils.setMediaPlayerData(this.audioPlayer, audioPath);
    }

    // 选择图片
    public final void openImagePicker() {
        // The pick returns with request code 2 to onActivityResult, which uploads the image.
        Intent pickPhoto = new Intent(Intent.ACTION_PICK);
        pickPhoto.setType("image/*");
        startActivityForResult(Intent.createChooser(pickPhoto, "Select Picture"), 2);
    }

    /**
     * Uploads the picked image to the storage path that AppUtils.getUploadCosPath builds for this
     * user, then asks the server to check it. Loading stays visible across both steps and is
     * hidden by the check reply or by an upload failure.
     */
    public final void uploadImage(String imagePath)
    {
        this.userId = AppUtils.getUserId(this.getContext());

        UploadManager.getInstance().uploadSrcPath(this.getContext(), imagePath, AppConfig.VIITOR_VIDEO_BUCKET_NAME, AppUtils.getUploadCosPath(this.userId, false), new UploadManager.UploadCallback() {
            @Override
            public void onProgress(long progress, long max) {}

            @Override
            public void onSuccess(String url) {

                // The query string is cut off, so "photo.jpg?sig=abc" becomes "photo.jpg", and
                // that bare URL is what the check and the submit send.
                AvatarVideoFragment.this.imageUrl = url.split("\\?")[0];

                AvatarVideoFragment.this.checkAvatarImage();
            }

            @Override
            public void onFail() {

                AvatarVideoFragment.this.hideLoading();
            }
        });
    }

    /**
     * Relies on userId having been set by onGenerateClick just before. On success it strips the
     * query string the same way uploadImage does, then submits.
     */
    private void uploadAudio(String audioPath)
    {
        UploadManager.getInstance().uploadSrcPath(this.getContext(), audioPath, AppConfig.VIITOR_VIDEO_BUCKET_NAME, AppUtils.getUploadCosPath(this.userId, false), new UploadManager.UploadCallback() {
            @Override
            public void onProgress(long progress, long max) {}

            @Override
            public void onSuccess(String url) {

                AvatarVideoFragment.this.audioUrl = url.split("\\?")[0];

                AvatarVideoFragment.this.submitAvatarVideo();
            }

            @Override
            public void onFail() {

                AvatarVideoFragment.this.hideLoading();
            }
        });
    }

    //------ 接口调用
    //--- 音色分类
    private void fetchTimbreLabels()
    {
        // Loads every label with no parameters; the reply fills the label row in onSuccess.
        HashMap<String, Object> params_timbreLabelQueryAll = new HashMap<>();

        presenter.bind(this, new ApiModel());
        presenter.getData("/api/v1/timbre/label/queryAll", params_timbreLabelQueryAll);
    }

    //--- 音色库列表
    private void fetchTimbreList()
    {
        // Requests page pageNum of the list for this user, filtered by labelIds when a label is
        // chosen. A reply whose current page is 1 replaces the grid; later pages append to it.
        this.userId = AppUtils.getUserId(this.getContext());

        HashMap<String, Object> params_timbreLibMixedList = new HashMap<>();

        // Worked example: every page asks for 24 records, so each page starts where the last one
        // ended. With the "add timbre" placeholder added on the first page, the 5-column grid
        // shows 25 cells, five full rows.
        params_timbreLibMixedList.put("pageNum", this.pageNum);
        params_timbreLibMixedList.put("pageSize", this.pageSize);
        params_timbreLibMixedList.put("userId", this.userId);

        if(!this.labelIds.isEmpty())
        {
            // Sent only when a label is chosen; the "all" item leaves labelIds empty.
            params_timbreLibMixedList.put("timbreLabelIds", this.labelIds);
        }

        presenter.bind(this, new ApiModel());
        presenter.getData("/api/v1/timbre/libaray/mixedPageList", params_timbreLibMixedList);
    }

    /**
     * Sends the uploaded image URL for the server check; the reply decides whether imageUrl is
     * kept.
     */
    public final void checkAvatarImage()
    {
        HashMap<String, Object> params_avatarVideoCheck = new HashMap<>();

        this.userId = AppUtils.getUserId(this.getContext());

        params_avatarVideoCheck.put("userId", this.userId);
        params_avatarVideoCheck.put("imageUrl", this.imageUrl);

        presenter.bind(this, new ApiModel());
        presenter.getData("/api/v1/avatarVideo/imageCheck", params_avatarVideoCheck);
    }

    /**
     * Builds the submit body: type always, text and timbre id in text mode, the uploaded audio URL
     * in audio mode, then the shared fields. In text mode selectedTimbre is non-null, because
     * onGenerateClick checks it first.
     */
    public final void submitAvatarVideo()
    {
        HashMap<String, Object> params_avatarVideoSubmit = new HashMap<>();

        // 文字
        params_avatarVideoSubmit.put("type", this.inputType);
        if(this.inputType == TYPE_TEXT)
        {
            params_avatarVideoSubmit.put("text", this.text);
            params_avatarVideoSubmit.put("timbreNumber", this.selectedTimbre.getTimbreId());
        }

        // 音频
        if(this.inputType == TYPE_AUDIO)
        {
            params_avatarVideoSubmit.put("url", this.audioUrl);
        }

        // 公共参数
        params_avatarVideoSubmit.put("taskType", 5); // 类型固定为5
        params_avatarVideoSubmit.put("imageUrl", this.imageUrl);
        params_avatarVideoSubmit.put("userId", this.userId);

        presenter.bind(this, new ApiModel());
        presenter.getData("/api/v1/avatarVideo/submit", params_avatarVideoSubmit);
    }

    /**
     * Routes each reply by the endpoint path given to presenter.getData; paths not listed fall to
     * the default case and are ignored.
     */
    @Override
    public void onSuccess(String url, Object entity)
    {
        super.onSuccess(url, entity);

        switch (url)
        {
            case "/api/v1/timbre/label/queryAll":
            {
                TimbreLabelQueryAllEntity timbreLabelQueryAllEntity = (TimbreLabelQueryAllEntity)entity;
                if(timbreLabelQueryAllEntity.getCode() != 0)
                {
                    return;
                }

                this.timbreLabels.clear();
                // The label row always starts with an "all" item, with id 0 and marked selected,
                // ahead of the server's labels.
                this.timbreLabels.add(new TimbreLabelQueryAllEntity.Data(0, this.getString(R.string.screen_name1), true));
                this.timbreLabels.addAll(timbreLabelQueryAllEntity.getData());
                this.screenAdapter.notifyDataSetChanged();
                break;
            }
            case "/api/v1/timbre/libaray/mixedPageList":
            {
                // Load-more is finished before the code check, so the footer stops its loading
                // state even when a page fails.
                binding.refreshLayout.finishLoadMore();

                TimbreLibraryMixedPageListEntity timbreLibraryMixedPageListEntity = (TimbreLibraryMixedPageListEntity)entity;
                if(timbreLibraryMixedPageListEntity.getCode() != 0)
                {
                    // A failed next page is asked for again at the next load-more.
                    if(this.pageNum > 1)
                    {
                        this.pageNum--;
                    }
                    return;
                }

                TimbreLibraryMixedPageListEntity.Data data = timbreLibraryMixedPageListEntity.getData();
                // Whether to replace or append is decided by the page the server reports, not by
                // pageNum.
                if(data.getCurrent() == 1)
                {
                    // 第一页，清除之前数据
                    this.timbreRecords.clear();

                    // 音色库增加 “添加音色” 按钮
                    TimbreLibraryMixedPageListEntity.Data.Records commonRecords = new TimbreLibraryMixedPageListEntity.Data.Records();
                    commonRecords.setCommon(-1);
                    this.timbreRecords.add(commonRecords);
                }

                // For example, with 3 pages, reaching page 3 turns load-more off, and a pageNum
                // past the last page is pulled back to it.
                if(this.pageNum >= data.getPages())
                {
                    binding.refreshLayout.setEnableLoadMore(false);

                    this.pageNum = data.getPages();
                }
                else
                {
                    binding.refreshLayout.setEnableLoadMore(true);
                }

                // Records are appended after the placeholder, so on page 1 the first real timbre
                // sits at index 1.
                this.timbreRecords.addAll(timbreLibraryMixedPageListEntity.getData().getRecords());

                this.timbreAdapter.notifyDataSetChanged();

                if(data.getCurrent() == 1)
                {
                    // Size 2 or more means at least one real timbre besides the placeholder. With
                    // only the placeholder, no timbre is selected and playback stops.
                    if(this.timbreRecords.size() >= 2) // 有数据
                    {
                        // 默认选中第一个音色
                        // 刷新列表后，选中第一个音色
                        this.selectedTimbre = this.timbreRecords.get(1);
                        // The first timbre is loaded for preview but not started; the grid is told
                        // it is selected and not playing.
                        AppUtils.setMediaPlayerData(this.timbrePlayer, this.selectedTimbre.getSourceAudioUrl());
                        this.timbreAdapter.firstSelect();

                        this.timbreAdapter.setPlayer(false);
                    }
                    else
                    {
                        // 数据为空
                        this.selectedTimbre = null;

                        this.stopMediaPlayer();
                    }
                }

                break;
            }
            case "/api/v1/private/timbre/libaray/delete":
            {
                BaseEntity baseEntity = (BaseEntity)entity;
                if(baseEntity.getCode() != 0)
                {
                    return;
                }

                // Without a stored target there is nothing to remove locally.
                if(this.timbreToDelete == null)
                {
                    return;
                }

                // The stored record is removed by equals, not by position.
                this.timbreRecords.remove(this.timbreToDelete);
                this.timbreAdapter.notifyDataSetChanged();

                // 发出事件 -- 音色列表更新
                EventBus.getDefault().post(new LoginEvent(1));

                // This fragment is registered while started, so the LoginEvent(1) posted above
                // also reaches its own onEventMainThread, which reloads the list from page 1.
                ToastUtils.showToast(this.getString(R.string.clone_timbre_tips12));

                // A deleted selection is cleared, so a text submit cannot use it.
                if(this.timbreToDelete.equals(this.selectedTimbre))
                {
                    this.selectedTimbre = null;
                }

                break;
            }
            case "/api/v1/avatarVideo/imageCheck":
            {
                // Ends the loading started when the photo was picked.
                this.hideLoading();

                AvatarVideoImageCheckEntity avatarVideoImageCheckEntity = (AvatarVideoImageCheckEntity)entity;
                // A failed check drops the photo the same way as a rejected one.
                if(avatarVideoImageCheckEntity.getCode() != 0)
                {
                    this.imageUrl = "";
                    binding.imgPhoto.setVisibility(View.GONE);

                    return;
                }

                AvatarVideoImageCheckEntity.Data data = avatarVideoImageCheckEntity.getData();
                // A request that succeeds can still reject the photo; the error code is shown
                // through ToastUtils.showErrorMsg.
                if(data.getErrorCode() != 0)
                {
                    ToastUtils.showErrorMsg(this.getContext(), data.getErrorCode(), "");

                    this.imageUrl = "";
                    binding.imgPhoto.setVisibility(View.GONE);

                    return;
                }

                // Only a passed check shows the photo, loaded from the uploaded URL with rounded
                // corners.
                binding.imgPhoto.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().setImageCustomRoundedCorners(this.getContext(), this.imageUrl, 1, binding.imgPhoto);
                break;
            }
            case "/api/v1/avatarVideo/submit":
            {
                // A successful submit resets the input used for that task, the photo included, and
                // hides the photo preview.
                this.hideLoading();

                LipSyncSubmitEntity lipSyncSubmitEntity = (LipSyncSubmitEntity)entity;
                if(lipSyncSubmitEntity.getCode() != 0)
                {
                    return;
                }

                ToastUtils.showToast(this.getString(R.string.video_submit_tips));

                // Text mode only clears the box; the chosen timbre stays selected for the next
                // task.
                if(this.inputType == TYPE_TEXT)
                {
                    binding.editText.setText("");
                }
                else if(this.inputType == TYPE_AUDIO)
                {
                    binding.layoutSelectAudio.setVisibility(View.VISIBLE);
                    binding.layoutResultAudio.setVisibility(View.GONE);

                    // The timbre grid is hidden again here, as switchInputType does for audio
                    // mode.
                    binding.layoutVoice.setVisibility(View.GONE);

                    this.audioPath = "";
                }

                this.imageUrl = "";
                binding.imgPhoto.setVisibility(View.GONE);

                break;
            }
            default:
            {
                break;
            }
        }
    }

    // 克隆音色、选择音频、录音、选择图片的返回回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        // Results are told apart by request code: the clone screen, 1 for the audio picker, 10001
        // for the recorder and 2 for the image picker.
        super.onActivityResult(requestCode, resultCode, data);

        // This branch requires both the request code and the result code to be
        // RESULT_CLONE_TIMBRE_CODE. Any other result from that screen is ignored.
        if (requestCode == CloneTimbreActivity.RESULT_CLONE_TIMBRE_CODE && resultCode == CloneTimbreActivity.RESULT_CLONE_TIMBRE_CODE) {

            // 克隆成功
            // 刷新音色库列表
            this.pageNum = 1;
            // Reloading from page 1 replaces the grid and reselects its first timbre.
            this.fetchTimbreList();

            // 通知音色列表更新
            EventBus.getDefault().post(new LoginEvent(1));
        }
        else if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {

                Uri uri = data.getData();
                if (uri != null) {
                    // Only the size column is queried, and below only its presence is checked; the
                    // file itself is reached through the path from FileUtils.getAbsPathFromUri.
                    Cursor cursor = this.getActivity().getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);

                    try {
                        if (cursor != null && cursor.moveToFirst()) {

                            // 文件大小列的索引
                            int fileSize = cursor.getColumnIndex(OpenableColumns.SIZE);

                            if (fileSize >= 0) {

                                // 将 URI 转换为路径
                                String audioPath = FileUtils.getAbsPathFromUri(this.getContext(), uri);

                                File audioFile = new File(audioPath);

                                String audioType = FileUtils.getFileExtension(audioFile);

                                // Only these nine extensions pass. Any other type ends with a
                                // toast, and the finally block still closes the cursor.
                                if(!audioType.equals("wav") &&
                                        !audioType.equals("mp3") &&
                                        !audioType.equals("aac") &&
                                        !audioType.equals("amr") &&
                                        !audioType.equals("3gp") &&
                                        !audioType.equals("m4a") &&
                                        !audioType.equals("wma") &&
                                        !audioType.equals("ogg") &&
                                        !audioType.equals("ape"))
                                {
                                    ToastUtils.showToast(this.getString(R.string.tips_file_format));
                                    return;
                                }

                                // 音频时长超过 60 秒，截取前60秒
                                long audioDuration = FileUtils.getMediaDataTime(audioPath);

                                // Loading is shown before the length branch, so both paths hide it
                                // later, through onAudioTrimmed or onAudioReady.
                                this.showLoading();

                                // For example, a 75 second clip is cut asynchronously to the span
                                // from 00:00:00 to 00:01:00, while a 60 second clip is used whole.
                                if(audioDuration > 60)
                                {
                                    AppUtils.getMediaIntercept(this.getActivity(), true, audioPath, audioFile, "00:00:00", "00:01:00", (session) -> {

                                        this.onAudioTrimmed(audioFile, session);
                                    });

                                    return;
                                }

                                // A clip that is short enough is used in place, at its original
                                // path.
                                this.audioPath = audioPath;
                                this.onAudioReady(audioPath);

                            }
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            }
        }
        else if (requestCode == 10001 && resultCode == 10001) { // 音频录音输入
            // Recorder audio path
            this.audioPath = data.getStringExtra("local_file");
            // Unlike a picked file, a recorded clip skips the format and length checks.
            this.onAudioReady(this.audioPath);
        }
        else if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null) {

                // 获取图片的 Uri
                Uri imageUri = data.getData();

                // 将 Uri 转换为图片的绝对路径
                String imagePath = FileUtils.getAbsPathFromUri(this.getContext(), imageUri);

                // Loading covers the upload and the server check that follows it.
                this.showLoading();
                this.uploadImage(imagePath);
            }
        }
    }

    // --- "音色库" 点击音色 "x" 删除
    // --- 传递: 要删除的音色信息
    @Override
    public void onDeleteTimbre(TimbreLibraryMixedPageListEntity.Data.Records deleteTimbreItem, int removePosition) {

        // 先存储, 成功后移除
        this.timbreToDelete = deleteTimbreItem;

        // 调用删除接口
        this.deleteTimbre(deleteTimbreItem.getTimbreId());
    }

    // 收到音色列表更新事件时刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {

        // Only message 1 triggers a reload; other LoginEvent values are ignored here.
        if(event.message == 1)
        {
            this.pageNum = 1;
            this.fetchTimbreList();
        }
    }

    /**
     * Sends the delete for one timbre id; the grid is updated only when the reply succeeds, in
     * onSuccess.
     */
    private void deleteTimbre(int timbreId)
    {
        this.userId = AppUtils.getUserId(this.getContext());

        HashMap<String, Object> params_timbreLibaryDelete = new HashMap<>();
        params_timbreLibaryDelete.put("timbreId", timbreId);

        params_timbreLibaryDelete.put("userId", this.userId);

        presenter.bind(this, new ApiModel());
        presenter.getData("/api/v1/private/timbre/libaray/delete", params_timbreLibaryDelete);
    }

    //------end 音色列表 删除音色
    //只要判断到当前的上下文环境失活了就可以释放资源
    @Override
    public void onStop() {
        super.onStop();

        // Paired with the registration in onStart, so events are received only while the fragment
        // is started.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The players are made with the view, so they go with it.
        this.timbrePlayer.release();
        this.audioPlayer.release();
    }

    @Override
    public void onStart() {
        super.onStart();

        EventBus.getDefault().register(this);
    }

    /**
     * A long press pauses both players and makes the grid show delete buttons. The generate button
     * shows "OK", and its next tap leaves delete mode instead of submitting.
     */
    @Override
    public void onLongSelectTimbre() {

        // 进入删除模式
        this.stopMediaPlayer();

        this.deleteMode = true;
        this.timbreAdapter.setDeleteBtn(true);

        binding.tvGenerate.setText("OK");
    }

    /**
     * True while the grid shows delete buttons; read by onGenerateClick.
     */
    public boolean deleteMode = false;

    /**
     * Picking a label restarts paging at 1 and filters by that single label, or by none for the
     * "all" item.
     */
    @Override
    public void onSelectTimbreScreen(TimbreLabelQueryAllEntity.Data timbreScreenData) {

        this.pageNum = 1;
        this.labelIds.clear();

        // 显示全部(0)时，不加入过滤
        if(timbreScreenData.getLabelId() != 0) {

            this.labelIds.add(timbreScreenData.getLabelId());
        }
        this.fetchTimbreList();
    }

    //region 音色列表选中播放音频

    @Override
    public void onSelectTimbre(TimbreLibraryMixedPageListEntity.Data.Records selectTimbreItem, int selectTimbrePosition) {

        // Any timbre tap first hides the keyboard, releases Jzvd videos and pauses the user's
        // audio.
        this.resetInputFocus();
        Jzvd.releaseAllVideos();

        if(this.audioPlayer.isPlaying())
        {
            this.audioPlayer.pause();

            binding.imgPlayer.setImageDrawable(this.getActivity().getDrawable(R.mipmap.icon_media_play));

            this.handler.removeCallbacks(this.progressRunnable);
        }

        // Position 0 is the placeholder added on page 1, so tapping it opens the clone screen
        // instead of selecting.
        if(selectTimbrePosition == 0)
        {
            // 添加音色
            this.selectedTimbre = null;

            this.stopMediaPlayer();
            CloneTimbreActivity.newInstance(this);

            return;
        }

        // 选中相同的
        if(this.selectedTimbre != null && this.selectedTimbre.equals(selectTimbreItem))
        {
            // Tapping the selected timbre again toggles its preview.
            if(this.timbrePlayer.isPlaying())
            {
                this.timbrePlayer.pause();

                this.timbreAdapter.setPlayer(false);
            }
            else
            {
                this.timbrePlayer.start();

                this.timbreAdapter.setPlayer(true);
            }

            return;
        }

        // 选中不同的
        this.selectedTimbre = selectTimbreItem;

        // A different timbre is only loaded, not started; a second tap on it plays it.
        AppUtils.setMediaPlayerData(this.timbrePlayer, this.selectedTimbre.getSourceAudioUrl());

        this.timbreAdapter.setPlayer(false);
    }

    //endregion 音色列表选中播放音频

    public void stopMediaPlayer()
    {
        // Pauses whichever player is running and resets its icon. Pausing keeps the position, so
        // the user's audio resumes where it stopped.
        if(this.audioPlayer.isPlaying())
        {
            this.audioPlayer.pause();

            binding.imgPlayer.setImageDrawable(this.getActivity().getDrawable(R.mipmap.icon_media_play));

            this.handler.removeCallbacks(this.progressRunnable);
        }

        if(this.timbrePlayer.isPlaying())
        {
            this.timbrePlayer.pause();

            this.timbreAdapter.setPlayer(false);
        }
    }
}
