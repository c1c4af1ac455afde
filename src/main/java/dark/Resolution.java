/*
 * Immutable pair of a key and the text shown for it, with a factory for the two default choices.
 */
package dark;

import java.util.ArrayList;
import java.util.List;

public class Resolution {

    public static List<Resolution> defaultResolutions() {
        // A new list is built on each call, keys "sender" then "receiver", so callers may change
        // it without affecting later calls.
        List<Resolution> resolutions = new ArrayList<>();
        resolutions.add(new Resolution("sender", "Kembalikan Ke Alamat Pengirim"));
        resolutions.add(new Resolution("receiver", "Antar Ke Alamat Penerima"));
        return resolutions;
    }

    private String key;
    private String displayText;

    public Resolution(String key, String displayText) {
        this.key = key;
        this.displayText = displayText;
    }

    public String getKey() {
        return key;
    }

    public String getDisplayText() {
        return displayText;
    }

    @Override
    public String toString() {
        return "Resolution{" +
                "key='" + key + '\'' +
                ", displayText='" + displayText + '\'' +
                '}';
    }
}
