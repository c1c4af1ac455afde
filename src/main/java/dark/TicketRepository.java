/*
 * Ticket operations for callers: raise a ticket from a field map, and build that map from the
 * selected causes, user detail and order detail.
 */
package dark;

import java.util.ArrayList;
import java.util.Map;
import io.reactivex.Single;

public interface TicketRepository {
   Single<TicketBaseResponse> raiseTicket(Map<String, Object> fields, String bookingCountryCode);

   Map<String, String> buildTicketFields(
           ArrayList<String> selectedCauseList,
           UserDetail userDetail,
           OrderDetail orderDetail);
}
