/*
 * Supplies the list of integer service types that the fee checker treats as enabled.
 */
package dark;

import java.util.List;

public interface BookingFeesServiceTypeProvider {
    List<Integer> getServiceTypes();
}
