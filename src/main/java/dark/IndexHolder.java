/*
 * Immutable holder for a single int index that is fixed at construction.
 */
package dark;

public class IndexHolder {
  public final int index;

  public IndexHolder(int i) {
    index = i;
  }
}
