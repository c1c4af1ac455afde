package dark;

/**
   * A mutable triple of integers.
   */
  public final class IntTriple {
    /**
     * Fields are public and mutable, so every holder of one instance sees all writes.
     */
    public int row;
    public int column;
    public int level;
  }
