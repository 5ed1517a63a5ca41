/*
 * Signs the user in with Facebook or Google, turns the provider token into a Firebase credential,
 * and forwards the Firebase user's details to LoginPresenter. initData must run first, because it
 * creates the Firebase auth instance, the Google client and the Facebook callback manager that
 * every later step uses. Google results return through onActivityResult under request code 1, and
 * Facebook results pass through callbackManager there to reach the registered callback. Both paths
 * meet in sendLoginInfo, which marks login type 1 for Facebook and 2 for Google. showSplashScreen
 * closes the screen.
 */
package com.belvolor.read.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.UserInfo;
import com.belvolor.read.R;
import com.belvolor.read.app.BaseMvpActivity;
import com.belvolor.read.app.utils.Constants;
import com.belvolor.read.mvp.presenter.LoginPresenter;

import app.data.ThrottleUtils;
import app.di.component.DaggerLoginComponent;
import app.read.mvp.contract.SplashView;
import shared.toast.core.ToastUtils;

import java.util.Arrays;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements SplashView {

    public TextView tvAppName;
    public TextView tvUserAgreement;
    public ImageView ivLogo;

    /**
     * Created in initData. onActivityResult forwards every result to it, which is how Facebook's
     * flow reaches the callback registered there.
     */
    public CallbackManager callbackManager;

    public FirebaseAuth firebaseAuth;

    /**
     * Built in initData to request an ID token and the email; startGoogleSignIn uses it.
     */
    public GoogleSignInClient googleSignInClient;

    public static void start(Context context) {
        if (!ThrottleUtils.canTriggerNow()) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isLightStatusBar() {
        // Always a light status bar with a fixed color, matching the toolbar background that
        // initData sets.
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.parseColor("#F8F9FD");
    }

    public final void startGoogleSignIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // Request code 1 must match the check in onActivityResult.
        startActivityForResult(signInIntent, 1);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvAppName.setText("Welcome to " + getString(R.string.app_name));

        SpannableString ss = new SpannableString("You agree to the User agreement by logging in");
        // Underlines indices 17 up to 31, which is exactly "User agreement": "You agree to the "
        // is 17 characters long and the phrase is 14. Changing the text means recomputing both
        // numbers.
        ss.setSpan(new UnderlineSpan(), 17, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvUserAgreement.setText(ss);

        findViewById(R.id.rlToolBar).setBackgroundColor(Color.parseColor("#F8F9FD"));

        // 初始化Firebase Auth
        FirebaseApp.initializeApp(activity);
        // Runs after FirebaseApp.initializeApp above, because FirebaseAuth.getInstance needs the
        // default app to exist.
        firebaseAuth = FirebaseAuth.getInstance();

        // google 登录配置
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        // The ID token requested with default_web_client_id is what handleGoogleIdToken later
        // exchanges for a Firebase credential.
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        // facebook 登录
        callbackManager = CallbackManager.Factory.create();
        // Results reach this callback only through callbackManager, which onActivityResult feeds.
        // Cancel and error are only logged.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.d(tag, "facebook:onSuccess:" + loginResult);
                        handleFacebookAccessToken(loginResult.getAccessToken());
                    }

                    @Override
                    public void onCancel() {
                        Log.d(tag, "facebook:onCancel");
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Log.d(tag, "facebook:onError", error);
                    }
                });
    }

    /**
     * Exchanges the Facebook access token for a Firebase credential. The result arrives
     * asynchronously, and the listener is tied to this activity, so it is dropped when the
     * activity stops.
     */
    public final void handleFacebookAccessToken(final AccessToken token) {
        Log.d(tag, "handleFacebookAccessToken:" + token);
        // 通过token获取Credential
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // 登陆成功
                            FirebaseUser user = firebaseAuth.getCurrentUser();

                            // Login type 1 marks a Facebook sign-in.
                            sendLoginInfo(token.getToken(), 1, user);
                        } else {
                            // 登陆失败
                            Toast.makeText(activity, "Authentication failed.",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void setupComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(this)
                .build()
                .inject(this);
    }

    public final void sendLoginInfo(String accessToken, int loginType, FirebaseUser user) {
        String email = user.getEmail();
        // When the Firebase user has no email, falls back to the first provider entry that has
        // one. An exception while walking the providers is swallowed and leaves the email as it
        // was.
        if (TextUtils.isEmpty(email)) {
            try {
                for (UserInfo info : user.getProviderData()) {
                    if (!TextUtils.isEmpty(info.getEmail())) {
                        email = info.getEmail();
                        break;
                    }
                }
            } catch (Exception ex) {

            }
        }

        // A null photo URL is sent as an empty string.
        Uri photoUrl = user.getPhotoUrl();
        presenter.login("", user.getUid(), loginType, user.getDisplayName(), email,
                photoUrl == null ? "" : photoUrl.toString());
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    /**
     * Google counterpart of handleFacebookAccessToken: the ID token becomes a credential with no
     * access token, and success reports login type 2.
     */
    public final void handleGoogleIdToken(final String token) {
        // 通过token获取Credential
        AuthCredential credential = GoogleAuthProvider.getCredential(token, null);
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // 登陆成功
                            FirebaseUser user = firebaseAuth.getCurrentUser();
                            sendLoginInfo(token, 2, user);
                        } else {
                            Toast.makeText(activity, "Authentication failed.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first and unconditionally so the Facebook SDK can pick out its own results;
        // the Google branch below handles only request code 1.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled; that case is
                // only logged with its status code.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // 登录成功
                Log.d(tag, "firebaseAuthWithGoogle:" + account.getId());
                // The Firebase exchange is asynchronous, so this call returns before login
                // completes.
                handleGoogleIdToken(account.getIdToken());

                String email = account.getEmail();
                Uri photo = account.getPhotoUrl();
                String name = account.getDisplayName();
            } catch (ApiException e) {
                // 登录失败
                Log.w(tag, "Google sign in failed，" + e.getStatusCode());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void showSplashScreen() {
        finish();
    }

    public void ivLoginFacebookClick() {
        // Asks for the email and public profile permissions. The outcome returns through
        // onActivityResult to the callback registered in initData.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    public void ivLoginGoogleClick() {
        startGoogleSignIn();
    }

    public void tvUserAgreementClick() {
        // Opens agreementUrl in EarnRewardsActivity titled "Privacy Policy" with the white top
        // bar, so that screen keeps the base status bar styling.
        EarnRewardsActivity.start(activity, Constants.agreementUrl, "Privacy Policy", true);
    }
}
