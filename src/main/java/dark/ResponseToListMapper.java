/*
 * RxJava function that turns a Retrofit response into a Single of VehicleBrand list, or into a
 * failed Single when the response is unsuccessful or has no body.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class ResponseToListMapper<T, R> implements Function {
    public static final ResponseToListMapper INSTANCE = new ResponseToListMapper<>();

    ResponseToListMapper() {
    }

    @Override
    public Object apply(Object obj) {
        // apply expects a Response whose body is a VehicleDetailResponse.
        return toVehicleBrands((Response) obj);
    }

    public final Single<List<VehicleBrand>> toVehicleBrands(Response<VehicleDetailResponse> response) {
        Single single;
        if (response.isSuccessful() && response.body() != null) {
            Object body = response.body();
            if (body == null) {
                Intrinsics.throwNpe();
            }
            Map<String, List<String>> vehicles = ((VehicleDetailResponse) body).getVehicles();
            Collection collection = (Collection) new ArrayList<>(vehicles.size());
            // Each map entry becomes one VehicleBrand of key and model list, in the map's
            // iteration order; for example {A=[x, y]} gives [VehicleBrand(A, [x, y])].
            for (Map.Entry<String, List<String>> entry : vehicles.entrySet()) {
                collection.add(new VehicleBrand(entry.getKey(), entry.getValue()));
            }
            single = Single.just((Object) ((List) collection));
        } else {
            // A non-2xx status or a null body both fail with an HttpException wrapping the
            // response.
            single = Single.error((Throwable) new HttpException(response));
        }
        return single;
    }
}
