/*
 * Contract for anything that supplies the list of booking disclaimer entries.
 */
package dark;

import java.util.List;

public interface BookingDisclaimerSource {
     List<BookingDisclaimerEntity> getDisclaimers();
}
