/*
 * Interface that exposes three boolean state queries: active, visible and enabled.
 */
package dark;

public interface FeatureFlags {
  boolean isActive();
  boolean isVisible();
  boolean isEnabled();
}
