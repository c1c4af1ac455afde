/*
 * Fetches pending shipments from the remote source and mirrors them into the local booking store.
 * getPendingShipments maps each Retrofit response: a 204 becomes the NullableValue sentinel and
 * leaves the store untouched, while any other code takes the body, replaces the stored bookings
 * with it and wraps that same list. The mapping runs only when the Single emits a response.
 */
package dark;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class ShipmentsRepositoryImpl implements ShipmentsRepository {
  @Override
  public Single<NullableValue<List<KilatBooking>>> getPendingShipments() {
    Single map = this.remoteSource.fetchPendingShipments().map(new Function() {
      @Override
      public Object apply(Object obj) {
        return toResult((Response) obj);
      }

      public final NullableValue toResult(Response it) {
        // 204 No Content: there are no pending shipments
        if (it.code() == 204) {
          return NullableValue.Companion.getSentinel();
        }
        NullableValue.Factory companion = NullableValue.Companion;
        ShipmentsRepositoryImpl shipmentsRepositoryImpl = ShipmentsRepositoryImpl.this;
        Object body = it.body();
        // Every non-204 code reaches this point, and a response with no body, such as a non-2xx
        // one, throws NullPointerException inside map, which the Single delivers as its error.
        if (body == null) {
          Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(body, "it.body()!!");
        // The list is stored before it is wrapped, so subscribers receive the value only after the
        // store has been updated.
        return companion.of(ShipmentsRepositoryImpl.access$storeShipments(shipmentsRepositoryImpl, (List) body));
      }
    });
    Intrinsics.checkNotNullExpressionValue(map, "repo.getPendingShipments…      }\n                }");
    return map;
  }

  private final List<KilatBooking> storeShipments(List<KilatBooking> it) {
    // Clearing first makes the store hold exactly the latest list rather than old plus new
    // bookings; an empty list leaves it empty.
    this.shipmentStore.clearBookings();
    this.shipmentStore.savePendingBookings(it);
    return it;
  }

  /**
   * Static route that lets the anonymous Function call the private storeShipments.
   */
  public static final List access$storeShipments(ShipmentsRepositoryImpl $this, List it) {
    return $this.storeShipments(it);
  }

  public ShipmentsRepositoryImpl(ShipmentsRemoteSource remoteSource, LocalBookingRepository shipmentStore) {
    this.remoteSource = remoteSource;
    this.shipmentStore = shipmentStore;
  }

  private final ShipmentsRemoteSource remoteSource;
  private final LocalBookingRepository shipmentStore;
}
