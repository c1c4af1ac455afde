/*
 * Formats a booking summary's timestamp for the driver's region and caches view lookups for a
 * fragment whose presenter type is SendBookingNotesPresenter. showMessage turns a timestamp string
 * into the region's time zone and puts it in the timestamp view. setVibration remembers
 * findViewById results by id, and isHighlight forgets them all.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import com.obvaria.driver.ulysses.summary.BookingSummaryFragment;

import java.util.HashMap;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractBookingSummaryFragment extends BookingSummaryFragment<SendBookingNotesPresenter> implements SendBookingSummaryView {
    /**
     * Maps each view id to the view found for it; stays null until the first setVibration call
     * creates it.
     */
    private HashMap viewCache63;

    @Override
    public void showMessage(String formattedAt) {
        TextView timeStamp = getTimeStamp();
        DateFormatHelper dateFormatHelper = DateFormatHelper.INSTANCE;
        CountryRegion region = getDriverConfig().getRegion();
        Intrinsics.checkExpressionValueIsNotNull(region, "driverConfig.country");
        TimeZone timeZone = TimeZoneResolver.forCountry(region);
        // Only the output side gets the region's time zone; the output adds seconds and switches
        // from a 24-hour clock to a 12-hour clock with an AM/PM marker.
        DateFormatOptions dateFormatOptions = new DateFormatOptions("MMM dd, yyyy h:mm:ss a", timeZone, null, 4, null);
        DateParseOptions dateParseOptions = new DateParseOptions("dd MMM yyyy, HH:mm", null, null, 6, null);
        timeStamp.setText(dateFormatHelper.format(formattedAt, dateFormatOptions, dateParseOptions));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache so views from the destroyed hierarchy are never returned after a
        // new view is created.
        isHighlight();
    }

    @Override
    public View setVibration(int i) {
        if (this.viewCache63 == null) {
            this.viewCache63 = new HashMap();
        }
        View view = (View) this.viewCache63.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View fragmentView = getView();
        // With no fragment view there is nothing to search, so null is returned and nothing is
        // cached.
        if (fragmentView == null) {
            return null;
        }
        view = fragmentView.findViewById(i);
        // A null lookup result is stored too, but the null check above treats it as a miss, so the
        // next call searches again.
        this.viewCache63.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache63;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
