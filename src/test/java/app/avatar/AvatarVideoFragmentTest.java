package app.avatar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;

import com.google.gson.Gson;
import com.seldara.speech.HomeActivity;
import com.seldara.speech.R;
import com.seldara.speech.TestServer;
import com.seldara.speech.activity.audio.RecordAudioActivity;
import com.seldara.speech.activity.clone_timbre.CloneTimbreActivity;
import com.seldara.speech.entity.TaskManagerPageListEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import utils.AppUtils;

/** Photo talk: a photo checked by the server, then text with a voice or an audio clip, submitted as tasks. */
@RunWith(RobolectricTestRunner.class)
public class AvatarVideoFragmentTest {
    /**
     * Fresh directory for each test, holding the generated PNG and WAV files; it is deleted
     * afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void photoWithTextOrAudioBecomesATask() throws Exception {
        // Started before the activity is built, so requests made during setup have a server to
        // reach.
        TestServer.start();
        // Registers the provider under the authority "videos", so each URI from media() resolves
        // to a row with that file's size and path.
        Robolectric.setupContentProvider(VideoSubFragmentTest.Videos.class, "videos");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup().visible();
        HomeActivity activity = home.get();
        // Granted after setup but before answer() opens any picker.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO);
        AvatarVideoFragment page = (AvatarVideoFragment) activity.pages.stream()
                .filter(p -> p instanceof AvatarVideoFragment).findFirst().get();
        TestServer.idleUntil(() -> page.selectedTimbre != null);
        // Tasks already on the server are counted first, so the final check only looks for the
        // three this test adds (before + 3).
        int before = tasks(page.userId).size();

        // Load-more brings the rest of the voices, none left out.
        int voices = TestServer.post("/api/v1/timbre/libaray/mixedPageList", Map.of("userId", page.userId,
                "pageNum", 1, "pageSize", 100)).getAsJsonObject().get("total").getAsInt();
        // The wait for more than 25 entries relies on the first page having filled 25.
        page.binding.refreshLayout.autoLoadMore(0, 1, 1, false);
        TestServer.idleUntil(() -> page.timbreRecords.size() > 25);
        assertEquals(1 + voices, page.timbreRecords.size());

        // A photo shows once the server's check passes; a text file named .png, or a check that
        // fails, hides it and it is asked for again.
        File photo = new File(tmp.getRoot(), "face.png"), fake = tmp.newFile("fake.png");
        // ffmpeg's lavfi source renders a single 32x32 red frame as a real PNG, and run() fails
        // with ffmpeg's output if it exits nonzero.
        run("/usr/bin/ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=c=red:s=32x32", "-frames:v", "1", photo.getPath());
        Files.writeString(fake.toPath(), "no image");
        // A valid photo shows first, so the refusal below must hide a visible image.
        photo(activity, page, photo);
        answer(activity, page.binding.layoutUploadPhoto, Activity.RESULT_OK, new Intent().setData(media(fake)));
        String refused = activity.getString(R.string.error_code_10);
        TestServer.idleUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, page.binding.imgPhoto.getVisibility());
        generate(page, R.string.tips_please_photo);
        // Re-picked so the image is visible before the next check fails.
        photo(activity, page, photo);
        String server = System.getProperty("seldara.server");
        // While the server property points at this sub-path, the photo check fails, as the wait
        // for GONE shows. It is restored straight after so later requests reach the normal server.
        System.setProperty("seldara.server", server + "/storage/down");
        answer(activity, page.binding.layoutUploadPhoto, Activity.RESULT_OK, new Intent().setData(media(photo)));
        TestServer.idleUntil(() -> page.binding.imgPhoto.getVisibility() == View.GONE);
        System.setProperty("seldara.server", server);
        generate(page, R.string.tips_please_photo);
        // Image URLs are kept newest first, like the task list, so add(0, …) puts each later
        // task's photo in front.
        List<String> photoUrls = new ArrayList<>(List.of(photo(activity, page, photo)));

        // Text mode wants text, then a voice: the clone cell drops the selection.
        generate(page, R.string.tips_not_entered_edit);
        page.binding.editText.setText("Hello there");
        // Position 0 starts CloneTimbreActivity; answering RESULT_CANCELED leaves no voice chosen,
        // which is why the tip asks for a voice.
        Intent clone = answer(activity, voiceCell(page, 0), Activity.RESULT_CANCELED, null);
        assertEquals(CloneTimbreActivity.class.getName(), clone.getComponent().getClassName());
        generate(page, R.string.tips_please_voice);
        voiceCell(page, 1).performClick();
        // Read after choosing cell 1, to match the text task's timbreNumber.
        int voice = page.selectedTimbre.getTimbreId();
        generate(page, R.string.video_submit_tips);
        // Each task takes its own photo.
        assertEquals(View.GONE, page.binding.imgPhoto.getVisibility());
        generate(page, R.string.tips_please_photo);
        // The photo for the coming picked-audio task.
        photoUrls.add(0, photo(activity, page, photo));

        // Audio mode: a picked clip over a minute is cut to its first minute, uploaded and sent by URL.
        page.binding.tvTypeAudio.performClick();
        generate(page, R.string.tips_please_audio);
        // The shadow retriever reports only registered metadata, so 65000 ms is given here to make
        // the page treat the clip as longer than a minute.
        File picked = wav("picked.wav", 65);
        ShadowMediaMetadataRetriever.addMetadata(picked.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        answer(activity, page.binding.layoutUploadAudio, Activity.RESULT_OK, new Intent().setData(media(picked)));
        TestServer.idleUntil(() -> page.binding.layoutResultAudio.getVisibility() == View.VISIBLE);
        // The page now holds the cut copy at the path AppUtils gives for "picked.wav", not the
        // picked file.
        assertEquals(AppUtils.getInterceptOutputFilePath(activity, "picked.wav"), page.audioPath);
        generate(page, R.string.video_submit_tips);
        // Taken after submission, to match the URL stored on that task.
        String pickedUrl = page.audioUrl;
        // The photo for the recorded-audio task.
        photoUrls.add(0, photo(activity, page, photo));

        // A clip recorded by RecordAudioActivity is taken as the audio.
        File recorded = wav("recorded.wav", 3);
        // The recorder's answer comes back as result code 10001 with the clip's path in the
        // "local_file" extra.
        Intent recorder = answer(activity, page.binding.layoutRecordAudio, 10001,
                new Intent().putExtra("local_file", recorded.getPath()));
        assertEquals(RecordAudioActivity.class.getName(), recorder.getComponent().getClassName());
        assertEquals(recorded.getPath(), page.audioPath);
        generate(page, R.string.video_submit_tips);

        // Newest first: index 0 is the recorded clip, 1 the picked clip and 2 the text task.
        List<TaskManagerPageListEntity.Data.Records> tasks = tasks(page.userId);
        assertEquals(before + 3, tasks.size());
        // Durations are in milliseconds, within 50: the 3 s recording gives 3000, and the 65 s
        // clip cut to one minute gives 60000.
        assertEquals(3000, tasks.get(0).getSourceAudioDuration(), 50);
        assertEquals(pickedUrl, tasks.get(1).getSourceAudioUrl());
        assertEquals(60000, tasks.get(1).getSourceAudioDuration(), 50);
        assertEquals("Hello there", tasks.get(2).getSourceText());
        assertEquals(voice, tasks.get(2).getTimbreNumber());
        assertEquals(photoUrls, tasks.subList(0, 3).stream().map(task -> task.getImageUrl()).collect(Collectors.toList()));

        // Leaving the app releases both players.
        home.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(page.timbrePlayer).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(page.audioPlayer).getState());
    }

    /** Picks the photo, waits for the server's check to show it and gives its address. */
    private static String photo(HomeActivity activity, AvatarVideoFragment page, File photo) {
        // The wait for VISIBLE also covers the server's check, so imageUrl is set when it is read.
        answer(activity, page.binding.layoutUploadPhoto, Activity.RESULT_OK, new Intent().setData(media(photo)));
        TestServer.idleUntil(() -> page.binding.imgPhoto.getVisibility() == View.VISIBLE);
        return page.imageUrl;
    }

    /** Taps the view, then answers the screen it started as the picker or the recorder would. */
    private static Intent answer(HomeActivity activity, View view, int resultCode, Intent data) {
        // The first idle runs the click's queued work so the start is recorded.
        // getNextStartedActivityForResult removes it, and its intent throws if nothing was
        // started. The second idle lets the page handle the delivered result.
        view.performClick();
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, resultCode, data);
        shadowOf(getMainLooper()).idle();
        return started;
    }

    /** Taps generate and waits for the toast it leads to. */
    private static void generate(AvatarVideoFragment page, int tip) {
        // Cleared first, so a toast with the same text left by an earlier step cannot end the wait
        // early.
        ShadowToast.reset();
        page.binding.tvGenerate.performClick();
        String text = page.getString(tip);
        TestServer.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static View voiceCell(AvatarVideoFragment page, int position) {
        // Idled first so the RecyclerView has bound its cells; findViewHolderForAdapterPosition
        // gives null for an unbound position.
        shadowOf(getMainLooper()).idle();
        return page.binding.recyclerVoice.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Uri media(File file) {
        // The absolute path is appended to the authority, so the provider's uri.getPath() is the
        // file path again.
        return Uri.parse("content://videos" + file.getPath());
    }

    /** The server's photo talk tasks of the user, newest first. */
    private static List<TaskManagerPageListEntity.Data.Records> tasks(String userId) throws Exception {
        // Only the data object of the reply is parsed; taskType 5 limits it to this page's tasks.
        return new Gson().fromJson(TestServer.post("/api/v1/task/manager/pageList",
                Map.of("userId", userId, "taskType", 5)), TaskManagerPageListEntity.Data.class).getRecords();
    }

    /**
     * A 440 Hz sine sampled at 8000 Hz in mono, lasting the given number of seconds.
     */
    private File wav(String name, int seconds) throws Exception {
        File file = new File(tmp.getRoot(), name);
        run("/usr/bin/ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:sample_rate=8000",
                "-t", String.valueOf(seconds), "-ac", "1", file.getPath());
        return file;
    }

    private static void run(String... command) throws Exception {
        // Errors are merged into standard output so the assertion message holds everything ffmpeg
        // printed. Output is read fully before waitFor so the process cannot stall on a full pipe.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(output, 0, process.waitFor());
    }
}
