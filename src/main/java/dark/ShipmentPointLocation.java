/*
 * Holds a point's latitude, longitude and address; the boxed Doubles stay null when the JSON omits
 * them.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class ShipmentPointLocation 
{
	@SerializedName("latitude")
	public Double latitude;
	
	@SerializedName("longitude") 
	public Double longitude;
	
	@SerializedName("address") 
	public String address;
}
