/*
 * startAction() queues an intent carrying the URL and the type. onHandleIntent() runs on the
 * service's worker thread, copies the URL's stream to a file and posts toasts to the main thread
 * before and after. Failures are logged and the partial file is removed.
 */
package com.seldara.speech;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import utils.Logger;
import utils.ToastUtils;

/**
 * Downloads a result into the app's storage, in a folder for its type (tts, sts, video...), and
 * tells the user where it is.
 */
public class DownLoadService extends IntentService {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TYPE = "type";

    public DownLoadService() {
        super("DownLoadService");
    }

    public static void startAction(Context context, String url, String type) {
        Intent intent = new Intent(context, DownLoadService.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TYPE, type);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra(EXTRA_URL);
        // Files go under download/<type> in the app's external files dir; for example, type tts
        // puts the file in download/tts.
        File folder = new File(getExternalFilesDir(null), "download/" + intent.getStringExtra(EXTRA_TYPE));
        folder.mkdirs();
        // The file name is the last segment of the URL path. For example, .../a/b.mp3?x=1 gives
        // b.mp3, so a later download with the same name overwrites it.
        File file = new File(folder, new File(Uri.parse(url).getPath()).getName());
        tell(getString(ResourceIds.Strings.tips_start_download));
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
            tell(getString(ResourceIds.Strings.tips_save_locally) + file.getAbsolutePath());
        } catch (Exception e) {
            Logger.log("download " + url + " failed: " + e);
            file.delete();
        }
    }

    private void tell(String message) {
        // Toasts must be shown on the main thread, so the message is posted there from the worker
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showToast(message));
    }
}
