/*
 * Saves the login result to the shared settings in one batch and reads the nickname back, which is
 * null until saved.
 */
package utils;

import android.content.Context;

/**
 * The logged-in user, kept in the app's settings.
 */
public final class UserInfoStore {
    private UserInfoStore() {
    }

    public static void saveUserInformation(Context context, String uid, String nick, String email,
            String phone, String token, int loginType) {
        // apply writes to disk in the background, but the values can be read at once, so getUserId
        // picks up the new uid straight away.
        SpUtils.preferences(context).edit().putString("uid", uid).putString("nick", nick)
                .putString("email", email).putString("phone", phone).putString("token", token)
                .putInt("loginType", loginType).apply();
    }

    public static String getNick(Context context) {
        return SpUtils.preferences(context).getString("nick", null);
    }
}
