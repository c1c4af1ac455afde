/*
 * Gson location of a stop, which its two methods split into a contact and an address.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class ShipmentLocation {

    @SerializedName("address_name")
    public String addressName;

    @SerializedName("address")
    public String address;

    @SerializedName("name")
    public String name;

    @SerializedName("lng")
    public Double lng;

    @SerializedName("lat")
    public Double lat;

    @SerializedName("phone")
    public String phone;

    @SerializedName("landmark")
    public String landmark;

    public PersonName toContact() {
        return new PersonName(name, phone);
    }

    public Place toAddress() {
        // The coordinates become text through String.valueOf, so 1.5 gives 1.5 and a missing value
        // gives the word null.
        return new Place("", address, addressName, landmark, String.valueOf(lat), String.valueOf(lng));
    }
}
