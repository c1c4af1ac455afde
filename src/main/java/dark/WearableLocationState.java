/*
 * Holds one public boolean flag, read through isUsingWearableLocation; toString includes it under
 * that key through vs.z.a.
 */
package dark;

@com.google.android.libraries.navigation.internal.lf.a
public class WearableLocationState {
  public boolean usingWearableLocation;

  public boolean isUsingWearableLocation() {
    return usingWearableLocation;
  }

  @Override
  public String toString() {
    return com.google.android.libraries.navigation.internal.vs.z.a(this).a("isUsingWearableLocation", usingWearableLocation).toString();
  }
}
