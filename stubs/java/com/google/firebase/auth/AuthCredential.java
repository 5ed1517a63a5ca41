// Stand-in for Firebase Auth (com.google.firebase.auth); the service is not rebuilt here.
package com.google.firebase.auth;

/** A provider id and the token that provider's sign-in screen returned. */
public class AuthCredential {

    final String provider;
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}
