/*
 * Records a voice clip through the shared AudioRecorder instance and hands the file on. Launchers
 * pass a source type and a time type. initData turns the time type into a maximum and minimum
 * length and gives the maximum to the recorder. initViews builds a timestamped output path and
 * registers this activity as the recorder's callback. A tap asks for permissions and starts the
 * recorder, or stops it. The startRecord callback runs a one-second timer that counts
 * elapsedSeconds, and the stopRecord callback checks that count against minSeconds before opening
 * the next screen or returning the path to the caller.
 */
package com.seldara.speech.activity.audio;

import model.ApiModel;
import model.BaseModel;

import utils.AppUtils;
import utils.Logger;
import utils.NetworkUtils;
import utils.ToastUtils;

import recorder.AudioRecorder;

import com.permissionx.guolindev.PermissionX;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import base.BaseActivity;
import app.ui.binding.RecordAudioBinding;

import com.seldara.speech.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RecordAudioActivity extends BaseActivity<RecordAudioBinding, BaseModel> implements AudioRecorder.RecordCallback {


    /**
     * Taken from the "type" extra. Source 0, also the value when no extra is given, passes the
     * take to the next screen; any other value returns it to the caller.
     */
    public int recordSource;
    public String filePath;
    /**
     * Decides whether a tap starts or stops recording, and whether onDestroy must stop the
     * recorder.
     */
    public boolean recording = false;

    /**
     * 录音的最长时间和最短时间（秒），
     * 录制时间小于最短时间就不可以进行进一步操作，
     * 大于等于最短时间可以进入下一步操作
     */
    public int maxSeconds = 60;
    public int minSeconds = 0;
    /**
     * Whole seconds counted by the display timer, compared with minSeconds when recording stops.
     */
    public int elapsedSeconds = 0;

    public Timer timer;

    public static void newInstance(Fragment fragment, int type) {
        Intent intent = new Intent(fragment.getActivity(), RecordAudioActivity.class);
        intent.putExtra("type", type);
        // Request code 10001. stopRecord answers with result code 10001 rather than RESULT_OK, so
        // the caller has to match on that value.
        fragment.startActivityForResult(intent, 10001);
    }


    /**
     * Passes no extras, so recordSource and the time type both read as 0.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, RecordAudioActivity.class);
        context.startActivity(intent);
    }


    public static void newInstance(Activity activity, int type, int timeType) {
        Intent intent = new Intent(activity, RecordAudioActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("time_type", timeType);
        activity.startActivityForResult(intent, 10001);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        recordSource = intent.getIntExtra("type", 0);
        int timeType = intent.getIntExtra("time_type", 0);
        // Time type 0 allows up to 60 s with no minimum, and type 1 allows 5 to 20 s. Any other
        // value keeps the field defaults of 60 and 0 and leaves the tip text unchanged.
        if (timeType == 0) {
            maxSeconds = 60;
            minSeconds = 0;
            binding.tvTimeTips.setText(R.string.audio_tips4);
        } else if (timeType == 1) {
            maxSeconds = 20;
            minSeconds = 5;
            binding.tvTimeTips.setText(R.string.clone_timbre_tips2);
        }
        // The recorder is a shared instance, so the cap is set again each time this screen opens.
        AudioRecorder.getInstance().setMaxDurSeconds(maxSeconds);
    }

    /**
     * 获取ViewBinding对象
     */
    @Override
    public RecordAudioBinding getViewBinding() {
        return RecordAudioBinding.inflate(LayoutInflater.from(this));
    }

    public final void explainPermissionRequest(ExplainScope explainer, List<String> permissions) {
        explainer.showRequestReasonDialog(permissions,
                getString(R.string.tips_apply_for_permission1),
                getString(R.string.determine), getString(R.string.cancel));
    }

    public final void forwardToPermissionSettings(ForwardScope forwarder, List<String> permissions) {
        forwarder.showForwardToSettingsDialog(permissions,
                getString(R.string.tips_apply_for_permission2),
                getString(R.string.determine), getString(R.string.cancel));
    }

    public final void onPermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            // Set before starting so that the next tap takes the stop branch.
            recording = true;
            AudioRecorder.getInstance().startRecord();
        } else {
            ToastUtils.showToast(getString(R.string.tips_cancel_record_permission));
        }
    }


    /**
     * 录音
     */
    public final void toggleRecording() {
        // The check comes before both branches, so while offline a tap neither starts nor stops a
        // recording.
        if (NetworkUtils.getNetWorkState(this) == -1) {
            ToastUtils.showToast(getString(R.string.tips_no_network));
            return;
        }
        if (!recording) {
            // Android 13 and later grants no storage permission to this target; the take is
            // written under getExternalFilesDir, so the microphone alone is asked for there.
            PermissionX.init(this)
                    .permissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            ? new String[]{Manifest.permission.RECORD_AUDIO}
                            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO})
                    .onExplainRequestReason((explainer, permissions) -> explainPermissionRequest(explainer, permissions))
                    .onForwardToSettings((forwarder, permissions) -> forwardToPermissionSettings(forwarder, permissions))
                    .request((allGranted, grantedList, deniedList) -> onPermissionResult(allGranted, grantedList, deniedList));
        } else {
            recording = false;
            AudioRecorder.getInstance().stopRecord();
        }
    }


    @Override
    public BaseModel setModel() {
        return new ApiModel();
    }


    @Override
    public void startBroad(boolean isBroadAudio) {

    }

    @Override
    public void startRecord(boolean isRecordAudio, String filePath) {
        // When the recorder reports no recording, the button image and the timer stay as they
        // were.
        if (isRecordAudio) {
            binding.tvRecordTime.setVisibility(View.VISIBLE);
            binding.imgRecordAudio.setBackground(getDrawable(R.mipmap.icon_record_audio_pause));
            // times holds milliseconds for the display and elapsedSeconds the whole seconds shown;
            // the one-element array lets the anonymous task change a local value.
            final int[] times = {0};
            elapsedSeconds = 0;
            timer = new Timer();
            // The first tick runs at once, so the label shows zero and elapsedSeconds is 0;
            // recording for 4.5 s gives ticks at 0 to 4 s and elapsedSeconds 4.
            timer.schedule(new TimerTask() {
                private void updateRecordTime() {
                    binding.tvRecordTime.setText(AppUtils.audioTimeConversion(times[0]));
                    elapsedSeconds = times[0] / 1000;
                    times[0] += 1000;
                }

                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, and views may only be changed on
                    // the UI thread.
                    runOnUiThread(() -> updateRecordTime());
                }


            }, 0L, 1000L);
        }
    }


    @Override
    public void listenVolume(double db) {

    }

    @Override
    public void stopRecord() {
        // Also reached when the recorder stops by itself at the maximum, so the next tap starts anew.
        recording = false;
        binding.imgRecordAudio.setBackground(getDrawable(R.mipmap.icon_record_audio_play));
        // Cancelling the timer freezes elapsedSeconds at its last tick.
        timer.cancel();
        timer = null;
        // Stopped from onDestroy: the screen is gone, so nothing is opened or returned.
        if (isDestroyed()) {
            return;
        }
        // With time type 1, a 4.5 s take gives 4, which is below 5. The toast is shown, the label
        // keeps its last time, and the screen stays open for another try.
        if (elapsedSeconds < minSeconds) {
            ToastUtils.showToast("录制时间不够");
        } else {
            // Source 0 opens the next screen with the file and keeps this one open. Any other
            // source returns the path under "local_file" and closes.
            if (recordSource == 0) {
                AudioSTSActivity.newInstance(this, 2, filePath);
            } else {
                Intent intent = new Intent();
                intent.putExtra("local_file", filePath);
                setResult(10001, intent);
                finish();
            }
            // Reset only after an accepted take, so the label is hidden until the next recording
            // starts.
            binding.tvRecordTime.setText(AppUtils.audioTimeConversion(0));
            binding.tvRecordTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void broadFinish() {

    }

    /**
     * 控件的点击事件设置在这里
     */
    @Override
    @SuppressLint("SimpleDateFormat")
    public void initViews() {
        super.initViews();
        //录音模块
        binding.include.imgBack.setOnClickListener(v -> onBackClick(v));
        binding.imgRecordAudio.setOnClickListener(v -> onRecordClick(v));
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        StringBuilder sb = new StringBuilder();
        // Built once per activity, with a timestamp to the second, so every take made on this
        // screen goes to the same path.
        sb.append(getExternalFilesDir(null).getAbsolutePath()).append("/ViiTor_AI/record_audio").append("/ViiTor_AI_").append(dateFormat.format(date)).append(".mp3");
        filePath = sb.toString();
        Logger.log(filePath);
        File file = new File(filePath);
        // Registers this activity as the callback, so startRecord and stopRecord below receive the
        // recorder's events.
        AudioRecorder.getInstance().init(this, file, this);
    }

    private void onRecordClick(View v) {
        toggleRecording();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving while recording stops the recorder, and with it the timer.
        if (recording) {
            AudioRecorder.getInstance().stopRecord();
        }
    }
}
