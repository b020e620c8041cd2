/*
 * Runs each upload on one background thread, so uploads go one after another, and posts every
 * progress step and the final result to the main thread. The target address joins the storage
 * base, the bucket, the folder path and a random name. The file is sent in a single HTTP PUT.
 */
package storage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.AppConfig;
import utils.Logger;

/**
 * Uploads a local file to the object storage, under bucket/cosPath with a new name that keeps its
 * extension, and reports the file's address on the main thread.
 */
public final class UploadManager {
    private static final UploadManager INSTANCE = new UploadManager();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public interface UploadCallback {
        void onProgress(long progress, long max);

        void onSuccess(String url);

        void onFail();
    }

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void uploadSrcPath(Context context, String srcPath, String bucket, String cosPath, UploadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            File file = new File(srcPath);
            String extension = FileUtils.getFileExtension(file);
            // cosPath is joined straight to the random name, so it must end in "/". For example,
            // bucket b, path media/u1/day/ and clip.mp3 give
            // .../storage/b/media/u1/day/<uuid>.mp3.
            String address = AppConfig.storageUrl() + "/" + bucket + "/" + cosPath + UUID.randomUUID()
                    + (extension.isEmpty() ? "" : "." + extension);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                connection.setRequestMethod("PUT");
                connection.setDoOutput(true);
                // The exact length is declared up front, so the body streams out without being
                // buffered in memory.
                connection.setFixedLengthStreamingMode(file.length());
                long sent = 0;
                byte[] buffer = new byte[64 * 1024];
                try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                    for (int read; (read = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, read);
                        sent += read;
                        long progress = sent;
                        // progress is copied to a final local because the lambda runs later on the
                        // main thread, after sent has moved on.
                        main.post(() -> callback.onProgress(progress, file.length()));
                    }
                }
                // Any status outside 200–299 counts as a failure and ends in onFail.
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IllegalStateException("HTTP " + connection.getResponseCode());
                }
                main.post(() -> callback.onSuccess(address));
            } catch (Exception e) {
                Logger.log("upload " + srcPath + " failed: " + e);
                main.post(callback::onFail);
            }
        });
    }
}
