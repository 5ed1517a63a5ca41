// Stand-in for Google Sign-In's sign-in screen (com.google.android.gms.auth.api.signin, play-services-auth); the registry does not serve it and the service is not rebuilt here: nobody signs in, it returns RESULT_CANCELED at once.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
