/*
 * Coordinate pair stored as boxed Doubles, Gson-mapped and Parcelable so it can be passed in
 * Android bundles and intents. writeToParcel and the Parcel constructor must keep the same order,
 * lng then lat, or the values swap.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LatLng3 implements Parcelable {

    @SerializedName("lng")
    private Double lng;

    @SerializedName("lat")
    private Double lat;


    public LatLng3(Double lng, Double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    /**
     * Reads lng then lat with readValue, which restores the nulls that writeValue stored, so
     * missing coordinates survive the round trip.
     */
    protected LatLng3(Parcel in) {
        lng = (Double) in.readValue(Double.class.getClassLoader());
        lat = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<LatLng3> CREATOR = new Creator<LatLng3>() {
        @Override
        public LatLng3 createFromParcel(Parcel in) {
            return new LatLng3(in);
        }

        @Override
        public LatLng3[] newArray(int size) {
            return new LatLng3[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lng);
        dest.writeValue(lat);
    }

    /**
     * Double.equals compares bit patterns, so 0.0 and -0.0 differ and NaN equals NaN. Two null
     * coordinates are treated as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LatLng3 latLng = (LatLng3) o;

        if (lng != null ? !lng.equals(latLng.lng) : latLng.lng != null) {
            return false;
        }
        return lat != null ? lat.equals(latLng.lat) : latLng.lat == null;
    }

    @Override
    public int hashCode() {
        int result = lng != null ? lng.hashCode() : 0;
        result = 31 * result + (lat != null ? lat.hashCode() : 0);
        return result;
    }
}
