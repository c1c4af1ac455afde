/*
 * Abstract Parcelable booking record whose order, route, participant and payment fields are public
 * and boxed, so any of them may be null. The protected Parcel constructor and writeToParcel share
 * a single field order and must change together. describeContents is left to subclasses. The
 * numeric service-type code drives the display name, the icon resource and the merchant and ride
 * checks, and isRideService is built on isMerchantService. equals, hashCode and toString each
 * cover all nineteen fields.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvaria.driver.car.R;

public abstract class Booking2 implements Parcelable {
   public Integer estimatedPrice;
   public String driverId;
   /**
    * A nested Parcelable, compared through its own equals and hashCode.
    */
   public PersonName contact;
   public String createdAtTime;
   public Integer cashAmount;
   public Double distance;
   /**
    * A numeric service code read by getServiceName, getServiceIconRes, isMerchantService and
    * isRideService. All four unbox it, so it must be non-null when they are called.
    */
   public Integer serviceType;
   public Place origin;
   public String orderNumber;
   public Place destination;
   public Integer driverAmount;
   public String participantUuid;
   public String merchantId;
   public Integer paymentType;
   public Long startTime;
   public String status;
   public Integer timeToLive;
   /**
    * With cashAmount and driverAmount, toString prints it under a longer name that describes an
    * amount paid to the driver.
    */
   public Integer creditAmount;
   public String path;

   /**
    * Stores every argument exactly as given, nulls included. Unlike Place, it fills in no
    * defaults.
    */
   public Booking2(String driverId, PersonName contact, Double distance, String orderNumber, Long startTime, Integer timeToLive, Integer paymentType, String path, String status, String createdAtTime, Integer serviceType, Place origin, Place destination, Integer estimatedPrice, Integer cashAmount, Integer creditAmount, Integer driverAmount, String participantUuid, String merchantId) {
      this.driverId = driverId;
      this.contact = contact;
      this.distance = distance;
      this.orderNumber = orderNumber;
      this.startTime = startTime;
      this.timeToLive = timeToLive;
      this.paymentType = paymentType;
      this.path = path;
      this.status = status;
      this.createdAtTime = createdAtTime;
      this.serviceType = serviceType;
      this.origin = origin;
      this.destination = destination;
      this.estimatedPrice = estimatedPrice;
      this.cashAmount = cashAmount;
      this.creditAmount = creditAmount;
      this.driverAmount = driverAmount;
      this.participantUuid = participantUuid;
      this.merchantId = merchantId;
   }

   /**
    * Reads the fields in exactly the order writeToParcel writes them. driverId and the boxed
    * numbers use readValue, which gives back null when null was written. The other strings use
    * readString, and contact, origin and destination use readParcelable with their own class
    * loaders.
    */
   protected Booking2(Parcel parcel) {
      this.driverId = (String)parcel.readValue(String.class.getClassLoader());
      // readParcelable returns null when writeParcelable was given null, so a missing contact
      // survives the round trip.
      this.contact = (PersonName)parcel.readParcelable(PersonName.class.getClassLoader());
      this.distance = (Double)parcel.readValue(Double.class.getClassLoader());
      this.orderNumber = parcel.readString();
      this.startTime = (Long)parcel.readValue(Long.class.getClassLoader());
      this.timeToLive = (Integer)parcel.readValue(Integer.class.getClassLoader());
      this.paymentType = (Integer)parcel.readValue(Integer.class.getClassLoader());
      this.path = parcel.readString();
      this.status = parcel.readString();
      this.createdAtTime = parcel.readString();
      this.serviceType = (Integer)parcel.readValue(Integer.class.getClassLoader());
      this.origin = (Place)parcel.readParcelable(Place.class.getClassLoader());
      this.destination = (Place)parcel.readParcelable(Place.class.getClassLoader());
      this.estimatedPrice = (Integer)parcel.readValue(Integer.class.getClassLoader());
      this.cashAmount = (Integer)parcel.readValue(Integer.class.getClassLoader());
      this.creditAmount = (Integer)parcel.readValue(Integer.class.getClassLoader());
      this.driverAmount = (Integer)parcel.readValue(Integer.class.getClassLoader());
      this.participantUuid = parcel.readString();
      this.merchantId = parcel.readString();
   }

   /**
    * Maps a service code to its display string. Several codes share one string: 13, 24 and 50
    * return the same text, and 34 to 37 share another. 43 has a text of its own. Example: 50 lands
    * in the case with 24 and returns the same string that 13 does.
    */
   public String getServiceName() {
      // Unboxing happens here, so a null serviceType throws NullPointerException before any case
      // is chosen.
      int type = this.serviceType;
      String name;
      switch(type) {
      case 1:
         name = "GoRide";
         break;
      case 3:
         name = "GoShop";
         break;
      case 5:
         name = "GoFood";
         break;
      case 6:
         name = "GoMart";
         break;
      case 11:
         name = "APOTIK_ANTAR";
         break;
      case 12:
         name = "GoMed";
         break;
      case 13:
         name = "GoCar";
         break;
      case 14:
         name = "GoSend";
         break;
      case 23:
         name = "GoKilat";
         break;
      case 19:
         name = "GoBlue";
         break;
      case 20:
      case 21:
      case 22:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      default:
         // Codes 20 to 22 and 25 to 33 are listed only to share the default branch. They and every
         // unlisted code, such as 2 or 99, return the empty string.
         name = "";
         break;
      case 24:
      case 50:
         name = "GoCar";
         break;
      case 34:
      case 35:
      case 36:
      case 37:
         name = "GoBox";
         break;
      case 38:
         name = "GoTrike";
         break;
      case 43:
         name = "GoCar (L)";
      }

      return name;
   }

   /**
    * Groups codes differently from getServiceName. 11 and 12 share one icon despite having
    * different names, and 14, 23 and 34 to 37 all share one icon. Any code with no case, such as 2
    * or 99, falls to default and reuses the icon of code 1, so it never returns an empty result.
    */
   public int getServiceIconRes() {
      int type = this.serviceType;
      int iconRes;
      switch(type) {
      case 1:
         iconRes = R.drawable.icon_goride_title;
         break;
      case 3:
         iconRes = R.drawable.ic_goshop;
         break;
      case 5:
         iconRes = R.drawable.icon_gofood_title;
         break;
      case 6:
         iconRes = R.drawable.icon_mart_title;
         break;
      case 11:
      case 12:
         iconRes = R.drawable.icon_gomed_title;
         break;
      case 13:
      case 24:
         iconRes = R.drawable.ic_go_car;
         break;
      case 14:
      case 23:
      case 34:
      case 35:
      case 36:
      case 37:
         iconRes = R.drawable.icon_gosend_title;
         break;
      case 19:
         iconRes = R.drawable.icon_bird_logo;
         break;
      case 38:
         iconRes = R.drawable.icon_gotrike_title;
         break;
      case 43:
         iconRes = R.drawable.ic_go_car_l;
         break;
      default:
         iconRes = R.drawable.icon_goride_title;
      }

      return iconRes;
   }

   /**
    * True only for codes 3, 5, 6, 11 and 12; for example, 5 gives true and 13 gives false. Each
    * comparison unboxes serviceType.
    */
   public boolean isMerchantService() {
      boolean merchant;
      if (this.serviceType != 6 && this.serviceType != 5 && this.serviceType != 12 && this.serviceType != 3 && this.serviceType != 11) {
         merchant = false;
      } else {
         merchant = true;
      }

      return merchant;
   }

   /**
    * True for any code that is neither a merchant code nor 23. For example, 1 and 13 count as
    * rides, 5 and 23 do not, and an unknown code such as 99 also counts as a ride.
    */
   public boolean isRideService() {
      boolean ride;
      if (!this.isMerchantService() && this.serviceType != 23) {
         ride = true;
      } else {
         ride = false;
      }

      return ride;
   }

   /**
    * The order must match the Parcel constructor field for field. A new field has to go in at the
    * same position in both places, or every later field is read into the wrong slot. The nested
    * objects are written with the flags passed in.
    */
   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeValue(this.driverId);
      parcel.writeParcelable(this.contact, flags);
      parcel.writeValue(this.distance);
      parcel.writeString(this.orderNumber);
      parcel.writeValue(this.startTime);
      parcel.writeValue(this.timeToLive);
      parcel.writeValue(this.paymentType);
      parcel.writeString(this.path);
      parcel.writeString(this.status);
      parcel.writeString(this.createdAtTime);
      parcel.writeValue(this.serviceType);
      parcel.writeParcelable(this.origin, flags);
      parcel.writeParcelable(this.destination, flags);
      parcel.writeValue(this.estimatedPrice);
      parcel.writeValue(this.cashAmount);
      parcel.writeValue(this.creditAmount);
      parcel.writeValue(this.driverAmount);
      parcel.writeString(this.participantUuid);
      parcel.writeString(this.merchantId);
   }

   /**
    * Requires the exact same runtime class, so two different subclasses never compare equal, even
    * with identical fields. Every field must match through equals, with null equal only to null,
    * and the first mismatch returns false.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         Booking2 booking = (Booking2)other;
         if (this.driverId == null) {
            if (booking.driverId != null) {
               return false;
            }
         } else if (!this.driverId.equals(booking.driverId)) {
            return false;
         }

         String ownParticipantUuid;
         String otherParticipantUuid;
         if (this.contact != null) {
            // contact, origin and destination rely on their own equals. For Place this means all
            // six of its fields must match.
            if (!this.contact.equals(booking.contact)) {
               return false;
            }
         } else if (booking.contact != null) {
            return false;
         }

         if (this.distance == null) {
            if (booking.distance != null) {
               return false;
            }
         } else if (!this.distance.equals(booking.distance)) {
            return false;
         }

         if (this.orderNumber != null) {
            if (!this.orderNumber.equals(booking.orderNumber)) {
               return false;
            }
         } else if (booking.orderNumber != null) {
            return false;
         }

         if (this.startTime == null) {
            if (booking.startTime != null) {
               return false;
            }
         } else if (!this.startTime.equals(booking.startTime)) {
            return false;
         }

         if (this.timeToLive == null) {
            if (booking.timeToLive != null) {
               return false;
            }
         } else if (!this.timeToLive.equals(booking.timeToLive)) {
            return false;
         }

         if (this.paymentType == null) {
            if (booking.paymentType != null) {
               return false;
            }
         } else if (!this.paymentType.equals(booking.paymentType)) {
            return false;
         }

         if (this.path != null) {
            if (!this.path.equals(booking.path)) {
               return false;
            }
         } else if (booking.path != null) {
            return false;
         }

         if (this.status != null) {
            if (!this.status.equals(booking.status)) {
               return false;
            }
         } else if (booking.status != null) {
            return false;
         }

         if (this.createdAtTime != null) {
            if (!this.createdAtTime.equals(booking.createdAtTime)) {
               return false;
            }
         } else if (booking.createdAtTime != null) {
            return false;
         }

         // The labelled block breaks out on a match and falls through to return false otherwise.
         // It is the same null-safe comparison used for the other fields.
         serviceTypeCheck: {
            if (this.serviceType == null) {
               if (booking.serviceType == null) {
                  break serviceTypeCheck;
               }
            } else if (this.serviceType.equals(booking.serviceType)) {
               break serviceTypeCheck;
            }

            return false;
         }

         if (this.origin != null) {
            if (!this.origin.equals(booking.origin)) {
               return false;
            }
         } else if (booking.origin != null) {
            return false;
         }

         if (this.destination != null) {
            if (!this.destination.equals(booking.destination)) {
               return false;
            }
         } else if (booking.destination != null) {
            return false;
         }

         if (this.estimatedPrice == null) {
            if (booking.estimatedPrice != null) {
               return false;
            }
         } else if (!this.estimatedPrice.equals(booking.estimatedPrice)) {
            return false;
         }

         if (this.cashAmount == null) {
            if (booking.cashAmount != null) {
               return false;
            }
         } else if (!this.cashAmount.equals(booking.cashAmount)) {
            return false;
         }

         if (this.creditAmount == null) {
            if (booking.creditAmount != null) {
               return false;
            }
         } else if (!this.creditAmount.equals(booking.creditAmount)) {
            return false;
         }

         if (this.driverAmount == null) {
            if (booking.driverAmount != null) {
               return false;
            }
         } else if (!this.driverAmount.equals(booking.driverAmount)) {
            return false;
         }

         // merchantId is checked first inside this block, then participantUuid. Leaving the block
         // by break means both fields matched.
         participantCheck: {
            if (this.merchantId == null) {
               if (booking.merchantId != null) {
                  return false;
               }
            } else if (!this.merchantId.equals(booking.merchantId)) {
               return false;
            }

            ownParticipantUuid = this.participantUuid;
            otherParticipantUuid = booking.participantUuid;
            if (ownParticipantUuid != null) {
               if (ownParticipantUuid.equals(otherParticipantUuid)) {
                  break participantCheck;
               }
            } else if (otherParticipantUuid == null) {
               break participantCheck;
            }

            return false;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Combines the same nineteen fields as equals, counting each null as 0, so bookings that are
    * equal also hash alike.
    */
   @Override
   public int hashCode() {
      int driverIdHash;
      if (this.driverId != null) {
         driverIdHash = this.driverId.hashCode();
      } else {
         driverIdHash = 0;
      }

      int contactHash;
      if (this.contact != null) {
         contactHash = this.contact.hashCode();
      } else {
         contactHash = 0;
      }

      int distanceHash;
      if (this.distance != null) {
         distanceHash = this.distance.hashCode();
      } else {
         distanceHash = 0;
      }

      int orderNumberHash;
      if (this.orderNumber != null) {
         orderNumberHash = this.orderNumber.hashCode();
      } else {
         orderNumberHash = 0;
      }

      int startTimeHash;
      if (this.startTime != null) {
         startTimeHash = this.startTime.hashCode();
      } else {
         startTimeHash = 0;
      }

      int timeToLiveHash;
      if (this.timeToLive != null) {
         timeToLiveHash = this.timeToLive.hashCode();
      } else {
         timeToLiveHash = 0;
      }

      int paymentTypeHash;
      if (this.paymentType != null) {
         paymentTypeHash = this.paymentType.hashCode();
      } else {
         paymentTypeHash = 0;
      }

      int pathHash;
      if (this.path != null) {
         pathHash = this.path.hashCode();
      } else {
         pathHash = 0;
      }

      int statusHash;
      if (this.status != null) {
         statusHash = this.status.hashCode();
      } else {
         statusHash = 0;
      }

      int createdAtTimeHash;
      if (this.createdAtTime != null) {
         createdAtTimeHash = this.createdAtTime.hashCode();
      } else {
         createdAtTimeHash = 0;
      }

      int serviceTypeHash;
      if (this.serviceType != null) {
         serviceTypeHash = this.serviceType.hashCode();
      } else {
         serviceTypeHash = 0;
      }

      int originHash;
      if (this.origin != null) {
         originHash = this.origin.hashCode();
      } else {
         originHash = 0;
      }

      int destinationHash;
      if (this.destination != null) {
         destinationHash = this.destination.hashCode();
      } else {
         destinationHash = 0;
      }

      int estimatedPriceHash;
      if (this.estimatedPrice != null) {
         estimatedPriceHash = this.estimatedPrice.hashCode();
      } else {
         estimatedPriceHash = 0;
      }

      int cashAmountHash;
      if (this.cashAmount != null) {
         cashAmountHash = this.cashAmount.hashCode();
      } else {
         cashAmountHash = 0;
      }

      int creditAmountHash;
      if (this.creditAmount != null) {
         creditAmountHash = this.creditAmount.hashCode();
      } else {
         creditAmountHash = 0;
      }

      int driverAmountHash;
      if (this.driverAmount != null) {
         driverAmountHash = this.driverAmount.hashCode();
      } else {
         driverAmountHash = 0;
      }

      int participantUuidHash;
      if (this.participantUuid != null) {
         participantUuidHash = this.participantUuid.hashCode();
      } else {
         participantUuidHash = 0;
      }

      int merchantIdHash;
      if (this.merchantId != null) {
         merchantIdHash = this.merchantId.hashCode();
      } else {
         merchantIdHash = 0;
      }

      // Read from the innermost bracket outward, this is h = driverId, then h = h*31 + next field
      // for contact and on through merchantId, which is added last. Example: driverId hash 1 and
      // contact hash 2 with every other field null give 1*31+2 = 33. That value is then multiplied
      // by 31 once for each of the 17 later fields, wrapping as int arithmetic does.
      return merchantIdHash + (participantUuidHash + (driverAmountHash + (creditAmountHash + (cashAmountHash + (estimatedPriceHash + (destinationHash + (originHash + (serviceTypeHash + (createdAtTimeHash + (statusHash + (pathHash + (paymentTypeHash + (timeToLiveHash + (startTimeHash + (orderNumberHash + (distanceHash + (contactHash + driverIdHash * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
   }

   /**
    * String fields are printed in single quotes, except participantUuid. Numbers and nested
    * objects are printed bare, and any null field prints as the text null. The three amount fields
    * appear under longer labels than their field names.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Booking{driverId='");
      builder.append(this.driverId);
      builder.append('\'');
      builder.append(", contact=");
      builder.append(this.contact);
      builder.append(", distance=");
      builder.append(this.distance);
      builder.append(", orderNumber='");
      builder.append(this.orderNumber);
      builder.append('\'');
      builder.append(", startTime=");
      builder.append(this.startTime);
      builder.append(", timeToLive=");
      builder.append(this.timeToLive);
      builder.append(", paymentType=");
      builder.append(this.paymentType);
      builder.append(", path='");
      builder.append(this.path);
      builder.append('\'');
      builder.append(", status='");
      builder.append(this.status);
      builder.append('\'');
      builder.append(", createdAtTime='");
      builder.append(this.createdAtTime);
      builder.append('\'');
      builder.append(", serviceType=");
      builder.append(this.serviceType);
      builder.append(", origin=");
      builder.append(this.origin);
      builder.append(", destination=");
      builder.append(this.destination);
      builder.append(", estimatedPrice=");
      builder.append(this.estimatedPrice);
      builder.append(", amountToBePaidToDriverInCash=");
      builder.append(this.cashAmount);
      builder.append(", amountToBePaidToDriverInCredit=");
      builder.append(this.creditAmount);
      builder.append(", amountToBePaidToDriver=");
      builder.append(this.driverAmount);
      builder.append(", participantUUID=");
      builder.append(this.participantUuid);
      builder.append(", merchantId='");
      builder.append(this.merchantId);
      builder.append('\'');
      builder.append('}');
      return builder.toString();
   }
}
