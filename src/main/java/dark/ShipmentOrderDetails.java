/*
 * Gson maps one shipment record onto these boxed fields, so any key missing from the JSON stays
 * null instead of getting a primitive default. Equality and hashing are value based over every
 * field, which lets two deserialized copies of the same record compare equal or act as the same
 * map or set key.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Holds shipment details
 */
public class ShipmentOrderDetails {

    @SerializedName("orderNo")
    public String orderNo;
    @SerializedName("jobType")
    public Integer jobType;
    @SerializedName("addresses")
    public ArrayList<BookingAddress> addresses;

    @SerializedName("totalDistance")
    public Double totalDistance;
    @SerializedName("totalPrice")
    public Integer totalPrice;
    /**
     * FullBookingInfo passes this straight through as the fare owed to the driver, and may pass
     * null.
     */
    @SerializedName("totalFareToBePaidToDriver")
    public Integer totalFareToBePaidToDriver;
    @SerializedName("customer")
    public ContactInfo customer;

    @SerializedName("dynamicSurgeEnabled")
    public Boolean dynamicSurgeEnabled;
    @SerializedName("dynamicSurgeFactor")
    public Double dynamicSurgeFactor;
    @SerializedName("paymentType")
    public Integer paymentType;
    /**
     * Unlike the other keys, the JSON key here is snake case, so renaming the field does not
     * change the key that is read.
     */
    @SerializedName("merchant_id")
    public String merchantId;

    /**
     * Compares all eleven fields, and a null field equals only null. The getClass check means a
     * subclass instance never equals a ShipmentOrderDetails. Any new field must be added both here and
     * in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShipmentOrderDetails that = (ShipmentOrderDetails) o;

        if (orderNo != null ? !orderNo.equals(that.orderNo) : that.orderNo != null) return false;
        if (jobType != null ? !jobType.equals(that.jobType) : that.jobType != null) return false;
        if (addresses != null ? !addresses.equals(that.addresses) : that.addresses != null)
            return false;
        if (totalDistance != null ? !totalDistance.equals(that.totalDistance) : that.totalDistance != null)
            return false;
        if (totalPrice != null ? !totalPrice.equals(that.totalPrice) : that.totalPrice != null)
            return false;
        if (customer != null ? !customer.equals(that.customer) : that.customer != null)
            return false;
        if (dynamicSurgeEnabled != null ? !dynamicSurgeEnabled.equals(that.dynamicSurgeEnabled) : that.dynamicSurgeEnabled != null)
            return false;
        if (dynamicSurgeFactor != null ? !dynamicSurgeFactor.equals(that.dynamicSurgeFactor) : that.dynamicSurgeFactor != null)
            return false;
        if (totalFareToBePaidToDriver != null ? !totalFareToBePaidToDriver.equals(that.totalFareToBePaidToDriver) : that.totalFareToBePaidToDriver != null)
            return false;
        if (merchantId != null ? !merchantId.equals(that.merchantId) : that.merchantId != null)
            return false;
        return paymentType != null ? paymentType.equals(that.paymentType) : that.paymentType == null;
    }

    @Override
    public int hashCode() {
        // Folds the same eleven fields that equals compares, multiplying by 31 before each one and
        // counting a null field as 0, which keeps equal objects giving equal hashes. Example: when
        // every field is null the result stays 0. The int arithmetic wraps on overflow, which is
        // harmless for a hash.
        int result = orderNo != null ? orderNo.hashCode() : 0;
        result = 31 * result + (jobType != null ? jobType.hashCode() : 0);
        result = 31 * result + (addresses != null ? addresses.hashCode() : 0);
        result = 31 * result + (totalDistance != null ? totalDistance.hashCode() : 0);
        result = 31 * result + (totalPrice != null ? totalPrice.hashCode() : 0);
        result = 31 * result + (customer != null ? customer.hashCode() : 0);
        result = 31 * result + (dynamicSurgeEnabled != null ? dynamicSurgeEnabled.hashCode() : 0);
        result = 31 * result + (dynamicSurgeFactor != null ? dynamicSurgeFactor.hashCode() : 0);
        result = 31 * result + (totalFareToBePaidToDriver != null ? totalFareToBePaidToDriver.hashCode() : 0);
        result = 31 * result + (paymentType != null ? paymentType.hashCode() : 0);
        // merchantId is folded last here, but it comes before paymentType in equals. Only the set
        // of fields has to match, since the order here alone fixes the hash value.
        result = 31 * result + (merchantId != null ? merchantId.hashCode() : 0);
        return result;
    }
}
