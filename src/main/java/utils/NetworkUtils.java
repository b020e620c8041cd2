/*
 * Reports the active network's type through the older NetworkInfo API, which is why the
 * deprecation warning is suppressed.
 */
package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of network the device is on.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** The active network's type (ConnectivityManager.TYPE_*), or -1 without a network. */
    @SuppressWarnings("deprecation")
    public static int getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not connected also gives -1, for example while it is still
        // connecting.
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
