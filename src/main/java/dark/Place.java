/*
 * A Parcelable location made of name, address, place id, label and string coordinates. The public
 * constructor turns null name, address, place id, latitude and longitude into empty strings but
 * keeps label as given. The Parcel constructor reads the fields back in the order writeToParcel
 * writes them. equals and hashCode use all six fields, so two places match only when every field
 * does.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

public class Place implements Parcelable {
   /**
    * Parcelable needs this to rebuild instances. createFromParcel and newArray hand off to the
    * typed helpers fromParcel and arrayOf.
    */
   public static final Creator<Place> CREATOR = new Creator() {
      public Place fromParcel(Parcel parcel) {
         return new Place(parcel);
      }

      public Place[] arrayOf(int size) {
         return new Place[size];
      }

      @Override
      public Object createFromParcel(Parcel parcel) {
         return this.fromParcel(parcel);
      }

      @Override
      public Object[] newArray(int size) {
         return this.arrayOf(size);
      }
   };
   public String address;
   public String label;
   public String latitude;
   public String longitude;
   public String name;
   public String placeId;

   public Place(String name, String address, String placeId, String label, String latitude, String longitude) {
      if (name == null) {
         name = "";
      }

      this.name = name;
      if (address == null) {
         address = "";
      }

      this.address = address;
      if (placeId == null) {
         placeId = "";
      }

      this.placeId = placeId;
      // Label is the only field allowed to stay null here. PlaceFormatter.getLabel substitutes a
      // single space whenever StringUtils3.isBlank reports it blank.
      this.label = label;
      if (latitude == null) {
         latitude = "";
      }

      this.latitude = latitude;
      if (longitude == null) {
         longitude = "";
      }

      this.longitude = longitude;
   }

   /**
    * Must read in the same order writeToParcel writes, or every later field shifts. Values come
    * back exactly as they were written, so this path applies no null-to-empty substitution.
    */
   protected Place(Parcel parcel) {
      this.name = parcel.readString();
      this.address = parcel.readString();
      this.placeId = parcel.readString();
      this.label = parcel.readString();
      this.latitude = parcel.readString();
      this.longitude = parcel.readString();
   }

   /**
    * Equal only when the other object is exactly a Place, never a subclass, and all six fields
    * agree, with null matching only null.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         Place place = (Place)other;
         if (this.name != null) {
            if (!this.name.equals(place.name)) {
               return false;
            }
         } else if (place.name != null) {
            return false;
         }

         addressCheck: {
            if (this.address != null) {
               if (this.address.equals(place.address)) {
                  break addressCheck;
               }
            } else if (place.address == null) {
               break addressCheck;
            }

            return false;
         }

         if (this.placeId != null) {
            if (!this.placeId.equals(place.placeId)) {
               return false;
            }
         } else if (place.placeId != null) {
            return false;
         }

         if (this.label != null) {
            if (!this.label.equals(place.label)) {
               return false;
            }
         } else if (place.label != null) {
            return false;
         }

         if (this.latitude != null) {
            if (!this.latitude.equals(place.latitude)) {
               return false;
            }
         } else if (place.latitude != null) {
            return false;
         }

         if (this.longitude != null) {
            return this.longitude.equals(place.longitude);
         } else {
            return place.longitude == null ? true : false;
         }
      } else {
         return false;
      }
   }

   /**
    * Folds the six fields in the same order, multiplying by 31 and adding at each step and
    * counting null as 0, so places that are equal always hash alike.
    */
   @Override
   public int hashCode() {
      int nameHash;
      if (this.name != null) {
         nameHash = this.name.hashCode();
      } else {
         nameHash = 0;
      }

      int addressHash;
      if (this.address != null) {
         addressHash = this.address.hashCode();
      } else {
         addressHash = 0;
      }

      int placeIdHash;
      if (this.placeId != null) {
         placeIdHash = this.placeId.hashCode();
      } else {
         placeIdHash = 0;
      }

      int labelHash;
      if (this.label != null) {
         labelHash = this.label.hashCode();
      } else {
         labelHash = 0;
      }

      int latitudeHash;
      if (this.latitude != null) {
         latitudeHash = this.latitude.hashCode();
      } else {
         latitudeHash = 0;
      }

      int longitudeHash;
      if (this.longitude != null) {
         longitudeHash = this.longitude.hashCode();
      } else {
         longitudeHash = 0;
      }

      return ((((nameHash * 31 + addressHash) * 31 + placeIdHash) * 31 + labelHash) * 31 + latitudeHash) * 31 + longitudeHash;
   }

   /**
    * Returns 0 because only strings are written, with no file descriptors among them.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * Field order must match the Parcel constructor exactly.
    */
   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.name);
      parcel.writeString(this.address);
      parcel.writeString(this.placeId);
      parcel.writeString(this.label);
      parcel.writeString(this.latitude);
      parcel.writeString(this.longitude);
   }
}
