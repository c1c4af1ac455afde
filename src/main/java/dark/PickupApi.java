package dark;

import java.util.List;

public interface PickupApi {
    /**
     * Requests pickup data for a list of pickup strings.
     */
    cqv fetchPickupList(List<String> pickup);

    /**
     * Looks up a single pickup by its code.
     */
    crc<cxj> fetchPickupDetails(String pickupCode);
}
