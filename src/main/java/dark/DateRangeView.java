/*
 * Display calls for a date-range screen: title, error message, and showing or hiding the chosen
 * range.
 */
package dark;

import java.util.Calendar;

public interface DateRangeView extends BaseView {

    void showTitle(String title);

    void showError(String message);

    void showDateRange(DateRangeOption option, Calendar selectedStartDate, Calendar selectedEndDate);

    void hideDateRange();
}
