/*
 * Fetches the profile QR data from the API service, maps it and retries on failure, and answers
 * the feature-flag check from FeatureToggles.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileQRRepositoryImpl implements ProfileQRRepository {
    private final ProfileQRService apiService;
    private final FeatureToggles featureFlags;

    @Override
    public Single<ProfileQRData> getProfileQRData() {
        // The mapper turns failed or empty responses into HttpException. The retry operator
        // resubscribes for errors that RetryPredicate accepts, and subscribeOn runs the request on
        // the io scheduler.
        Single single = this.apiService.getProfileQR()
                .map((Function) ProfileQRDataMapper.INSTANCE)
                .compose(RetryPolicy.RetryDefaults.toOperator$default(RetryPolicy.DEFAULT, 0L, 0L, null, (Function1) RetryPredicate.INSTANCE, 7, null))
                .subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(single, "endpoint.getProfileQRDat…scribeOn(Schedulers.io())");
        return single;
    }

    @Override
    public boolean isProfileQREnabled() {
        // The enabled state is read on each call, not cached.
        return this.featureFlags.isEnabled("feature_profile_qr");
    }

    public ProfileQRRepositoryImpl(ProfileQRService apiService, FeatureToggles featureFlags) {
        this.apiService = apiService;
        this.featureFlags = featureFlags;
    }
}
