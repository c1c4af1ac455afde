/*
 * Declares five int kind constants, valued one to five, and a private array holding them in
 * ascending order.
 */
package dark;

public final class ComponentIds {
  public static final int KIND_TWO = 2;
  public static final int KIND_FIVE = 5;
  public static final int KIND_FOUR = 4;
  public static final int KIND_THREE = 3;
  public static final int KIND_ONE = 1;
  private static final int[] ALL_KINDS = new int[]{KIND_ONE, KIND_TWO, KIND_THREE, KIND_FOUR, KIND_FIVE};
}
