/*
 * Base for booking payloads. It holds a numeric service type and payment type, turns them into
 * display names and copies flag sets into property maps.
 */
package dark;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class BookingBase2 {
    public Integer serviceType;
    public Integer paymentType;

    public BookingBase2(Integer serviceType, Integer paymentType) {
        this.serviceType = serviceType;
        this.paymentType = paymentType;
    }

    public BookingBase2(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceName() {
        // Switching on an Integer unboxes it, so a null serviceType throws NullPointerException.
        // Unknown codes fall through to the default, so 99 gives "Invalid service type 99".
        switch (serviceType) {
            case 1:
                return "GO-RIDE";
            case 5:
                return "GO-FOOD";
            case 14:
                return "GO-SEND";
            case 13:
                return "GO-CAR";
            case 3:
                return "GO-SHOP";
            case 12:
                return "GO-MED";
            case 19:
                return "GO-BLUE";
            case 23:
                return "GO-KILAT";
            case 24:
                return "GO_CAR_BIRD";
            case 43:
                return "GO-CAR-XTRA";
            case 6:
                return "GO-MART";
            default:
                return String.format(Locale.ENGLISH, "Invalid service type %d", serviceType);
        }
    }

    public String getPaymentName() {
        // paymentType == 0 unboxes the field, so this throws when the one-argument constructor
        // left paymentType null. Only 0 and 4 have names.
        if (paymentType == 0) {
            return "Cash";
        } else if (paymentType == 4) {
            return "Go-Pay";
        } else {
            return String.format(Locale.ENGLISH, "Invalid payment type %d", paymentType);
        }
    }

    protected void putFlags(Set<String> flags, Map<String, Object> props) {
        // Each flag becomes a key mapped to true, and an existing key with the same name is
        // overwritten.
        for (String flag : flags) {
            props.put(flag, true);
        }
    }
}
