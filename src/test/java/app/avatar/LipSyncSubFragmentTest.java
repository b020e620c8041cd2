/*
 * Tests the lip-sync page: the voice list is loaded in full, a task is submitted with text before
 * any swipe, and each banner page's name and video is checked. A second task with a recorded clip
 * is then submitted from banner page 4. The test reads tasks back through the app's own BaseModel
 * and ApiModel, as the history list does. It compares each task's template name with the title
 * shown on the banner page in view.
 */
package app.avatar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.seldara.speech.FakeDataProvider;
import com.seldara.speech.HomeActivity;
import com.seldara.speech.R;
import com.seldara.speech.TestServer;
import com.seldara.speech.activity.clone_timbre.CloneTimbreActivity;
import com.seldara.speech.entity.AvatarEntity;
import com.seldara.speech.entity.TaskManagerPageListEntity;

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
import java.util.List;
import java.util.Map;

import app.speech.adapter.BannerAdapter;
import model.ApiModel;
import model.BaseModel;

/** Lip sync: swipe to an avatar, give text with a voice or an audio clip, submit (taskType 4). */
@RunWith(RobolectricTestRunner.class)
public class LipSyncSubFragmentTest {
    /**
     * Holds the recorded clip for the test's run.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void avatarOnScreenIsSubmittedWithTextOrAudio() throws Exception {
        TestServer.start();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // The page is made current on the home ViewPager before waiting, and the wait ends once a
        // voice has been chosen.
        LipSyncSubFragment page = (LipSyncSubFragment) activity.pages.stream()
                .filter(p -> p instanceof LipSyncSubFragment).findFirst().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(activity.pages.indexOf(page));
        TestServer.idleUntil(() -> page.timbreRecord != null);
        // The full voice count on the server; the page list has one extra entry for the clone
        // cell, hence 1 + total.
        int total = TestServer.post("/api/v1/timbre/libaray/mixedPageList", Map.of("userId", page.userId,
                "pageNum", 1, "pageSize", 100)).getAsJsonObject().get("total").getAsInt();
        page.binding.refreshLayout.autoLoadMore(0, 1, 1, false);
        TestServer.idleUntil(() -> page.timbreLibraryAllEntityList.size() > 25);
        assertEquals(1 + total, page.timbreLibraryAllEntityList.size());
        // ViewPager2 is the banner's first child; each page carries an avatar name and preview
        // URL.
        ViewPager2 banner = (ViewPager2) page.binding.banner.getChildAt(0);
        List<AvatarEntity> avatars = FakeDataProvider.fakeAvatarDate();
        assertEquals(9, banner.getAdapter().getItemCount());

        // Before any swipe: no text, then text with the first voice.
        page.binding.tvGenerate.performClick();
        assertEquals(activity.getString(R.string.tips_not_entered_edit), ShadowToast.getTextOfLatestToast());
        page.binding.editText.setText("Hello there");
        page.binding.tvGenerate.performClick();
        // The cleared text box marks the end of submission, and only then is the toast read.
        TestServer.idleUntil(() -> page.binding.editText.length() == 0);
        assertEquals(activity.getString(R.string.video_submit_tips), ShadowToast.getTextOfLatestToast());
        TaskManagerPageListEntity.Data.Records task = lastTask(page.userId);
        assertEquals(onScreen(banner), task.getTemplateName());
        // Before any swipe, the page in view carries the name "aigc1".
        assertEquals("aigc1", task.getTemplateName());
        assertEquals("Hello there", task.getSourceText());
        assertEquals(page.timbreRecord.getTimbreId(), task.getTimbreNumber());

        // Each page of the banner shows its avatar's name and preview video.
        for (int i = avatars.size() - 1; i >= 0; i--) {
            banner.setCurrentItem(i);
            shadowOf(getMainLooper()).idle();
            BannerAdapter.BannerViewHolder holder = holder(banner);
            assertEquals(avatars.get(i).getName(), holder.binding.videoView.titleTextView.getText().toString());
            assertEquals(avatars.get(i).getVideo_url(), holder.binding.videoView.jzDataSource.getCurrentUrl());
        }
        // The audio task below is submitted from this page, whose name the task must carry as
        // "anchor".
        banner.setCurrentItem(4);

        // The clone cell leaves no voice chosen: the tip; then the second cell is chosen.
        RecyclerView voices = page.binding.recyclerVoice;
        page.binding.editText.setText("Bye");
        // getChildAt counts laid-out children, and the first child is the clone cell.
        voices.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        page.binding.tvGenerate.performClick();
        assertEquals(activity.getString(R.string.tips_please_voice), ShadowToast.getTextOfLatestToast());
        // The tip is checked before the clone screen's result is delivered. Cancelling leaves no
        // voice chosen, and cell 1 then gives one.
        Intent clone = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CloneTimbreActivity.class.getName(), clone.getComponent().getClassName());
        shadowOf(activity).receiveResult(clone, Activity.RESULT_CANCELED, null);
        voices.getChildAt(1).performClick();

        // Audio mode: no clip, then a recorded clip is uploaded and submitted.
        page.binding.tvTypeAudio.performClick();
        assertEquals(View.GONE, page.binding.layoutVoice.getVisibility());
        page.binding.tvGenerate.performClick();
        assertEquals(activity.getString(R.string.tips_please_audio), ShadowToast.getTextOfLatestToast());
        File clip = tmp.newFile("clip.wav");
        // Five arbitrary bytes are enough, since the upload is later compared byte for byte.
        Files.write(clip.toPath(), new byte[]{1, 2, 3, 4, 5});
        page.binding.layoutRecordAudio.performClick();
        Intent record = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The recorder's answer comes as result code 10001 with the path in "local_file".
        shadowOf(activity).receiveResult(record, 10001, new Intent().putExtra("local_file", clip.getPath()));
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.binding.layoutResultAudio.getVisibility());
        page.binding.tvGenerate.performClick();
        // Submission is over when the page empties audioPath.
        TestServer.idleUntil(() -> page.audioPath.isEmpty());
        assertEquals(activity.getString(R.string.video_submit_tips), ShadowToast.getTextOfLatestToast());
        task = lastTask(page.userId);
        assertEquals(onScreen(banner), task.getTemplateName());
        assertEquals("anchor", task.getTemplateName());
        // The task's audio URL is downloaded and must equal the clip exactly.
        try (InputStream in = new URL(task.getSourceAudioUrl()).openStream()) {
            assertArrayEquals(Files.readAllBytes(clip.toPath()), in.readAllBytes());
        }
    }

    /**
     * A ViewPager2 wraps a RecyclerView as its first child; the holder is the one at the current
     * item, and it is null if that item is not bound.
     */
    private static BannerAdapter.BannerViewHolder holder(ViewPager2 banner) {
        return (BannerAdapter.BannerViewHolder) ((RecyclerView) banner.getChildAt(0))
                .findViewHolderForAdapterPosition(banner.getCurrentItem());
    }

    /** The name the banner shows on the page in view. */
    private static String onScreen(ViewPager2 banner) {
        return holder(banner).binding.videoView.titleTextView.getText().toString();
    }

    /** The newest lip-sync task of the user, as the history list gets it. */
    private static TaskManagerPageListEntity.Data.Records lastTask(String userId) {
        // A one-element array lets the callback store the reply; the wait polls it until the
        // request completes. get(0) relies on the list being newest first.
        TaskManagerPageListEntity[] answer = new TaskManagerPageListEntity[1];
        BaseModel query = new BaseModel();
        query.bind((path, entity) -> answer[0] = (TaskManagerPageListEntity) entity, new ApiModel());
        query.getData("/api/v1/task/manager/pageList", Map.of("userId", userId, "taskType", 4));
        TestServer.idleUntil(() -> answer[0] != null);
        return answer[0].getData().getRecords().get(0);
    }
}
