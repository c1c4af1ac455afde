/*
 * Holds a trip's fields and flattens them into an ordered map for event payloads. The constructor
 * copies every argument into a field and passes two values to BookingBase2. toMap stores each
 * field under a key that unscrambleKey rebuilds from a slice of the shared keyData table, and it
 * passes the tags and flags sets along with the map to putFlags. flowCounter and flowState are
 * static, so every instance and thread shares the updates that each key build and each map build
 * make to them.
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class TripDetails extends BookingBase2 {
    /**
     * Static counters that unscrambleKey and toMap update on every call; they drive which branch
     * unscrambleKey takes.
     */
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * Multiplied by the character index when each key character is rebuilt; the long product is
     * cut to 16 bits by the char cast.
     */
    private static long keyMultiplier = -1795774298732518429L;
    /**
     * Shared character table from which every toMap key is cut, by a start offset and a length.
     */
    private static char[] keyData = {};

    private Boolean isFavorite;
    private Set<String> tags;
    private String zoneName;
    private String regionName;
    private boolean isShared;
    private boolean isScheduled;
    private Integer retryCount;
    private Set<String> flags;

    public final String orderId;
    public String customerName;
    public String pickupAddress;

    public Integer distanceMeters;
    public Double latitude;
    public Double longitude;
    public Double fareAmount;
    public Double tipAmount;

    public String tripStatus;
    public String vehicleType;

    public String paymentType2;

    public Double rating;
    public Integer durationMinutes;
    public final Double totalAmount;
    public final Double tollFee;
    public final String currency;
    public final String driverNote;
    public Integer seatCount;
    public final Integer priorityLevel;
    public final Integer versionNumber;
    public final Boolean isPaid;
    public final String serviceType2;

    public TripDetails(Boolean isFavorite, Set<String> tags, String zoneName, String regionName, boolean isShared, boolean isScheduled, Integer retryCount, String orderId, String customerName, String pickupAddress, Integer distanceMeters, Double latitude, Double longitude, Double fareAmount, Double tipAmount, String tripStatus, String vehicleType, String paymentType2, Double rating, Integer durationMinutes, Double totalAmount, Double tollFee, String currency, String driverNote, Integer seatCount, Integer priorityLevel, Integer versionNumber, Integer baseFirstValue, Integer baseSecondValue, Boolean isPaid, String serviceType2, Set<String> flags) {
        // baseFirstValue and baseSecondValue go only to BookingBase2 and are not stored in this
        // class.
        super(baseFirstValue, baseSecondValue);
        try {
            this.orderId = orderId;
            this.customerName = customerName;
            this.pickupAddress = pickupAddress;
            this.distanceMeters = distanceMeters;
            this.latitude = latitude;
            this.longitude = longitude;
            this.fareAmount = fareAmount;
            this.tipAmount = tipAmount;
            this.tripStatus = tripStatus;
            this.vehicleType = vehicleType;
            this.paymentType2 = paymentType2;
            this.rating = rating;
            this.durationMinutes = durationMinutes;
            this.totalAmount = totalAmount;
            this.tollFee = tollFee;
            this.currency = currency;
            this.driverNote = driverNote;
            this.seatCount = seatCount;
            this.priorityLevel = priorityLevel;
            this.isPaid = isPaid;
            this.serviceType2 = serviceType2;
            this.isFavorite = isFavorite;
            this.tags = tags;
            this.zoneName = zoneName;
            this.regionName = regionName;
            this.isShared = isShared;
            this.isScheduled = isScheduled;
            this.retryCount = retryCount;
            this.flags = flags;
            this.versionNumber = versionNumber;
        } catch (Exception e) {
            throw e;
        }
    }

    public Map<String, Object> toMap() {
        // LinkedHashMap keeps insertion order, so keys come out in the order of the puts below,
        // and any new keys putFlags adds fall after the retryCount entry.
        Map<String, Object> orderMap = new LinkedHashMap();
        // Each of the 29 keys is rebuilt on every call from consecutive slices of keyData, for
        // example offset 0 length 11, then 11 length 22, then 33 length 7, ending at offset 321
        // length 20. intern() makes repeated calls share one pooled String per key.
        orderMap.put(unscrambleKey((char) 0, 0, 11).intern(), getServiceName());
        orderMap.put(unscrambleKey((char) 0, 11, 22).intern(), serviceType2);
        orderMap.put(unscrambleKey((char) 35642, 33, 7).intern(), pickupAddress);
        orderMap.put(unscrambleKey((char) 9962, 40, 15).intern(), rating);
        orderMap.put(unscrambleKey((char) 0, 55, 12).intern(), customerName);
        orderMap.put(unscrambleKey((char) 12669, 67, 15).intern(), vehicleType);
        orderMap.put(unscrambleKey((char) 12802, 82, 10).intern(), tripStatus);
        orderMap.put(unscrambleKey((char) 0, 92, 14).intern(), durationMinutes);
        orderMap.put(unscrambleKey((char) 0, 106, 14).intern(), totalAmount);
        orderMap.put(unscrambleKey((char) 0, 120, 15).intern(), tollFee);
        orderMap.put(unscrambleKey((char) 0, 135, 14).intern(), latitude);
        orderMap.put(unscrambleKey((char) 8028, 149, 3).intern(), isFavorite);
        orderMap.put(unscrambleKey((char) 33907, 152, 4).intern(), zoneName);
        orderMap.put(unscrambleKey((char) 24952, 156, 4).intern(), regionName);
        orderMap.put(unscrambleKey((char) 0, 160, 3).intern(), isShared);
        orderMap.put(unscrambleKey((char) 35010, 163, 3).intern(), isScheduled);
        orderMap.put(unscrambleKey((char) 31359, 166, 3).intern(), retryCount);
        // tags are handed over before flags, so if both write the same key, the flags value is the
        // one kept.
        putFlags(tags, orderMap);
        putFlags(flags, orderMap);
        orderMap.put(unscrambleKey((char) 56901, 169, 15).intern(), longitude);
        orderMap.put(unscrambleKey((char) 0, 184, 11).intern(), getPaymentName());
        orderMap.put(unscrambleKey((char) 50442, 195, 19).intern(), seatCount);
        orderMap.put(unscrambleKey((char) 0, 214, 3).intern(), isPaid);
        orderMap.put(unscrambleKey((char) 3168, 217, 16).intern(), driverNote);
        orderMap.put(unscrambleKey((char) 13648, 233, 11).intern(), currency);
        orderMap.put(unscrambleKey((char) 22976, 244, 9).intern(), distanceMeters);
        orderMap.put(unscrambleKey((char) 62324, 253, 15).intern(), paymentType2);
        orderMap.put(unscrambleKey((char) 0, 268, 16).intern(), priorityLevel);
        orderMap.put(unscrambleKey((char) 7419, 284, 18).intern(), versionNumber);
        orderMap.put(unscrambleKey((char) 0, 302, 19).intern(), fareAmount);
        orderMap.put(unscrambleKey((char) 0, 321, 20).intern(), tipAmount);
        // Updates the shared flowState from flowCounter; for example, flowCounter 10 gives (10 +
        // 119) % 128 = 1.
        flowState = (flowCounter + 119) % 128;
        int parity = (flowCounter + 119) % 2;
        return orderMap;
    }

    // Decodes a key of the given length from keyData, starting at startPos.
    private static String unscrambleKey(char prefix, int startPos, int length) {
        try {
            // Sets flowCounter from flowState before the loop; for example, flowState 1 gives (1 +
            // 91) % 128 = 92.
            flowCounter = (flowState + 91) % 128;
            int parity = (flowState + 91) % 2;
            // The buffer holds exactly length characters, filled from keyData[startPos] through
            // keyData[startPos + length - 1].
            char[] newKey = new char[length];
            for (int index = 0; index < length; ) {
                // The branch depends only on flowState, which the loop does not change, so within
                // one single-threaded call every pass takes the same branch; with flowState 1,
                // step is 62, which is even.
                int step = flowState + 61;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    // Even step: the character is prefix XOR (index * keyMultiplier) XOR
                    // keyData[startPos + index], cut to 16 bits. At index 0 the product is 0, so
                    // the result is prefix XOR keyData[startPos].
                    newKey[index] = (char) (prefix ^ (((long) index) * keyMultiplier ^ keyData[startPos + index]));
                    index++;
                } else {
                    newKey[index] = (char) ((keyData[startPos + index] & (((long) index) * keyMultiplier)) * prefix);
                    index += 10;
                }
            }
            // The string is built from the whole buffer, including any slots left unwritten.
            return new String(newKey);
        } catch (Exception e) {
            throw e;
        }
    }
}
