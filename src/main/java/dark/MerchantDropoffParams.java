/*
 * Builds two maps for a merchant dropoff event: a detailed payload of the trip's fields plus
 * merchant fields, and a small attribute map that marks the driver as on the way to dropoff.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class MerchantDropoffParams extends EventPayload {
    private final String merchantId;
    private final String parkingFeeText;

    public TripDetails tripDetails;

    public Map<String, Object> buildMerchantPayload() {
        // The map comes from the trip, so the merchant keys below overwrite any trip keys with the
        // same name.
        Map<String, Object> merchantData = tripDetails.toMap();
        merchantData.put("merchantId", merchantId);
        // True when any parking-fee text is present; an empty string gives false, and a null text
        // throws NullPointerException.
        merchantData.put("parkingFeeEnabled", !parkingFeeText.isEmpty());
        return merchantData;
    }

    public MerchantDropoffParams(TripDetails tripDetails, String merchantId, String parkingFeeText) {
        this.tripDetails = tripDetails;
        this.merchantId = merchantId;
        this.parkingFeeText = parkingFeeText;
    }

    @Override
    public Map<String, Object> getAttributes() {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("LastServiceType", this.tripDetails.getServiceName());
        attributes.put("DriverStatus", "OTW_Dropoff");
        return attributes;
    }
}
