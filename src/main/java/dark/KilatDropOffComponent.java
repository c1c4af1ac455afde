package dark;

import dagger.android.AndroidInjection;

/**
 * Parent component contract. getDataSource supplies the RouteApi handed to the drop-off
 * repository.
 */
public interface KilatDropOffComponent extends AndroidInjection {
    RouteApi getDataSource();
}
