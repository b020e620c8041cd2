/*
 * Builds a Google Sign-In client for an activity from a shared instance with no state; each call
 * makes a new client with the same options.
 */
package utils;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.seldara.speech.ResourceIds;

/**
 * Google sign-in: a client that asks for the account's email and an ID token for the app's web
 * client id (default_web_client_id).
 */
public final class SignInHelper {
    private static final SignInHelper INSTANCE = new SignInHelper();

    private SignInHelper() {
    }

    public static SignInHelper getInstance() {
        return INSTANCE;
    }

    public GoogleSignInClient initGoogleSignInClient(Activity activity) {
        // requestIdToken takes the web client id, not an Android client id; DEFAULT_SIGN_IN adds
        // the basic profile to the email requested here.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(ResourceIds.Strings.default_web_client_id))
                .requestEmail()
                .build();
        return GoogleSignIn.getClient(activity, options);
    }
}
