/*
 * Supplies pending shipments as a NullableValue list, loaded asynchronously.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface ShipmentsRepository {
  Single<NullableValue<List<KilatBooking>>> getPendingShipments();
}
