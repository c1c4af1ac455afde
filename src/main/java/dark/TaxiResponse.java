/*
 * toTaxiInfo copies the taxi's make and model, id and type into a StringTriple, and taxi must be
 * present.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class TaxiResponse {

    @SerializedName("taxi")
    public VehicleDto taxi;

    public StringTriple toTaxiInfo() {
        return new StringTriple(taxi.makeAndModel, taxi.taxiId, taxi.vehicleType);
    }
}
