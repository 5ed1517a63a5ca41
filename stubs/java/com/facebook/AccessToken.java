// Stand-in for the Facebook SDK (com.facebook); the service is not rebuilt here.
package com.facebook;

import java.util.HashMap;
import java.util.Map;

/** A Facebook login's token and the user it belongs to. */
public final class AccessToken {

    /** Tokens made so far, by token string, for the FirebaseAuth stand-in. */
    private static final Map<String, AccessToken> BY_TOKEN = new HashMap<>();

    private final String token;
    private final String userId;

    /** As the real constructor begins; the application id is not kept. */
    public AccessToken(String token, String applicationId, String userId) {
        this.token = token;
        this.userId = userId;
        synchronized (BY_TOKEN) {
            // Each token stays in this table for the life of the process, and a later one with the
            // same string replaces it; the Facebook SDK's AccessToken keeps no such table.
            BY_TOKEN.put(token, this);
        }
    }

    /** Stand-in glue: the AccessToken with this token string, or null. */
    public static AccessToken findByToken(String token) {
        synchronized (BY_TOKEN) {
            return BY_TOKEN.get(token);
        }
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "{AccessToken token:ACCESS_TOKEN_REMOVED userId:" + userId + "}";
    }
}
