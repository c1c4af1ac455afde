/*
 * Cacheable LocationInfo subclass whose protected constructor passes null upward.
 */
package dark;

@com.google.android.libraries.navigation.internal.lf.a
@Cacheable
public class CacheableLocationInfo extends LocationInfo {
  protected CacheableLocationInfo() {
    super(null);
  }
}
