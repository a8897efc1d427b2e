/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which is not used in
 * this build: Google's service can't be reached here and the SDK won't start without Google's service
 * configuration. Only the members the app calls are present; a recorded exception is written to the
 * Android log instead of being sent.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal: " + throwable, throwable);
    }
}
