/*
 * Sends each request as a JSON POST on a shared thread pool and answers on the main thread.
 * request picks the answer class for the path from ENTITIES. The worker posts the params to
 * AppConfig.serverUrl() plus the path, and Gson parses the body into that class. failure turns any
 * exception (from connecting, a non-200 status or parsing) into an instance of the same class with
 * code -1. So onSuccess is called for every request, and callers tell success by code or data.
 */
package model;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.seldara.speech.entity.AccountGoogleLoginEntity;
import com.seldara.speech.entity.AvatarVideoImageCheckEntity;
import com.seldara.speech.entity.BaseConfigCustomAvatarsEntity;
import com.seldara.speech.entity.BaseConfigLanguageEntity;
import com.seldara.speech.entity.BaseEntity;
import com.seldara.speech.entity.LipSyncSubmitEntity;
import com.seldara.speech.entity.TaskManagerPageListEntity;
import com.seldara.speech.entity.TimbreLabelQueryAllEntity;
import com.seldara.speech.entity.TimbreLibraryMixedPageListEntity;
import com.seldara.speech.entity.TranslateSyncSTSEntity;
import com.seldara.speech.entity.TranslateSyncTTSEntity;
import com.seldara.speech.entity.TranslateVideoResultEntity;
import com.seldara.speech.entity.TranslateVideoSubmitEntity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * POSTs the params as JSON to the backend and hands the answer, parsed into the entity class of its
 * path, to the view on the main thread. A request that fails answers that class with code -1.
 */
public class ApiModel extends BaseModel {
    /**
     * Maps each path to its answer class; a path missing here, such as /accounts/send_code, parses
     * as a plain BaseEntity. Filled once in the static block and only read after that.
     */
    private static final Map<String, Class<? extends BaseEntity>> ENTITIES = new HashMap<>();
    /**
     * Adds a thread for each concurrent request and reuses idle ones, so requests never queue
     * behind each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Gson GSON = new Gson();

    static {
        ENTITIES.put("/api/v1/timbre/label/queryAll", TimbreLabelQueryAllEntity.class);
        ENTITIES.put("/api/v1/timbre/libaray/mixedPageList", TimbreLibraryMixedPageListEntity.class);
        ENTITIES.put("/api/v1/baseConfig/languages", BaseConfigLanguageEntity.class);
        ENTITIES.put("/api/v1/baseConfig/customAvatars", BaseConfigCustomAvatarsEntity.class);
        ENTITIES.put("/api/v1/video/translate/syncTTS", TranslateSyncTTSEntity.class);
        ENTITIES.put("/api/v1/video/translate/syncSTS", TranslateSyncSTSEntity.class);
        ENTITIES.put("/api/v1/video/translate/submit", TranslateVideoSubmitEntity.class);
        ENTITIES.put("/api/v1/video/translate/result", TranslateVideoResultEntity.class);
        ENTITIES.put("/api/v1/avatarVideo/imageCheck", AvatarVideoImageCheckEntity.class);
        ENTITIES.put("/api/v1/avatarVideo/submit", LipSyncSubmitEntity.class);
        ENTITIES.put("/api/v1/task/manager/pageList", TaskManagerPageListEntity.class);
        ENTITIES.put("/accounts/google_login", AccountGoogleLoginEntity.class);
        ENTITIES.put("/accounts/email_login", AccountGoogleLoginEntity.class);
        ENTITIES.put("/accounts/phone_login", AccountGoogleLoginEntity.class);
    }

    @Override
    protected void request(String path, Map<?, ?> params, ResultView view) {
        Class<? extends BaseEntity> type = ENTITIES.getOrDefault(path, BaseEntity.class);
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            BaseEntity entity;
            try {
                // The params map becomes a JSON object; a list value such as taskType [3, 4, 5]
                // becomes a JSON array.
                entity = GSON.fromJson(post(AppConfig.serverUrl() + path, GSON.toJson(params)), type);
            } catch (Exception e) {
                entity = failure(type, e);
            }
            // An effectively final copy, which the lambda below needs because entity is assigned
            // in two branches.
            BaseEntity answer = entity;
            // Posting to the main looper lets onSuccess touch views.
            main.post(() -> view.onSuccess(path, answer));
        });
    }

    private static String post(String address, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // Allows up to 10 seconds to connect and 60 seconds to read the answer.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(60000);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200, even another 2xx, throws and becomes a failure answer.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IllegalStateException("HTTP " + connection.getResponseCode() + " for " + address);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return body.toString(StandardCharsets.UTF_8.name());
        }
    }

    private static BaseEntity failure(Class<? extends BaseEntity> type, Exception error) {
        try {
            // Needs the class's public no-argument constructor; without it, this throws on the
            // worker thread and onSuccess is never called.
            BaseEntity entity = type.getConstructor().newInstance();
            entity.setCode(-1);
            // String.valueOf turns a null message into the text "null".
            entity.setMessage(String.valueOf(error.getMessage()));
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
