package dark;

import androidx.databinding.BaseObservable;

public class ProfileItemViewModel extends BaseObservable {

    private GoKilatBooking item;
    private final PlaceFormatter detail;

    public ProfileItemViewModel(GoKilatBooking item2) {
        this.item = item2;
        this.detail = new PlaceFormatter(item2.place);
    }

    public String getTitle() {
        return this.item.title;
    }

    public String getDescription() {
        return this.item.getDescription();
    }

    public String getCode() {
        return this.item.place.code;
    }

    public String getCurrency() {
        return this.item.place.currency;
    }

    public String getAmount() {
        return this.item.display.text.trim();
    }

    public PlaceFormatter getDetail() {
        return this.detail;
    }

    public GoKilatBooking getItem() {
        return this.item;
    }

    public String getFormattedAmount() {
        return String.format("", new Object[]{Double.valueOf(this.item.amount.doubleValue() * 0.001d)});
    }
}
