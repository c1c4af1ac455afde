/*
 * Base request type whose protected constructor passes null to LocationInfo.
 */
package dark;

@com.google.android.libraries.navigation.internal.lf.a
@Cacheable
public class BaseBitmapRequest extends LocationInfo {

  protected BaseBitmapRequest() {
    super(null);
  }
}
