/*
 * Immutable value holding a mode and three icons, each passed through vs.aj.a before being stored.
 * Equality and hashing cover mode, leftIcon and rightIcon, so two instances that differ only in
 * tintIcon count as equal and share a hash.
 */
package dark;

import java.util.Arrays;

/** Value object for mute icon properties. */
public final class MuteIconProperties {

  public final com.google.android.libraries.navigation.internal.sw.k mode;

  public final com.google.android.libraries.navigation.internal.rw.m leftIcon;

  public final com.google.android.libraries.navigation.internal.rw.m rightIcon;

  /** Not part of equality or the hash code. */
  public final com.google.android.libraries.navigation.internal.rw.m tintIcon;

  public MuteIconProperties(
      com.google.android.libraries.navigation.internal.sw.k mode,
      com.google.android.libraries.navigation.internal.rw.m leftIcon,
      com.google.android.libraries.navigation.internal.rw.m rightIcon,
      com.google.android.libraries.navigation.internal.rw.m tintIcon) {
    this.mode = com.google.android.libraries.navigation.internal.vs.aj.a(mode);
    this.leftIcon = com.google.android.libraries.navigation.internal.vs.aj.a(leftIcon);
    this.rightIcon = com.google.android.libraries.navigation.internal.vs.aj.a(rightIcon);
    this.tintIcon = com.google.android.libraries.navigation.internal.vs.aj.a(tintIcon);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the three fields that equals compares, so equal objects always get equal
    // hashes.
    return Arrays.hashCode(new Object[] {mode, leftIcon, rightIcon});
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof MuteIconProperties)) {
      return false;
    }

    MuteIconProperties that = (MuteIconProperties) obj;

    // A null or foreign-class argument has already returned false above. Here mode is compared by
    // identity, while the icons use their own equals.
    return this.mode == that.mode
        && this.leftIcon.equals(that.leftIcon)
        && this.rightIcon.equals(that.rightIcon);
  }
}
