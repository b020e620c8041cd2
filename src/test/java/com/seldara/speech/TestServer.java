/*
 * Holds one StubServer per test JVM in a static field that start creates lazily; every other
 * helper calls start first, so any of them can be the first call. On each call start also sets a
 * fixed ANDROID_ID and a media info provider, and publishes the server's base URL in the
 * seldara.server system property. idleUntil runs the Robolectric main looper between condition
 * checks. store and post call the server directly over HTTP without going through the app.
 */
package com.seldara.speech;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The backend stand-in, started once for the tests, and a wait for its answers. */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    /**
     * Starts the server on a free port, once, and points the app at it; the device gets an id and
     * plays any media as a two-second clip.
     */
    public static synchronized StubServer start() {
        // Every data source reports a duration of 2000 ms and no preparation delay, so players
        // prepare and report a two-second length whatever the file holds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");
        if (server == null) {
            // Port 0 asks for any free port; the synchronized method keeps two callers from
            // starting two servers.
            server = StubServer.start(0);
        }
        // The property is set on every call, including when the server is already running, so it
        // is present after any start.
        System.setProperty("seldara.server", server.baseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds, for at most 20 seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        // The deadline uses wall-clock time; each pass runs pending main-looper tasks and then
        // sleeps 10 ms so background work can post its results.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt restores the flag and returns without failing even though the
                // condition may not hold, leaving the caller's next assertion to decide.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Stores bytes in the stand-in's storage and gives their URL. */
    public static String store(String key, byte[] bytes) throws Exception {
        String url = start().baseUrl() + "/storage/test/" + key;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(bytes);
        }
        // Any status other than 200 fails the calling test; the returned URL is the same one the
        // PUT used.
        assertEquals(200, connection.getResponseCode());
        return url;
    }

    /** Calls the backend directly and gives the answer's data; the call must succeed. */
    public static JsonElement post(String path, Map<String, Object> params) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(start().baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new Gson().toJson(params).getBytes(StandardCharsets.UTF_8));
        }
        // For an HTTP error status, getInputStream throws an IOException, so such an answer fails
        // before the code check.
        String answer = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject json = new Gson().fromJson(answer, JsonObject.class);
        // The answer is an envelope with code and data; code 0 counts as success, and the raw
        // answer becomes the failure message.
        assertEquals(answer, 0, json.get("code").getAsInt());
        return json.get("data");
    }
}
