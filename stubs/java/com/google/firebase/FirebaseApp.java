// Stand-in for Firebase (com.google.firebase.FirebaseApp); the Firebase services are not rebuilt here.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp instance;

    public static synchronized FirebaseApp initializeApp(Context context) {
        // This always gives an app; Firebase returns null when no default options are found in the
        // resources.
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
