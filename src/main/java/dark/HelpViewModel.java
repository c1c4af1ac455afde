/*
 * Builds help text from a VehicleTypeHelper. getTitle picks one of three string resources by
 * vehicle type, getDescription picks one by vehicle type and country region, and message is a
 * plain bound property.
 */
package dark;

import android.content.res.Resources;
import androidx.databinding.BaseObservable;

public class HelpViewModel extends BaseObservable {

    private Resources resources;
    private String title;
    private String message;
    private VehicleTypeHelper status;

    public HelpViewModel(VehicleTypeHelper status, Resources resources) {
        this.status = status;
        this.resources = resources;
    }

    public String getTitle() {
        // The checks run in order, so a helper for which isBlueBird is true gets that title even
        // if isCar is also true. Each call also overwrites the title field.
        if (status.isBlueBird()) {
            title = resources.getString(R.string.blue_bird);
        } else if (status.isCar()) {
            title = resources.getString(R.string.gocar);
        } else {
            title = resources.getString(R.string.gojek);
        }

        return title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDescription() {
        // A Thailand region selects this text for any vehicle type; when no branch matches, the
        // method returns an empty string.
        if (status.isBlueBird() || status.isCar() || CountryCodeHolder.INSTANCE.getRegion() == CountryRegion.THAILAND) {
            return resources.getString(R.string.going_offline_description);
        } else if (status.isBikeOrTruck()) {
            return resources.getString(R.string.error_cancel_bid);
        } else {
            return "";
        }
    }
}
