/*
 * InputFilter that keeps only the digit characters of inserted text.
 */
package dark;

import android.text.InputFilter;
import android.text.Spanned;

public class DigitsOnlyInputFilter implements InputFilter
{
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend)
    {
        StringBuilder stringBuilder = new StringBuilder();

        for(int i = start; i < end; i++) {
            char charAt = source.charAt(i);

            // Character.isDigit accepts Unicode digits beyond 0-9.
            if (Character.isDigit(charAt)) {
                stringBuilder.append(charAt);
            }
        }
        // Returning null accepts the input as typed; otherwise the digits replace it, so "1a2"
        // becomes "12".
        return stringBuilder.length() == (end - start) ? null : stringBuilder.toString();
    }
}
