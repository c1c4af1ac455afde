package dark;

import java.util.List;

/**
 * Raw HTTP result of the pending-shipments request, status code included.
 */
public interface ShipmentsRemoteSource {
  Single<HttpResponse<List<KilatBooking>>> fetchPendingShipments();
}
