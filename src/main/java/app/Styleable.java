/*
 * Re-exports the generated ExpandTextView styleable array for code in this package.
 */
package app;

public final class Styleable {
    public static final int[] ExpandTextView = com.belvolor.read.R.styleable.ExpandTextView;
}
