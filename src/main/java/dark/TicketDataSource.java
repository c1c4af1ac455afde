/*
 * Lower-level ticket source. It sends a field map to create a ticket and builds the string field
 * map from the selected causes, user detail and order detail.
 */
package dark;

import java.util.ArrayList;
import java.util.Map;
import io.reactivex.Single;

public interface TicketDataSource {
   Single<TicketBaseResponse> createTicket(Map<String, Object> fields, String bookingCountryCode);

   Map<String, String> buildTicketFields(
           ArrayList<String> selectedCauseList,
           UserDetail userDetail,
           OrderDetail orderDetail);
}
