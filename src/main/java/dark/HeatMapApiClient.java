/*
 * Requests a heat map for a point, using the vehicle type fixed at construction, and schedules the
 * call on the io scheduler so subscribers do not block on the network.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

import okhttp3.ResponseBody;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class HeatMapApiClient {
    private final HeatMapApi api;
    private final String vehicleType;

    public HeatMapApiClient(HeatMapApi api, String vehicleType) {
        this.api = api;
        this.vehicleType = vehicleType;
    }

    public final Single<ResponseBody> fetchHeatMapResponse(LatLng latLng) {
        Single<ResponseBody> response =  api.getHeatMap(vehicleType, latLng.latitude, latLng.longitude).subscribeOn(Schedulers.io());
        // Kotlin's null check; it throws NullPointerException rather than return a null Single.
        Intrinsics.checkNotNullExpressionValue(response, "heatMapEndpoint\n        \u2026scribeOn(Schedulers.io())");
        return response;
    }
}
