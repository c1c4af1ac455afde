/*
 * Abstracts a one-shot location fetch and a check of whether location use is enabled.
 */
package dark;

import android.location.Location;
import io.reactivex.Single;

public interface LocationSource {
    Single<Location> getLocation();

    boolean isEnabled();
}
