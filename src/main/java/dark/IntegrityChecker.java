/*
 * Compares the bytes produced for each entry of an array, reached through a chain of reflective
 * calls that starts from an Android Context, against a fixed 256-bit value given as eight ints.
 * check supplies the constant ints, checkDigest packs them into an IntBuffer, and verify performs
 * the lookups and the comparison, reporting the outcome in the low two bits of the caller's value.
 * Every class and member name used by reflection comes from decode, which rebuilds strings from
 * TABLE as running sums. The methods also read and advance two shared static counters, whose
 * parity picks between branches in verify and decode.
 */
package dark;

import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public class IntegrityChecker {

    // Encoded string table read by decode()
    private static final byte[] TABLE = {116, 50, -25, -4, 16, -7, 17, 0, -3, -2, -51, 56, 15, 2, 9, -12, 12, 9, -67, 24,
            47, 2, 9, -12, 22, -1, 16, -7, 17, 0, -3, -2, -51, 56, 15, 2, 9, -12, 12, 9, -67, 69, 0, -60, 37, 20, 5, 11,
            -7, 9, 1, -21, 23, 16, -10, 9, 1, 16, -6, 24, -18, -48, 72, -11, 1, 21, 0, -6, 14, 8, -72, 34, 27, 17, 3,
            -15, 9, 1, -30, 40, 1, 1, 17, 4, 16, -7, 17, 0, -3, -2, -51, 56, 15, 2, 9, -12, 12, 9, -67, 69, 0, -60, 37,
            20, 5, 11, -7, 9, 1, -25, 40, -5, 12, -7, 1, 10, -10, 22, 4, 0, -10, 17, 8, 1, 1, 17, 4, 1, 18, -33, 20, 5,
            11, -7, 9, 1, -25, 40, -5, 12, -2, -42, 58, -2, -12, -33, 52, 3, -14, 27, -8, -4, -17, 8, 6, 4, 1, 18, -33,
            20, 5, 11, -7, 9, 1, -21, 23, 16, -10, 9, 1, 16, 1, 18, -33, 20, 5, 11, -7, 9, 1, -20, 22, 15, -5, 1, 18,
            -40, 40, 8, 4, -16, 16, -8, 5, -6, -12, 16, -7, 17, 0, -3, -2, -51, 56, 15, 2, 9, -12, 12, 9, -67, 69, 0,
            -60, 40, 25, 1, 10, -10, 22, 4, 0, -10};
    /**
     * Both class lookups that use this field pass one less than it: the first through ~offset +
     * (offset << 1), which equals offset - 1, the second directly.
     */
    private static int tableOffset = 194;

    // Control-flow state values
    private static int flowState;
    /**
     * flowSeed and flowState start at 1 and 0 and only ever have positive constants added before %
     * 128, so both stay within 0 to 127.
     */
    private static int flowSeed = 1;

    /**
     * Runs checkDigest with a fixed set of eight ints; both branches pass identical arguments, so
     * the returned code does not depend on which branch the counter's parity selects.
     */
    public static int check(Context context, int value) {
        int seed = flowSeed;
        // (seed & 0x4b) + (seed | 0x4b) equals seed + 0x4b, since the and plus the or of two
        // numbers is their sum; with seed 1 this gives 1 + 75 = 76, stored as 76.
        int next = (seed & 0x4b) + (seed | 0x4b);
        flowState = next % 128;
        int result;
        // An odd next yields 65, so this test is true only when next is even.
        if ((next % 2 != 0 ? 65 : 85) != 65) {
            result = checkDigest(context, -1816974245, 1321662957, -1231143715, -543002825, -1156721475, -43609416,
                    523876995, -874117640, value);
        } else {
            result = checkDigest(context, -1816974245, 1321662957, -1231143715, -543002825, -1156721475, -43609416,
                    523876995, -874117640, value);
            try {
                ((IntegrityChecker) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // These steps only advance the shared counter; result is returned unchanged.
        int step = flowSeed + 36 - 1;
        flowState = step % 128;
        int parity = step % 2;
        return result;
    }

    // The eight ints form the expected digest
    public static int checkDigest(Context context, int word0, int word1, int word2, int word3, int word4, int word5,
            int word6, int word7, int value) {
        int step = flowSeed + 25;
        flowState = step % 128;
        int parity = step % 2;
        // The eight words are written in argument order from position 0, which leaves the buffer's
        // position at 8 with nothing remaining; verify rewinds it before each comparison.
        int result = verify(context,
                IntBuffer.allocate(8).put(word0).put(word1).put(word2).put(word3).put(word4).put(word5).put(word6)
                        .put(word7),
                value);
        int state = flowState;
        // ((state | 0x43) << 1) - (state ^ 0x43) equals state + 0x43, because 2(a | b) - (a ^ b) =
        // a + b; for state 76 this gives 143, stored as 15.
        int next = ((state | 0x43) << 1) - (state ^ 0x43);
        flowSeed = next % 128;
        int nextParity = next % 2;
        return result;
    }

    // Returns value on a match, value ^ 1 when nothing matches, value ^ 2 on error
    private static int verify(Context context, IntBuffer expected, int value) {
        int step = flowSeed + 27;
        flowState = step % 128;
        int parity = step % 2;
        // Every exception caught below leaves this labeled block and reaches the final return, so
        // any failure, from a missing class to a bad index, yields value ^ 2.
        failed: {
            int zero;
            String factoryArg;
            Throwable error;
            try {
                zero = 0;
                byte start;
                byte lengthCode;
                byte offsetCode;
                // With the capacity of 8 that checkDigest allocates, an odd parity picks the first
                // set of decode arguments (8 is not 127) and an even parity the second.
                if ((parity != 0 ? 26 : 74) != 74 ? (expected.capacity() == 127 ? 1 : 63) != 1
                        : (expected.capacity() == 8 ? 0 : 1) != 0) {
                    start = (byte) (TABLE[79] - 0 - 1);
                    lengthCode = (byte) -TABLE[78];
                    offsetCode = TABLE[13];
                } else {
                    start = (byte) -TABLE[129];
                    byte raw = TABLE[72];
                    // ((raw | -1) << 1) - ~raw works out to raw - 1: -1 << 1 is -2, and -2 - ~raw
                    // is -2 + raw + 1; for raw 5 this gives 4.
                    lengthCode = (byte) (((raw | 0xffffffff) << 1) - ~raw);
                    offsetCode = TABLE[20];
                }
                // factoryArg is the String passed, once per entry, to the static String-taking
                // method looked up in the loop.
                factoryArg = decode(start, lengthCode, (short) offsetCode);
            } catch (Throwable e1) {
                error = e1;
                break failed;
            }
            int state = flowState;
            // (state ^ 0x23) + ((state & 0x23) << 1) equals state + 0x23, the xor carrying the sum
            // without carries and the shifted and adding them back.
            int next = (state ^ 0x23) + ((state & 0x23) << 1);
            flowSeed = next % 128;
            int nextParity = next % 2;
            Object service;
            try {
                byte start = TABLE[45];
                byte lengthCode = TABLE[115];
                int offset = IntegrityChecker.tableOffset;
                // The start expression gives start - 1 and the offset expression gives offset - 1,
                // so this lookup uses the same decode arguments as the one for contextValue below.
                Class<?> type = Class.forName(decode((byte) (((start | 0xffffffff) << 1) - ~start), lengthCode,
                        (short) (~offset + ((offset & ~0) << 1))));
                byte methodStart = TABLE[68];
                byte methodLength = TABLE[4];
                byte methodOffset = TABLE[79];
                // Invokes a public no-argument method on context; its result becomes the receiver
                // of the two-argument call further down. (m & 1) + (m | 1) is m + 1.
                service = type.getMethod(decode((byte) (((methodStart | 0xffffffff) << 1) - ~methodStart),
                        methodLength, (short) ((methodOffset & 1) + (methodOffset | 1))), null)
                        .invoke(context, null);
            } catch (Throwable e1) {
                // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown
                // when present; the inner catch then records either the cause or the original
                // throwable and leaves the block.
                try {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                } catch (Throwable e2) {
                    error = e2;
                    break failed;
                }
            }
            int step2 = flowState + 55;
            flowSeed = step2 % 128;
            int parity2 = step2 % 2;
            Object contextValue;
            try {
                Class<?> type = Class.forName(decode((byte) (TABLE[45] - 1), TABLE[115],
                        (short) (IntegrityChecker.tableOffset - 1)));
                byte methodStart = TABLE[68];
                byte methodLength = TABLE[45];
                // A second no-argument method on context; its result is passed as the String-typed
                // first argument of the next call.
                contextValue = type.getMethod(decode((byte) (((methodStart | 0xffffffff) << 1) - ~methodStart),
                        (byte) (~methodLength + ((methodLength & ~0) << 1)), (short) TABLE[216]), null)
                        .invoke(context, null);
            } catch (Throwable e1) {
                try {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                } catch (Throwable e2) {
                    error = e2;
                    break failed;
                }
            }
            int seed = flowSeed;
            int next2 = (seed & 0x53) + (seed | 0x53);
            flowState = next2 % 128;
            int parity3 = next2 % 2;
            Object info;
            try {
                // Arguments follow the (String, int) parameter types given to getMethod:
                // contextValue first, then 64 boxed to Integer.
                Object[] args = new Object[2];
                args[1] = 64;
                args[0] = contextValue;
                byte start = TABLE[45];
                byte lengthCode = TABLE[7];
                // (start & ~0) + (start | 0xffffffff) is start + (-1); lengthCode & 0xab |
                // lengthCode ^ 0xab groups as (and) | (xor) and reduces to lengthCode | 0xab.
                Class<?> type = Class.forName(decode((byte) ((start & ~0) + (start | 0xffffffff)), lengthCode,
                        (short) (lengthCode & 0xab | lengthCode ^ 0xab)));
                byte methodStart = (byte) (TABLE[68] - 1);
                byte methodLength = TABLE[45];
                byte methodOffset = TABLE[41];
                info = type.getMethod(decode(methodStart,
                        (byte) (((methodLength | 0xffffffff) << 1) - ~methodLength),
                        (short) ((methodOffset & 1) + (methodOffset | 1))),
                        String.class, int.class).invoke(service, args);
            } catch (Throwable e1) {
                try {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                } catch (Throwable e2) {
                    error = e2;
                    break failed;
                }
            }
            Object[] entries;
            int count;
            int index;
            try {
                byte start = TABLE[45];
                // Reads an array-valued public field from info; its length bounds the loop, and an
                // empty array falls straight through to value ^ 1.
                entries = (Object[]) Class.forName(decode((byte) ((start & ~0) + (start | 0xffffffff)),
                        TABLE[74], (short) 113))
                        .getField(decode(TABLE[50], TABLE[52], (short) 84)).get(info);
                count = entries.length;
                index = 0;
            } catch (Throwable e1) {
                error = e1;
                break failed;
            }
            // Each round compares one entry; the first match returns value unchanged, and running
            // out of entries returns value ^ 1.
            while (true) {
                if ((index < count ? 1 : 0) != 1) {
                    // value & ~1 | ~value & 1 flips bit 0, that is value ^ 1; for value 6 this
                    // gives 7.
                    int mismatch = value & ~1 | ~value & 1;
                    int next3 = flowState + 1;
                    flowSeed = next3 % 128;
                    if ((next3 % 2 == 0 ? 1 : zero) != 0) {
                        try {
                            ((IntegrityChecker) null).baseHashCode();
                            return mismatch;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    return mismatch;
                }
                int loopStep = flowSeed + 92 - 1;
                flowState = loopStep % 128;
                int loopParity = loopStep % 2;
                Object entry;
                try {
                    // Both arms read entries[index], so the counter's parity does not change which
                    // entry is taken.
                    entry = (loopParity != 0 ? 99 : 12) != 12 ? entries[index] : entries[index];
                } catch (Throwable e1) {
                    error = e1;
                    // This break leaves the while loop, which ends the labeled block and reaches
                    // the value ^ 2 return just as break failed does.
                    break;
                }
                int seed2 = flowSeed;
                int next4 = (seed2 & 0x3d) + (seed2 | 0x3d);
                flowState = next4 % 128;
                int parity4 = next4 % 2;
                Object hasher;
                try {
                    Object[] args = {factoryArg};
                    // The object is requested anew for every entry, always with the same
                    // factoryArg.
                    hasher = Class.forName(decode(TABLE[115], TABLE[154], (short) 139))
                            .getMethod(decode((byte) (TABLE[68] - 0 - 1), TABLE[24], (short) TABLE[16]),
                                    String.class)
                            .invoke(null, args);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (Throwable e2) {
                        error = e2;
                        break;
                    }
                }
                int seed3 = flowSeed;
                int next5 = ((seed3 | 0x21) << 1) - (seed3 ^ 0x21);
                flowState = next5 % 128;
                int parity5 = next5 % 2;
                Object entryBytes;
                try {
                    // A no-argument method on the current entry supplies the byte array passed to
                    // the byte[]-taking method below.
                    entryBytes = Class.forName(decode((byte) (TABLE[45] - 0 - 1), TABLE[46], (short) TABLE[7]))
                            .getMethod(decode(TABLE[7], TABLE[24], (short) (TABLE[142] - 0 - 1)), null)
                            .invoke(entry, null);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (Throwable e2) {
                        error = e2;
                        break;
                    }
                }
                int step3 = flowState + 83;
                flowSeed = step3 % 128;
                int parity6 = step3 % 2;
                int step4 = flowState + 43;
                flowSeed = step4 % 128;
                int parity7 = step4 % 2;
                byte[] digest;
                try {
                    Object[] args = {entryBytes};
                    // The class is found with the same decode arguments as for hasher, so the
                    // method is looked up on the class whose static method produced hasher.
                    digest = (byte[]) Class.forName(decode(TABLE[115], TABLE[154], (short) 139))
                            .getMethod(decode(TABLE[4], TABLE[72], (short) 75), byte[].class)
                            .invoke(hasher, args);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (Throwable e2) {
                        error = e2;
                        break;
                    }
                }
                try {
                    // rewind resets the position to 0; without it expected has no remaining ints,
                    // and equals, which compares only remaining elements, would match any result
                    // shorter than four bytes. A match needs exactly eight ints, so 32 to 35
                    // bytes, whose first 32 read big-endian equal word0 to word7 in order.
                    if ((ByteBuffer.wrap(digest).asIntBuffer().equals(expected.rewind()) ? 1 : 0) != 0) {
                        return value;
                    }
                    // (index | 1) + (index & 1) is index + 1: index 2 gives 3 + 0, index 3 gives 3
                    // + 1.
                    index = (index | 1) + (index & 1);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
            }
        }
        // ~(value & 2) & (value | 2) flips bit 1, that is value ^ 2; for value 5 this gives 7.
        return ~(value & 2) & (value | 2);
    }

    // Decodes a string from TABLE
    private static String decode(short start, byte lengthCode, short offsetCode) {
        // The parity of step chooses which formulas turn the three codes into output length, first
        // table position and first byte.
        int step = flowState + 7;
        flowSeed = step % 128;
        int position;
        byte[] table;
        byte[] out;
        int index;
        int last;
        int current;
        init: {
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                int length = 13 - lengthCode;
                position = offsetCode * 1635;
                table = IntegrityChecker.TABLE;
                current = start * 45;
                out = new byte[length];
                last = length + 82;
                if (table != null) {
                    index = 0;
                    break init;
                }
            } else {
                // Here the string has 33 - lengthCode bytes, reading starts at TABLE[197 -
                // offsetCode], the first byte is 116 - start, and last is the final output index.
                int length = 33 - lengthCode;
                position = 197 - offsetCode;
                table = IntegrityChecker.TABLE;
                current = 116 - start;
                out = new byte[length];
                last = length - 1;
                if ((table == null ? 1 : 0) != 1) {
                    index = 0;
                    break init;
                }
            }
            int next = flowSeed + 19;
            flowState = next % 128;
            int parity = next % 2;
            index = 0;
            position++;
            current = last + current - 3;
        }
        // Each output byte is the previous value plus the next TABLE entry minus 3, truncated to a
        // byte; the loop stops right after writing index last.
        while (true) {
            out[index] = (byte) current;
            if (index == last) {
                // String(byte[], int) with high byte 0 maps each byte to the char of its unsigned
                // value, 0 to 255, without charset decoding.
                return new String(out, 0);
            }
            byte delta = table[position];
            index++;
            position++;
            current = current + delta - 3;
        }
    }

    /**
     * Returns the value of Object.hashCode for this instance.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
