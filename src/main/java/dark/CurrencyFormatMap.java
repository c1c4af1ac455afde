/*
 * Serves an insertion-ordered map of help error messages keyed by integer; it starts empty and
 * callers receive the live map.
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CurrencyFormatMap implements HelpErrorMessages {
    private final Placeholder2 currencyFormat = new CurrencyFormat();
    private final Map<Integer, HelpErrorMessage> formats = new LinkedHashMap();

    @Override
    public Map<Integer, HelpErrorMessage> getMessages() {
        return this.formats;
    }
}
