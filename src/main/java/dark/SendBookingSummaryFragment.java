/*
 * Send booking summary screen built on BookingSummaryFragment. It reformats a timestamp message in
 * the driver's time zone and sets a fixed booking icon. It also keeps a cache of looked-up child
 * views, cleared when the view is destroyed.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import com.obvaria.driver.ulysses.summary.BookingSummaryFragment;

import java.util.HashMap;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public final class SendBookingSummaryFragment extends BookingSummaryFragment<SendBookingDetailsPresenter> implements SendBookingSummaryView {
   private HashMap viewCache;

   @Override
   public void showMessage( String message) {
      TextView timeStamp = this.getTimeStamp();
      DateFormatHelper formatter = DateFormatHelper.INSTANCE;
      TimeZone timeZone = this.getDriverConfig().getTimeZone();
      Intrinsics.checkExpressionValueIsNotNull(timeZone, "driverConfig.timeZone");
      // The message is parsed with pattern "dd MMM yyyy, HH:mm" and shown as "MMM dd, yyyy h:mm:ss
      // a" in the driver config's time zone.
      timeStamp.setText((CharSequence)formatter.format(message, new DateFormatOptions("MMM dd, yyyy h:mm:ss a",
              timeZone, null, 4, null), new DateParseOptions("dd MMM yyyy, HH:mm", null,
              null, 6, null)));
   }

   @Override
    public void showFeesDetails( BookingSummaryModel details) {
      this.getBookingIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gosend);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing the cache here keeps views of the destroyed layout from being returned for the
      // next one.
      this.isHighlight();
   }

   @Override
   public View setVibration(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // A hit returns the cached view. A miss searches the current root and stores the result, and
      // a stored null is searched again next time because it reads as a miss.
      View cached = (View)this.viewCache.get(id);
      View result = cached;
      if(cached == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         View found = root.findViewById(id);
         result = found;
         this.viewCache.put(id, found);
      }

      return result;
   }

   @Override
   public void isHighlight() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }
}
