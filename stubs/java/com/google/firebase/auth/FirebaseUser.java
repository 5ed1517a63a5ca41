// Stand-in for Firebase Auth (com.google.firebase.auth); the service is not rebuilt here.
package com.google.firebase.auth;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

/** The signed-in user, made from the provider account; its single provider entry is itself. */
public class FirebaseUser implements UserInfo {

    private final String uid;
    private final String displayName;
    private final String email;
    private final Uri photoUrl;

    FirebaseUser(String uid, String displayName, String email, Uri photoUrl) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public List<? extends UserInfo> getProviderData() {
        // Firebase Auth lists a firebase entry plus one per linked provider; here the only entry
        // is the user itself.
        return Collections.singletonList(this);
    }
}
