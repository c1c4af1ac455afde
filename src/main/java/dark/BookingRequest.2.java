/*
 * Holds a booking's fields, passes id and status to the base class, and serializes them into an
 * insertion-ordered map whose keys come from decode(). Parse helpers turn fareText, totalText and
 * priceAmount into Doubles, returning 0.0 when conversion throws. Every method, including the
 * static decode, advances two static counters shared by all instances; their parity picks
 * branches, so what a call does depends on earlier calls. toMap calls the parse helpers and decode
 * many times, so each call moves the counters further.
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class BookingRequest extends BookingBase2 {

    // Control-flow counters; their parity also selects the branch taken in decode().
    private static int flowIndex = 1;
    /**
     * Static, so every instance and thread reads and writes the same value alongside flowIndex.
     */
    private static int flowState;
    /**
     * Table read by decode at offset plus index for each output character.
     */
    private static char[] encodedChars = {};
    /**
     * Mixed into every decoded character together with the per-call key.
     */
    private static long decodeKey = -2792004821738157556L;

    public String serviceName;
    public String pickupLocation,dropLocation,totalText,currency,customerName,customerPhone,paymentType4,fareText;
    public Double distance,fare,tip;
    public Integer statusCode,bookingCount,priceAmount;
    public final Integer bookingId,etaMinutes,seatCount,luggageCount;
    public final String bookingType,vehicleType;

    public final Boolean isPrebooked;
    public Boolean isShared;
    public Boolean isAirport;

    public String notes;
    /**
     * Private, yet still copied into the map that toMap returns.
     */
    private String paymentToken;
    private boolean hasCoupon, isSurge, isDiscounted,isCash,isRoundTrip;
    private Integer rating;
    private Set<String> tags;
    private String source;
    private Integer version;

    public BookingRequest(Boolean isAirport, String notes, boolean hasCoupon, boolean isSurge, String paymentToken, boolean isCash, Integer rating, boolean isDiscounted, boolean isRoundTrip, String serviceName, String pickupLocation, String dropLocation, Double fare, Double tip, String paymentType4, String fareText, String totalText, String currency, Integer statusCode, String customerName, String customerPhone, Double distance, Integer priceAmount, Integer bookingCount, Integer bookingId, Boolean isPrebooked, String bookingType, Integer etaMinutes, String vehicleType, Integer seatCount, Integer luggageCount, Boolean isShared, Set<String> tags, String source, Integer version) {
        // bookingId and statusCode go both to the base class and to this class's own fields; the
        // final fields below must each be assigned here.
        super(bookingId, statusCode);
        this.serviceName = serviceName;
        this.pickupLocation = pickupLocation;
        this.distance = distance;
        this.dropLocation = dropLocation;
        this.fare = fare;
        this.tip = tip;
        this.paymentType4 = paymentType4;
        this.fareText = fareText;
        this.totalText = totalText;
        this.currency = currency;
        this.statusCode = statusCode;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.priceAmount = priceAmount;
        this.bookingCount = bookingCount;
        this.bookingId = bookingId;
        this.isPrebooked = isPrebooked;
        this.bookingType = bookingType;
        this.etaMinutes = etaMinutes;
        this.vehicleType = vehicleType;
        this.seatCount = seatCount;
        this.luggageCount = luggageCount;
        this.isShared = isShared;
        this.isAirport = isAirport;
        this.notes = notes;
        this.paymentToken = paymentToken;
        this.hasCoupon = hasCoupon;
        this.isSurge = isSurge;
        this.rating = rating;
        this.isDiscounted = isDiscounted;
        this.isCash = isCash;
        this.isRoundTrip = isRoundTrip;
        this.tags = tags;
        this.source = source;
        this.version = version;
    }
    /**
     * Returns Double.parseDouble(fareText); a null text or a bad format throws inside the try and
     * yields 0.0. For example, "12.5" gives 12.5 and "abc" gives 0.0.
     */
    public Double parseFareText() {
        // Counter step: with flowIndex at 1, flowState becomes 18.
        int step = flowIndex + 17;
        flowState = step % 128;
        int parity = step % 2;
        Double parsedFare;
        try {
            parsedFare = Double.parseDouble(this.fareText);
        } catch (Exception unused) {
            // The decoded string is discarded; the call still advances the shared counters.
            decode('\0', 0, 23).intern();
            return 0.0;
        }
        // Continuing the example, flowState 18 gives 139, so flowIndex becomes 11.
        int next = flowState + 121;
        flowIndex = next % 128;
        int nextParity = next % 2;
        return parsedFare;
    }

    /**
     * Parity of flowState + 11 picks the return path: flowState 18 gives 29, which is odd, so the
     * parsed value returns at once. With flowState 17 the step is 28 and control reaches the
     * second try block.
     */
    public Double parseTotalText() {

        int step = flowState + 11;
        flowIndex = step % 128;
        Double parsedFare;
        try {
            if (step % 2 != 0) {
                return Double.parseDouble(this.totalText);
            }
            parsedFare = Double.parseDouble(this.totalText);
        } catch (Exception unused) {
            decode('\0', 23, 24).intern();
            return 0.0;
        }
        try {
            // Dereferences null on purpose, so this path ends in the fallback below.
            int length = ((Object[]) null).length;
            return parsedFare;
        } catch (Exception unused) {
            decode('\0', 23, 24).intern();
            return 0.0;
        }

    }

    /**
     * Widens the Integer priceAmount to Double, so 250 becomes 250.0; a null priceAmount throws in
     * doubleValue and yields 0.0.
     */
    public Double parsePriceAmount() {
        int step = flowIndex + 85;
        flowState = step % 128;
        int parity = step % 2;
        Double amount;
        try {
            amount = Double.valueOf(this.priceAmount.doubleValue());
        } catch (Exception unused) {
            decode('\u7cc1', 47, 24).intern();
            return 0.0;
        }
        int next = flowIndex + 3;
        flowState = next % 128;
        // The value returns from here only when flowIndex + 3 is even.
        if (next % 2 == 0) {
            return amount;
        }
        int length = ((Object[]) null).length;
        return amount;
    }

    /**
     * LinkedHashMap keeps the insertion order below, so map entries appear in this fixed sequence;
     * values may be null because no field is checked.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(decode('\u038f', 71, 11).intern(), getServiceName());
        map.put(decode('\0', 82, 7).intern(), isPrebooked);
        map.put(decode('\0', 89, 22).intern(), bookingType);
        map.put(decode('\u0973', 111, 7).intern(), pickupLocation);
        map.put(decode('\0', 118, 15).intern(), distance);
        map.put(decode('\0', 133, 12).intern(), dropLocation);
        map.put(decode('\uc1f4', 145, 15).intern(), paymentType4);
        map.put(decode('\u4b5b', 160, 10).intern(), currency);
        map.put(decode('\u16e7', 170, 3).intern(), isAirport);
        map.put(decode('\ub043', 173, 4).intern(), notes);
        map.put(decode('\0', 177, 4).intern(), paymentToken);
        map.put(decode('\u13b5', 181, 3).intern(), hasCoupon);
        map.put(decode('\udb66', 184, 3).intern(), isSurge);
        map.put(decode('\0', 187, 3).intern(), rating);
        map.put(decode('\0', 190, 3).intern(), isDiscounted);
        map.put(decode('\u8cb3', 193, 5).intern(), isCash);
        map.put(decode('\uad76', 198, 3).intern(), isRoundTrip);
        putFlags(tags,map);
        // The three parse helpers run here, so a price text that fails to parse is stored as 0.0
        // instead of raising an exception.
        map.put(decode('\u7b34', 201, 14).intern(), parsePriceAmount());
        map.put(decode('\0', 215, 14).intern(), parseFareText());
        map.put(decode('\u3624', 229, 15).intern(), parseTotalText());
        map.put(decode('\u81dd', 244, 14).intern(), fare);
        map.put(decode('\uacd8', 258, 15).intern(), tip);
        map.put(decode('\0', 273, 11).intern(), getPaymentName());
        map.put(decode('\u681b', 284, 22).intern(), etaMinutes);
        map.put(decode('\u5187', 306, 3).intern(), isShared);
        map.put(decode('\0', 309, 16).intern(), vehicleType);
        map.put(decode('\u4847', 325, 11).intern(), customerPhone);
        map.put(decode('\0', 336, 9).intern(), bookingCount);
        map.put(decode('\ud078', 345, 16).intern(), seatCount);
        map.put(decode('\ub1e3', 361, 18).intern(), luggageCount);
        map.put(decode('\ub43f', 379, 15).intern(), customerName);
        map.put(decode('\0', 394, 3).intern(), source);
        map.put(decode('\0', 397, 4).intern(), version);
        int step = flowIndex + 123;
        flowState = step % 128;
        // The map returns from here only when flowIndex + 123 is even.
        if (step % 2 == 0) {
            return map;
        }
        int quotient = 71 / 0;
        return map;
    }

    // Decodes a string from the encoded character table.
    private static String decode(char key, int offset, int length) {
        // Fills a char array of the requested length. On each pass the parity of flowIndex + 9
        // picks the formula, and the counters are updated after every character.
        int step = flowIndex + 89;
        flowState = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int next = flowIndex + 9;
            flowState = next % 128;
            if (next % 2 != 0) {
                long value = encodedChars[offset * index];
                long position = index;
                chars[index] = (char) (int) ((value + (position & decodeKey)) / key);
                index += 97;
            } else {
                // Even branch: XORs the table entry with index times decodeKey and the key, then
                // moves on to the next character.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
            }
            int after = flowState + 23;
            flowIndex = after % 128;
            int afterParity = after % 2;
        }
        return new String(chars);
    }
}
