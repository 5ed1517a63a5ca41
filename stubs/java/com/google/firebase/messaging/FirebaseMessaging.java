// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging); the service is not rebuilt here: there is no registration token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * Does nothing here, while Firebase stores the flag and starts fetching a registration token
     * when it is enabled.
     */
    public void setAutoInitEnabled(boolean enable) {
    }

    /** Fails as the real one does without Google Play services. */
    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
