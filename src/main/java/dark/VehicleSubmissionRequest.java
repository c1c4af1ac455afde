/*
 * Request body passed to the create and update submission calls: a plate number, field pairs and
 * image entries, serialized under "plate_number", "fields" and "images", with equality over all
 * three.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class VehicleSubmissionRequest {
   @SerializedName(
      value = "plate_number"
   )
   private final String plateNumber;
   @SerializedName(
      value = "fields"
   )
   private final List<VehicleSubmissionField> fields;
   @SerializedName(
      value = "images"
   )
   private final List<ImageSubmissionField> images;

   public VehicleSubmissionRequest(String plateNumber, List<VehicleSubmissionField> fields, List<ImageSubmissionField> images) {
      this.plateNumber = plateNumber;
      this.fields = fields;
      this.images = images;
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof VehicleSubmissionRequest) {
            VehicleSubmissionRequest other = (VehicleSubmissionRequest)o;
            if(Intrinsics.areEqual(this.plateNumber, other.plateNumber) && Intrinsics.areEqual(this.fields, other.fields) && Intrinsics.areEqual(this.images, other.images)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      int imagesHash = 0;
      String plate = this.plateNumber;
      int plateHash = (plate != null?plate.hashCode():0) * 31;
      List list = this.fields;
      int fieldsHash;
      if(list != null) {
         fieldsHash = list.hashCode();
      } else {
         fieldsHash = 0;
      }

      list = this.images;
      if(list != null) {
         imagesHash = list.hashCode();
      }

      // Combines as (31*h(plate) + h(fields))*31 + h(images), with nulls counting as 0; plate "a"
      // (97) with null lists gives (3007 + 0)*31 + 0 = 93217. List hashes depend on their
      // elements' hashCode.
      return (plateHash + fieldsHash) * 31 + imagesHash;
   }

   public String toString() {
      return "VehicleSubmissionRequest(plateNumber=" + this.plateNumber + ", fields=" + this.fields + ", images=" + this.images + ")";
   }
}
