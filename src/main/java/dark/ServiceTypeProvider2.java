/*
 * Supplies the list of enabled service-type numbers.
 */
package dark;

import java.util.List;

public interface ServiceTypeProvider2 {
    List<Integer> getServiceTypes();
}
