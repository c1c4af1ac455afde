/*
 * Derives display and navigation values from one wrapped Place without changing it. These are a
 * fallback label, name-and-address text with a span over the name, a LatLng parsed from the string
 * coordinates, and a navigation link built from "latitude,longitude". Equality and hashing defer
 * to the wrapped Place.
 */
package dark;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.google.android.gms.maps.model.LatLng;

public class PlaceFormatter {
   private Place place;

   public PlaceFormatter(Place place) {
      this.place = place;
   }

   public String getLabel() {
      String label;
      if (StringUtils3.isBlank(this.place.label)) {
         label = " ";
      } else {
         label = this.place.label;
      }

      return label;
   }

   public String getAddress() {
      return this.place.address;
   }

   public String getPlaceId() {
      return this.place.placeId;
   }

   /**
    * Double.parseDouble throws NumberFormatException for non-numeric text and NullPointerException
    * for a null coordinate.
    */
   public LatLng toLatLng() {
      double latitude = Double.parseDouble(this.place.latitude);
      double longitude = Double.parseDouble(this.place.longitude);
      return new LatLng(latitude, longitude);
   }

   public String getCoordinateString() {
      // Inserts the stored strings unchanged, with no rounding. Example: "1.5" and "2.25" give
      // "1.5,2.25".
      return String.format("%s,%s", this.place.latitude, this.place.longitude);
   }

   /**
    * Only the exact string "com.google.android.apps.maps" gets the google.navigation scheme. Any
    * other value, including null, gets the Waze web-link prefix. Example: coordinates "1.5,2.25"
    * with another package name give that prefix followed by "1.5,2.25".
    */
   public String getNavigationUrl(String packageName) {
      String coordinates = this.getCoordinateString();
      StringBuilder builder = new StringBuilder();
      String prefix;
      if ("com.google.android.apps.maps".equals(packageName)) {
         prefix = "google.navigation:q=";
      } else {
         prefix = "https://waze.com/ul?q=";
      }

      builder.append(prefix);
      builder.append(coordinates);
      return builder.toString();
   }

   public String getName() {
      return this.place.name;
   }

   /**
    * Returns the address alone when the name is empty and the name alone when the address is
    * empty. Otherwise it returns the name, a newline and the address.
    */
   public String getFullText() {
      if (this.place.name.length() == 0) {
         return this.place.address;
      } else if (this.place.address.length() == 0) {
         return this.place.name;
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append(this.place.name);
         builder.append("\n");
         builder.append(this.place.address);
         return builder.toString();
      }
   }

   public Spannable getStyledText() {
      String text = this.getFullText();
      SpannableStringBuilder builder = new SpannableStringBuilder(text);
      // The span runs from index 0 to the name's length. This covers exactly the name because
      // getFullText always puts the name first. An empty name gives a span of zero length.
      builder.setSpan(new StyleSpan(1), 0, this.place.name.length(), 17);
      return builder;
   }

   /**
    * Two formatters are equal when they wrap equal Place objects or both wrap null, which matches
    * hashCode below.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         PlaceFormatter formatter = (PlaceFormatter)other;
         Place ownPlace = this.place;
         Place otherPlace = formatter.place;
         if (ownPlace != null) {
            if (!ownPlace.equals(otherPlace)) {
               return false;
            }
         } else if (otherPlace != null) {
            return false;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      Place ownPlace = this.place;
      int hash;
      if (ownPlace != null) {
         hash = ownPlace.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }
}
