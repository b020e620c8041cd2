/*
 * Writes text files to the app's own external storage and shows the saved path in a toast; each
 * instance holds only the application context.
 */
package network;

import android.content.Context;

import com.seldara.speech.ResourceIds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import utils.Logger;
import utils.ToastUtils;

/**
 * Files the app writes for the user under its own storage.
 */
public class ApiClient {
    private final Context context;

    private ApiClient(Context context) {
        // The application context is kept instead of the one passed in, so an activity handed in
        // is not held by this object.
        this.context = context.getApplicationContext();
    }

    public static ApiClient getMyOkHttpClient(Context context) {
        return new ApiClient(context);
    }

    /** Writes text as UTF-8 to folder/name under the app's storage and tells the user where it is. */
    public void saveSubtitle(String folder, String name, String text) {
        File dir = new File(context.getExternalFilesDir(null), folder);
        // If the folder cannot be made, opening the file throws; that failure is only logged, and
        // no toast is shown.
        dir.mkdirs();
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            ToastUtils.showToast(context.getString(ResourceIds.Strings.tips_save_locally) + file.getAbsolutePath());
        } catch (IOException e) {
            Logger.log("saveSubtitle " + file + " failed: " + e);
        }
    }
}
