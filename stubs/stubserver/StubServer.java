// Stand-in for the app's backend and storage servers: one small in-memory HTTP server on a loopback port.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The backend (POST BASE + path, JSON params in, {"code", "message", "data"} out; the /accounts/
 * answers also carry "status" = code) and the object storage (PUT and GET BASE/storage/{bucket}/{key}).
 * Everything lives in memory. Answer codes, which the app shows as its error_code_N strings
 * (past those, as the message):
 * 0 success; 1 a param is missing, empty or malformed; 2 not found (voice, label, language, task,
 * stored file); 6 the voice is not the user's own; 10 the file is no PNG or JPEG image; 15 wrong
 * password; 16 wrong or expired verify code.
 */
public final class StubServer {

    static final int OK = 0, PARAM = 1, NOT_FOUND = 2, WRONG_PASSWORD = 15, WRONG_CODE = 16, NOT_OWNER = 6, NOT_IMAGE = 10;
    /** taskType: 1 text to speech, 2 speech to speech, 3 video translation, 4 lip sync, 5 photo talk. */
    static final int TTS = 1, STS = 2, TRANSLATE = 3, LIP_SYNC = 4, PHOTO_TALK = 5;
    /** taskStatus: 1 queued, 2 running, 3 finished, 4 failed; the stand-in finishes every task at once. */
    static final int FINISHED = 3;
    /** The bucket of the files the server makes itself. */
    static final String OWN_BUCKET = "stub";
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000;
    private static final int[] COLOURS = {0xE57373, 0x64B5F6, 0x81C784, 0xFFB74D, 0xBA68C8, 0x4DB6AC, 0xF06292, 0xA1887F};
    private static final String[] NAMES = {"Ava", "Ben", "Cleo", "Dan", "Eve", "Finn", "Gia", "Hugo", "Iris", "Jack"};
    private static final Map<String, String> TYPES = Map.of("png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg",
            "wav", "audio/wav", "mp3", "audio/mpeg", "m4a", "audio/mp4", "aac", "audio/aac", "mp4", "video/mp4",
            "srt", "text/plain; charset=utf-8", "txt", "text/plain; charset=utf-8");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<JsonObject, Object>> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<Integer, Label> labels = new LinkedHashMap<>();
    private final List<Language> languages = new ArrayList<>();
    private final List<String> avatars = new ArrayList<>();
    private final List<Voice> voices = new ArrayList<>();
    private final List<Map<String, Object>> tasks = new ArrayList<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, SentCode> codes = new HashMap<>();
    private int nextVoiceId = 1000;
    private int nextTask = 1;

    record Label(int labelId, String labelName, String labelEnglishName) {
    }

    record Language(String code, String name, String englishName) {
    }

    static final class Voice {
        int timbreId, common;
        String timbreName, timbreEnglishName, avatarUrl, sourceAudioUrl;
        List<Label> timbreLabels = new ArrayList<>();
        String language;
        transient String owner;
    }

    static final class Account {
        String uid, nick, email, token;
        transient String password;
    }

    record SentCode(String code, long expires) {
    }

    /** An answer with a non-zero code. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private StubServer(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        String host = loopback.getHostAddress();
        baseUrl = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + http.getAddress().getPort();
        http.createContext("/", this::handle);
        routes.put("/api/v1/timbre/label/queryAll", p -> new ArrayList<>(labels.values()));
        routes.put("/api/v1/timbre/libaray/mixedPageList", this::voicePage);
        routes.put("/api/v1/private/timbre/libaray/delete", this::deleteVoice);
        routes.put("/api/v1/private/timbre/libaray/syncAdd", this::addVoice);
        routes.put("/api/v1/baseConfig/languages", p -> languages);
        routes.put("/api/v1/baseConfig/customAvatars", p -> avatars);
        routes.put("/api/v1/video/translate/syncTTS", this::textToSpeech);
        routes.put("/api/v1/video/translate/syncSTS", this::speechToSpeech);
        routes.put("/api/v1/video/translate/submit", this::submitTranslation);
        routes.put("/api/v1/video/translate/result", this::translationResult);
        // The check itself answers: a photo it refuses comes back with code 0 and its errorCode.
        routes.put("/api/v1/avatarVideo/imageCheck", p -> {
            try {
                return Map.of("errorCode", 0, "imageUrl", requireImage(p, "imageUrl"));
            } catch (Refusal refused) {
                return Map.of("errorCode", refused.code, "imageUrl", required(p, "imageUrl"));
            }
        });
        routes.put("/api/v1/avatarVideo/submit", this::submitAvatarVideo);
        routes.put("/api/v1/task/manager/pageList", this::taskPage);
        routes.put("/accounts/google_login", this::googleLogin);
        routes.put("/accounts/email_login", this::emailLogin);
        routes.put("/accounts/send_code", this::sendCode);
        routes.put("/accounts/phone_login", this::phoneLogin);
        seed();
    }

    /** Starts a server on the loopback port given, or on any free one for 0. */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** http://127.0.0.1:PORT */
    public String baseUrl() {
        return baseUrl;
    }

    /** The last verify code sent to a phone and not yet used, or null: no SMS exists here. */
    public synchronized String lastCode(String phone) {
        SentCode sent = codes.get(phone);
        return sent == null ? null : sent.code();
    }

    // ---- HTTP

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (path.startsWith("/storage/") && path.length() > "/storage/".length()) {
                String key = path.substring("/storage/".length());
                if (method.equals("PUT")) {
                    files.put(key, exchange.getRequestBody().readAllBytes());
                    send(exchange, 200, "text/plain", new byte[0]);
                } else if (method.equals("GET") && files.containsKey(key)) {
                    send(exchange, 200, contentType(key), files.get(key));
                } else {
                    send(exchange, method.equals("GET") ? 404 : 405, "text/plain", new byte[0]);
                }
                return;
            }
            Function<JsonObject, Object> route = routes.get(path);
            if (route == null || !method.equals("POST")) {
                send(exchange, route == null ? 404 : 405, "text/plain", new byte[0]);
                return;
            }
            JsonObject answer = new JsonObject();
            int code = OK;
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonElement params = JsonParser.parseString(body.isBlank() ? "{}" : body);
                if (!params.isJsonObject()) {
                    throw new Refusal(PARAM, "the body is not a JSON object");
                }
                answer.add("data", GSON.toJsonTree(route.apply(params.getAsJsonObject())));
                answer.addProperty("message", "success");
            } catch (Refusal r) {
                code = r.code;
                answer.addProperty("message", r.getMessage());
            } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
                code = PARAM;
                answer.addProperty("message", "malformed params");
            }
            answer.addProperty("code", code);
            if (path.startsWith("/accounts/")) {
                answer.addProperty("status", code);
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            exchange.getResponseBody().write(body);
        }
    }

    private static String contentType(String key) {
        return TYPES.getOrDefault(key.substring(key.lastIndexOf('.') + 1).toLowerCase(), "application/octet-stream");
    }

    // ---- params

    private static String text(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String required(JsonObject p, String key) {
        String value = text(p, key);
        if (value == null || value.isBlank()) {
            throw new Refusal(PARAM, key + " is required");
        }
        return value;
    }

    /** A whole number sent as a JSON number or a string; fallback null makes it required. */
    private static int number(JsonObject p, String key, Integer fallback) {
        String value = fallback == null ? required(p, key) : text(p, key);
        if (value == null || value.isBlank()) {
            return fallback;
        }
        try {
            return new BigDecimal(value.trim()).intValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            throw new Refusal(PARAM, key + " is not a whole number");
        }
    }

    /** A list of whole numbers sent as a JSON array, one number, or a comma separated string. */
    private static List<Integer> numbers(JsonObject p, String key) {
        List<Integer> result = new ArrayList<>();
        JsonElement e = p.get(key);
        if (e == null || e.isJsonNull()) {
            return result;
        }
        List<String> parts = new ArrayList<>();
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(item -> parts.add(item.getAsString()));
        } else {
            parts.addAll(List.of(e.getAsString().split(",")));
        }
        for (String part : parts) {
            if (!part.isBlank()) {
                JsonObject one = new JsonObject();
                one.addProperty(key, part);
                result.add(number(one, key, null));
            }
        }
        return result;
    }

    private static boolean flag(JsonObject p, String key) {
        return "true".equalsIgnoreCase(text(p, key));
    }

    /** One page of a list: pageNum/pageSize or current/size, counted from 1. */
    private static Map<String, Object> page(JsonObject p, List<?> all) {
        int current = number(p, p.has("pageNum") ? "pageNum" : "current", 1);
        int size = number(p, p.has("pageSize") ? "pageSize" : "size", 10);
        if (current < 1 || size < 1) {
            throw new Refusal(PARAM, "the page number and size start at 1");
        }
        int from = (int) Math.min((long) (current - 1) * size, all.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("current", current);
        page.put("pages", Math.max(1, (all.size() + size - 1) / size));
        page.put("size", size);
        page.put("total", all.size());
        page.put("records", new ArrayList<>(all.subList(from, Math.min(from + size, all.size()))));
        page.put("orders", List.of());
        page.put("searchCount", true);
        return page;
    }

    // ---- storage

    private String store(String key, byte[] bytes) {
        files.put(OWN_BUCKET + "/" + key, bytes);
        return baseUrl + "/storage/" + OWN_BUCKET + "/" + key;
    }

    /** The stored bytes a URL points at, or null. */
    private byte[] fileAt(String url) {
        try {
            String path = URI.create(url.trim()).getPath();
            return path != null && path.startsWith("/storage/") ? files.get(path.substring("/storage/".length())) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private String requireFile(JsonObject p, String key) {
        String url = required(p, key);
        if (fileAt(url) == null) {
            throw new Refusal(NOT_FOUND, key + " points at no stored file");
        }
        return url;
    }

    private String requireImage(JsonObject p, String key) {
        String url = requireFile(p, key);
        byte[] b = fileAt(url);
        boolean png = b.length > 8 && (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
        boolean jpeg = b.length > 3 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8 && (b[2] & 0xFF) == 0xFF;
        if (!png && !jpeg) {
            throw new Refusal(NOT_IMAGE, key + " is no PNG or JPEG image");
        }
        return url;
    }

    private static String fileName(String url) {
        String path = URI.create(url.trim()).getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    // ---- voices

    private Voice voiceFor(JsonObject p, String key) {
        int id = number(p, key, null);
        String userId = text(p, "userId");
        for (Voice v : voices) {
            if (v.timbreId == id && (v.owner == null || v.owner.equals(userId))) {
                return v;
            }
        }
        throw new Refusal(NOT_FOUND, "no voice " + id);
    }

    /** The user's own voices, newest first, then the common ones; with labels, those having any. */
    private Object voicePage(JsonObject p) {
        String userId = text(p, "userId");
        List<Integer> wanted = numbers(p, p.has("timbreLabelIds") ? "timbreLabelIds" : "labelIds");
        List<Voice> found = new ArrayList<>();
        for (Voice v : voices) {
            boolean visible = v.owner == null || v.owner.equals(userId);
            if (visible && (wanted.isEmpty() || v.timbreLabels.stream().anyMatch(l -> wanted.contains(l.labelId())))) {
                found.add(v);
            }
        }
        return page(p, found);
    }

    private Object deleteVoice(JsonObject p) {
        int id = number(p, "timbreId", null);
        String userId = required(p, "userId");
        Voice voice = voices.stream().filter(v -> v.timbreId == id).findFirst()
                .orElseThrow(() -> new Refusal(NOT_FOUND, "no voice " + id));
        if (!userId.equals(voice.owner)) {
            throw new Refusal(NOT_OWNER, "voice " + id + " is not the user's own");
        }
        voices.remove(voice);
        return id;
    }

    private Object addVoice(JsonObject p) {
        Voice voice = new Voice();
        voice.timbreName = required(p, "timbreName");
        voice.timbreEnglishName = voice.timbreName;
        voice.owner = required(p, "userId");
        voice.sourceAudioUrl = requireFile(p, "sourceAudioUrl");
        voice.language = required(p, "language");
        if (languages.stream().noneMatch(l -> l.code().equals(voice.language))) {
            throw new Refusal(NOT_FOUND, "no language " + voice.language);
        }
        List<Integer> ids = numbers(p, "timbreLabelIds");
        if (ids.isEmpty()) {
            throw new Refusal(PARAM, "timbreLabelIds is required");
        }
        for (int id : ids) {
            if (!labels.containsKey(id)) {
                throw new Refusal(NOT_FOUND, "no label " + id);
            }
            voice.timbreLabels.add(labels.get(id));
        }
        String avatar = text(p, "avatarUrl");
        voice.avatarUrl = avatar == null || avatar.isBlank() ? avatars.get(0) : avatar;
        voice.timbreId = nextVoiceId++;
        voices.add(0, voice);
        return voice;
    }

    // ---- speech and tasks

    private Map<String, Object> newTask(JsonObject p, String userId, int taskType) {
        long now = System.currentTimeMillis();
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("id", nextTask);
        task.put("taskId", "task-" + nextTask++);
        task.put("userId", userId);
        task.put("taskType", taskType);
        task.put("taskStatus", FINISHED);
        task.put("errorCode", 0);
        task.put("sync", taskType == TTS || taskType == STS);
        task.put("visitor", flag(p, "visitor"));
        task.put("webLanguage", text(p, "webLanguage"));
        task.put("createTime", now);
        task.put("updateTime", now);
        tasks.add(0, task);
        return task;
    }

    /** Speaks text with a voice: a tone of the voice's pitch, 80 ms a character (0.5 s to 2 min). */
    private String speak(Map<String, Object> task, Voice voice, String text) {
        int millis = Math.max(500, Math.min(120_000, text.codePointCount(0, text.length()) * 80));
        String url = store("speech/" + task.get("taskId") + ".wav", wav(millis, 200 + 10 * (voice.timbreId % 40)));
        task.put("timbreNumber", voice.timbreId);
        task.put("sourceText", text);
        task.put("targetAudioUrl", url);
        task.put("targetAudioDuration", (long) millis);
        return url;
    }

    private Object textToSpeech(JsonObject p) {
        String text = required(p, "text");
        Voice voice = voiceFor(p, "timbreNumber");
        String language = text(p, "targetLanguageCode");
        language = language == null || language.isBlank() ? voice.language : language;
        Map<String, Object> task = newTask(p, text(p, "userId"), TTS);
        String audio = speak(task, voice, text);
        task.put("targetText", text);
        task.put("targetLanguage", language);
        return Map.of("languageCode", language, "targetAudio", audio, "taskId", task.get("taskId"));
    }

    /** The translation is the source's file name tagged with the language; the audio is the source. */
    private Object speechToSpeech(JsonObject p) {
        String url = requireFile(p, "url");
        Voice voice = voiceFor(p, "timbreNumber");
        String language = required(p, "targetLanguageCode");
        String targetText = "[" + language + "] " + fileName(url);
        Map<String, Object> task = newTask(p, text(p, "userId"), STS);
        task.put("timbreNumber", voice.timbreId);
        task.put("sourceAudioUrl", url);
        task.put("sourceAudioDuration", wavMillis(fileAt(url)));
        task.put("targetAudioUrl", url);
        task.put("targetAudioDuration", wavMillis(fileAt(url)));
        task.put("targetText", targetText);
        task.put("targetLanguage", language);
        return Map.of("targetAudio", url, "targetText", targetText, "taskId", task.get("taskId"));
    }

    private Object submitTranslation(JsonObject p) {
        String url = requireFile(p, "url");
        String language = required(p, "targetLanguageCode");
        Map<String, Object> task = newTask(p, required(p, "userId"), TRANSLATE);
        task.put("sourceVideoUrl", url);
        task.put("targetLanguage", language);
        // The translated video is the uploaded source itself, so no new video is made here, unlike
        // a real translation.
        task.put("targetVideo", url);
        return task.get("taskId");
    }

    /** The transcript of a translated video: one 2.5 s cue for every started 100 kB, at most 10. */
    private Object translationResult(JsonObject p) {
        String userId = required(p, "userId");
        String taskId = required(p, "taskId");
        Map<String, Object> task = tasks.stream()
                .filter(t -> taskId.equals(t.get("taskId")) && userId.equals(t.get("userId"))).findFirst()
                .orElseThrow(() -> new Refusal(NOT_FOUND, "no task " + taskId));
        List<Map<String, Object>> transcripts = new ArrayList<>();
        if (task.get("taskType").equals(TRANSLATE)) {
            String source = (String) task.get("sourceVideoUrl");
            byte[] video = fileAt(source);
            int cues = Math.min(10, 1 + (video == null ? 0 : video.length) / 100_000);
            for (int i = 0; i < cues; i++) {
                String line = "Line " + (i + 1) + " of " + fileName(source);
                transcripts.add(Map.of("startTime", i * 3000f, "endTime", i * 3000f + 2500f, "speaker", 0,
                        "text", line, "translation", "[" + task.get("targetLanguage") + "] " + line));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("errorCode", 0);
        result.put("errorMessage", "");
        result.put("targetVideo", task.get("targetVideo"));
        result.put("taskId", taskId);
        result.put("transcripts", transcripts);
        return result;
    }

    /** Photo talk (taskType 5) or lip sync (4); the made video stands in as the speech audio. */
    private Object submitAvatarVideo(JsonObject p) {
        int taskType = number(p, "taskType", null);
        int type = number(p, "type", null);
        if ((taskType != LIP_SYNC && taskType != PHOTO_TALK) || (type != 1 && type != 2)) {
            throw new Refusal(PARAM, "taskType is 4 or 5 and type is 1 or 2");
        }
        String userId = required(p, "userId");
        String image = taskType == PHOTO_TALK ? requireImage(p, "imageUrl") : null;
        String template = taskType == LIP_SYNC ? required(p, "templateName") : null;
        String text = type == 1 ? required(p, "text") : null;
        Voice voice = type == 1 ? voiceFor(p, "timbreNumber") : null;
        String url = type == 2 ? requireFile(p, "url") : null;
        Map<String, Object> task = newTask(p, userId, taskType);
        String audio = type == 1 ? speak(task, voice, text) : url;
        task.put("imageUrl", image);
        task.put("templateName", template);
        task.put("sourceAudioUrl", audio);
        task.put("sourceAudioDuration", wavMillis(fileAt(audio)));
        task.put("targetVideo", audio);
        return task.get("taskId");
    }

    /** The user's tasks, newest first; taskType (a number or a list) keeps those types only. */
    private Object taskPage(JsonObject p) {
        String userId = required(p, "userId");
        List<Integer> types = numbers(p, "taskType");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> task : tasks) {
            if (userId.equals(task.get("userId")) && (types.isEmpty() || types.contains((Integer) task.get("taskType")))) {
                found.add(task);
            }
        }
        return page(p, found);
    }

    // ---- accounts

    private Account account(String key, String nick, String email) {
        Account account = accounts.computeIfAbsent(key, k -> {
            Account a = new Account();
            a.uid = String.valueOf(100001 + accounts.size());
            a.nick = nick;
            a.email = email;
            return a;
        });
        account.token = UUID.randomUUID().toString();
        return account;
    }

    private static String nickOf(String email) {
        return email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
    }

    /** The ID token can't be checked here; the account is the email's. */
    private Object googleLogin(JsonObject p) {
        String email = required(p, "email").trim();
        required(p, "idToken");
        return account("email:" + email.toLowerCase(), nickOf(email), email);
    }

    /** The first login with an email registers it with that password. */
    private Object emailLogin(JsonObject p) {
        String email = required(p, "email").trim();
        String password = required(p, "password");
        Account account = accounts.get("email:" + email.toLowerCase());
        if (account != null && account.password != null && !account.password.equals(password)) {
            throw new Refusal(WRONG_PASSWORD, "Wrong password");
        }
        account = account("email:" + email.toLowerCase(), nickOf(email), email);
        account.password = password;
        return account;
    }

    private Object sendCode(JsonObject p) {
        String phone = required(p, "phone").trim();
        codes.put(phone, new SentCode(String.format("%06d", random.nextInt(1_000_000)), System.currentTimeMillis() + CODE_LIFETIME_MS));
        return Map.of("phone", phone, "expiresIn", CODE_LIFETIME_MS / 1000);
    }

    /** A code works once, for five minutes; the first login with a phone registers it. */
    private Object phoneLogin(JsonObject p) {
        String phone = required(p, "phone").trim();
        String code = required(p, "code").trim();
        SentCode sent = codes.get(phone);
        if (sent == null || !sent.code().equals(code) || sent.expires() < System.currentTimeMillis()) {
            throw new Refusal(WRONG_CODE, "Wrong or expired verification code");
        }
        codes.remove(phone);
        return account("phone:" + phone, "User" + phone.substring(Math.max(0, phone.length() - 4)), "");
    }

    // ---- seed and made media

    private void seed() {
        String[][] labelNames = {{"男声", "Male"}, {"女声", "Female"}, {"童声", "Child"}, {"新闻", "News"}, {"故事", "Story"}, {"广告", "Ads"}};
        for (int i = 0; i < labelNames.length; i++) {
            labels.put(i + 1, new Label(i + 1, labelNames[i][0], labelNames[i][1]));
        }
        String[][] languageNames = {{"zh-CN", "中文", "Chinese"}, {"en", "英语", "English"}, {"ja", "日语", "Japanese"},
                {"ko", "韩语", "Korean"}, {"es", "西班牙语", "Spanish"}, {"fr", "法语", "French"}};
        for (String[] names : languageNames) {
            languages.add(new Language(names[0], names[1], names[2]));
        }
        for (int i = 0; i < 6; i++) {
            avatars.add(store("avatars/avatar_" + (i + 1) + ".png", png(COLOURS[i])));
        }
        for (int i = 0; i < 30; i++) {
            Voice voice = new Voice();
            voice.timbreId = i + 1;
            voice.common = 1;
            voice.timbreEnglishName = NAMES[i % 10] + (i < 10 ? "" : " " + (i / 10 + 1));
            voice.timbreName = "音色" + (i + 1);
            voice.language = i % 2 == 0 ? "zh-CN" : "en";
            voice.timbreLabels.add(labels.get(i % 5 == 4 ? 3 : 1 + i % 2));
            voice.timbreLabels.add(labels.get(4 + i % 3));
            voice.avatarUrl = store("voices/head_" + voice.timbreId + ".png", png(COLOURS[i % COLOURS.length]));
            voice.sourceAudioUrl = store("voices/sample_" + voice.timbreId + ".wav", wav(1000, 200 + 10 * voice.timbreId));
            voices.add(voice);
        }
    }

    /** A 48x48 PNG of one colour. */
    static byte[] png(int rgb) {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < 48; y++) {
                out.write(0);
                for (int x = 0; x < 48; x++) {
                    out.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(48).putInt(48).put((byte) 8).put((byte) 2).array());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(name);
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A mono 16-bit 8 kHz WAV tone. */
    static byte[] wav(int millis, int hz) {
        int samples = 8000 * millis / 1000;
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * samples);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / 8000)));
        }
        return b.array();
    }

    /** The length of a WAV in ms, 0 for other files. */
    static long wavMillis(byte[] b) {
        if (b == null || b.length < 44 || b[0] != 'R' || b[1] != 'I' || b[2] != 'F' || b[3] != 'F') {
            return 0;
        }
        int byteRate = ByteBuffer.wrap(b, 28, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        return byteRate <= 0 ? 0 : (b.length - 44) * 1000L / byteRate;
    }
}
