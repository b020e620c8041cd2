/*
 * Tests the app's helper classes one by one under Robolectric. It covers trimming a clip with
 * ffmpeg, uploading a file to TestServer and reading it back by URL, time and extension
 * formatting, the user id fallback, error toasts, network state and the language dialog. Tests
 * that wait on background work poll with TestServer.idleUntil; the others call the helper and
 * assert right away. The trim test needs an ffmpeg program on the host both to make its input and
 * to cut it.
 */
package utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import com.seldara.speech.R;
import com.seldara.speech.TestServer;
import com.seldara.speech.entity.LanguageEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import model.AppConfig;
import storage.FileUtils;
import storage.UploadManager;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * A fresh folder for each test, deleted afterwards, that holds the generated tone and photo.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void trimCutsAClipToItsEnd() throws Exception {
        File clip = new File(folder.getRoot(), "tone.wav");
        // Makes a 3-second sine tone with the host's ffmpeg through lavfi; exit code 0 is required
        // before trimming.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-loglevel", "error", "-f", "lavfi", "-i", "sine=duration=3",
                clip.getPath()).inheritIO().start().waitFor());
        // A one-slot array lets the callback, which runs on another thread, hand back the session.
        FFmpegSession[] done = new FFmpegSession[1];
        // Cuts from 00:00:00 to 00:00:01, one second of the three.
        AppUtils.getMediaIntercept(context, true, clip.getPath(), clip, "00:00:00", "00:00:01", s -> done[0] = s);
        TestServer.idleUntil(() -> done[0] != null);
        assertTrue(ReturnCode.isSuccess(done[0].getReturnCode()));
        long trimmed = new File(AppUtils.getInterceptOutputFilePath(context, clip.getName())).length();
        // One second out of three should come out under half the size: above zero proves there is
        // output, and below half proves it was cut.
        assertTrue(trimmed > 0 && trimmed < clip.length() / 2);
    }

    @Test
    public void uploadIsServedBackUnderItsUrl() throws Exception {
        // Only this test needs the server, so it starts it here.
        TestServer.start();
        File photo = folder.newFile("photo.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        String[] url = new String[1];
        // The bucket and path come from the app's own config and helpers, so the upload goes where
        // the app's would.
        UploadManager.getInstance().uploadSrcPath(context, photo.getPath(), AppConfig.VIITOR_VIDEO_BUCKET_NAME,
                AppUtils.getUploadCosPath("me", false), new UploadManager.UploadCallback() {
                    public void onProgress(long progress, long max) {
                    }

                    public void onSuccess(String address) {
                        url[0] = address;
                    }

                    public void onFail() {
                        // A non-null marker so that the wait below also ends on failure; the .png
                        // check then fails.
                        url[0] = "failed";
                    }
                });
        TestServer.idleUntil(() -> url[0] != null);
        assertTrue(url[0].endsWith(".png"));
        // Reads the bytes back over HTTP from the returned address, so the server must serve each
        // upload under it.
        try (InputStream in = new URL(url[0]).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3, 4}, in.readAllBytes());
        }
    }

    @Test
    public void timesAndExtensions() {
        // 61999 ms is 61.999 s; the fraction is dropped, giving 01:01 as minutes and seconds.
        assertEquals("01:01", AppUtils.audioTimeConversion(61999));
        // 3723004 ms is 1 h, 2 min, 3 s and 4 ms, written with a comma before the milliseconds.
        assertEquals("01:02:03,004", AppUtils.subtitleTimeConversion(3723004));
        // The extension is the part after the last dot, with its case kept; a name with no dot
        // gives an empty string.
        assertEquals("MP4", FileUtils.getFileExtension(new File("a.b.MP4")));
        assertEquals("", FileUtils.getFileExtension(new File("noext")));
    }

    @Test
    public void userIsTheStoredUidElseTheDevice() {
        // With no uid saved yet, the user id falls back to the Android id.
        assertEquals(AppUtils.getAndroidId(context), AppUtils.getUserId(context));
        // Once user info is saved, the stored uid u1 is used, and it is kept under the uid key.
        UserInfoStore.saveUserInformation(context, "u1", "Nick", "n@x", "", "t", 2);
        assertEquals("u1", AppUtils.getUserId(context));
        assertTrue(SpUtils.contains(context, "uid"));
    }

    @Test
    public void errorsShowTheirCodeTextElseTheMessage() {
        // Code 2 has its own string resource, which replaces the raw message; code 99 has none, so
        // the raw message is shown.
        ToastUtils.showErrorMsg(context, 2, "raw");
        assertEquals(context.getString(R.string.error_code_2), ShadowToast.getTextOfLatestToast());
        ToastUtils.showErrorMsg(context, 99, "raw");
        assertEquals("raw", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNetworkIsMinusOne() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric starts with an active network, so the state is 0 or more.
        assertTrue(NetworkUtils.getNetWorkState(context) >= 0);
        // With no active network info, the helper answers -1.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(-1, NetworkUtils.getNetWorkState(context));
    }

    @Test
    public void languageDialogReportsTheConfirmedChoice() {
        List<LanguageEntity> languages = new ArrayList<>();
        // The list comes back with zh-CN first and en second; item 1 is picked further down.
        LanguageDialogHelper.getInstance().addLanguageData(context, languages, false);
        assertEquals("zh-CN", languages.get(0).getLanguage_code());
        assertEquals("en", languages.get(1).getLanguage_code());

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_MyApplication);
        Dialog dialog = LanguageDialogHelper.getInstance().dialogLanguageSelect(activity, false);
        LanguageEntity[] chosen = new LanguageEntity[1];
        // The listener is set after the dialog is built and receives the confirmed entity.
        LanguageDialogHelper.getInstance().setSelectLanguageItemListener(language -> chosen[0] = language);
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.recycler_language);
        TextView confirm = dialog.findViewById(R.id.tv_confirm);
        // Confirming with nothing picked must leave the listener uncalled.
        confirm.performClick();
        assertNull(chosen[0]);
        dialog.show();
        // Idling lets the RecyclerView lay out, so a holder exists at position 1; without this,
        // findViewHolderForAdapterPosition gives null.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        confirm.performClick();
        assertNotNull(chosen[0]);
        assertEquals("en", chosen[0].getLanguage_code());
    }
}
