/*
 * Applies color and optional absolute-size spans to case-insensitive literal occurrences of one or
 * more keys in a text. highlight and highlightAll quote each key so that regex characters match
 * literally, then pass the SpannableString to applySpan. applySpan marks one match per call and
 * recurses from the end of that match.
 */
package app.data;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文本高亮显示工具类
 */
public class TextHighlighter {

    /**
     * 高亮显示文本中所有匹配的关键字
     * @return 出错时返回 null
     */
    public static SpannableString highlight(int textSize, int color, String originalText, String key) {
        SpannableString spannableString = new SpannableString(originalText);
        // 设置不区分大小写的正则
        Pattern PATTERH_NAME = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE);

        try {
            applySpan(textSize, color, spannableString, PATTERH_NAME, 0, false);

        } catch (Exception e) {
            return null;
        }

        return spannableString;
    }

    public static SpannableString highlightAll(int textSize, int color, String originalText, String... keys) {
        SpannableString spannableString = new SpannableString(originalText);

        // Keys are applied one after another to the same SpannableString, so overlapping matches
        // stack spans; a key whose matching throws is skipped without affecting the others.
        for (String key : keys) {
            // 设置不区分大小写的正则
            Pattern pattern = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE);

            try {
                applySpan(textSize, color, spannableString, pattern, 0, false);
            } catch (Exception e) {
            }
        }

        return spannableString;
    }

    public static void applySpan(int textSize, int color, SpannableString spannableString, Pattern pattern, int from, boolean loop) {
        // Each call scans with a new matcher from the start of the text and skips matches before
        // from. Example: text "abcabc" with key "BC" marks 1–3 and recurses with from 3; that call
        // skips the match at 1, marks 4–6, and stops because 6 equals the length.
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            String group = matcher.group();
            if (matcher.start() < from) continue;
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpan, matcher.start(), matcher.start()+group.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (textSize > 0) {
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(textSize);
                spannableString.setSpan(absoluteSizeSpan, matcher.start(), matcher.start()+group.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int startIndex = matcher.start() + group.length();
            // Recursion continues only when loop is false and the match is non-empty, which avoids
            // endless recursion on zero-length matches; the break then ends this call after one
            // marked match.
            if (!loop && group.length() > 0 && startIndex < spannableString.length()) {
                applySpan(textSize, color, spannableString, pattern, startIndex, loop);
            }
            break;
        }

    }
}
