/*
 * Holds text helpers: static checks for empty and blank strings, and, reached through the INSTANCE
 * singleton, builders for highlighted Android text and for lists joined in readable form. Nothing
 * is stored between calls.
 */
package dark;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class StringUtils {
    public static final StringUtils INSTANCE = new StringUtils();

    private StringUtils() {
    }

    public static final boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    // Treats characters up to ' ' as whitespace when trimming both ends.
    public static final boolean isBlank(String str) {
        // Null is treated as blank: it skips the scan and reaches return true.
        if (str != null) {
            CharSequence sequence = str;
            int end = sequence.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (true) {
                if (start > end) {
                    break;
                }
                // The loop first moves start past leading whitespace, then moves end back over
                // trailing whitespace; for "  a " start stops at 2 and end goes from 3 to 2,
                // leaving "a".
                boolean isSpace = sequence.charAt(startFound ? end : start) <= ' ';
                if (startFound) {
                    if (!isSpace) {
                        break;
                    }
                    end--;
                } else if (isSpace) {
                    start++;
                } else {
                    startFound = true;
                }
            }
            // Blank only when nothing remains between start and end.
            if (!(sequence.subSequence(start, end + 1).toString().length() == 0)) {
                return false;
            }
        }
        return true;
    }

    public final SpannableStringBuilder buildSpannedText(String text, String highlight, int color) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append((CharSequence) text);
        if (highlight != null) {
            // The highlight is padded with one space on each side, and both spans cover the
            // padding too.
            SpannableString spannableString = new SpannableString(' ' + highlight + ' ');
            int length = spannableString.length();
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge does
            // not take on the color.
            spannableString.setSpan(new ForegroundColorSpan(color), 0, length, 33);
            // Style 2 is Typeface.ITALIC.
            spannableString.setSpan(new StyleSpan(2), 0, length, 33);
            spannableStringBuilder.append((CharSequence) spannableString);
        }
        return spannableStringBuilder;
    }

    public final String joinWithLast(List<String> list, String separator, String lastSeparator) {
        int size = list.size();
        // An empty list gives an empty string, and a single element is returned unchanged.
        if (size != 0) {
            // All but the last element are joined with separator, then the last is added as a
            // postfix; ["a","b","c"] with ", " and "and" gives "a, b and c". A limit of -1 means
            // nothing is truncated.
            return size != 1 ? CollectionsKt.joinToString((Iterable) CollectionsKt.dropLast(list, 1), (CharSequence) separator, "", (CharSequence) (' ' + lastSeparator + ' ' + CollectionsKt.last(list)), -1, "...", null) : list.get(0);
        }
        return "";
    }
}
