/*
 * Exercises RecordAudioActivity and AudioSTSActivity against the stub server, with microphone and
 * storage permissions granted before each test. One button starts recording on the first tap and
 * stops it on the next; the main looper is advanced so the record timer ticks. A stop hands the
 * file to the speech-to-speech screen through intent extras. The last test makes a real one-second
 * clip with ffmpeg, loads more voices by paging, picks a language in the dialog, and checks the
 * returned text and the release of both players on destroy.
 */
package com.seldara.speech.activity.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldara.speech.HomeActivity;
import com.seldara.speech.R;
import com.seldara.speech.TestServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Map;

/** The audio page: record a clip, then turn it into another voice and language. */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grant() {
        // Starting the server also fixes the device id and the two-second media duration that the
        // screens read.
        TestServer.start();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void recordingFromTheAudioPageOpensSpeechToSpeech() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Finds the AudioSubFragment among HomeActivity's pages and taps its record entry, which
        // must start the recorder activity.
        home.pages.stream().filter(page -> page instanceof AudioSubFragment).findFirst()
                .map(page -> ((AudioSubFragment) page).binding.layoutRecordAudio).get().performClick();
        Intent record = shadowOf(home).getNextStartedActivity();
        RecordAudioActivity recorder = Robolectric.buildActivity(RecordAudioActivity.class, record).setup().get();
        recorder.findViewById(R.id.img_record_audio).performClick();
        TextView time = recorder.findViewById(R.id.tv_record_time);
        assertEquals(View.VISIBLE, time.getVisibility());
        // idleUntil waits in real time while running the looper, so reaching 00:01 shows that the
        // timer keeps counting.
        TestServer.idleUntil(() -> time.getText().toString().equals("00:01"));
        recorder.findViewById(R.id.img_record_audio).performClick();
        Intent sts = shadowOf(recorder).getNextStartedActivity();
        assertEquals(AudioSTSActivity.class.getName(), sts.getComponent().getClassName());
        // The file the recorder wrote is passed on as local_file, along with a type of 2.
        assertEquals(recorder.filePath, sts.getStringExtra("local_file"));
        assertEquals(2, sts.getIntExtra("type", 0));
    }

    @Test
    public void fromAndroid13TheMicrophoneAloneStartsRecording() {
        // Storage permissions are denied while the microphone grant from grant() remains;
        // recording must still start, and stopping must still open the next screen.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecordAudioActivity recorder = Robolectric.buildActivity(RecordAudioActivity.class).setup().get();
        recorder.findViewById(R.id.img_record_audio).performClick();
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.tv_record_time).getVisibility());
        recorder.findViewById(R.id.img_record_audio).performClick();
        assertEquals(AudioSTSActivity.class.getName(), shadowOf(recorder).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingWhileRecordingStopsItAndHandsNothingOn() {
        ActivityController<RecordAudioActivity> screen = Robolectric.buildActivity(RecordAudioActivity.class).setup();
        RecordAudioActivity recorder = screen.get();
        recorder.findViewById(R.id.img_record_audio).performClick();
        // Destroying the screen mid-recording must clear the timer; idling 61 seconds afterwards
        // shows that no delayed task starts another screen later.
        screen.pause().stop().destroy();
        assertNull(recorder.timer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertNull(shadowOf(recorder).getNextStartedActivity());
    }

    @Test
    public void aCloneRecordingUnderTheMinimumIsRefused() {
        // With these extras, two taps in a row record almost nothing, so the recorder must show
        // the too-short toast, stay open and start nothing.
        Intent record = new Intent(app, RecordAudioActivity.class).putExtra("type", 1).putExtra("time_type", 1);
        RecordAudioActivity recorder = Robolectric.buildActivity(RecordAudioActivity.class, record).setup().get();
        recorder.findViewById(R.id.img_record_audio).performClick();
        recorder.findViewById(R.id.img_record_audio).performClick();
        assertEquals("录制时间不够", ShadowToast.getTextOfLatestToast());
        assertFalse(recorder.isFinishing());
        assertTrue(shadowOf(recorder).getNextStartedActivity() == null);

        // Stopped by the recorder at the maximum: the next tap records again.
        recorder.findViewById(R.id.img_record_audio).performClick();
        // idleFor advances the looper clock without real waiting, running the timer's posted ticks
        // for 20 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        recorder.findViewById(R.id.img_record_audio).performClick();
        assertTrue(recorder.recording);
    }

    @Test
    public void speechToSpeechNeedsAVoiceAndALanguageThenReturnsTheTranslation() throws Exception {
        File clip = new File(folder.getRoot(), "hello.wav");
        // ffmpeg must be on the path; the lavfi sine source writes one second of tone, and exit
        // code 0 shows the file was written.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-loglevel", "error", "-f", "lavfi", "-i", "sine=duration=1",
                clip.getPath()).start().waitFor());
        Intent intent = new Intent(app, AudioSTSActivity.class).putExtra("type", 2).putExtra("local_file", clip.getPath());
        ActivityController<AudioSTSActivity> screen = Robolectric.buildActivity(AudioSTSActivity.class, intent).setup();
        AudioSTSActivity sts = screen.get();
        // selectedRecord is set only after the first page of voices has arrived.
        TestServer.idleUntil(() -> sts.selectedRecord != null);
        RecyclerView voices = sts.findViewById(R.id.recycler_voice);
        // The total is fetched from the server so the check after loading more does not depend on
        // a fixed data size.
        assertEquals(25, voices.getAdapter().getItemCount());
        int total = TestServer.post("/api/v1/timbre/libaray/mixedPageList", Map.of("userId", sts.userId,
                "pageNum", 1, "pageSize", 100)).getAsJsonObject().get("total").getAsInt();
        // Triggers the refresh layout's load-more as if the user had pulled up, which requests the
        // next page.
        sts.binding.refreshLayout.autoLoadMore(0, 1, 1, false);
        TestServer.idleUntil(() -> sts.timbreRecords.size() > 25);
        // Once all pages are in, the list holds exactly one entry more than the server's total.
        assertEquals(1 + total, sts.timbreRecords.size());

        sts.findViewById(R.id.tv_generate).performClick();
        // Generating without a language only shows the language tip.
        assertEquals(app.getString(R.string.tips_please_language), ShadowToast.getTextOfLatestToast());

        sts.findViewById(R.id.tv_language).performClick();
        RecyclerView languages = sts.languageDialog.findViewById(R.id.recycler_language);
        // The dialog's list fills asynchronously, so the test waits for the row at position 1 to
        // exist before tapping it.
        TestServer.idleUntil(() -> languages.findViewHolderForAdapterPosition(1) != null);
        languages.findViewHolderForAdapterPosition(1).itemView.performClick();
        sts.languageDialog.findViewById(R.id.tv_confirm).performClick();
        sts.findViewById(R.id.tv_generate).performClick();
        TextView text = sts.findViewById(R.id.tv_target_text);
        TestServer.idleUntil(() -> text.length() > 0);
        // The expected text is "[en] " followed by the last path segment of sourceAudioUrl, and
        // the download URL must equal the source URL; both are what the stub server answers for
        // this request.
        assertEquals("[en] " + sts.sourceAudioUrl.substring(sts.sourceAudioUrl.lastIndexOf('/') + 1), text.getText().toString());
        assertEquals(sts.sourceAudioUrl, sts.downloadUrl);
        TestServer.idleUntil(() -> sts.findViewById(R.id.layout_subtitle).getVisibility() == View.VISIBLE);
        // 00:02 comes from the two-second media info set in TestServer.start, not from the
        // one-second clip.
        assertEquals("00:02", ((TextView) sts.findViewById(R.id.tv_total_time)).getText().toString());

        screen.pause().stop().destroy();
        // Both players must reach END, the state after release, once the screen is destroyed.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sts.localPlayer).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sts.timbrePlayer).getState());
    }
}
