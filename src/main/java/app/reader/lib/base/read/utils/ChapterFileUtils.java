/*
 * Normalises chapter text into non-empty, trimmed paragraphs before layout; the context parameter
 * is not used.
 */
package app.reader.lib.base.read.utils;

import android.content.Context;

/**
 * Chapter text as the page engine lays it out.
 */
public class ChapterFileUtils {

    /**
     * Trims each paragraph, drops empty ones and joins them with one line break. Null gives "".
     */
    public static String prepareContent(String content, Context context) {
        if (content == null) return "";
        StringBuilder sb = new StringBuilder();
        // CRLF is replaced first so it gives one break rather than an empty paragraph; lone CRs
        // are then turned into LF.
        for (String paragraph : content.replace("\r\n", "\n").replace('\r', '\n').split("\n")) {
            String p = paragraph.replace('\u3000', ' ').trim();
            if (p.isEmpty()) continue;
            if (sb.length() > 0) sb.append('\n');
            sb.append(p);
        }
        return sb.toString();
    }
}
