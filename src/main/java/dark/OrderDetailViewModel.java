/*
 * Supplies data-binding values for a detail panel that shows two orders side by side. Getters read
 * text straight from the primary or secondary order, and visibility getters turn a field's
 * nullness or emptiness into VISIBLE or GONE. Expanding the panel switches the title between two
 * string resources and sends binding change notifications so bound views refresh. Most of the
 * extra visibility flags depend on the secondary order alone.
 */
package dark;

import android.content.res.Resources;
import android.view.View;
import androidx.databinding.BaseObservable;

public class OrderDetailViewModel extends BaseObservable {
    private final GoKilatBooking primaryOrder;
    private final GoKilatBooking secondaryOrder;
    private Resources resources;
    private DriverProfilePrefs driverProfile;

    /**
     * Public and mutable. It keeps this initial text until toggleExpanded or setTitle replaces it.
     */
    public String title = "DETAIL PENGIRIM";
    private boolean expanded = false;

    public OrderDetailViewModel(Resources resources, GoKilatBooking primaryOrder,
        GoKilatBooking secondaryOrder, DriverProfilePrefs driverProfile) {
        this.resources = resources;
        this.primaryOrder = primaryOrder;
        this.secondaryOrder = secondaryOrder;
        this.driverProfile = driverProfile;
    }

    public String getPrimaryAddress() {
        return primaryOrder.place.address;
    }

    public String getPrimaryCustomerName() {
        return primaryOrder.location.fullName;
    }

    public String getPrimaryCustomerPhone() {
        return primaryOrder.location.title;
    }

    public String getSecondaryAddress() {
        return secondaryOrder.place.address;
    }

    public String getSecondaryCustomerName() {
        return secondaryOrder.location.fullName;
    }

    public String getSecondaryCustomerPhone() {
        return secondaryOrder.location.title;
    }

    public String getSecondaryLabel() {
        return secondaryOrder.bookingType;
    }

    public String getSecondaryTitle() {
        return secondaryOrder.dropoffAddress;
    }

    public int getExpandedVisibility() {
        // GONE removes the section from the layout entirely, rather than just hiding it.
        return expanded ? View.VISIBLE : View.GONE;
    }

    /**
     * Sends a binding change notification with a generated id so that views bound to the expanded
     * state re-read it.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyPropertyChanged(116);
    }

    public String getPrimaryRemark() {
        // place.label must be non-null, and only surrounding whitespace is removed.
        return primaryOrder.place.label.trim();
    }

    public String getSecondaryRemark() {
        // Follows the same rule as getPrimaryRemark: the label must be non-null and only its
        // surrounding whitespace is trimmed.
        return secondaryOrder.place.label.trim();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(39);
    }

    public String getSecondaryDate() {
        // Formats the secondary order's tip without a currency symbol.
        return CurrencyFormatter.formatWithoutSymbol(secondaryOrder.tip);
    }

    /**
     * The flag flips first, so the title chosen below matches the new state: the first resource
     * when expanded and the second when collapsed.
     */
    public void toggleExpanded() {
        setExpanded(!expanded);

        if (expanded)
            setTitle(resources.getString(2131886691));
        else
            setTitle(resources.getString(2131888379));
    }

    public String getSecondaryOrderId() {
        return secondaryOrder.bookingId;
    }

    public String getTotalEarningsText() {

        // Both prices must be non-null, and they are formatted and joined with " + " between them.
        return StringUtils3.formatAmount(primaryOrder.price.doubleValue())
                + " + " + StringUtils3.formatAmount(secondaryOrder.price.doubleValue());
    }

    public String getSecondaryNotes() {
        return secondaryOrder.notes;
    }

    public int getSecondaryNotesVisibility() {
        // Both null and "" hide the notes.
        return (secondaryOrder.notes == null || secondaryOrder.notes.isEmpty()) ? View.GONE : View.VISIBLE;
    }

    public int getSecondaryInstructionsVisibility() {
        return (secondaryOrder.dropoffAddress == null || secondaryOrder.dropoffAddress.isEmpty()) ? View.GONE : View.VISIBLE;
    }

    public String getSecondaryTip() {
        // A null sequence gives "", and any other value is turned into text with String.valueOf.
        return secondaryOrder.sequence != null ? String.valueOf(secondaryOrder.sequence) : "";
    }

    public int getSecondaryTipVisibility() {
        // Visible only for a positive sequence. For example, 0 gives the text "0" from
        // getSecondaryTip, but this returns GONE.
        return (secondaryOrder.sequence != null && secondaryOrder.sequence > 0) ? View.VISIBLE : View.GONE;
    }

    public String getSecondaryInfo() {
        return secondaryOrder.getPaymentLabel();
    }

    public int getSecondaryInfoVisibility() {
        // getPaymentLabel must return a non-null value, or isEmpty throws.
        return secondaryOrder.getPaymentLabel().isEmpty() ? View.GONE : View.VISIBLE;
    }

    /**
     * Each of these four flags depends on the nullness of one secondary-order field: fee, weight,
     * volume and distance in turn.
     */
    public int getPrimaryPhotoVisibility() {
        return secondaryOrder.fee == null ? View.GONE : View.VISIBLE;
    }

    public int getSecondaryPhotoVisibility() {
        return secondaryOrder.weight == null ? View.GONE : View.VISIBLE;
    }

    public int getPrimaryProofVisibility() {
        return secondaryOrder.volume == null ? View.GONE : View.VISIBLE;
    }

    public int getSecondaryProofVisibility() {
        return secondaryOrder.distance == null ? View.GONE : View.VISIBLE;
    }

    public int getOnlineVisibility() {
        // This and getOfflineVisibility are complementary, so exactly one of the two is VISIBLE.
        return driverProfile.isTruckVehicle() ? View.VISIBLE : View.GONE;
    }

    public int getOfflineVisibility() {
        return driverProfile.isTruckVehicle() ? View.GONE : View.VISIBLE;
    }

    public int getExtraVisibility() {
        return secondaryOrder.duration == null ? View.GONE : View.VISIBLE;
    }

    public String getPrimaryNote() {
        return secondaryOrder.getFormattedDistance();
    }

    public String getSecondaryExtra() {
        return secondaryOrder.getFormattedWeight();
    }

    public String getPrimaryStatus() {
        return secondaryOrder.getFormattedVolume();
    }

    public String getSecondaryStatus() {
        return secondaryOrder.getFormattedFee();
    }

    public String getSecondaryCode() {
        return secondaryOrder.getFormattedDuration();
    }
}
