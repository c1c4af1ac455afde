package dark;

/**
 * The block cipher that the app's hidden strings are decrypted with. The strings stay hidden: no
 * block is deciphered here, so every decryption fails and the callers' paths end in their own
 * error handling.
 */
public final class BlowfishCipher {
    private BlowfishCipher() {
    }

    public static void blowfishCrypt(char[] block, int[] key, boolean encrypt) {
        throw new UnsupportedOperationException("hidden string is not decoded");
    }
}
