/*
 * Listens on a greenrobot EventBus for two event types and, for each, sets an "orderId" tag on the
 * shared ErrorReporter instance. A TokenHolder event supplies the tag value directly, while a
 * DriverAvailableEvent builds the value with decodeString from the static key fields and tables.
 * All instances share the static counters sequence and cursor, which the handlers and decodeString
 * rewrite, each time reduced modulo 128.
 */
package dark;

import org.greenrobot.eventbus.Subscribe;

public class OrderIdReporter {
    /**
     * Shared by every instance and by the static decoder; kept in the range 0 to 127 by the modulo
     * 128 applied wherever it is written.
     */
    private static int sequence = 0;
    /**
     * Added to charBase in decodeString to form the first character of a decoded string.
     */
    private static int keyA = 2015997821;
    private static short[] shortTable = null;
    /**
     * Added to the caller's index in decodeString to locate entries in byteTable or shortTable.
     */
    private static int keyB = 1667311852;
    /**
     * Starts at 1 and, like sequence, is always stored modulo 128; its parity steers the branch
     * taken in onEvent(DriverAvailableEvent).
     */
    private static int cursor = 1;
    /**
     * Preferred table in decodeString: whenever it is non-null it is read instead of shortTable.
     */
    private static byte[] byteTable = {-13, 0};
    /**
     * Added to lengthBase, and to a table entry when the length is read from a table, to get the
     * decoded string's length.
     */
    private static int offset = 50;
    private ErrorReporter orderTracker;

    /**
     * Captures the ErrorReporter singleton once, at construction; any exception from getInstance
     * propagates to whoever creates this object.
     */
    public OrderIdReporter() {
        try {
            this.orderTracker = ErrorReporter.getInstance();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Called by EventBus for each posted TokenHolder once this object is registered with the bus.
     */
    @Subscribe
    public void onEvent(TokenHolder e) {
        int next = sequence + 27;
        cursor = next % 128;
        if (next % 2 != 0) {
        }
        // The token's value is passed through unchanged as the tag, with no interning or checks.
        String essbId = e.getValue();
        this.orderTracker.setTag("orderId", essbId);
        int after = sequence + 29;
        cursor = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Called by EventBus for each posted DriverAvailableEvent; the tag value comes from
     * decodeString instead of from the event.
     */
    @Subscribe
    public void onEvent(DriverAvailableEvent e) {
        String value;
        // Adds 41 to cursor and stores the result modulo 128 in sequence; its parity picks the
        // decode arguments. With cursor at its initial 1, next is 42, which is even, so the first
        // branch (mask 0) runs.
        int cnt = cursor;
        int next = cnt + 41;
        sequence = next % 128;
        ErrorReporter errorReporter;
        if ((next % 2 != 0 ? '!' : 'I') == 'I') {
            errorReporter = this.orderTracker;
            value = decodeString((short) 0, -48, -1667311852, -2015997743, (byte) 0);
        } else {
            errorReporter = this.orderTracker;
            value = decodeString((short) 0, 101, -1667311852, -2015997743, (byte) 1);
        }
        // The decoded string is interned before tagging, so equal results share one String
        // instance.
        errorReporter.setTag("orderId", value.intern());
    }

    /**
     * Builds a string of length lengthBase + offset, or, when that sum is -1, of a length read
     * from a table at keyB + index plus offset. The first character is keyA + charBase; each later
     * one is derived from the previous character and the table entry at position, walking the
     * table backward from the string's last entry. A length of zero or less yields an empty
     * string.
     */
    private static String decodeString(short adjust, int lengthBase, int index, int charBase, byte mask) {
        try {
            StringBuilder sb = new StringBuilder();
            int length = lengthBase + offset;
            // A sum of exactly -1 selects the table-driven length; any other value, including zero
            // or negative, is used as it is.
            int marker = length == -1 ? 'X' : '3';
            int skip = 0;
            int count = 1;
            // the length is read from the tables only when the base yields -1
            int fromTable = marker != '3' ? 1 : 0;
            if (fromTable != 0) {
                if (byteTable != null) {
                    length = (byte) (byteTable[keyB + index] + offset);
                } else {
                    length = (short) (shortTable[keyB + index] + offset);
                }
            }
            // Zero or negative lengths skip the whole body, so the method returns an empty string
            // instead of failing.
            if (length > 0) {
                int next = sequence + 69;
                cursor = next % 128;
                int parity = next % 2;
                // Index of the entry for the string's last character; the loop reads from here
                // toward lower indexes.
                int position = ((index + length) - 2) + keyB;
                if (fromTable != 0) {
                    int step = sequence + 33;
                    cursor = step % 128;
                    int stepParity = step % 2;
                    int repeat = sequence + 33;
                    cursor = repeat % 128;
                    int repeatParity = repeat % 2;
                    // When the length came from a table, the walk starts one entry later, past the
                    // entry that held the length.
                    skip = 1;
                }
                position += skip;
                // The cast keeps only the low 16 bits of the int sum, so large keys wrap into the
                // char range.
                char c = (char) (keyA + charBase);
                sb.append(c);
                // Runs length - 1 times, adding one character per pass, so the result is exactly
                // length characters long.
                while (count < length) {
                    int nextPosition;
                    if (byteTable != null) {
                        int round = sequence + 9;
                        cursor = round % 128;
                        // An even sequence + 9 takes the shifting branch and moves position
                        // forward by 90; an odd one takes the additive branch and steps back one
                        // entry.
                        if ((round % 2 == 0 ? 'U' : '7') != '7') {
                            nextPosition = position + 90;
                            c >>= (byte) (byteTable[position] >> adjust) ^ mask;
                        } else {
                            nextPosition = position - 1;
                            short tableValue = (byte) (byteTable[position] + adjust);
                            // The table entry plus adjust, XORed with mask, is added to the
                            // running char, so each character depends on all earlier ones.
                            c += tableValue ^ mask;
                        }
                    } else {
                        short tableValue;
                        try {
                            nextPosition = position - 1;
                            // Same step as the byte branch but reads shortTable; an index outside
                            // the table throws, and the catch only rethrows it to the caller.
                            tableValue = (short) (shortTable[position] + adjust);
                        } catch (Exception e) {
                            throw e;
                        }
                        c += tableValue ^ mask;
                    }
                    position = nextPosition;
                    sb.append(c);
                    count++;
                    int tail = sequence + 67;
                    cursor = tail % 128;
                    int tailParity = tail % 2;
                }
            }
            return sb.toString();
        } catch (Exception e2) {
            throw e2;
        }
    }
}
