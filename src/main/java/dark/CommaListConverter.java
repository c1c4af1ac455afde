package dark;

import android.text.TextUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Tip table keeps a tip's canned messages in one text column, joined by commas; TipDaoImpl writes
 * and reads them through this converter.
 */
public final class CommaListConverter {
    private CommaListConverter() {
    }

    public static String join(List<String> values) {
        return values == null ? null : TextUtils.join(",", values);
    }

    public static List<String> split(String value) {
        if (value == null) {
            return null;
        }
        return value.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(value.split(",")));
    }
}
