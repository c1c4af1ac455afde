/*
 * Android input filter that drops every character that is not a letter or digit from text being
 * typed or pasted.
 */
package dark;

import android.text.InputFilter;
import android.text.Spanned;

public class AlphanumericInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();

        for (int i = start; i < end; i++) {
            char chr = source.charAt(i);
            if (Character.isLetterOrDigit(chr)) {
                sb.append(chr);
            }
        }

        // Returning null keeps the original insert; e.g. inserting "a-b" keeps 2 of 3 characters,
        // so "ab" replaces it.
        return sb.length() == end - start ? null : sb.toString();

    }
}
