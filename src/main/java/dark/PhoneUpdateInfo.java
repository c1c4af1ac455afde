/*
 * Gson-mapped holder for two string lists read from the phone_number_usages and phone_update_notes
 * keys, with value equality, hashing and a readable toString.
 */
package dark;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneUpdateInfo {
   @SerializedName("phone_number_usages")
   private final List<String> phoneNumberUsages;
   @SerializedName("phone_update_notes")
   private final List<String> phoneUpdateNotes;

   /**
    * Mask 3 sets both bits, so both lists start as empty lists rather than null.
    */
   public PhoneUpdateInfo() {
      this(null, null, 3, null);
   }

   public PhoneUpdateInfo(List<String> phoneNumberUsages, List<String> phoneUpdateNotes) {
      this.phoneNumberUsages = phoneNumberUsages;
      this.phoneUpdateNotes = phoneUpdateNotes;
   }

   // Each set bit in the mask replaces the matching argument with an empty list.
   public PhoneUpdateInfo(List phoneNumberUsages, List phoneUpdateNotes, int mask, DefaultConstructorMarker marker) {
      // For example, mask 2 keeps the given usages list but replaces the notes with an empty list.
      this((mask & 1) != 0 ? CollectionsKt.emptyList() : phoneNumberUsages, (mask & 2) != 0 ? CollectionsKt.emptyList() : phoneUpdateNotes);
   }

   public final List<String> getPhoneNumberUsages() {
      return this.phoneNumberUsages;
   }

   public final List<String> getPhoneUpdateNotes() {
      return this.phoneUpdateNotes;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once; otherwise the other object must be a PhoneUpdateInfo whose
      // two lists match by Intrinsics.areEqual, which treats two nulls as equal.
      if(this != other) {
         if(other instanceof PhoneUpdateInfo) {
            PhoneUpdateInfo info = (PhoneUpdateInfo)other;
            if(!Intrinsics.areEqual(this.phoneNumberUsages, info.phoneNumberUsages) || !Intrinsics.areEqual(this.phoneUpdateNotes, info.phoneUpdateNotes)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // A null list contributes 0 and the result is usagesHash * 31 + notesHash; for example two
      // empty lists, each hashing to 1, give 1 * 31 + 1 = 32.
      int notesHash = 0;
      List<String> list = this.phoneNumberUsages;
      int usagesHash;
      if(list != null) {
         usagesHash = list.hashCode();
      } else {
         usagesHash = 0;
      }

      list = this.phoneUpdateNotes;
      if(list != null) {
         notesHash = list.hashCode();
      }

      return usagesHash * 31 + notesHash;
   }

   @Override
   public String toString() {
      // Each list prints through its own toString, and a null list prints as "null".
      return "PhoneUpdateInfo(phoneNumberUsages=" + this.phoneNumberUsages + ", phoneUpdateNotes=" + this.phoneUpdateNotes + ")";
   }
}
