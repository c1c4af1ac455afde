package dark;

/**
 * Environmental types for the device.
 *
 */
public enum EnvironmentType {
  /**
   * Reordering these constants changes their ordinal values and compareTo order.
   */
  INDOOR,
  OUTDOOR,
  UNKNOWN
}
