/*
 * Follows the clone flow from the home page. Tapping the first cell of the voice list opens
 * CloneTimbreActivity, and a six-second ffmpeg clip is handed in as the recording result. The
 * form's tips are checked one field at a time before each field is filled. Submitting finishes the
 * screen with result 713; the test then reads the newest record straight from the server to check
 * what was sent. Finally it feeds the result back to HomeActivity, whose page must reload with the
 * new voice second in its list.
 */
package com.seldara.speech.activity.clone_timbre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.seldara.speech.HomeActivity;
import com.seldara.speech.R;
import com.seldara.speech.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.Map;

import app.timbre.ui.TimbreFragment;

/** Cloning a voice from the first cell of the text-to-speech voice list. */
@RunWith(RobolectricTestRunner.class)
public class CloneTimbreActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Idles so adapter updates land, then measures at 800 wide and at most 1600 tall and lays out,
     * because view holders exist only for laid-out children; the final idle runs work posted by
     * the click.
     */
    private static void pick(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aClonedVoiceJoinsTheListItCameFrom() throws Exception {
        TestServer.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TimbreFragment page = (TimbreFragment) home.pages.get(0);
        // The first cell is tapped only after the server's records have joined the list.
        TestServer.idleUntil(() -> page.timbreRecords.size() > 1);
        pick(page.binding.recyclerVoice, 0);
        Intent open = shadowOf(home).getNextStartedActivity();
        ActivityController<CloneTimbreActivity> screen = Robolectric.buildActivity(CloneTimbreActivity.class, open).setup();
        CloneTimbreActivity clone = screen.get();
        // The language popup, the label popup and the avatar list each come from server calls;
        // waiting for all three keeps the test from opening a popup before it exists.
        TestServer.idleUntil(() -> clone.languagePopup != null && clone.labelPopup != null && !clone.avatarUrls.isEmpty());

        File clip = new File(folder.getRoot(), "voice.wav");
        assertEquals(0, new ProcessBuilder("ffmpeg", "-loglevel", "error", "-f", "lavfi", "-i", "sine=duration=6",
                clip.getPath()).start().waitFor());
        // Both the request code and the result code are 10001, with the clip path under
        // local_file; after this answer the add button must be visible.
        clone.onActivityResult(10001, 10001, new Intent().putExtra("local_file", clip.getPath()));
        assertEquals(View.VISIBLE, clone.binding.tvAddTimbre.getVisibility());

        // Each submit with a missing field shows that field's tip, in the order name, language,
        // label.
        clone.binding.tvAddTimbre.performClick();
        assertEquals(View.VISIBLE, clone.binding.tvNameTips.getVisibility());
        clone.binding.editName.setText("My voice");
        clone.binding.tvAddTimbre.performClick();
        assertEquals(View.VISIBLE, clone.binding.tvLanguageTips.getVisibility());
        clone.binding.tvLanguage.performClick();
        pick(clone.languagePopup.getContentView().findViewById(R.id.recycler_language), 1);
        clone.binding.tvAddTimbre.performClick();
        assertEquals(View.VISIBLE, clone.binding.tvLabelTips.getVisibility());
        clone.binding.tvLabel.performClick();
        pick(clone.labelPopup.getContentView().findViewById(R.id.recycler_language), 1);
        // Avatar position 2 is picked, which the server record is later compared against through
        // avatarUrls.get(2).
        pick(clone.binding.recyclerHeader, 2);

        clone.binding.tvAddTimbre.performClick();
        TestServer.idleUntil(clone::isFinishing);
        // 713 is the result code the screen must set on success; the same code is later delivered
        // to HomeActivity.
        assertEquals(713, shadowOf(clone).getResultCode());
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(clone.mediaPlayer).getState());
        // A page size of 1 reads only the first record, so the check relies on the server listing
        // the new voice first.
        JsonObject added = TestServer.post("/api/v1/timbre/libaray/mixedPageList", Map.of("userId", "device-1",
                "pageNum", 1, "pageSize", 1)).getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("My voice", added.get("timbreName").getAsString());
        assertEquals(clone.selectedLanguage.getCodeX(), added.get("language").getAsString());
        assertEquals(clone.avatarUrls.get(2), added.get("avatarUrl").getAsString());
        assertEquals(clone.selectedLabels.get(0).getLabelId(),
                added.getAsJsonArray("timbreLabels").get(0).getAsJsonObject().get("labelId").getAsInt());

        // Delivering 713 for the original intent is what makes the home page reload its list.
        shadowOf(home).receiveResult(open, 713, null);
        TestServer.idleUntil(() -> page.timbreRecords.size() > 1 && page.timbreRecords.get(1).getTimbreName().equals("My voice"));
        assertTrue(page.timbreRecords.get(1).getCommon() == 0);
    }
}
