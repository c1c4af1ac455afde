package dark;

/**
 * The grid of the cipher that hides ChatEventReporter's strings. The grid is hidden and is not
 * written here: it locates no letter, so nothing is deciphered.
 */
final class GridCipher {
    private GridCipher() {
    }

    static int rowOf(char c, char key) {
        throw new UnsupportedOperationException("hidden strings are not deciphered");
    }

    static int columnOf(char c, char key) {
        throw new UnsupportedOperationException("hidden strings are not deciphered");
    }

    static int wrapNext(int index, char key) {
        throw new UnsupportedOperationException("hidden strings are not deciphered");
    }

    static int indexOf(int row, int column, char key) {
        throw new UnsupportedOperationException("hidden strings are not deciphered");
    }
}
