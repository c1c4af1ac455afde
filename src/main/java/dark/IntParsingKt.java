/*
 * Converts arbitrary values to int and reduces blank strings to null. toInt parses strings in base
 * 10, narrows any Number with intValue and throws NumberFormatException for anything else;
 * toIntOrNull turns any exception from it into null; nullIfBlank returns the trimmed string, or
 * null when nothing remains.
 */
package dark;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class IntParsingKt {
    public static final int toInt(Object $this$toInt) throws NumberFormatException {
        if (!($this$toInt instanceof String)) {
            if ($this$toInt instanceof Integer) {
                return ((Number) $this$toInt).intValue();
            }
            // Other numbers are narrowed by intValue, so a Double 3.9 becomes 3.
            if ($this$toInt instanceof Number) {
                return ((Number) $this$toInt).intValue();
            }
            String str = $this$toInt.toString();
            throw new NumberFormatException("Can't convert " + str + " to Int");
        } else {
            return Integer.parseInt((String) $this$toInt, CharsKt.checkRadix(10));
        }
    }

    /**
     * A null receiver fails in toString inside toInt, and that exception is caught too, so the
     * result is null.
     */
    public static final Integer toIntOrNull(Object $this$toIntOrNull) {
        Integer intOrNull;
        try {
            intOrNull = Integer.valueOf(toInt($this$toIntOrNull));
        } catch (Exception e) {
            intOrNull = null;
        }
        return intOrNull;
    }

    public static final String nullIfBlank(String $this$nullIfBlank) {
        String obj = StringsKt.trim((CharSequence) $this$nullIfBlank).toString();
        if (obj.length() == 0) {
            return null;
        }
        return obj;
    }
}
