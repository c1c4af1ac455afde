package dark;

/**
 * The grid of the pair cipher that FragmentRouter.decode reads its hidden names through: the row and
 * column each character stands at, and the place a row and column give. The grid stays hidden: none is
 * laid out here, so every look-up fails and the decoding caller ends in its own error handling.
 */
public final class CharGrid {
    private CharGrid() {
    }

    private static UnsupportedOperationException hidden() {
        return new UnsupportedOperationException("hidden string is not decoded");
    }

    public static int rowOf(char c, char key) {
        throw hidden();
    }

    public static int columnOf(char c, char key) {
        throw hidden();
    }

    public static int indexAt(int row, int column, char key) {
        throw hidden();
    }

    public static int wrap(int position, char key) {
        throw hidden();
    }
}
