/*
 * Abstract parcelable parent whose only reachable constructor takes an unused marker, which
 * subclasses pass as null.
 */
package dark;

import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseBadge implements Parcelable {
  private BaseBadge() {}

  public BaseBadge(DefaultConstructorMarker marker) {
    this();
  }
}
