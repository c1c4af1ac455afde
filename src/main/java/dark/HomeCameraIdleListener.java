/*
 * Forwards the map's camera-idle event to HomeFragment's static triggerFirebaseReady, for the
 * fragment given at construction.
 */
package dark;

import com.obvaria.driver.home.HomeFragment;
import com.google.android.gms.maps.GoogleMap;

public class HomeCameraIdleListener implements GoogleMap.OnCameraIdleListener
{
    private final HomeFragment fragment;

    public HomeCameraIdleListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onCameraIdle()
    {
        HomeFragment.triggerFirebaseReady(fragment);
    }
}
