/*
 * Static helper that turns chapter names into a trimmed, single-spaced form.
 */
package app.ui.download.utils;

public class ChapterNames {

    /**
     * Trims the name and collapses runs of white space; null gives "".
     */
    public static String normalize(String name) {
        // For example, "  Chapter \t 3 " becomes "Chapter 3".
        return name == null ? "" : name.trim().replaceAll("\\s+", " ");
    }
}
