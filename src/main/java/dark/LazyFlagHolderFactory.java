/*
 * Factory that creates a fresh LazyFlagHolder from the provider's current source on every call to
 * a(). Holders are not cached, so each one performs its own lazy load.
 */
package dark;

public final class LazyFlagHolderFactory implements com.google.android.libraries.navigation.internal.zy.c {
  private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lp.b> sourceProvider;

  @Override
  public final Object a() {
    return createHolder();
  }

  private LazyFlagHolder createHolder() {
    // The source is taken from the provider when the holder is created, not when the holder is
    // first read.
    return newInstance(sourceProvider.a());
  }

  public static LazyFlagHolderFactory create(
      com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lp.b> sourceProvider) {
    return new LazyFlagHolderFactory(sourceProvider);
  }

  private static LazyFlagHolder newInstance(com.google.android.libraries.navigation.internal.lp.b source) {
    return new LazyFlagHolder(source);
  }

  private LazyFlagHolderFactory(
      com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lp.b> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }
}
