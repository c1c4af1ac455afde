/*
 * Bindable model holding a name, two coordinate texts and an int amount. It parses the texts to
 * Double only when read and formats every number through CurrencyFormatter without a currency
 * symbol.
 */
package dark;

import androidx.databinding.BaseObservable;

public class LocationViewModel extends BaseObservable {
    private String latitudeText;
    private String longitudeText;
    private String name;
    private int amount;

    public LocationViewModel(String name, String latitude, int amount) {
        this.name = name;
        this.latitudeText = latitude;
        this.amount = amount;
        this.longitudeText = latitude;
    }

    public String getLatitude() {
        Double latitude = null;
        // Null text passes null on to the formatter, while non-numeric text makes Double.valueOf
        // throw NumberFormatException.
        if (latitudeText != null) {
            latitude = Double.valueOf(latitudeText);
        }
        return CurrencyFormatter.formatWithoutSymbol(latitude);
    }

    public String getName() {
        return name;
    }


    public String getLongitude() {
        Double longitude = null;
        if (longitudeText != null) {
            longitude = Double.valueOf(longitudeText);
        }
        return CurrencyFormatter.formatWithoutSymbol(longitude);
    }

    public String getAmount() {
        // The int is widened before formatting, so 15000 becomes 15000.0.
        return CurrencyFormatter.formatWithoutSymbol((double) amount);
    }
}
