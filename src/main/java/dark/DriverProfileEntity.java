/*
 * Holds a driver's profile, with each field mapped by Gson to the JSON key named in its
 * annotation. The shared FACTORY builds an instance from a Driver, turning missing optional text
 * fields into empty strings. After construction only id, email and taxiId can change through
 * setters. The remaining fields, including the final country, stay as they were built.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class DriverProfileEntity {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("photograph")
    private String photograph;

    /**
     * Final, so the country is fixed at construction and no setter exists for it.
     */
    @SerializedName("country")
    private final DriverCountry country;

    @SerializedName("vehiclePlateNumber")
    private String vehiclePlateNumber;

    @SerializedName("vehicleType")
    private String vehicleType;

    @SerializedName("taxiId")
    private String taxiId;

    @SerializedName("chatHandle")
    private String chatHandle;

    @SerializedName("chatToken")
    private String chatToken;

    @SerializedName("status")
    private String status;

    @SerializedName("fleetName")
    private String fleetName;

    @SerializedName("serviceArea")
    private ServiceArea serviceArea;

    /**
     * The only route to create, since the Companion constructor is private. Callers use this
     * single shared instance.
     */
    public static final Companion FACTORY = new DriverProfileEntity.Companion();

    /**
     * The parameter order differs from the field order: phone comes before email, taxiId before
     * vehicleType, serviceArea before fleetName, and country last. Most arguments are Strings, so
     * a swapped pair still compiles. Callers must follow this exact order.
     */
    public DriverProfileEntity(final String id, final String name, final String phone, final String email, final String photograph, final String vehiclePlateNumber, final String taxiId, final String vehicleType, final String chatHandle, final String chatToken, final String status, final ServiceArea serviceArea, final String fleetName, final DriverCountry country) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.photograph = photograph;
        this.vehiclePlateNumber = vehiclePlateNumber;
        this.taxiId = taxiId;
        this.vehicleType = vehicleType;
        this.chatHandle = chatHandle;
        this.chatToken = chatToken;
        this.status = status;
        this.serviceArea = serviceArea;
        this.fleetName = fleetName;
        this.country = country;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * One of only three setters, alongside setEmail and setTaxiId.
     */
    public final void setId(String id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getPhotograph() {
        return this.photograph;
    }

    public final String getVehiclePlateNumber() {
        return this.vehiclePlateNumber;
    }

    public final String getTaxiId() {
        return this.taxiId;
    }

    public final void setTaxiId(String taxiId) {
        this.taxiId = taxiId;
    }

    public final String getVehicleType() {
        return this.vehicleType;
    }

    public final String getChatHandle() {
        return this.chatHandle;
    }

    public final String getChatToken() {
        return this.chatToken;
    }

    public final String getStatus() {
        return this.status;
    }

    public final ServiceArea getServiceArea() {
        return this.serviceArea;
    }

    public final String getFleetName() {
        return this.fleetName;
    }

    public final DriverCountry getCountry() {
        return this.country;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Six fields get "" in place of null: email, photograph, vehiclePlateNumber, taxiId,
         * chatHandle and chatToken. The other values pass through unchanged, so id, name, phone,
         * vehicleType, status, serviceArea, fleetName and country may still be null. For example,
         * a Driver with a null email yields getEmail() == "", but a null status stays null.
         */
        public DriverProfileEntity create(Driver driver) {
            return new DriverProfileEntity(
                    driver.getId(),
                    driver.getName(),
                    driver.getPhone(),
                    driver.getEmail() != null ? driver.getEmail() : "",
                    driver.getPhotograph() != null ? driver.getPhotograph() : "",
                    driver.getVehiclePlateNumber() != null ? driver.getVehiclePlateNumber() : "",
                    driver.getTaxiId() != null ? driver.getTaxiId() : "",
                    driver.getVehicleType(),
                    driver.getChatHandle() != null ? driver.getChatHandle() : "",
                    driver.getChatToken() != null ? driver.getChatToken() : "",
                    driver.getStatus(),
                    driver.getServiceArea(),
                    driver.getFleetName(),
                    driver.getCountry());
        }

    }
}
