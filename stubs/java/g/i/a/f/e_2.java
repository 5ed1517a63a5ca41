// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.f;

/** Preconditions: a(T, String, Object...) = checkNotNull, a(boolean, String, Object...) = checkState. */
public final class e_2 {
    public static <T> T a(T reference, String errorMessageTemplate, Object... errorMessageArgs) {
        if (reference == null) throw new NullPointerException(String.format(errorMessageTemplate, errorMessageArgs));
        return reference;
    }

    public static void a(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
    }
}
