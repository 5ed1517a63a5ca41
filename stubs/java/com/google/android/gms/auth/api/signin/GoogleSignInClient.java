// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin, play-services-auth); the registry does not serve it and the service is not rebuilt here.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class GoogleSignInClient {

    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    /** Opens the stand-in sign-in screen, which signs nobody in (RESULT_CANCELED). */
    public Intent getSignInIntent() {
        return new Intent(activity, SignInHubActivity.class);
    }
}
