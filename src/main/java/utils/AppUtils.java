/*
 * Stateless helpers shared across screens: device and user ids, time formatting, media loading and
 * trimming, and the clipboard. getUserId reads the stored uid through SpUtils, and the trimming
 * helpers share one output folder under the app's external files.
 */
package utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.provider.Settings;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers that the screens share: the device and user, times, media and clips.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The system language's code, e.g. "zh" or "en". */
    public static String getSystemLanguage(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The logged-in user's uid, else this device's id. */
    public static String getUserId(Context context) {
        // Falls back to ANDROID_ID only while no uid is stored.
        return SpUtils.preferences(context).getString("uid", getAndroidId(context));
    }

    /** Milliseconds as mm:ss. */
    public static String audioTimeConversion(long millis) {
        // For example, 125400 ms gives 125 s, shown as "02:05"; minutes are not capped at 59, so
        // 6000000 ms gives "100:00".
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Milliseconds as an SRT time, hh:mm:ss,mmm. */
    public static String subtitleTimeConversion(double millis) {
        // The value is rounded to whole milliseconds first; for example, 3723004.6 gives 3723005,
        // shown as 01:02:03,005.
        long total = Math.round(millis);
        return String.format(Locale.US, "%02d:%02d:%02d,%03d", total / 3600000, total / 60000 % 60,
                total / 1000 % 60, total % 1000);
    }

    /** Loads a file or URL into the player and prepares it in the background. */
    public static void setMediaPlayerData(MediaPlayer player, String path) {
        try {
            // reset returns the player to the idle state, the only state that accepts
            // setDataSource; playback can start only after the prepared callback.
            player.reset();
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            Logger.log("setMediaPlayerData " + path + ": " + e);
        }
    }

    /** The storage folder of a user's uploads: cloned voices apart from other files, by day. */
    public static String getUploadCosPath(String userId, boolean timbre) {
        // The day is today's local date, so uploads are grouped per calendar day; for example,
        // user u1 with timbre false gives media/u1/<yyyyMMdd>/.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        return (timbre ? "timbre/" : "media/") + userId + "/" + day + "/";
    }

    /** Where a clip trimmed from a file of the given name is written. */
    public static String getInterceptOutputFilePath(Context context, String name) {
        File folder = new File(context.getExternalFilesDir(null), "intercept");
        folder.mkdirs();
        return new File(folder, name).getAbsolutePath();
    }

    /** Trims a clip from start to end (hh:mm:ss) through FFmpegKit; the callback gets the session. */
    public static void getMediaIntercept(Context context, boolean audio, String inputPath, File file,
            String start, String end, FFmpegSessionCompleteCallback callback) {
        // The output keeps the input file's name, so trimming the same file again overwrites the
        // earlier clip, which -y allows without a prompt.
        String output = getInterceptOutputFilePath(context, file.getName());
        // Video is stream-copied without re-encoding; audio gets no codec option, so FFmpeg picks
        // one from the output name.
        String codec = audio ? "" : " -c copy";
        FFmpegKit.executeAsync("-y -i \"" + inputPath + "\" -ss " + start + " -to " + end + codec
                + " \"" + output + "\"", callback);
    }

    public static void copyTextToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text also serves as the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }
}
