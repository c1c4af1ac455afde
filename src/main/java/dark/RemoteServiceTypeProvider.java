/*
 * Reads a JSON array of integer service types from a remote config key and parses it with Gson on
 * every call, falling back to an empty list on any exception.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import kotlin.collections.CollectionsKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteServiceTypeProvider implements BookingFeesServiceTypeProvider {
    private final FirebaseRemoteConfig remoteConfig;
    private final Gson gson;

    public RemoteServiceTypeProvider(Gson gson, FirebaseRemoteConfig remoteConfig) {
        this.gson = gson;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public List<Integer> getServiceTypes() {
        List<Integer> serviceTypes;
        try {
            String rawList = remoteConfig.getString("feature_booking_summary_details_service_types");

            Object obj = gson.fromJson(rawList, (new TypeToken<List<? extends Integer>>() {
            }).getType());
            // A null parse result makes this check throw, and the catch turns that into an empty
            // list, so callers never receive null.
            Intrinsics.checkExpressionValueIsNotNull(obj, "gson.fromJson(remoteConf\u2026ken<List<Int>>() {}.type)");
            serviceTypes = (List<Integer>)obj;
        } catch (Exception e) {
            serviceTypes = CollectionsKt.emptyList();
        }
        return serviceTypes;
    }
}
