package dark;

/**
 * Holds a boolean value.
 */
public final class FlagHolder {
  /**
   * Set once at construction; changing it needs a new holder.
   */
  public final boolean enabled;

  public FlagHolder(boolean enabled) {
    this.enabled = enabled;
  }
}
