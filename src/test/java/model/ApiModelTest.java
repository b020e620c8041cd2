/*
 * Exercises BaseModel through ApiModel against TestServer. Each test calls getData with a path and
 * parameters, and the callback bound in bindToServer adds the resulting entity to answers, which
 * ask waits on. The tests check which entity class each path yields, that paging parameters shape
 * the data, and that loaded entities survive Java serialization. They also check that a refusal
 * code reaches a bound screen as its error toast, and that an unreachable server still gives an
 * entity of the path's class with code -1.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldara.speech.R;
import com.seldara.speech.TestServer;
import com.seldara.speech.activity.audio.RecordAudioActivity;
import com.seldara.speech.entity.BaseEntity;
import com.seldara.speech.entity.TimbreLabelQueryAllEntity;
import com.seldara.speech.entity.TaskManagerPageListEntity;
import com.seldara.speech.entity.TimbreLibraryMixedPageListEntity;
import com.seldara.speech.entity.TranslateVideoResultEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A request made through a presenter reaches the backend and comes back as its path's entity. */
@RunWith(RobolectricTestRunner.class)
public class ApiModelTest {
    /**
     * Filled by the bound callback and cleared before every request.
     */
    private final List<Object> answers = new ArrayList<>();
    /**
     * The presenter that every test calls; the last test binds it to a screen and then back again.
     */
    private final BaseModel presenter = new ApiModel();

    /**
     * Runs before each test; the last test also calls it directly to route answers back into the
     * list.
     */
    @Before
    public void bindToServer() {
        TestServer.start();
        presenter.bind((path, entity) -> answers.add(entity), new ApiModel());
    }

    /**
     * Returns only the first answer. idleUntil blocks until the callback has run at least once,
     * and later callbacks for the same request are ignored.
     */
    private Object ask(String path, Object params) {
        answers.clear();
        presenter.getData(path, params);
        TestServer.idleUntil(() -> !answers.isEmpty());
        return answers.get(0);
    }

    @Test
    public void pathChoosesTheEntityAndParamsMayComeWrapped() {
        // Here the map is passed inside an Object[], and further down a bare map is passed; both
        // forms must be accepted.
        Object labels = ask("/api/v1/timbre/label/queryAll", new Object[]{new HashMap<>()});
        assertEquals(0, ((TimbreLabelQueryAllEntity) labels).getCode());
        assertTrue(((TimbreLabelQueryAllEntity) labels).getData().size() > 1);
        // Compared by exact class, so a subclass of BaseEntity would fail.
        assertEquals(BaseEntity.class, ask("/accounts/send_code", Map.of("phone", "+1555")).getClass());
    }

    @Test
    public void pagesFollowTheParams() {
        Map<String, Object> page = new HashMap<>();
        page.put("userId", "pager");
        page.put("pageNum", 2);
        page.put("pageSize", 25);
        // Page 2 at 25 per page returns 5 records and 2 pages, so this user's library must hold 30
        // records in all.
        TimbreLibraryMixedPageListEntity.Data data = ((TimbreLibraryMixedPageListEntity) ask("/api/v1/timbre/libaray/mixedPageList", page)).getData();
        assertEquals(2, data.getCurrent());
        assertEquals(2, data.getPages());
        assertEquals(5, data.getRecords().size());
    }

    @Test
    public void loadedTasksAndTranscriptsPassAsSerializable() throws Exception {
        String url = TestServer.store("clips/serial.mp4", new byte[10]);
        // The submit answer read as a string is the task id, which must match the first listed
        // record.
        String taskId = TestServer.post("/api/v1/video/translate/submit", Map.of("userId", "serial", "url", url,
                "targetLanguageCode", "en")).getAsString();
        // copy passes each entity through Java serialization, so every nested class must be
        // Serializable or writeObject throws NotSerializableException.
        TaskManagerPageListEntity tasks = copy(ask("/api/v1/task/manager/pageList", Map.of("userId", "serial")));
        assertEquals("success", tasks.getMessage());
        assertEquals(taskId, tasks.getData().getRecords().get(0).getTaskId());
        TranslateVideoResultEntity result = copy(ask("/api/v1/video/translate/result", Map.of("userId", "serial", "taskId", taskId)));
        assertEquals("Line 1 of serial.mp4", result.getData().getTranscripts().get(0).getText());
    }

    /**
     * The cast is unchecked: the target type comes from the caller's assignment, so a wrong type
     * fails with ClassCastException there.
     */
    @SuppressWarnings("unchecked")
    private static <T> T copy(Object entity) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(entity);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }

    @Test
    public void refusalsReachTheScreenAndFailuresKeepTheEntityClass() {
        BaseEntity refused = (BaseEntity) ask("/api/v1/private/timbre/libaray/delete", Map.of("userId", "u", "timbreId", 999));
        // Deleting timbre id 999 for this user is answered with code 2.
        assertEquals(2, refused.getCode());
        RecordAudioActivity screen = Robolectric.buildActivity(RecordAudioActivity.class).setup().get();
        // With the activity bound as the callback, the same refusal must show the error_code_2
        // toast.
        presenter.bind(screen, new ApiModel());
        presenter.getData("/api/v1/private/timbre/libaray/delete", Map.of("userId", "u", "timbreId", 999));
        TestServer.idleUntil(() -> screen.getString(R.string.error_code_2).equals(ShadowToast.getTextOfLatestToast()));
        // Binds the answers callback again; otherwise ask would wait on a list that nothing fills.
        bindToServer();
        // Sends later requests to a loopback port where the connection is expected to fail.
        System.setProperty("seldara.server", "http://127.0.0.1:1");
        Object failed = ask("/api/v1/timbre/label/queryAll", new HashMap<>());
        // Even on failure, the entity has the class the path chooses and code -1.
        assertEquals(TimbreLabelQueryAllEntity.class, failed.getClass());
        assertEquals(-1, ((BaseEntity) failed).getCode());
    }
}
