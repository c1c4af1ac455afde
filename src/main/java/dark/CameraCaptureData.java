/*
 * An immutable pair of title and instruction that can travel through an Android Parcel and
 * compares by value. writeToParcel writes the title and then the instruction, and the Parcel
 * constructor reads them back in that same order, so the two must change together. CREATOR is the
 * entry point Android uses to rebuild single instances and arrays.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CameraCaptureData implements Parcelable {

   public static final class CameraCaptureDataCreator implements Creator {

      @Override
      public Object createFromParcel(Parcel parcel) {
         // Delegates to fromParcel, which reads the two strings through the Parcel constructor.
         return fromParcel(parcel);
      }

      @Override
      public Object[] newArray(int size) {
         return createArray(size);
      }

      public CameraCaptureData fromParcel(Parcel parcel) {

         return new CameraCaptureData(parcel);
      }


      public CameraCaptureData[] createArray(int size) {
         return new CameraCaptureData[size];
      }

      private CameraCaptureDataCreator() {
      }

      public CameraCaptureDataCreator(DefaultConstructorMarker marker) {
         this();
      }
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getInstruction() {
      return this.instruction;
   }

   public CameraCaptureData(String title, String instruction) {
      this.title = title;
      this.instruction = instruction;
   }

   public CameraCaptureData(Parcel parcel) {

      // The read order must match writeToParcel: the first string becomes the title and the second
      // the instruction.
      this(parcel.readString(), parcel.readString());
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.instruction);

    }

   @Override
   public int describeContents() {
      // Returns 0 because only strings are written, with no special objects such as file
      // descriptors.
      return 0;
   }

   @Override
   public String toString() {
      return "CameraCaptureData(title=" + this.title + ", instruction=" + this.instruction + ")";
   }

   @Override
   public int hashCode() {
      String text = this.title;
      int result = (text != null ? text.hashCode() : 0) * 31;
      text = this.instruction;
      result += text != null ? text.hashCode() : 0;
      return result;
   }

   @Override
   public boolean equals(Object other) {
      // Both fields are compared null-safely, so two instances with null titles and equal
      // instructions are equal.
      if (this != other) {
         if (other instanceof CameraCaptureData) {
            CameraCaptureData data = (CameraCaptureData)other;
            if (Intrinsics.areEqual(this.title, data.title) && Intrinsics.areEqual(this.instruction, data.instruction)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final CameraCaptureDataCreator CREATOR = new CameraCaptureDataCreator((DefaultConstructorMarker)null);
   private final String title;
   private final String instruction;
}
