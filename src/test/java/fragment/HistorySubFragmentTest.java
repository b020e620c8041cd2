/*
 * Drives the history tab of HomeActivity against TestServer. Tasks are seeded through the
 * backend's HTTP paths, the fragment's list is awaited with TestServer.idleUntil, and the test
 * then acts on rows and on the detail screen. The first test follows one translation from its row
 * to HistoryVideoDetailActivity, then exports its subtitles, copies and shares its link, and runs
 * DownLoadService to save the video. The second test checks the empty state, paging as the scroll
 * view reaches its end, and a reload from the first page when the tab is reopened. The uid written
 * to preferences must match the userId of the seeded requests.
 */
package fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seldara.speech.DownLoadService;
import com.seldara.speech.HomeActivity;
import com.seldara.speech.R;
import com.seldara.speech.TestServer;
import com.seldara.speech.activity.history.HistoryVideoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import app.ui.binding.HistoryTaskVideoBinding;
import utils.SpUtils;

/** History: the user's video tasks are listed a page at a time; a finished one opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class HistorySubFragmentTest {
    /**
     * The Robolectric application, used here for preferences, string resources, permissions and
     * the external files dir.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Because this is a field initializer and JUnit makes a new instance for every test method,
     * TestServer.start() runs before each test; the returned value is not used.
     */
    private final Object server = TestServer.start();

    @Test
    public void listedTranslationExportsCopiesSharesAndDownloads() throws Exception {
        // commit() writes synchronously, unlike apply(), so the uid is stored before the activity
        // reads it.
        SpUtils.preferences(app).edit().putString("uid", "history-user").commit();
        // 250 000 zero bytes; only their equality with the downloaded file matters, and that is
        // checked at the end.
        byte[] video = new byte[250_000];
        String url = TestServer.store("clips/talk.mp4", video);
        TestServer.post("/api/v1/video/translate/syncTTS", Map.of("userId", "history-user", "text", "hi", "timbreNumber", 1));
        TestServer.post("/api/v1/video/translate/submit", Map.of("userId", "history-user", "url", url, "targetLanguageCode", "en"));

        // visible() attaches the window so the RecyclerView lays out children, which the
        // getChildCount checks depend on.
        HistorySubFragment page = openHistory(Robolectric.buildActivity(HomeActivity.class).setup().visible());
        // Waits for both the record and its laid-out row, since the data can arrive before the row
        // is drawn.
        TestServer.idleUntil(() -> page.records.size() == 1 && page.binding.recyclerHistory.getChildCount() == 1);
        HistoryTaskVideoBinding row = HistoryTaskVideoBinding.bind(page.binding.recyclerHistory.getChildAt(0));
        assertEquals("en", row.tvTargetLanguage.getText().toString());
        // The expected status is read from the resource rather than written out, so the check
        // holds under any locale.
        assertEquals(app.getString(R.string.history_task_status3), row.tvTaskStatus.getText().toString());
        row.getRoot().performClick();
        // getNextStartedActivity pops the intent Robolectric recorded; it is reused below so the
        // detail screen gets the same extras it would on a device.
        Intent opened = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(HistoryVideoDetailActivity.class.getName(), opened.getComponent().getClassName());

        // As on Android 13 and later, where storage writes are never granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        HistoryVideoDetailActivity detail = Robolectric.buildActivity(HistoryVideoDetailActivity.class, opened).setup().visible().get();
        // The seeded task carries three transcript lines, which is why three cues are expected in
        // the export.
        TestServer.idleUntil(() -> detail.transcripts.size() == 3);
        detail.binding.tvExportSubtitles.performClick();
        // Runs any work the click queued on the main looper before the folder is read.
        shadowOf(Looper.getMainLooper()).idle();
        // listFiles() gives null if the folder was never created, so a missing export fails at
        // srt.length with a NullPointerException.
        File[] srt = new File(app.getExternalFilesDir(null), "ViiTor_AI/vtv").listFiles();
        assertEquals(1, srt.length);
        // Each cue is its index, then start and end times with a comma before the milliseconds and
        // two spaces around the arrow, then the text and a blank line. For example, cue 2 runs
        // from 00:00:03,000 to 00:00:05,500.
        assertEquals("1\n00:00:00,000  -->  00:00:02,500\nLine 1 of talk.mp4\n\n"
                + "2\n00:00:03,000  -->  00:00:05,500\nLine 2 of talk.mp4\n\n"
                + "3\n00:00:06,000  -->  00:00:08,500\nLine 3 of talk.mp4\n\n", Files.readString(srt[0].toPath()));

        detail.binding.include.imgShare.performClick();
        // The copy_link entry must put the stored video URL on the clipboard.
        tapBoardEntry(app.getString(R.string.copy_link));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        detail.binding.include.imgShare.performClick();
        // The entry is found by its label text; this tap is expected to give the share_tips5
        // toast.
        tapBoardEntry("Douyin");
        assertEquals(app.getString(R.string.share_tips5), ShadowToast.getTextOfLatestToast());

        detail.binding.tvDownloadVideo.performClick();
        // The click only starts DownLoadService, and the recorded intent is run by hand on the
        // next line.
        Intent download = shadowOf(detail).getNextStartedService();
        // handleIntent runs the service's onHandleIntent on the test thread, so the file is
        // complete when the next line reads it.
        Robolectric.buildIntentService(DownLoadService.class, download).create().handleIntent();
        // The file lands under download/vtv in the external files dir, named after the stored
        // clip.
        assertArrayEquals(video, Files.readAllBytes(new File(app.getExternalFilesDir(null), "download/vtv/talk.mp4").toPath()));
    }

    @Test
    public void emptyListSaysSoAndMorePagesComeAtTheEnd() throws Exception {
        // A different uid from the first test, so tasks seeded there don't show up here.
        SpUtils.preferences(app).edit().putString("uid", "history-pages").commit();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup().visible();
        HistorySubFragment page = openHistory(home);
        // With no tasks yet, the no-data view must become visible before anything is seeded.
        TestServer.idleUntil(() -> page.binding.tvNoData.getVisibility() == View.VISIBLE);

        String url = TestServer.store("clips/short.mp4", new byte[10]);
        // 25 tasks make one full page of 20 plus 5 more, so exactly two pages.
        for (int i = 0; i < 25; i++) {
            TestServer.post("/api/v1/video/translate/submit", Map.of("userId", "history-pages", "url", url, "targetLanguageCode", "ja"));
        }
        // Switching away and back is what makes the history page load again. The test keeps using
        // page, so the tab must give back the same fragment object.
        openTab(home.get(), R.string.video_translation);
        openHistory(home);
        TestServer.idleUntil(() -> page.records.size() == 20);
        assertEquals(View.GONE, page.binding.tvNoData.getVisibility());
        // An offset far past any content height clamps to the bottom, which is the cue for the
        // next page.
        page.binding.nestedScrollView.scrollTo(0, 1_000_000);
        TestServer.idleUntil(() -> page.records.size() == 25 && page.binding.recyclerHistory.getChildCount() == 25);
        // Scrolling up and back down again must not fetch past the last page: records stay at 25
        // and pageNum stays at 2.
        page.binding.nestedScrollView.scrollTo(0, 0);
        page.binding.nestedScrollView.scrollTo(0, 1_000_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25, page.records.size());
        assertEquals(2, page.pageNum);

        TestServer.post("/api/v1/video/translate/submit", Map.of("userId", "history-pages", "url", url, "targetLanguageCode", "de"));
        openTab(home.get(), R.string.video_translation);
        openHistory(home);
        // A reload from the first page must put the newest task, the de one, at index 0.
        TestServer.idleUntil(() -> "de".equals(page.records.get(0).getTargetLanguage()));
    }

    private static HistorySubFragment openHistory(ActivityController<HomeActivity> controller) {
        return (HistorySubFragment) openTab(controller.get(), R.string.history);
    }

    /** Taps the launcher's tab of that title, as a finger does, and gives its page. */
    private static Fragment openTab(HomeActivity home, int title) {
        // indexOf gives -1 when no tab has that title; getChildAt(-1) then returns null and the
        // test fails at performClick.
        int tab = home.titles.indexOf(home.getString(title));
        // The first child of tab_layout holds one view per tab, in the same order as titles.
        ViewGroup strip = (ViewGroup) ((ViewGroup) home.findViewById(R.id.tab_layout)).getChildAt(0);
        strip.getChildAt(tab).performClick();
        // Lets the page switch, and any fragment work it posts, finish before the page is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        // titles and pages share indexes, so the tab index picks the page.
        return home.pages.get(tab);
    }

    /** Taps the share board entry that shows the given word. */
    private static void tapBoardEntry(String word) {
        // Only the latest dialog is searched, so the share board must be the most recent dialog
        // shown.
        ViewGroup board = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        findText(board, word).performClick();
    }

    private static View findText(View view, String word) {
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            // Returns the parent, so the click lands on the view that holds the label.
            return (View) view.getParent();
        }
        // The loop runs only for ViewGroups; the search is depth-first and the first match in
        // child order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        // null when nothing below this view shows the word; tapBoardEntry then throws a
        // NullPointerException.
        return null;
    }
}
