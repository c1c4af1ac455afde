package dark;

/**
 * A mutable object to hold the number of sources used in a location fix and in view.
 */
@com.google.android.libraries.navigation.internal.lf.a
@Cacheable
public final class FixCounts {
  /**
   * Plain mutable counts. No range is enforced, so any int, including a negative, can be stored.
   */
  public int numUsedInFix;
  public int numInView;

  public int getNumUsedInFix() {
    return numUsedInFix;
  }

  public int getNumInView() {
    return numInView;
  }

  @Override
  public String toString() {
    return com.google.android.libraries.navigation.internal.vs.z.a(this)
        .a("numUsedInFix", numUsedInFix)
        .a("numInView", numInView)
        .toString();
  }
}
