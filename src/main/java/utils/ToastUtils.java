/*
 * Shows plain toasts and toasts with a custom layout. init must run before showToast or the custom
 * toasts, which use the stored context; showErrorMsg takes its own context.
 */
package utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.seldara.speech.ResourceIds;

/**
 * Short messages to the user. The application context is set once when the app starts.
 */
public final class ToastUtils {
    /**
     * Kept for the whole process, so only the application context fits here; an activity would
     * stay referenced after it closes.
     */
    private static Context context;

    private ToastUtils() {
    }

    public static void init(Context applicationContext) {
        context = applicationContext;
    }

    public static void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the error_code_N text of a known code, else the server's message. */
    public static void showErrorMsg(Context context, int code, String message) {
        int[] texts = {ResourceIds.Strings.error_code_1, ResourceIds.Strings.error_code_2,
                ResourceIds.Strings.error_code_3, ResourceIds.Strings.error_code_4,
                ResourceIds.Strings.error_code_5, ResourceIds.Strings.error_code_6,
                ResourceIds.Strings.error_code_7, ResourceIds.Strings.error_code_8,
                ResourceIds.Strings.error_code_9, ResourceIds.Strings.error_code_10,
                ResourceIds.Strings.error_code_11, ResourceIds.Strings.error_code_12,
                ResourceIds.Strings.error_code_13, ResourceIds.Strings.error_code_14};
        // Codes map onto the array offset by one, so code 3 shows error_code_3; 0, negatives and
        // 15 or more fall back to the server's message.
        if (code >= 1 && code <= texts.length) {
            Toast.makeText(context, context.getString(texts[code - 1]), Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(message)) {
            // When neither case applies, for example code 99 with an empty message, nothing is
            // shown.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showCloneTimbreSuccessToast(String message) {
        showCustomToast(ResourceIds.Layout.layout_toast_clone_timbre_success, message);
    }

    public static void showCloneTimbreErrorToast(String message) {
        showCustomToast(ResourceIds.Layout.layout_toast_clone_timbre_error, message);
    }

    private static void showCustomToast(int layout, String message) {
        // The layout must contain a TextView with id tv_tips, which receives the message.
        View view = LayoutInflater.from(context).inflate(layout, null);
        ((TextView) view.findViewById(ResourceIds.Id.tv_tips)).setText(message);
        Toast toast = new Toast(context);
        // On Android 11 and later, a toast with a custom view is shown only while the app is in
        // the foreground.
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
