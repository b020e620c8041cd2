/*
 * Gives the backend's base address and the storage address built from it; both are read afresh on
 * every call.
 */
package model;

/**
 * Where the backend and the storage are: the setting seldara.server (a system property) points at
 * them, on this machine unless set otherwise.
 */
public final class AppConfig {
    public static final String VIITOR_VIDEO_BUCKET_NAME = "viitor-video";

    private AppConfig() {
    }

    public static String serverUrl() {
        return System.getProperty("seldara.server", "http://127.0.0.1:8089");
    }

    /**
     * Storage sits under the server as its /storage path, so the two always share one host.
     */
    public static String storageUrl() {
        return serverUrl() + "/storage";
    }
}
