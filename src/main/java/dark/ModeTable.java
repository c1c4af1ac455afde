package dark;

/** A flat table with one row per index and one column per mode; modes are 1-based. */
final class ModeTable {
  public static final int MODE_1 = 1;
  public static final int MODE_2 = 2;
  public static final int MODE_3 = 3;
  public static final int MODE_4 = 4;
  public static final int MODE_5 = 5;
  public static final int MODE_6 = 6;

  private static final int[] MODES =
      new int[] {
        MODE_1, MODE_2, MODE_3, MODE_4, MODE_5, MODE_6
      };

  /**
   * Six, taken from a clone so the backing array is never exposed.
   */
  private static final int MODE_COUNT = getModes().length;

  /** Returns a clone rather than the backing array itself. */
  public static int[] getModes() {
    return MODES.clone();
  }

  /**
   * Rows hold MODE_COUNT entries. Origin 3 and destination 2 read index 2 * 6 + 2 = 14. originMode
   * must be 1 to 6; 0 throws.
   */
  static int getEntry(int originMode, int[] table, int destinationMode) {
    if (originMode == 0) {
      throw new NullPointerException();
    }
    int modeIndex = originMode - 1;
    return table[destinationMode * MODE_COUNT + modeIndex];
  }

  static void setEntry(int originMode, int[] table, int destinationMode, int newValue) {
    if (originMode == 0) {
      throw new NullPointerException();
    }
    int modeIndex = originMode - 1;
    table[destinationMode * MODE_COUNT + modeIndex] = newValue;
  }
}
