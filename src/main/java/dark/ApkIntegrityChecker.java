/*
 * Opens a file whose path comes from a no-argument method called on the given Context, then checks
 * fixed-size blocks read near its end against fixed CRC32 values. Every class and method used on
 * the path and the file is found by reflection, with names built by decryptString from
 * encryptedStrings. verifyApkChecksum walks a counted run of records and returns appId unchanged
 * when all of them pass, or appId with low bits changed for each kind of mismatch. The static
 * counters rotationIndex and rotationState are advanced along the way, and their parity picks
 * between some outcomes, so one call's result can depend on earlier calls. A thrown error folds
 * its top stack line into the result instead of escaping.
 */
package dark;

import android.content.Context;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import io.reactivex.Single;

/**
 * All state is static, so every call of verifyApkChecksum, and every decryptString call, reads and
 * advances the same two counters.
 */
public class ApkIntegrityChecker {
    /**
     * Stays within 0 to 127 because each update takes % 128 of a non-negative sum; its parity
     * decides the result at several branches, so the value one call leaves affects the next.
     */
    private static int rotationIndex = 1;
    /**
     * Cipher bytes read by decryptString; each call starts at its first argument plus five, so the
     * three arguments select which string comes out.
     */
    private static final byte[] encryptedStrings = {112, 47, 109, -102, 4, -26, 16, 46, -64, -11, 60, -41, -20, -18, 5, -16, -3, 39, -39, -5, -7, -19, -5, 40, -40, -8, 2, 8, -1, -8, 22, -42, -11, -3, -20, 31, -22, -7, -13, 5, -11, -3, 29, -49, 6, -6, 16, -22, -24, 7, 9, -5, -11, 3, -3, -12, 41, -60, 0, 10, -19, 8, -1, -8, 12, -26, -12, -8, -7, 8, -1, -8, 25, -52, 4, -5, -18, -18, 5, -19, -2, 1, 0, 49, -58, -17, -4, -11, 10, -14, -11, 65, -26, -49, -4, -11, 10, -24, -1, 2, -14, 2, -18, 7};
    /**
     * Masked with constants to form first arguments for decryptString, e.g. 239 & 61 gives 45.
     */
    private static int keySeed = 239;
    /**
     * Companion to rotationIndex; the two are set from each other, each time as a sum reduced
     * modulo 128.
     */
    private static int rotationState;

    /**
     * Labelled blocks route the outcomes: breaking verification goes straight to the stack-line
     * handler at the end, breaking scan closes the file and rethrows error so it lands in failure,
     * and breaking signatureCheck takes the result chosen after that block.
     */
    public static int verifyApkChecksum(Context context, int appId) {
        int lineNum = 0;
        Throwable failure;
        verification: {
            RandomAccessFile file;
            try {
                String path;
                try {
                    // The String result becomes the path opened next; an exception here reaches
                    // failure before any file exists, so nothing needs closing.
                    path = (String) Class.forName(decryptString((byte) (keySeed & 342), (byte) (-encryptedStrings[13]), encryptedStrings[81])).getMethod(decryptString((byte) ((encryptedStrings[42] & ~0) + (encryptedStrings[42] | 0xffffffff)), encryptedStrings[64], encryptedStrings[44]), null).invoke(context, null);
                } catch (Throwable e) {
                    // Reflective calls report the underlying cause where there is one
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The access mode string is decrypted as well; a failure to open goes to the
                // stack-line handler.
                file = new RandomAccessFile(path, decryptString((short) 56, encryptedStrings[81], (byte) (encryptedStrings[81] | 22)));
            } catch (Throwable e) {
                failure = e;
                break verification;
            }
            Throwable error;
            scan: {
                long fileLength;
                try {
                    // Every file step below resolves the same decrypted class name and calls a
                    // method on file by reflection; here the Long result is used as the file
                    // length.
                    fileLength = ((Long) Class.forName(decryptString(encryptedStrings[28], encryptedStrings[50], encryptedStrings[58])).getMethod(decryptString((short) 94, encryptedStrings[49], (byte) (-encryptedStrings[13])), null).invoke(file, null)).longValue();
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable rethrown) {
                        error = rethrown;
                        break scan;
                    }
                }
                // The first position used is 22 bytes before the end, e.g. 978 for a 1000-byte
                // file.
                long signatureStart = fileLength - 22;
                // (a | b) * 2 - (a ^ b) equals a + b, so this is (rotationIndex + 117) % 128; the
                // same identity recurs in later counter and result expressions.
                rotationState = (((rotationIndex | 117) << 1) - (rotationIndex ^ 117)) % 128;
                try {
                    Class.forName(decryptString(encryptedStrings[28], encryptedStrings[50], encryptedStrings[58])).getMethod(decryptString((byte) (keySeed & 61), encryptedStrings[58], (byte) (-encryptedStrings[12])), Long.TYPE).invoke(file, Long.valueOf(signatureStart));
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable rethrown) {
                        error = rethrown;
                        break scan;
                    }
                }
                signatureCheck: {
                    CRC32 Single;
                    byte[] signature;
                    int commentLength;
                    int referenceOffset;
                    try {
                        // One CRC32 is reused for every record: it is reset before each 8-byte
                        // block, and the extra bytes are then added on top, so each control value
                        // covers both.
                        Single = new CRC32();
                        // The same 8-byte buffer is refilled for every block, so each read must
                        // complete before its CRC is taken.
                        signature = new byte[8];
                        try {
                            Class.forName(decryptString(encryptedStrings[28], encryptedStrings[50], encryptedStrings[58])).getMethod(decryptString((byte) (-encryptedStrings[8]), encryptedStrings[81], (byte) (encryptedStrings[81] | 14)), byte[].class).invoke(file, signature);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Single.update(signature);
                        // A mismatch here skips the whole record walk and goes to the result
                        // chosen after signatureCheck, not to the stack-line handler.
                        if (Single.getValue() != 2844092735L) {
                            break signatureCheck;
                        }
                        short rawCommentLength;
                        try {
                            rawCommentLength = ((Short) Class.forName(decryptString(encryptedStrings[28], encryptedStrings[50], encryptedStrings[58])).getMethod(decryptString((short) 56, encryptedStrings[81], (byte) (encryptedStrings[81] | 14)), null).invoke(file, null)).shortValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Short.reverseBytes swaps the two bytes, e.g. 0x0300 becomes 3; that
                        // value is how many records the loop checks.
                        commentLength = Short.reverseBytes(rawCommentLength);
                        try {
                            // Called with the int 6; the next Integer read, byte-reversed, becomes
                            // the position passed to the long-taking method below.
                            Class.forName(decryptString(encryptedStrings[28], encryptedStrings[50], encryptedStrings[58])).getMethod(decryptString((byte) (~encryptedStrings[83] + ((encryptedStrings[83] & -1) << 1)), encryptedStrings[58], (byte) (encryptedStrings[58] | 15)), Integer.TYPE).invoke(file, 6);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int rawPadding;
                        try {
                            rawPadding = ((Integer) Class.forName(decryptString(encryptedStrings[28], encryptedStrings[50], encryptedStrings[58])).getMethod(decryptString(encryptedStrings[30], encryptedStrings[81], (byte) (-encryptedStrings[85])), null).invoke(file, null)).intValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Integer.reverseBytes flips the byte order, e.g. 0x10000000 becomes 16,
                        // and the value is widened to long for the positioning call.
                        long padding = Integer.reverseBytes(rawPadding);
                        try {
                            Class.forName(decryptString(encryptedStrings[28], encryptedStrings[50], encryptedStrings[58])).getMethod(decryptString((byte) (keySeed & 61), encryptedStrings[58], (byte) (-encryptedStrings[12])), Long.TYPE).invoke(file, Long.valueOf(padding));
                            // -1 marks that no first record has been read yet; the loop's first
                            // pass replaces it.
                            referenceOffset = -1;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable e) {
                        error = e;
                        break scan;
                    }
                    while (true) {
                        int step = commentLength + 70 - 1;
                        // By the identity above this is step - 70, so nextCommentLength is
                        // commentLength - 1; with 3 records the passes see 3, 2 and 1, and 0 ends
                        // the loop.
                        int nextCommentLength = ((step | 0xffffffba) << 1) - (step ^ 0xffffffba);
                        // Reaching zero means every record passed, and appId comes back unchanged;
                        // a count that starts at zero or below returns appId at once.
                        if (commentLength <= 0) {
                            try {
                                try {
                                    file.close();
                                } catch (IOException e) {
                                }
                                return appId;
                            } catch (Throwable e) {
                                failure = e;
                                break verification;
                            }
                        }
                        // (a & b) + (a | b) equals a + b, giving rotationIndex + 119.
                        int loopState = (rotationIndex & 119) + (rotationIndex | 119);
                        rotationState = loopState % 128;
                        if (loopState % 2 != 0) {
                            try {
                                ((ApkIntegrityChecker) null).super$hashCode();
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        // This is (rotationState + 3) % 128.
                        rotationIndex = (rotationState + 4 - 1) % 128;
                        try {
                            Class.forName(decryptString(encryptedStrings[28], encryptedStrings[50], encryptedStrings[58])).getMethod(decryptString((byte) (-encryptedStrings[8]), encryptedStrings[81], (byte) (encryptedStrings[81] | 14)), byte[].class).invoke(file, signature);
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Throwable rethrown) {
                                error = rethrown;
                                break;
                            }
                        }
                        // Each record starts a fresh CRC over its own 8-byte block.
                        Single.reset();
                        Single.update(signature);
                        long headerCrc = Single.getValue();
                        if (headerCrc != 1388741895L) {
                            // Equals appId ^ 2, e.g. appId 5 gives 7.
                            int result = appId & ~2 | ~appId & 2;
                            try {
                                try {
                                    file.close();
                                } catch (IOException e) {
                                }
                                return result;
                            } catch (Throwable e) {
                                failure = e;
                                break verification;
                            }
                        }
                        rotationState = (((rotationIndex | 111) << 1) - (rotationIndex ^ 111)) % 128;
                        try {
                            // Called with 20, then a Short read whose reversed value sizes extra,
                            // then 12 before an Integer read.
                            Class.forName(decryptString(encryptedStrings[28], encryptedStrings[50], encryptedStrings[58])).getMethod(decryptString((byte) (encryptedStrings[83] - 0 - 1), encryptedStrings[58], (byte) (encryptedStrings[58] | 15)), Integer.TYPE).invoke(file, 20);
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Throwable rethrown) {
                                error = rethrown;
                                break;
                            }
                        }
                        short extraLength;
                        try {
                            extraLength = ((Short) Class.forName(decryptString(encryptedStrings[28], encryptedStrings[50], encryptedStrings[58])).getMethod(decryptString((short) 56, encryptedStrings[81], (byte) (encryptedStrings[81] | 14)), null).invoke(file, null)).shortValue();
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Throwable rethrown) {
                                error = rethrown;
                                break;
                            }
                        }
                        byte[] extra;
                        try {
                            // A reversed length that comes out negative makes this allocation
                            // throw; that leaves the loop through error and ends in the stack-line
                            // handler.
                            extra = new byte[Short.reverseBytes(extraLength)];
                            try {
                                Class.forName(decryptString(encryptedStrings[28], encryptedStrings[50], encryptedStrings[58])).getMethod(decryptString((byte) (((encryptedStrings[83] | -1) << 1) - (~encryptedStrings[83])), encryptedStrings[58], (byte) (encryptedStrings[58] | 15)), Integer.TYPE).invoke(file, 12);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        rotationState = (rotationIndex + 27) % 128;
                        // (a ^ b) + 2 * (a & b) equals a + b, so this is (rotationIndex + 85) %
                        // 128.
                        rotationState = ((rotationIndex ^ 85) + ((rotationIndex & 85) << 1)) % 128;
                        int rawDataLength;
                        try {
                            rawDataLength = ((Integer) Class.forName(decryptString(encryptedStrings[28], encryptedStrings[50], encryptedStrings[58])).getMethod(decryptString(encryptedStrings[30], encryptedStrings[81], (byte) (-encryptedStrings[85])), null).invoke(file, null)).intValue();
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Throwable rethrown) {
                                error = rethrown;
                                break;
                            }
                        }
                        // Byte-reversed like the other fields; later records compare it with the
                        // first record's value.
                        int dataLength = Integer.reverseBytes(rawDataLength);
                        rotationIndex = (rotationState + 84 - 1) % 128;
                        try {
                            Class.forName(decryptString(encryptedStrings[28], encryptedStrings[50], encryptedStrings[58])).getMethod(decryptString((byte) (-encryptedStrings[8]), encryptedStrings[81], (byte) (encryptedStrings[81] | 14)), byte[].class).invoke(file, extra);
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Throwable rethrown) {
                                error = rethrown;
                                break;
                            }
                        }
                        // The CRC continues from the 8-byte block rather than restarting, so
                        // controlValue covers block and extra together.
                        Single.update(extra);
                        long controlValue = Single.getValue();
                        entryCheck: {
                            // The first record must match exactly one fixed CRC; any other value
                            // returns early.
                            if (referenceOffset < 0L) {
                                if (controlValue != 3286905046L) {
                                    // mismatchState is rotationState + 115; when even the result
                                    // is appId | 4, since appId ^ 4 | appId & 4 restores bit 2
                                    // when it was set, and when odd it is appId ^ 3.
                                    int mismatchState = ((rotationState | 115) << 1) - (rotationState ^ 115);
                                    rotationIndex = mismatchState % 128;
                                    int result;
                                    if (mismatchState % 2 == 0) {
                                        result = appId ^ 4 | appId & 4;
                                    } else {
                                        result = appId & ~3 | ~appId & 3;
                                    }
                                    try {
                                        try {
                                            file.close();
                                        } catch (IOException e) {
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break verification;
                                    }
                                    int exitState = rotationState + 41;
                                    rotationIndex = exitState % 128;
                                    if (exitState % 2 == 0) {
                                        ((ApkIntegrityChecker) null).super$hashCode();
                                    }
                                    return result;
                                }
                                // The first entry fixes the offset the later ones are compared with
                                referenceOffset = dataLength;
                            } else {
                                // A later record whose CRC matches any of the three fixed values
                                // goes on to the check below its else chain.
                                if (controlValue != 2305745111L) {
                                    rotationIndex = ((rotationState ^ 117) + ((rotationState & 117) << 1)) % 128;
                                    if (controlValue != 4254087999L) {
                                        rotationState = ((rotationIndex & 47) + (rotationIndex | 47)) % 128;
                                        // A record matching none of the three is not rejected by
                                        // its CRC alone; it passes only if dataLength lies between
                                        // 0 and the first record's value.
                                        if (controlValue != 3845907709L) {
                                            if (dataLength < 0) {
                                                rotationState = (rotationIndex + 41) % 128;
                                                // ~(a & 6) & (a | 6) equals appId ^ 6.
                                                int result = ~(appId & 6) & (appId | 6);
                                                try {
                                                    try {
                                                        file.close();
                                                    } catch (IOException e) {
                                                    }
                                                    return result;
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break verification;
                                                }
                                            }
                                            if (dataLength > referenceOffset) {
                                                // The result is returned whether or not close throws
                                                // IOException.
                                                int result = appId ^ 7;
                                                try {
                                                    try {
                                                        file.close();
                                                    } catch (IOException e) {
                                                        return result;
                                                    }
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break verification;
                                                }
                                                rotationIndex = (rotationState + 25) % 128;
                                                return result;
                                            }
                                            break entryCheck;
                                        }
                                    }
                                }
                                // A matched record whose dataLength is below the first record's
                                // value returns appId ^ 5, e.g. appId 2 gives 7.
                                if (dataLength < referenceOffset) {
                                    int result = appId ^ 5;
                                    try {
                                        try {
                                            file.close();
                                        } catch (IOException e) {
                                            return result;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break verification;
                                    }
                                    rotationState = (rotationIndex + 103) % 128;
                                    return result;
                                }
                            }
                        }
                        // Moves to the next record with the count lowered by one.
                        commentLength = nextCommentLength;
                    }
                    // Reached only by breaking out of the loop, and every such break follows
                    // setting error, so scan exits into the close-and-rethrow block.
                    break scan;
                }
                // Reached when the first 8-byte CRC fails; finalState is rotationIndex + 85,
                // giving appId when odd and appId ^ 1 when even, so the outcome depends on the
                // counter left by earlier calls.
                int finalState = rotationIndex + 86 - 1;
                rotationState = finalState % 128;
                int result = finalState % 2 != 0 ? ~(appId & 0) & (appId | 0) : appId & ~1 | ~appId & 1;
                try {
                    try {
                        file.close();
                    } catch (IOException e) {
                    }
                    return result;
                } catch (Throwable e) {
                    failure = e;
                    break verification;
                }
            }
            // The file is closed first, then the stored error is rethrown so that it reaches
            // failure through the catch just below.
            try {
                try {
                    file.close();
                } catch (IOException e) {
                }
                throw error;
            } catch (Throwable e) {
                failure = e;
            }
        }
        // A failure folds the source line of the error into the result
        StackTraceElement[] stack = failure.getStackTrace();
        // With no stack frames lineNum stays 0, so the mask below is 8.
        if (stack != null && stack.length > 0) {
            rotationIndex = (rotationState + 99) % 128;
            lineNum = failure.getStackTrace()[0].getLineNumber();
        }
        lineNum += 9;
        int mask = lineNum - 1;
        return ~(appId & mask) & (appId | mask);
    }

    /**
     * Builds a string one byte per character: the length is 24 - offset, the first byte is 115 -
     * length, and each later byte is the previous one minus the next cipher byte minus 5, reading
     * encryptedStrings from xorKey + 5 onward. xorKey only sets that start position. E.g. offset
     * 21 yields three bytes v0, v0 - c1 - 5, and (v0 - c1 - 5) - c2 - 5.
     */
    private static String decryptString(short xorKey, short length, int offset) {
        byte[] encrypted = encryptedStrings;
        // One byte is always written before the length test, so callers need offset below 24.
        int result = 24 - offset;
        int value = 115 - length;
        int index = xorKey + 4;
        byte[] decrypted = new byte[result];
        int pos = 0;
        if (encrypted == null) {
            rotationState = (rotationIndex + 107) % 128;
            value = result - index - 5;
        }
        while (true) {
            index++;
            int next = pos + 1;
            // The value is stored before the end test, so exactly result bytes are written and one
            // fewer cipher bytes are read.
            decrypted[pos] = (byte) value;
            if (next == result) {
                // The two-argument byte constructor with hibyte 0 maps each byte to the char with
                // the same low eight bits and a zero high byte.
                return new String(decrypted, 0);
            }
            byte cipherByte = encrypted[index];
            // Every character overwrites rotationState, so decrypting names moves the same counter
            // that the checks use.
            rotationState = (rotationIndex + 93) % 128;
            value = value - cipherByte - 5;
            pos = next;
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
