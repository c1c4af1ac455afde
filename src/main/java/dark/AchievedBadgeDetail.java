/*
 * Holds four nullable strings describing an achieved badge as an immutable value that Android can
 * pass between components in a Parcel. Equality, hash and text form are all built from the same
 * four fields, so two instances with matching strings are interchangeable as map keys.
 * writeToParcel and the nested creator must keep the same field order: id, title, description,
 * imageUrl.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class AchievedBadgeDetail extends BadgeDetailBase implements Parcelable {
  private final String id;

  private final String title;

  private final String description;

  private final String imageUrl;

  public final String getId() {
    return id;
  }

  public final String getTitle() {
    return title;
  }

  public final String getDescription() {
    return description;
  }

  public AchievedBadgeDetail(String id, String title, String description,
      String imageUrl) {
    // Passes null for the base class's marker parameter, because BadgeDetailBase exposes only that
    // constructor.
    super(null);
    this.id = id;
    this.title = title;
    this.description = description;
    this.imageUrl = imageUrl;
  }

  public final String getImageUrl() {
    return imageUrl;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the flags are zero.
    return 0;
  }

  /**
   * Android looks up this static field by name to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator CREATOR = new AchievedBadgeDetailCreator();

  @Override
  public boolean equals(Object other) {
    if(this != other) {
      if (other instanceof AchievedBadgeDetail) {
        AchievedBadgeDetail detail = (AchievedBadgeDetail)other;
        // Intrinsics.areEqual treats two nulls as equal, so a field that is null on both sides
        // still matches.
        if (Intrinsics.areEqual(this.id, detail.id) && Intrinsics.areEqual(this.title, detail.title) && Intrinsics.areEqual(this.description, detail.description) && Intrinsics.areEqual(this.imageUrl, detail.imageUrl)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String value = this.id;
    // A null field counts as 0, and the running total is multiplied by 31 before the next field is
    // added, so field order changes the result.
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.title;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.description;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.imageUrl;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "AchievedBadgeDetail(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // createFromParcel must read in this same order, or the receiving side would silently swap
    // values between fields.
    parcel.writeString(id);
    parcel.writeString(title);
    parcel.writeString(description);
    parcel.writeString(imageUrl);
  }

  public static final class AchievedBadgeDetailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      // Java evaluates arguments left to right, so the four readString calls fill id, title,
      // description and imageUrl in that order.
      return new AchievedBadgeDetail(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
      // Returns a typed array of the given length with every slot null.
      return new AchievedBadgeDetail[size];
    }
  }
}
