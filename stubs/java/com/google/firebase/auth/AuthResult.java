// Stand-in for Firebase Auth (com.google.firebase.auth); the service is not rebuilt here.
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
