/*
 * Tests the text-to-speech page, the home activity's first page, against TestServer. A private
 * labelled voice is added for "device-1" before launch, and its place in the list, paging, label
 * filtering, speech generation, deletion and download are all checked. The library count fetched
 * up front is the base for checking the list after load-more and the server after deletion.
 * Closing the activity must release both media players.
 */
package app.timbre.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.seldara.speech.DownLoadService;
import com.seldara.speech.HomeActivity;
import com.seldara.speech.R;
import com.seldara.speech.TestServer;
import com.seldara.speech.entity.TimbreLibraryMixedPageListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Map;

/** Text to speech from the launcher: the paged, labelled voice library, generation, delete, download. */
@RunWith(RobolectricTestRunner.class)
public class TimbreFragmentTest {
    @Test
    public void speakTextWithAVoiceFromTheLibrary() throws Exception {
        // The stored sample gives the voice a source URL, and label 1 is later used for filtering.
        String sample = TestServer.store("mine.wav", new byte[]{'R', 'I', 'F', 'F'});
        int mine = TestServer.post("/api/v1/private/timbre/libaray/syncAdd", Map.of("userId", "device-1",
                "timbreName", "Mine", "language", "en", "sourceAudioUrl", sample, "timbreLabelIds", List.of(1)))
                .getAsJsonObject().get("timbreId").getAsInt();
        // A single request with a page size of 100 gives the server's full count before the page
        // loads.
        int total = TestServer.post("/api/v1/timbre/libaray/mixedPageList", Map.of("userId", "device-1",
                "pageNum", 1, "pageSize", 100)).getAsJsonObject().get("total").getAsInt();

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // Index 0 of pages is cast to TimbreFragment, so it must stay the first page.
        TimbreFragment page = (TimbreFragment) home.pages.get(0);
        TestServer.idleUntil(() -> page.timbreRecords.size() == 25);
        // Entry 0 is the clone cell with common -1, and the user's own voice comes straight after
        // it.
        assertEquals(-1, page.timbreRecords.get(0).getCommon());
        assertEquals(mine, page.timbreRecords.get(1).getTimbreId());

        page.binding.refreshLayout.autoLoadMore(0, 1, 1, false);
        TestServer.idleUntil(() -> page.timbreRecords.size() > 25);
        // After one load-more the list holds every voice plus the clone cell, and pageNum has
        // advanced to 2.
        assertEquals(1 + total, page.timbreRecords.size());
        assertEquals(2, page.pageNum);

        RecyclerView labels = page.binding.recyclerScreen;
        labels.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping label 1 reloads a list shorter than one page, and every voice after entry 0 must
        // carry that label.
        TestServer.idleUntil(() -> page.timbreRecords.size() < 25);
        for (TimbreLibraryMixedPageListEntity.Data.Records voice : page.timbreRecords.subList(1, page.timbreRecords.size())) {
            assertTrue(voice.getTimbreLabels().stream().anyMatch(label -> label.getLabelId() == page.labelList.get(1).getLabelId()));
        }

        page.binding.tvGenerate.performClick();
        assertEquals(home.getString(R.string.tips_not_entered_edit), ShadowToast.getTextOfLatestToast());
        page.binding.editText.setText("Hello there");
        // Back from the clone screen without a voice: GO asks for one and sends nothing.
        RecyclerView voices = page.binding.recyclerVoice;
        voices.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent clone = shadowOf(home).getNextStartedActivityForResult().intent;
        // Cancelling the clone screen leaves no voice chosen, so generate must show a tip and open
        // no dialog.
        shadowOf(home).receiveResult(clone, Activity.RESULT_CANCELED, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        page.binding.tvGenerate.performClick();
        assertEquals(home.getString(R.string.tips_please_voice), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        voices.findViewHolderForAdapterPosition(1).itemView.performClick();
        page.binding.tvGenerate.performClick();
        // Generation ends when the audio layout shows, and by then targetAudioUrl must be set.
        TestServer.idleUntil(() -> page.binding.layoutAudio.getVisibility() == View.VISIBLE);
        assertNotNull(page.targetAudioUrl);

        // A long press shows the delete button on that cell only; cell 2 keeps it hidden.
        voices.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View delete = voices.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(View.GONE, voices.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_delete).getVisibility());
        delete.performClick();
        // The page drops the voice, and the server's count falls by one.
        TestServer.idleUntil(() -> page.timbreRecords.stream().noneMatch(v -> v.getTimbreId() == mine));
        JsonObject left = TestServer.post("/api/v1/timbre/libaray/mixedPageList", Map.of("userId", "device-1",
                "pageNum", 1, "pageSize", 100)).getAsJsonObject();
        assertEquals(total - 1, left.get("total").getAsInt());

        // Granted before the tap, so the download starts a service carrying the result URL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        page.binding.imgDownload.performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(page.targetAudioUrl, download.getStringExtra("url"));
        // The service runs synchronously here, saving under download/tts/ with the URL's last path
        // segment as the file name.
        Robolectric.buildIntentService(DownLoadService.class, download).create().handleIntent();
        File saved = new File(home.getExternalFilesDir(null), "download/tts/" + new File(page.targetAudioUrl).getName());
        assertTrue(saved.length() > 0);

        // Both players must reach the END state once the activity is destroyed.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(page.audioPlayer).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(page.timbrePlayer).getState());
    }
}
