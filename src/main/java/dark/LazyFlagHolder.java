/*
 * Reads a boolean from the source once, on the first getValue call, and returns false unless the
 * source's W flag was set at that time.
 */
package dark;

public final class LazyFlagHolder {
  private boolean loaded;
  private boolean value;

  private final com.google.android.libraries.navigation.internal.lp.b source;

  private boolean resolved;

  private void load() {
    loaded = true;

    // If W is false, value stays false and later calls never check again.
    if (source.h().W) {
      resolved = true;

      value = source.M().b;
    }
  }

  public LazyFlagHolder(com.google.android.libraries.navigation.internal.lp.b source) {
    this.source = source;

    resolved = false;
    value = false;

    loaded = false;
  }

  public final synchronized boolean getValue() {
    if (!loaded) {
      load();
    }
    return resolved && value;
  }
}
