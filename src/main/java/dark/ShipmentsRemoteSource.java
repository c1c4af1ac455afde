/*
 * Contract for fetching pending shipments as a raw Retrofit response.
 */
package dark;

import java.util.List;
import io.reactivex.Single;
import retrofit2.Response;

public interface ShipmentsRemoteSource {
  Single<Response<List<KilatBooking>>> fetchPendingShipments();
}
