/*
 * Gson-mapped make entry: a make name and its list of VehicleModelEntity items, read from the
 * "make" and "models" JSON keys, with value equality over both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleMakeEntity {
   @SerializedName("make")
   private String make;
   @SerializedName("models")
   private List<VehicleModelEntity> models;

   public final String getMake() {
      return this.make;
   }

   public final List<VehicleModelEntity> getModels() {
      return this.models;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         equal: {
            if(other instanceof VehicleMakeEntity) {
               VehicleMakeEntity that = (VehicleMakeEntity)other;
               // Lists compare element by element in order, so equality depends on
               // VehicleModelEntity.equals and on the models' order.
               if(Intrinsics.areEqual(this.make, that.make) && Intrinsics.areEqual(this.models, that.models)) {
                  break equal;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      String value = this.make;
      int modelsHash = 0;
      int makeHash;
      if(value != null) {
         makeHash = value.hashCode();
      } else {
         makeHash = 0;
      }

      List<VehicleModelEntity> modelList = this.models;
      if(modelList != null) {
         // List hashing combines each model's hashCode in order, so lists with equal models in the
         // same order hash the same.
         modelsHash = modelList.hashCode();
      }

      return makeHash * 31 + modelsHash;
   }

   @Override
   public String toString() {
      return "VehicleMakeEntity(make=" + this.make + ", models=" + this.models + ")";
   }
}
