/*
 * Observable display model for a performance detail screen. setDetail stores a PerformanceSummary,
 * copies selected fields into string properties and notifies all bindings at once. The getters
 * read those strings, add a percent sign to two of them, and pick colour resources from
 * comparisons on the stored summary. Until setDetail is called, the zero-filled emptyDetail and
 * the "--" placeholders are shown.
 */
package dark;

import androidx.databinding.BaseObservable;

public class PerformanceViewModel extends BaseObservable {
    /**
     * Every number is zero and every string empty, so getters that unbox or format the detail work
     * before real data arrives.
     */
    public static final PerformanceSummary emptyDetail = new PerformanceSummary(Integer.valueOf(0), Integer.valueOf(0), Double.valueOf(0.0d), Double.valueOf(0.0d), Double.valueOf(0.0d), Double.valueOf(0.0d), Integer.valueOf(0), "", "", "", "", "", Double.valueOf(0.0d), Integer.valueOf(0));
    private String bonus = "--";
    private int badgeCount = 0;
    private int badgeVisibility = 0;
    private int colorRes = 2131100220;
    private String currency = "--";
    private String label = "--";
    private PerformanceSummary detail = emptyDetail;
    private int detailVisibility = 8;
    private int errorVisibility = 8;
    private String message = "--";
    private String progress = "--";
    private int textColorRes = 2131100220;
    private String rating = "--";
    private String statusText = "--";
    private String tripCount = "--";

    public String getRank() {
        return String.valueOf(this.detail.rank);
    }

    public String getLatitudeText() {
        return this.detail.getFormattedLatitude();
    }

    public PerformanceSummary getDetail() {
        return this.detail;
    }

    public void setDetail(PerformanceSummary detail) {
        this.detail = detail;
        // String.valueOf on a null boxed field gives the text "null", not "--". longitude feeds
        // progress, completedTrips feeds the currency text and accuracy feeds the message.
        setProgress(String.valueOf(detail.longitude));
        setCurrency(String.valueOf(detail.completedTrips));
        setStatusText(detail.formatDistance());
        setLabel(detail.updatedAt);
        setMessage(String.valueOf(detail.accuracy));
        // The individual setters raise no change events, so this one notifyChange refreshes every
        // bound property after all fields are set.
        notifyChange();
    }

    public String getStatusText() {
        return this.statusText;
    }

    public int getDetailVisibility() {
        return this.detailVisibility;
    }

    public String getProgressText() {
        // A longitude of 85.0 gives "85.0%".
        return this.progress + "%";
    }

    public int getBadgeVisibility() {
        return this.badgeVisibility;
    }

    public String getTitle() {
        return "";
    }

    public int getDividerColor() {
        return 2131099864;
    }

    public String getSubtitle() {
        return "";
    }

    public String getFooter() {
        return "";
    }

    public int getBadgeCount() {
        return this.badgeCount;
    }

    public int getErrorVisibility() {
        return this.errorVisibility;
    }

    public String getCurrency() {
        return this.currency;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getHint() {
        return "";
    }

    public String getMessage() {
        return this.message + "%";
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTextColorRes() {
        // The value is worked out on every read and stored back in the field, so the field's
        // initial value is never returned. With emptyDetail, 0.0 against 0.0 counts as reached.
        if (this.detail.isTargetReached()) {
            this.textColorRes = 2131099864;
        } else {
            this.textColorRes = 2131100220;
        }
        return this.textColorRes;
    }

    public int getColorRes() {
        // With emptyDetail, 0 trips against a target of 0 is not greater, so the else branch's
        // colour is returned.
        if (this.detail.hasCompletedTrips()) {
            this.colorRes = 2131100220;
        } else {
            this.colorRes = 2131099864;
        }
        return this.colorRes;
    }
}
