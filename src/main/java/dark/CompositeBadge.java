/*
 * Holds a badge with a parcelable icon and its two colours as ints, built through BaseBadge's
 * marker constructor. Values are fixed at construction, and equality, hashing and toString cover
 * all seven fields. The parcel layout mixes strings, a nested parcelable and ints, and the creator
 * reads them back in the same order.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeBadge extends BaseBadge {
  /**
   * Android finds this field by name when unparceling, so its name and static modifier must stay.
   */
  public static final Parcelable.Creator CREATOR = new CompositeBadgeCreator();
  private final String id;
  private final BadgeIcon icon;
  private final int backgroundColor;
  private final String text;
  private final int textColor;
  private final String contentDescription;
  private final String message;

  public String getId() {
    return this.id;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof CompositeBadge) {
        CompositeBadge other = (CompositeBadge) o;
        // Colours compare as ints with ==, and the other fields go through null-safe equality, so
        // two nulls match.
        if (Intrinsics.areEqual(getId(), other.getId()) && Intrinsics.areEqual(icon, other.icon) && backgroundColor == other.backgroundColor
            && Intrinsics.areEqual(text, other.text) && textColor == other.textColor
            && Intrinsics.areEqual(contentDescription, other.contentDescription) && Intrinsics.areEqual(message, other.message)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same 31-fold as the other models, but each int colour is mixed in with an extra
    // multiply by 31 after the field before it. With every field null or 0 the result is 0.
    String badgeId = getId();
    int result = (badgeId != null ? badgeId.hashCode() : 0) * 31;
    result = ((result + (icon != null ? icon.hashCode() : 0)) * 31 + Integer.hashCode(backgroundColor)) * 31;
    result = ((result + (text != null ? text.hashCode() : 0)) * 31 + Integer.hashCode(textColor)) * 31;
    result = (result + (contentDescription != null ? contentDescription.hashCode() : 0)) * 31;
    return result + (message != null ? message.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "CompositeBadge(id=" + getId() + ", icon=" + icon + ", backgroundColor=" + backgroundColor + ", text=" + text
        + ", textColor=" + textColor + ", contentDescription=" + contentDescription + ", message=" + message + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.getId());
    // The icon goes in as a nested parcelable with the flags passed through. A null icon is
    // written as null and read back as null.
    parcel.writeParcelable(this.icon, flags);
    parcel.writeInt(this.backgroundColor);
    parcel.writeString(this.text);
    parcel.writeInt(this.textColor);
    parcel.writeString(this.contentDescription);
    parcel.writeString(this.message);
  }

  public static final class CompositeBadgeCreator implements Creator {
    @Override
    public CompositeBadge createFromParcel(Parcel parcel) {
      String id = parcel.readString();
      // CompositeBadge's class loader is used to find the icon class. readParcelable returns a
      // general type, hence the cast, which throws if the parcel holds another type.
      BadgeIcon icon = (BadgeIcon) parcel.readParcelable(CompositeBadge.class.getClassLoader());
      int backgroundColor = parcel.readInt();
      String text = parcel.readString();
      int textColor = parcel.readInt();
      String contentDescription = parcel.readString();
      String message = parcel.readString();
      return new CompositeBadge(id, icon, backgroundColor, text, textColor, contentDescription, message);
    }

    @Override
    public CompositeBadge[] newArray(int size) {
      return new CompositeBadge[size];
    }
  }

  public CompositeBadge(String id, BadgeIcon icon, int backgroundColor,
      String text, int textColor, String contentDescription,
      String message) {
    // BaseBadge's only public constructor takes a marker that it ignores, so null is enough.
    super(null);
    this.id = id;
    this.icon = icon;
    this.backgroundColor = backgroundColor;
    this.text = text;
    this.textColor = textColor;
    this.contentDescription = contentDescription;
    this.message = message;
  }
}
