/*
 * Carries a submission's fields and optional images between Android components through a Parcel,
 * with value equality on both lists. writeToParcel and SubmissionDetailsCreator.createFromParcel
 * must agree on one layout: the field count, then each field, then a 0/1 flag, then the image
 * count and images when the flag is 1. The fields list is written without a null check, while a
 * null images list round-trips as null.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields and images of a submission
 */
public final class SubmissionDetails implements Parcelable {
  @SerializedName("fields")
  private final List<VehicleDetailField> fields;
  @SerializedName("images")
  private final List<VehicleImages> images;
  /**
   * The Parcelable framework looks up this static CREATOR to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator CREATOR = new SubmissionDetailsCreator();

  public SubmissionDetails(List<VehicleDetailField> fields, List<VehicleImages> images) {
    this.fields = fields;
    this.images = images;
  }

  public final List<VehicleDetailField> getFields() {
    return fields;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SubmissionDetails) {
        SubmissionDetails otherDetails = (SubmissionDetails) other;
        if (Intrinsics.areEqual(this.fields, otherDetails.fields)
            && Intrinsics.areEqual(this.images, otherDetails.images)) {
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
    // Follows the usual 31-multiplier scheme, 31 * hash(fields) + hash(images), with a null list
    // counting as 0.
    int fieldsHash = (this.fields != null ? this.fields.hashCode() : 0) * 31;
    List<VehicleImages> images = this.images;
    return fieldsHash + (images != null ? images.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "SubmissionDetails(fields=" + this.fields + ", images=" + this.images + ")";
  }

  @Override
  public void writeToParcel(Parcel _out, int flags) {
    // The count is written before the elements so the reader knows how many to read back. If
    // fields were null, this line would throw.
    Collection entries = this.fields;
    _out.writeInt(entries.size());

    Iterator iterator = entries.iterator();
    while (iterator.hasNext()) {
      VehicleDetailField field = (VehicleDetailField) iterator.next();
      field.writeToParcel(_out, 0);
    }

    entries = this.images;
    // A presence flag tells a null images list apart from an empty one. Two images are written as
    // 1, 2, then each image; a null list is written as a single 0.
    if (entries != null) {
      _out.writeInt(1);
      _out.writeInt(entries.size());

      iterator = entries.iterator();
      while (iterator.hasNext()) {
        VehicleImages image = (VehicleImages) iterator.next();
        image.writeToParcel(_out, 0);
      }
    } else {
      _out.writeInt(0);
    }
  }

  public static final class SubmissionDetailsCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel in) {
      int fieldCount = in.readInt();
      Collection fieldList = new ArrayList(fieldCount);

      // The outer loop runs only once: it returns on its first pass, after the inner loop has
      // counted the fields down to zero.
      while (true) {
        while (fieldCount != 0) {
          fieldList.add(VehicleDetailField.CREATOR.createFromParcel(in));
          --fieldCount;
        }

        List<VehicleImages> input = null;
        Collection imageList;
        // A 0 flag leaves images null, matching a null list at write time. A nonzero flag is
        // followed by the count, which also pre-sizes the list.
        if (in.readInt() != 0) {
          int imageCount = in.readInt();
          imageList = new ArrayList(imageCount);

          while (imageCount != 0) {
            imageList.add(VehicleImages.CREATOR.createFromParcel(in));
            --imageCount;
          }

          input = (List) imageList;
        }

        return new SubmissionDetails((List) fieldList, input);
      }
    }

    public final Object[] newArray(int size) {
      return new SubmissionDetails[size];
    }
  }
}
