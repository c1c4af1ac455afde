/*
 * Observable view model exposing display strings taken from a sender and a receiver
 * GoKilatBooking, plus an expanded flag and a title. toggleExpanded flips the flag, then picks the
 * title resource matching the new state; both changes notify data-binding listeners by property
 * id. Getters read nested fields directly, so location, place and price must be non-null on the
 * bookings they use.
 */
package dark;

import android.content.res.Resources;
import android.view.View;
import androidx.databinding.BaseObservable;

public class SenderDetailViewModel extends BaseObservable {
    /**
     * Shown until the first toggle replaces it with a string resource.
     */
    public String title = "DETAIL PENGIRIM";
    private boolean expanded = false;

    private final GoKilatBooking senderModel;
    private final GoKilatBooking receiverModel;

    private Resources resources;

    public SenderDetailViewModel(Resources resources, GoKilatBooking senderModel, GoKilatBooking receiverModel) {
        this.resources = resources;
        this.senderModel = senderModel;
        this.receiverModel = receiverModel;
    }

    public String getSenderName() {
        return senderModel.location.fullName;
    }

    public String getSenderAddress() {
        return senderModel.place.address;
    }

    public String getReceiverName() {
        return receiverModel.place.name;
    }

    public String getReceiverAddress() {
        return receiverModel.location.fullName;
    }

    public String getReceiverCity() {
        return receiverModel.place.address;
    }

    public String getReceiverId() {
        return receiverModel.place.name;
    }

    public String getReceiverWeight() {
        return receiverModel.bookingType;
    }

    public String getReceiverNotes() {
        return receiverModel.dropoffAddress;
    }

    public int getEditVisibility() {
        return expanded ? View.VISIBLE : View.GONE;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyPropertyChanged(116);
    }

    /**
     * trim throws NullPointerException if fullName is null.
     */
    public String getSenderNameTrimmed() {
        return senderModel.location.fullName.trim();
    }

    public String getReceiverNameTrimmed() {
        return receiverModel.location.fullName.trim();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(39);
    }

    /**
     * setExpanded runs first so expanded already holds the new state; from collapsed it becomes
     * true and the collapse text becomes the title.
     */
    public void toggleExpanded() {
        setExpanded(!expanded);
        if (expanded) {
            setTitle(resources.getString(R.string.go_kilat_collapse_sender_detail));
        } else {
            setTitle(resources.getString(R.string.gok_transit_expand_sender_details));
        }
    }

    public String getReceiverNote() {
        return receiverModel.bookingId;
    }

    public String getTotalCost() {
        // The two formatted prices are joined with " + " as text, not added.
        return StringUtils3.format(senderModel.price.doubleValue()) + " + " + StringUtils3.format(receiverModel.price.doubleValue());
    }

    public String getFormattedFee() {
        // Only the receiver's tip, formatted without a currency symbol.
        return CurrencyFormatter.formatWithoutSymbol(receiverModel.tip);
    }
}
