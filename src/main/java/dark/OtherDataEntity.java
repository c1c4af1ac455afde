/*
 * Gson model of a job's location and contact details: address, area name, store name, phone number
 * and time description. The fields are read through getters, and equals compares all five.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OtherDataEntity {

   @SerializedName("address")
   private String address;

   @SerializedName("area_name")
   private String areaName;

   @SerializedName("store_name")
   private String storeName;

   @SerializedName("phone_number")
   private String phoneNumber;

   @SerializedName("time_description")
   private String timeDescription;

   public final String getAddress() {
      return this.address;
   }

   public final String getAreaName() {
      return this.areaName;
   }

   public final String getStoreName() {
      return this.storeName;
   }

   public final String getPhoneNumber() {
      return this.phoneNumber;
   }

   public final String getTimeDescription() {
      return this.timeDescription;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof OtherDataEntity) {
            OtherDataEntity that = (OtherDataEntity)other;
            if(Intrinsics.areEqual(this.address, that.address) && Intrinsics.areEqual(this.areaName, that.areaName) && Intrinsics.areEqual(this.storeName, that.storeName) && Intrinsics.areEqual(this.phoneNumber, that.phoneNumber) && Intrinsics.areEqual(this.timeDescription, that.timeDescription)) {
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
      String text = this.address;
      // Each step multiplies by 31 and adds the next string's hash, or nothing for null. Example:
      // address "a" with the rest null gives 97 * 31^4 = 89,581,537.
      int lastHash = 0;
      int result;
      if(text != null) {
         result = text.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      text = this.areaName;
      if(text != null) {
         result += text.hashCode();
      }

      result *= 31;
      text = this.storeName;
      if(text != null) {
         result += text.hashCode();
      }

      text = this.phoneNumber;
      int phoneHash;
      if(text != null) {
         phoneHash = text.hashCode();
      } else {
         phoneHash = 0;
      }

      // The multiplications around phoneNumber are merged into one expression but give the same
      // fold as the separate steps above.
      result = (result * 31 + phoneHash) * 31;
      text = this.timeDescription;
      if(text != null) {
         lastHash = text.hashCode();
      }

      return result + lastHash;
   }


   @Override
   public String toString() {
      // storeName is printed under the label "name=".
      return "OtherDataEntity(address=" + address + ", areaName=" + areaName + ", name=" + storeName + ", phoneNumber=" + phoneNumber + ", timeDescription=" + timeDescription + ")";
   }
}
