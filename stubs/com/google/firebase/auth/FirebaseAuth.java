// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), a sign-in service no registry here serves.
package com.google.firebase.auth;

/** The sign-in service's entry point; the app only obtains it. */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /**
     * Never throws; the real getInstance needs an initialized FirebaseApp.
     */
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
