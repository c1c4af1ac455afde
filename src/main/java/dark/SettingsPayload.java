/*
 * Holds six settings values and turns them into a String-keyed HashMap in toMap. Each key comes
 * from decodeString and is interned, so equal keys share one String instance.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class SettingsPayload {
    private String name;
    private boolean enabled;
    private String token;
    private boolean active;
    private boolean verified;
    private String label;
    private static int counter = 1;
    private static int lastIndex;
    private static long decryptKey = -2786178596607264597L;

    public SettingsPayload(String name, boolean enabled,
            String token, boolean active, boolean verified, String label) {
        this.name = name;
        this.enabled = enabled;
        this.token = token;
        this.active = active;
        this.verified = verified;
        this.label = label;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<>();
        // Boolean fields are autoboxed into the map. HashMap keeps no insertion order, and a
        // repeated key keeps only the later value.
        result.put(decodeString(new char[]{}).intern(), name);
        result.put(decodeString(new char[]{}).intern(), enabled);
        result.put(decodeString(new char[]{}).intern(), token);
        result.put(decodeString(new char[]{}).intern(), active);
        result.put(decodeString(new char[]{}).intern(), verified);
        result.put(decodeString(new char[]{}).intern(), label);

        lastIndex = (counter + 99) % 128;

        return result;
    }

    // XOR-decodes a string whose first char carries the key
    private static String decodeString(char[] chars) {
        lastIndex = (counter + 99) % 128;
        int index = 1;
        // The first char serves as the key and is not copied, so the result is one char shorter
        // than the input.
        char key = chars[0];
        char[] decoded = new char[(chars.length - index)];
        lastIndex = (counter + 19) % 128;
        // The ternary condition is equivalent to index < chars.length.
        while ((index < chars.length ? '.' : '7') == '.') {
            // Each char is XORed with index times the key char, then with decryptKey as a long,
            // and cut back to a 16-bit char.
            decoded[index - 1] = (char) ((int) (((long) (chars[index] ^ (index * key))) ^ decryptKey));
            index++;
        }
        return new String(decoded);
    }
}
