/*
 * Saves one order number in the shared preference store and reads it back. A save overwrites the
 * previous value. A read passes a fallback to the preference lookup, and that fallback is built by
 * the private decodeString helper from a static character table and key. Static counters shared by
 * every instance are advanced on each call.
 */
package dark;

public final class OrderNumberStore {
    
    private static char[] charTable = new char[] {'\u0131', '\u0124'};
    
    private static int counterA;
    
    private static int counterB = 1;
    
    private static boolean flagA = true;
    
    private static boolean flagB = true;
    
    private static int keyA = 227;

    /**
     * Holds the single value under the key order_number; every instance given the same handler
     * reads and writes the same entry.
     */
    private final AppGlobalPreferences preferenceHandler;

    public OrderNumberStore(AppGlobalPreferences preferenceHandler) {
        this.preferenceHandler = preferenceHandler;
    }
    
    public final void saveOrderNumber(String orderNumber) {
        try {
            int counterA = counterB + 83;
            OrderNumberStore.counterA = (counterA) % 128;
            int parity = (counterA % 2);
            // A failure from putString is rethrown unchanged, so the caller sees the preference
            // error itself.
            preferenceHandler.putString("order_number", orderNumber);
        } catch (Exception e) {
            throw e;
        }
        int counterB = OrderNumberStore.counterA + 15;
        OrderNumberStore.counterB = (counterB) % 128;
        int parity = (counterB % 2);
    }

    public final String getOrderNumber() {
        int counterB = OrderNumberStore.counterB + 13;
        OrderNumberStore.counterA = counterB % 128;
        int parity = counterB % 2;
        // The offset handed to decodeString is picked by the parity of counterB + 13, a static
        // value that earlier calls to this class keep changing.
        String defaultValue = parity == 0 ? decodeString(null, 127, new byte[]{}, null) : decodeString(null, 51, new byte[]{}, null);
        String preferenceValue = preferenceHandler.getString("order_number", defaultValue.intern());
        return preferenceValue;
    }
    
    /**
     * Builds the output back to front: position i reads input element length-1-i, adds offset to
     * it in the byte branch or subtracts it in the char and int branches, looks the result up in
     * charTable and subtracts keyA. The static flags choose the branch: flagB picks bytes,
     * otherwise a false flagA picks ints, otherwise chars. Only the chosen array is read, so the
     * others may be null.
     */
    private static String decodeString(char[] chars, int offset, byte[] bytes, int[] ints) {
        char[] table = OrderNumberStore.charTable;
        int key = OrderNumberStore.keyA;
        int index = 0;
        if (OrderNumberStore.flagB) {
            int counter = OrderNumberStore.counterA + 111;
            OrderNumberStore.counterB = (counter) % 128;
            int parity = (counter % 2);
            int length = bytes.length;
            char[] result = new char[length];

            for (; index < length; ++index) {
                try {
                    int step = OrderNumberStore.counterB + 29;
                    OrderNumberStore.counterA = (step) % 128;
                    int stepParity = (step % 2);
                } catch (Exception e) {
                    throw e;
                }

                result[index] = (char)(table[bytes[length - 1 - index] + offset] - key);
            }

            return new String(result);
        }
        if (!OrderNumberStore.flagA) {
            int length = ints.length;
            char[] result = new char[length];

            for (int position = 0; position < length; ++position) {
                result[position] = (char)(table[ints[length - 1 - position] - offset] - key);
            }

            return new String(result);
        }
        int length = chars.length;
        char[] result = new char[length];

        for (; index < length; ++index) {
            result[index] = (char)(table[chars[length - 1 - index] - offset] - key);
        }

        return new String(result);
    }
}
