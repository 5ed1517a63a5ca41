/*
 * Signs in with Google from Main's Me tab against the test backend. It checks the account shown
 * afterwards, signing out from Settings, a sign-in the backend cannot answer, and a session the
 * backend ends with code 6006. Main is held as a controller so that it can be paused and stopped
 * when a screen opens over it and restarted when that screen finishes, as on a device. openMe must
 * run first. open, signInWithGoogle and backToMain then chain the screens, and byEmail looks up
 * the account the backend stored.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.data.UserManager;
import server.State;

public class LoginActivityTest extends AppTest {

    /**
     * Set by openMe; open and backToMain both rely on it.
     */
    ActivityController<MainActivity> main;

    /** Main, then the Me tab, once it shows the backend's user. */
    TextView openMe() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The fourth item of the bottom bar is the Me tab.
        click(((ViewGroup) main.get().findViewById(R.id.llBottomBar)).getChildAt(3));
        TextView name = main.get().findViewById(R.id.tvAuthorName);
        // The name is empty until the backend's user has loaded.
        await(() -> name.getText().length() > 0);
        return name;
    }

    /** Taps a view that opens a screen, then opens that screen. */
    <T extends Activity> ActivityController<T> open(Activity from, int viewId, Class<T> screen) {
        click(from.findViewById(viewId));
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails early if the tap opened a different screen than the one expected.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Only Main is held as a controller, so only Main is paused and stopped when a screen
        // opens from it.
        if (from == main.get()) main.pause().stop();
        return Robolectric.buildActivity(screen, next).setup();
    }

    /** Back on Main when the screen on top finished. */
    void backToMain(Activity top) {
        await(top::isFinishing);
        // Runs Main's return lifecycle so that whatever it does on coming back, such as reloading
        // the Me tab, takes place.
        main.restart().start().resume();
        await(() -> true);
    }

    /** The Google sign-in screen returns this account. */
    static Intent googleAccount() {
        // The account data the Google sign-in screen hands back as its result.
        return new Intent().putExtra(GoogleSignIn.EXTRA_ID, "g-4711").putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "id-token-4711")
                .putExtra(GoogleSignIn.EXTRA_EMAIL, "ada@example.com").putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Ada Lovelace");
    }

    LoginActivity signInWithGoogle() {
        LoginActivity login = open(main.get(), R.id.tvLoginState, LoginActivity.class).get();
        click(login.findViewById(R.id.ivLoginGoogle));
        Intent signIn = shadowOf(login).getNextStartedActivity();
        // Delivers the account as the sign-in screen's OK result, which starts the backend
        // sign-in.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, googleAccount());
        return login;
    }

    State.User byEmail(String email) {
        synchronized (server.state) {
            // A linear search over the stored users; it returns null when no user has that email.
            for (State.User user : server.state.users.values()) if (email.equals(user.email)) return user;
            return null;
        }
    }

    @Test
    public void aGoogleSignInSignsInAndTheMeTabShowsTheAccount() throws Exception {
        TextView name = openMe();
        assertEquals("Login", ((TextView) main.get().findViewById(R.id.tvLoginState)).getText().toString());

        LoginActivity login = signInWithGoogle();
        await(() -> "Login success".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        backToMain(login);

        State.User user = byEmail("ada@example.com");
        assertEquals("Ada Lovelace", user.nickName);
        // Pins the auth type the backend stores for this sign-in.
        assertEquals(2, user.authType);
        await(() -> "Ada Lovelace".contentEquals(name.getText()));
        assertEquals("ID: " + user.userId, ((TextView) main.get().findViewById(R.id.tvUserId)).getText().toString());
        // The login label is empty while a user is signed in.
        assertEquals("", ((TextView) main.get().findViewById(R.id.tvLoginState)).getText().toString());
    }

    @Test
    public void signingOutInSettingsReturnsTheMeTabToLogin() throws Exception {
        openMe();
        backToMain(signInWithGoogle());
        TextView loginState = main.get().findViewById(R.id.tvLoginState);
        await(() -> "".contentEquals(loginState.getText()));

        SettingsActivity settings = open(main.get(), R.id.tvSettings, SettingsActivity.class).get();
        assertEquals("Log out", settings.tvLogin.getText().toString());
        click(settings.tvLogin);
        // Log out asks for confirmation in a dialog first.
        click(inDialog(R.id.tvConfirm));
        backToMain(settings);

        assertNull(UserManager.getInstance().getThirdUserInfo());
        assertEquals("Login", loginState.getText().toString());
    }

    @Test
    public void aSignInTheBackendCannotTakeShowsTheNetworkErrorAndSignsNobodyIn() throws Exception {
        openMe();
        LoginActivity login = open(main.get(), R.id.tvLoginState, LoginActivity.class).get();
        click(login.findViewById(R.id.ivLoginGoogle));
        Intent signIn = shadowOf(login).getNextStartedActivity();
        // The server stops after the sign-in screen opens but before its result arrives, so only
        // the backend call fails.
        server.stop();
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, googleAccount());

        await(() -> "Network error, please try again".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(UserManager.getInstance().getThirdUserInfo());
        // The login screen stays open so the user can try again.
        assertFalse(login.isFinishing());
    }

    @Test
    public void aTokenTheBackendAnswersWith6006SignsOut() throws Exception {
        TextView name = openMe();
        backToMain(signInWithGoogle());
        await(() -> "Ada Lovelace".contentEquals(name.getText()));
        synchronized (server.state) {
            // A validity date long past makes the backend answer the next reload with 6006.
            byEmail("ada@example.com").validDate = "2000-01-01 00:00:00";
        }

        // the user leaves the Me tab and comes back: its reload is answered with 6006
        click(((ViewGroup) main.get().findViewById(R.id.llBottomBar)).getChildAt(0));
        click(((ViewGroup) main.get().findViewById(R.id.llBottomBar)).getChildAt(3));
        // The 6006 answer clears the signed-in third-party user.
        await(() -> UserManager.getInstance().getThirdUserInfo() == null);
        // A second trip away from the tab and back lets the Me tab rebuild from the signed-out
        // state before its label is read.
        click(((ViewGroup) main.get().findViewById(R.id.llBottomBar)).getChildAt(0));
        click(((ViewGroup) main.get().findViewById(R.id.llBottomBar)).getChildAt(3));
        assertEquals("Login", ((TextView) main.get().findViewById(R.id.tvLoginState)).getText().toString());
    }
}
