/*
 * Base for the transport summary fragments. showMessage turns a booking time string into the text
 * of the time stamp view. A lazily built map from view id to view saves repeated findViewById
 * calls, and onDestroyView empties that map through isHighlight so that a recreated view hierarchy
 * is looked up afresh.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import com.obvaria.driver.ulysses.summary.BookingSummaryFragment;

import java.util.HashMap;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBookingSummaryFragment extends BookingSummaryFragment<GoShopBookingSummaryController> {
    private HashMap viewCache68;

    @Override
    public void showMessage(String str) {
        TextView timeStampView = getTimeStamp();
        DateFormatHelper dateFormatHelper = DateFormatHelper.INSTANCE;
        TimeZone timeZone = TimeZone.getDefault();
        // checkNotNullExpressionValue throws NullPointerException if the default zone is ever
        // null, before any text is touched.
        Intrinsics.checkNotNullExpressionValue(timeZone, "TimeZone.getDefault()");
        // The string goes to DateFormatHelper with two option objects, one carrying
        // "yyyy-MM-dd'T'HH:mm:ss.SSSZ" and the device zone, the other "dd MMM yyyy, HH:mm";
        // whatever it returns replaces the time stamp text.
        timeStampView.setText((CharSequence) dateFormatHelper.formatDate(str, new DateFormatOptions("yyyy-MM-dd'T'HH:mm:ss.SSSZ", timeZone, null, 4, null), new DateParseOptions("dd MMM yyyy, HH:mm", null, null, 6, null)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the map is emptied once the views are gone; otherwise setVibration
        // could hand out views of the destroyed hierarchy.
        isHighlight();
    }

    // Looks up views by id once and caches them until the view is destroyed
    @Override
    public View setVibration(int i) {
        if (this.viewCache68 == null) {
            this.viewCache68 = new HashMap();
        }
        View view = (View) this.viewCache68.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                // No view exists yet, or it is already destroyed; nothing is cached, so a later
                // call retries once the view exists.
                return null;
            }
            view = view2.findViewById(i);
            // A null result is stored too, but get then returns null again, so that id is searched
            // anew on each call.
            this.viewCache68.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache68;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
