// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin, play-services-auth); the registry does not serve it and the service is not rebuilt here.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class GoogleSignInAccount {

    /** Accounts read from sign-in results, by id token, for the FirebaseAuth stand-in. */
    private static final Map<String, GoogleSignInAccount> BY_ID_TOKEN = new HashMap<>();

    private final String id;
    private final String idToken;
    private final String email;
    private final String displayName;
    private final Uri photoUrl;

    GoogleSignInAccount(String id, String idToken, String email, String displayName, Uri photoUrl) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        if (idToken != null) {
            synchronized (BY_ID_TOKEN) {
                // An account stays in this table for the life of the process, and a later one with
                // the same id token replaces it; Google Sign-In keeps no such table.
                BY_ID_TOKEN.put(idToken, this);
            }
        }
    }

    /** Stand-in glue: the account whose sign-in result carried this id token, or null. */
    public static GoogleSignInAccount findByIdToken(String idToken) {
        synchronized (BY_ID_TOKEN) {
            return BY_ID_TOKEN.get(idToken);
        }
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
