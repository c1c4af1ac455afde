/*
 * Masks text by wrapping the source in a sequence that reports the source's live length but
 * answers '*' at every position, so the field shows one asterisk for each character typed.
 */
package id.idi.ekyc.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/** Shows each typed character of the code as an asterisk. */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new AsteriskSequence(source);
    }

    private static class AsteriskSequence implements CharSequence {
        private final CharSequence source;

        AsteriskSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public char charAt(int index) {
            // Ignores the index, so every position shows '*' whatever character the source holds
            // there.
            return '*';
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return source.subSequence(start, end);
        }
    }
}
