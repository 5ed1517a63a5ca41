// Stand-in for Firebase Auth (com.google.firebase.auth); the service is not rebuilt here.
package com.google.firebase.auth;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Signs in only with a credential made from an account a sign-in screen's result carried: a Google
 * id token of a GoogleSignInAccount read by GoogleSignIn.getSignedInAccountFromIntent, or a
 * Facebook AccessToken. The user's uid is derived from the provider and the account's id, so the
 * same account gets the same uid.
 */
public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user = null;
        if (GoogleAuthProvider.PROVIDER_ID.equals(credential.provider)) {
            GoogleSignInAccount account = GoogleSignInAccount.findByIdToken(credential.token);
            if (account != null) {
                user = new FirebaseUser(uid(credential.provider, account.getId()), account.getDisplayName(),
                        account.getEmail(), account.getPhotoUrl());
            }
        } else if (FacebookAuthProvider.PROVIDER_ID.equals(credential.provider)) {
            AccessToken token = AccessToken.findByToken(credential.token);
            if (token != null) {
                user = new FirebaseUser(uid(credential.provider, token.getUserId()), null, null, null);
            }
        }
        if (user == null) {
            // Firebase Auth fails here with FirebaseAuthInvalidCredentialsException, a
            // FirebaseException subclass; this stub throws the base class, so a catch for the
            // subclass misses it.
            return Tasks.forException(new FirebaseException("The supplied auth credential is malformed or has expired."));
        }
        // Here currentUser is set and the returned Task has already finished; Firebase Auth
        // finishes the Task only later, after the server replies.
        currentUser = user;
        final FirebaseUser signedIn = user;
        return Tasks.<AuthResult>forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return signedIn;
            }
        });
    }

    private static String uid(String provider, String accountId) {
        return UUID.nameUUIDFromBytes((provider + ":" + accountId).getBytes(Charset.forName("UTF-8")))
                .toString().replace("-", "").substring(0, 28);
    }
}
