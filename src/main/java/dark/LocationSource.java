package dark;

import android.location.Location;

public interface LocationSource {
    crc<Location> getLocation();

    boolean isEnabled();
}
