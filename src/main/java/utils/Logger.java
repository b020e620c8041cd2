/*
 * Writes debug messages under one shared tag; String.valueOf turns a null message into the text
 * "null".
 */
package utils;

import android.util.Log;

/**
 * The app's debug log.
 */
public final class Logger {
    private static final String TAG = "Seldara";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
