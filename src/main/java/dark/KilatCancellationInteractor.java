/*
 * Contract for Kilat cancellations: pickup and delivery reason lists, and a cancel call that takes
 * string booking id and type.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface KilatCancellationInteractor extends CourierCancellationApi {
  Single<List<CancellationReasonModel>> getReasons();

  Single<List<CancellationReasonModel>> getAllReasons();

  Single<String> cancelBooking(String bookingId, String bookingType,
      String cancelNotes, CancellationReasonModel reasonModel);
}
