/*
 * All stored settings live in one private preferences file named "seldara", and every call looks
 * it up by that name.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings.
 */
public final class SpUtils {
    private SpUtils() {
    }

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("seldara", Context.MODE_PRIVATE);
    }

    public static boolean contains(Context context, String key) {
        return preferences(context).contains(key);
    }
}
