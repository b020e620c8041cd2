/*
 * Records one take at a time through a shared instance. init stores the context, file and
 * callback. startRecord opens the mic and posts a stop after maxDurSeconds. stopRecord, from the
 * user or that timer, cancels the timer, frees the recorder and reports to the callback.
 */
package recorder;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import utils.Logger;

/**
 * Records the microphone into a file with MediaRecorder and stops by itself at the maximum length.
 */
public final class AudioRecorder {
    private static final AudioRecorder INSTANCE = new AudioRecorder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single stored Runnable, so removeCallbacks can cancel the exact timer that startRecord
     * posted.
     */
    private final Runnable stopAtMax = this::stopRecord;
    private Context context;
    private File file;
    private RecordCallback callback;
    private MediaRecorder recorder;
    private int maxDurSeconds = 60;

    /** What the recording screen is told. */
    public interface RecordCallback {
        void startBroad(boolean isBroadAudio);

        void startRecord(boolean isRecordAudio, String filePath);

        void listenVolume(double db);

        void stopRecord();

        void broadFinish();
    }

    public static AudioRecorder getInstance() {
        return INSTANCE;
    }

    public void init(Context context, File file, RecordCallback callback) {
        this.context = context;
        this.file = file;
        this.callback = callback;
    }

    public void setMaxDurSeconds(int seconds) {
        this.maxDurSeconds = seconds;
    }

    public void startRecord() {
        // init must have run first, because file, context and callback are all read here.
        file.getParentFile().mkdirs();
        recorder = new MediaRecorder(context);
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Logger.log("record failed: " + e);
            // The half-set recorder is released and nulled, so a later stopRecord returns early;
            // the callback gets false and no timer is posted.
            recorder.release();
            recorder = null;
            callback.startRecord(false, file.getAbsolutePath());
            return;
        }
        // For example, 60 seconds posts the stop 60000 ms later on the main looper; the long
        // literal keeps large values from overflowing int.
        handler.postDelayed(stopAtMax, maxDurSeconds * 1000L);
        callback.startRecord(true, file.getAbsolutePath());
    }

    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(stopAtMax);
        try {
            // stop throws when no audio has been captured yet; that is logged, and the release
            // below still runs.
            recorder.stop();
        } catch (RuntimeException e) {
            Logger.log("stop failed: " + e);
        }
        recorder.release();
        recorder = null;
        callback.stopRecord();
    }
}
