/*
 * Tests the video translation page: a picked video is checked for format and size, a clip over a
 * minute is trimmed, a language is chosen, and the task is submitted. Picks go through the Videos
 * provider, which answers each query with the file's real length and path. Video lengths come from
 * two places: the shadow media retriever gets the duration registered in video(), and ffprobe
 * measures what the server stored. Videos also serves the other avatar tests through the same
 * authority.
 */
package app.avatar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldara.speech.HomeActivity;
import com.seldara.speech.R;
import com.seldara.speech.TestServer;
import com.seldara.speech.entity.TaskManagerPageListEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

import model.ApiModel;
import model.BaseModel;
import utils.AppUtils;

/** Video translation: pick a video (format checked, over a minute trimmed), a language, generate. */
@RunWith(RobolectricTestRunner.class)
public class VideoSubFragmentTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The device's media store: a picked video's size and path. */
    public static class Videos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection and sort order are ignored: every query gives one row with the
            // file's byte length and its path. File.length() gives 0 for a missing file.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_size", "_data"});
            cursor.addRow(new Object[]{new File(uri.getPath()).length(), uri.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI gets the same generic video type, whatever its extension.
            return "video/*";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert gives null, while delete and update report no rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickedVideoIsCheckedTrimmedUploadedAndSubmitted() throws Exception {
        TestServer.start();
        // Each file is made and its duration registered before the page can read it.
        File shortVideo = video("short.mp4", 3), longVideo = video("long.mp4", 70), webm = video("clip.webm", 2);
        Robolectric.setupContentProvider(Videos.class, "videos");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // The device's part: the granted permission.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        VideoSubFragment page = (VideoSubFragment) activity.pages.stream()
                .filter(p -> p instanceof VideoSubFragment).findFirst().get();

        // Rejected for its format, so videoPath stays empty.
        pick(activity, page, webm);
        assertEquals(activity.getString(R.string.tips_file_format), ShadowToast.getTextOfLatestToast());
        assertEquals("", page.videoPath);
        File big = tmp.newFile("big.mp4");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // setLength makes a file one byte over the limit without writing its contents; the
            // provider reports that length as _size.
            file.setLength(VideoSubFragment.MAX_VIDEO_SIZE + 1L);
        }
        pick(activity, page, big);
        assertEquals(activity.getString(R.string.tips_file_size), ShadowToast.getTextOfLatestToast());
        assertEquals("", page.videoPath);

        pick(activity, page, shortVideo);
        // A three-second video plays from its own path, with no trimming.
        assertEquals(shortVideo.getPath(), page.binding.videoView.jzDataSource.getCurrentUrl());
        pick(activity, page, longVideo);
        String trimmed = AppUtils.getInterceptOutputFilePath(activity, "long.mp4");
        // Trimming the 70 s video finishes asynchronously, so the test waits until the player's
        // URL becomes the AppUtils output path.
        TestServer.idleUntil(() -> trimmed.equals(page.binding.videoView.jzDataSource.getCurrentUrl()));
        assertEquals(trimmed, page.videoPath);
        assertEquals(View.VISIBLE, page.binding.layoutVideo.getVisibility());
        assertEquals(View.GONE, page.binding.layoutTips.getVisibility());

        // The video is set but no language is, so generate stops with a tip.
        page.binding.tvGenerate.performClick();
        assertEquals(activity.getString(R.string.tips_please_language), ShadowToast.getTextOfLatestToast());

        page.binding.layoutLanguage.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView languages = dialog.findViewById(R.id.recycler_language);
        // Idled so the dialog's list has laid out its cells before child 1 is tapped.
        shadowOf(getMainLooper()).idle();
        languages.getChildAt(1).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The chosen label only reaches the page after the confirm tap.
        assertEquals(activity.getString(R.string.language_type1), page.binding.tvLanguage.getText().toString());

        page.binding.tvGenerate.performClick();
        // On a successful submit the page empties videoPath, restores the tips and the language
        // prompt, and clears languageEntity.
        TestServer.idleUntil(() -> page.videoPath.isEmpty());
        assertEquals(activity.getString(R.string.video_submit_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page.binding.layoutTips.getVisibility());
        assertEquals(View.GONE, page.binding.layoutVideo.getVisibility());
        assertEquals(activity.getString(R.string.choose_language), page.binding.tvLanguage.getText().toString());
        assertNull(page.languageEntity);

        // The history list has the task, and its video is the long one's first minute.
        TaskManagerPageListEntity[] answer = new TaskManagerPageListEntity[1];
        BaseModel query = new BaseModel();
        query.bind((path, entity) -> answer[0] = (TaskManagerPageListEntity) entity, new ApiModel());
        query.getData("/api/v1/task/manager/pageList", Map.of("userId", page.userId, "taskType", 3));
        TestServer.idleUntil(() -> answer[0] != null);
        TaskManagerPageListEntity.Data.Records task = answer[0].getData().getRecords().get(0);
        // Language cell 1 was chosen, and the task carries "en".
        assertEquals("en", task.getTargetLanguage());
        File uploaded = tmp.newFile("uploaded.mp4");
        try (InputStream in = new URL(task.getSourceVideoUrl()).openStream()) {
            Files.write(uploaded.toPath(), in.readAllBytes());
        }
        // ffprobe measures real durations to within a second: the source stays at 70 s, while the
        // uploaded copy is 60 s.
        assertEquals(70, seconds(longVideo), 1);
        assertEquals(60, seconds(uploaded), 1);
    }

    /** Opens the picker from the page and answers it with the file, as the media store would. */
    private static void pick(HomeActivity activity, VideoSubFragment page, File file) {
        page.binding.layoutUploadVideo.performClick();
        shadowOf(getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://videos" + file.getPath())));
        shadowOf(getMainLooper()).idle();
    }

    /** A video made by ffmpeg; the device's media reader reports its length. */
    private File video(String name, int seconds) throws Exception {
        File file = new File(tmp.getRoot(), name);
        // A blue 32x32 clip at 2 frames per second: the VP8 encoder for .webm, MPEG-4 otherwise.
        run("/usr/bin/ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=c=blue:s=32x32:r=2", "-t",
                String.valueOf(seconds), "-c:v", name.endsWith(".webm") ? "libvpx" : "mpeg4", file.getPath());
        // The shadow retriever does not read the file, so the duration is registered in
        // milliseconds, e.g. 70 becomes "70000".
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(seconds * 1000));
        return file;
    }

    private static double seconds(File file) throws Exception {
        // csv=p=0 prints the bare duration, and trim removes the line break before parsing.
        return Double.parseDouble(run("/usr/bin/ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", file.getPath()).trim());
    }

    private static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        // The merged output becomes the failure message if the exit code is not 0, and it is
        // returned for callers like seconds().
        assertEquals(output, 0, process.waitFor());
        return output;
    }
}
