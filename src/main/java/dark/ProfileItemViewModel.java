/*
 * Adapts one GoKilatBooking into the strings a list row binds to, reading them straight from the
 * booking's location, place, notes and price fields on each call.
 */
package dark;

import androidx.databinding.BaseObservable;

public class ProfileItemViewModel extends BaseObservable {

    private GoKilatBooking item;
    private final PlaceFormatter detail;

    public ProfileItemViewModel(GoKilatBooking item2) {
        this.item = item2;
        // The formatter is built once, so it reflects item.place as it was at construction.
        this.detail = new PlaceFormatter(item2.place);
    }

    public String getTitle() {
        return this.item.location.fullName;
    }

    public String getDescription() {
        return this.item.dropoffAddress;
    }

    public String getCode() {
        return this.item.place.placeId;
    }

    public String getCurrency() {
        return this.item.place.label;
    }

    public String getAmount() {
        // Trims surrounding whitespace; a null notes field throws NullPointerException here.
        return this.item.notes.trim();
    }

    public PlaceFormatter getDetail() {
        return this.detail;
    }

    public GoKilatBooking getItem() {
        return this.item;
    }

    public String getFormattedAmount() {
        return String.format("", new Object[]{Double.valueOf(this.item.price.doubleValue() * 0.001d)});
    }
}
