/*
 * Immutable payment line with an id, title, amount, optional nested items and a formatted flag,
 * which can be passed through a Parcel. writeToParcel and PaymentDetailCreator must handle the
 * fields in the same order: id, title, value, a presence flag and count for the nested list, its
 * items, then the formatted flag. copy$default and copyWith return new instances with some fields
 * replaced, and equals and hashCode compare all five fields.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetail implements Parcelable {

  private final String detailId;
  private final String title;
  private final double value;
  /**
   * May be null; the presence flag in the parcel keeps null and empty apart.
   */
  private final List<PaymentSectionItem> details;
  /**
   * The widget reads this to draw the row bold, and the provider fills it from the config's bold
   * setting.
   */
  private final boolean formatted;
  /**
   * The platform uses this to rebuild instances written by writeToParcel.
   */
  public static final Parcelable.Creator CREATOR = new PaymentDetailCreator();

  public final String getDetailId() {
    return this.detailId;
  }

  public final String getTitle() {
    return this.title;
  }

  public final double getValue() {
    return this.value;
  }

  public final List<PaymentSectionItem> getDetails() {
    return this.details;
  }

  public final boolean isFormatted() {
    return this.formatted;
  }

  public PaymentDetail(String detailId, String title, double value, List<PaymentSectionItem> details, boolean formatted) {
    this.detailId = detailId;
    this.title = title;
    this.value = value;
    this.details = details;
    this.formatted = formatted;
  }

  // Bits of mask select which arguments fall back to this instance's values.
  public static PaymentDetail copy$default(PaymentDetail source, String detailId, String title, double value, List list, boolean formatted, int mask, Object marker) {
    // Mask 23 = 1+2+4+16 keeps id, title, value and flag and takes the passed list, so passing
    // null clears the nested items; mask 15 takes only the passed flag.
    return source.copyWith(
        (mask & 1) != 0 ? source.detailId : detailId,
        (mask & 2) != 0 ? source.title : title,
        (mask & 4) != 0 ? source.value : value,
        (mask & 8) != 0 ? source.details : list,
        (mask & 16) != 0 ? source.formatted : formatted);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public final PaymentDetail copyWith(String detailId, String title, double value, List<PaymentSectionItem> details, boolean formatted) {
    return new PaymentDetail(detailId, title, value, details, formatted);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.detailId);
    parcel.writeString(this.title);
    parcel.writeDouble(this.value);
    Collection<PaymentSectionItem> items = this.details;
    if (items != null) {
      // Writing 1 before the count marks a present list, so an empty list comes back empty and a
      // null one comes back null.
      parcel.writeInt(1);
      parcel.writeInt(items.size());
      for (PaymentSectionItem item : items) {
        // Each item writes itself with flags 0, and the creator reads it back through
        // PaymentSectionItem.CREATOR.
        item.writeToParcel(parcel, 0);
      }
    } else {
      parcel.writeInt(0);
    }
    parcel.writeInt(this.formatted ? 1 : 0);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PaymentDetail) {
        PaymentDetail detail = (PaymentDetail) other;
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==.
        if (Intrinsics.areEqual(this.detailId, detail.detailId) && Intrinsics.areEqual(this.title, detail.title)
            && Double.compare(this.value, detail.value) == 0 && Intrinsics.areEqual(this.details, detail.details)
            && this.formatted == detail.formatted) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = (this.detailId != null ? this.detailId.hashCode() : 0) * 31;
    result = ((result + (this.title != null ? this.title.hashCode() : 0)) * 31 + DoubleHasher.hashDouble(this.value)) * 31;
    result = (result + (this.details != null ? this.details.hashCode() : 0)) * 31;
    return result + (this.formatted ? 1 : 0);
  }

  @Override
  public String toString() {
    return "PaymentDetail(id=" + this.detailId + ", title=" + this.title + ", value=" + this.value + ", details=" + this.details + ", isFormatted=" + this.formatted + ")";
  }

  public static final class PaymentDetailCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
      String detailId = in.readString();
      String title = in.readString();
      double value = in.readDouble();
      ArrayList<PaymentSectionItem> details;
      // A zero flag means the list was null when written, so no count follows.
      if (in.readInt() != 0) {
        int count = in.readInt();
        details = new ArrayList<>(count);
        // Counts down from the stored size and reads one item per pass; a stored count of 0 gives
        // an empty list.
        for (; count != 0; count--) {
          details.add((PaymentSectionItem) PaymentSectionItem.CREATOR.createFromParcel(in));
        }
      } else {
        details = null;
      }
      boolean formatted = in.readInt() != 0;
      return new PaymentDetail(detailId, title, value, details, formatted);
    }

    @Override
    public final Object[] newArray(int size) {
      // Returns a typed array of the requested length with every slot null.
      return new PaymentDetail[size];
    }
  }
}
