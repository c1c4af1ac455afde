/*
 * Looks up disclaimer text for a service type in the entries from a BookingDisclaimerSource,
 * fetching the entries afresh on each lookup.
 */
package dark;

import java.util.Iterator;

public final class DisclaimerTextLookup implements DisclaimerTextProvider {

   private final BookingDisclaimerSource source;

   @Override
   public String getDisclaimerByServiceType(int serviceType)
  {
      Iterable disclaimers = (Iterable)this.source.getDisclaimers();
      Object found;
      Iterator iterator = disclaimers.iterator();

      // Scans in list order and stops at the first entry with the requested service type, so later
      // duplicates are ignored.
      while(true) {
         if(iterator.hasNext()) {
            found = iterator.next();
            BookingDisclaimerEntity it = (BookingDisclaimerEntity)found;
            boolean matches;
            if(it.getServiceType() == serviceType) {
               matches = true;
            } else {
               matches = false;
            }

            if(!matches) {
               continue;
            }
         } else {
            found = null;
         }

         BookingDisclaimerEntity entity = (BookingDisclaimerEntity)found;
         String disclaimer;
         if(entity != null) {
            disclaimer = entity.getDisclaimer();
            if(disclaimer != null) {
               return disclaimer;
            }
         }

         // Reached when no entry matches or the first match has no text, so callers always get a
         // non-null string.
         disclaimer = "";
         return disclaimer;
      }
   }

      public DisclaimerTextLookup( BookingDisclaimerSource source)
  {
      this.source = source;
   }
}
