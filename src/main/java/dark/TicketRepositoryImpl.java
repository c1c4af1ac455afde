/*
 * Delegates ticket work to a TicketDataSource and adds only scheduling. Ticket creation subscribes
 * on the io scheduler, while field building runs synchronously on the caller's thread.
 */
package dark;

import java.util.ArrayList;
import java.util.Map;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class TicketRepositoryImpl implements TicketRepository {
   private final TicketDataSource dataSource;

   public TicketRepositoryImpl(TicketDataSource dataSource) {
      super();
      this.dataSource = dataSource;
   }

   @Override
   public Single<TicketBaseResponse> raiseTicket(Map<String, Object> fields, String bookingCountryCode) {
      Single<TicketBaseResponse> result =
              this.dataSource.createTicket(fields, bookingCountryCode).subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "ticketRepo.raiseTicket(f…scribeOn(Schedulers.io())");
      return result;
   }

   @Override
   public Map<String, String> buildTicketFields(
           ArrayList<String> selectedCauseList,
           UserDetail userDetail,
           OrderDetail orderDetail) {
      return this.dataSource.buildTicketFields(selectedCauseList, userDetail, orderDetail);
   }
}
