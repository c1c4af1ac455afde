/*
 * Supplies heat map models as an ongoing stream, or once for a given coordinate.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface HeatMapRepository {
    Observable<HeatMapModel> getHeatMap();

    Single<HeatMapModel> getHeatMapAt(LatLng latLng);
}
