/*
 * Wraps a possibly null list of Badge objects under the JSON key data and makes it Parcelable. The
 * parcel form is a presence flag, then the count, then each badge in Badge's own format.
 * BadgeDataCreator reads that layout back, so a null list and an empty list stay distinct.
 * Equality and hashing delegate to the list.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeData implements Parcelable {
   @SerializedName("data")
   private final List<Badge> badges;
   public static final Parcelable.Creator CREATOR = new BadgeDataCreator();

   public final List<Badge> getBadges() {
      return this.badges;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public int hashCode() {
      List<Badge> badges = this.badges;
      // A null list hashes to 0.
      return badges != null?badges.hashCode():0;
   }

   @Override
   public String toString() {
      return "BadgeData(badges=" + this.badges + ")";
   }

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof BadgeData) {
            BadgeData other = (BadgeData)o;
            if(Intrinsics.areEqual(this.badges, other.badges)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Collection badges = this.badges;
      if(badges != null) {
         // Flag 1 marks a present list. For two badges the parcel holds 1, then 2, then each
         // badge's seven values. A null list writes only the 0 below.
         parcel.writeInt(1);
         parcel.writeInt(badges.size());
         Iterator iterator = badges.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            Badge badge = (Badge)element;
            // Passes flags 0 to each badge, and Badge.writeToParcel does not read its flags
            // argument.
            badge.writeToParcel(parcel, 0);
         }
      } else {
         parcel.writeInt(0);
      }

   }

   public BadgeData(List<Badge> badges) {
      super();
      this.badges = badges;
   }

   public BadgeData(List badges, int defaultMask, DefaultConstructorMarker constructorMarker) {
      // When bit 1 of defaultMask is set, the badges argument counts as omitted and null is used
      // in its place. When the bit is clear, the given list is kept.
      this((defaultMask & 1) != 0 ? (List)null : badges);
   }

   public BadgeData() {
      // Mask 1 selects the default, so a BadgeData built this way has a null badge list.
      this((List)null, 1, (DefaultConstructorMarker)null);
   }

   public static final class BadgeDataCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel in) {
         List badges = (List)null;
         // A 0 flag leaves badges null. Any other value reads a count and then that many badges,
         // so an empty list comes back as an empty ArrayList rather than null.
         if(in.readInt() != 0) {
            int length = in.readInt();
            badges = (List)(new ArrayList(length));

            // Each pass reads one badge through Badge.CREATOR, so the badges come back in the
            // order they were written.
            while(length != 0) {
               ((Collection)badges).add((Badge)Badge.CREATOR.createFromParcel(in));
               --length;
            }
         }

         return new BadgeData(badges);
      }

      @Override
      public final Object[] newArray(int size) {
         return new BadgeData[size];
      }
   }
}
