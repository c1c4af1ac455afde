package dark;

/**
 * The block cipher that some of the app's hidden strings (request header names, notification
 * keys) are deciphered with, two characters at a time. The strings stay hidden: no block is
 * deciphered here, so every decoding fails and the callers' paths end in their own error handling.
 */
public final class CharBlockCipher {
    private CharBlockCipher() {
    }

    public static void decipher(char[] block, char key1, char key2, char key3, char key4) {
        throw new UnsupportedOperationException("hidden string is not decoded");
    }
}
