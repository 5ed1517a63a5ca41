// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package com.jess.arms.utils;

public final class Preconditions {
    public static <T> T checkNotNull(T reference, String errorMessageTemplate, Object... errorMessageArgs) {
        // String.format here, so only Java format specifiers work and surplus arguments are
        // dropped.
        if (reference == null) throw new NullPointerException(String.format(errorMessageTemplate, errorMessageArgs));
        return reference;
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
    }
}
