package dark;

import com.google.android.gms.maps.model.LatLng;

public interface HeatMapRepository {
    Observable3<HeatMapModel> getHeatMap();

    /**
     * Gives one result for the heat map at the given position, as a Single.
     */
    Single<HeatMapModel> getHeatMapAt(LatLng latLng);
}
