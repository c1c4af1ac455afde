package dark;

/** Controls the state of a location provider. */
public interface LocationProviderControl {

  /** Mode of the provider. */
  enum ProviderMode {
    /**
     * Reordering or inserting constants changes ordinal() and values() for any code that relies on
     * them.
     */
    PASSIVE,
    GPS,
    GPS_AND_NETWORK,
  }

  /** Enables the provider in the given mode. */
  void enable(ProviderMode providerMode, com.google.android.libraries.navigation.internal.on.a startupTrace);

  /** Disables the provider. */
  void disable();

  /** Pauses the provider. */
  void pause();

  /** Returns whether the provider is enabled. */
  boolean isEnabled();

  /** Sets the provider mode. */
  void setProviderMode(ProviderMode providerMode);
}
