// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin, play-services-auth); the registry does not serve it and the service is not rebuilt here.
package com.google.android.gms.auth.api.signin;

/** What a sign-in asks for; the stand-in sign-in screen signs nobody in, so nothing is kept. */
public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    public static final class Builder {

        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestIdToken(String serverClientId) {
            return this;
        }

        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
