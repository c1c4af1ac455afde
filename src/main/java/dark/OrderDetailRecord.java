/*
 * Holds the sixteen fields of one order, from ids and customer contact to addresses, status, money
 * and rating, with getters and no setters. Nothing in the class changes a field after
 * construction. withFare and withFare2 return a copy that differs only in the fare.
 */
package dark;

public class OrderDetailRecord {
    /**
     * In Java date pattern letters, this pattern has milliseconds and no zone. ACTIVE_BOOKING uses
     * the month name, a 12-hour clock and an AM/PM marker, and FOR_RIDE adds a numeric zone offset
     * after the milliseconds.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    public static final String DATE_FORMAT_ACTIVE_BOOKING = "MMM d, yyyy h:mm:ss a";
    public static final String DATE_FORMAT_ACTIVE_BOOKING_FOR_RIDE = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private String orderId;

    private String orderNumber;

    private String customerName;

    private String customerPhone;

    private String pickupAddress;

    private String dropAddress;

    private String status;

    private Long createdAt;

    private String serviceType;

    private String paymentMethod;

    /**
     * Fare, tip and currency are kept as text, and nothing here converts or validates them.
     */
    private String fare;

    private String currency;

    private String tip;

    private String notes;

    private Double distance;

    private Integer rating;

    public OrderDetailRecord() {
    }

    /**
     * Arguments are assigned one to one in declaration order, and the copy methods below pass them
     * in this same order.
     */
    public OrderDetailRecord(String orderId, String orderNumber, String customerName, String customerPhone, String pickupAddress, String dropAddress, String status, Long createdAt, String serviceType, String paymentMethod, String fare, String currency, String tip, String notes, Double distance, Integer rating) {
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.pickupAddress = pickupAddress;
        this.dropAddress = dropAddress;
        this.status = status;
        this.createdAt = createdAt;
        this.serviceType = serviceType;
        this.paymentMethod = paymentMethod;
        this.fare = fare;
        this.currency = currency;
        this.tip = tip;
        this.notes = notes;
        this.distance = distance;
        this.rating = rating;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getDropAddress() {
        return dropAddress;
    }

    public String getStatus() {
        return status;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getFare() {
        return fare;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTip() {
        return tip;
    }

    public String getNotes() {
        return notes;
    }

    public Double getDistance() {
        return distance;
    }

    public Integer getRating() {
        return rating;
    }

    public OrderDetailRecord withFare2(String fare) {
        // The copy takes the given fare, which may be null, and every other field from this
        // record. The receiver stays unchanged.
        return new OrderDetailRecord(orderId, orderNumber, customerName, customerPhone, pickupAddress, dropAddress, status, createdAt, serviceType, paymentMethod, fare, currency, tip, notes, distance, rating);
    }

    public OrderDetailRecord withFare(String fare) {
        // Builds its copy the same way, so this record also keeps its own fare.
        return new OrderDetailRecord(orderId, orderNumber, customerName, customerPhone, pickupAddress, dropAddress, status, createdAt, serviceType, paymentMethod, fare, currency, tip, notes, distance, rating);
    }
}
