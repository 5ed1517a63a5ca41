// Stand-in for the Facebook SDK (com.facebook); the service is not rebuilt here.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;

/**
 * logInWithReadPermissions opens nothing: nobody logs in here. A login result reaches the
 * registered callback only through CallbackManager.onActivityResult(LOGIN_REQUEST_CODE, ...): a
 * test builds that result with the EXTRA_* keys below (RESULT_OK with a token and user id:
 * onSuccess; RESULT_CANCELED: onCancel).
 */
public class LoginManager {

    /** The request code the real SDK uses for login (CallbackManagerImpl.RequestCodeOffset.Login). */
    public static final int LOGIN_REQUEST_CODE = 64206;
    public static final String EXTRA_ACCESS_TOKEN = "com.facebook.login.accessToken";
    public static final String EXTRA_USER_ID = "com.facebook.login.userId";

    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, new CallbackManagerImpl.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                String token = data == null ? null : data.getStringExtra(EXTRA_ACCESS_TOKEN);
                if (resultCode == Activity.RESULT_OK && token != null) {
                    callback.onSuccess(new LoginResult(new AccessToken(token, null, data.getStringExtra(EXTRA_USER_ID))));
                } else {
                    callback.onCancel();
                }
                return true;
            }
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
    }
}
