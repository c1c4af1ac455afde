/*
 * Implements the vehicle submission use case on top of a submission source, a profile repository
 * and feature toggles. Reads and writes go to the source, and associateVehicle and refresh clear
 * its cache. getAllSubmissions combines the source's submission events with a fresh
 * associated-vehicle read for each event. Edit permission depends on both a remote toggle and the
 * profile.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleSubmissionInteractor implements VehicleSubmissionUseCase {
    private final VehicleSubmissionSource repository;
    private final ProfileRepository profileRepository;
    private final FeatureToggles featureToggles;

    public VehicleSubmissionInteractor(VehicleSubmissionSource repository, ProfileRepository featureFlags, FeatureToggles remoteConfig) {
        this.repository = repository;
        this.profileRepository = featureFlags;
        this.featureToggles = remoteConfig;
    }

    /**
     * Static accessor used by the anonymous classes below to reach the private source.
     */
    public static final VehicleSubmissionSource getRepository(VehicleSubmissionInteractor interactor) {
        return interactor.repository;
    }

    @Override
    public boolean isAvailableAt(int position) {
        // True when position is at or past the source's maximum submission limit. Example: with a
        // limit of 3, positions 3 and above give true and positions 0 to 2 give false.
        return position >= this.repository.getMaxSubmissionsLimit();
    }

    @Override
    public Single<NullableValue<AssociatedVehicleData2>> observeAssociatedVehicle() {
        // Returns the source's fetchSubmissions result unchanged, an optional vehicle.
        return this.repository.fetchSubmissions();
    }

    @Override
    public Observable<Pair<AssociatedVehicleData2, FetchEvent<VehicleSubmissions>>> getAllSubmissions() {
        // Each fetch event triggers a fresh read of the associated vehicle, paired event first.
        // The outer map then reorders each pair to vehicle first.
        Observable map = this.repository.observeSubmissions().flatMap((Function) new Function() {
            @Override
            public Object apply(Object o) {
                return pairWithAssociatedVehicle((FetchEvent) o);
            }

            // Pairs each fetch event with the currently associated vehicle
            public final Observable pairWithAssociatedVehicle(FetchEvent fetchEvent) {
                return VehicleSubmissionInteractor.getRepository(VehicleSubmissionInteractor.this).fetchSubmissions().toObservable()
                        .map((Function) new SubmissionPairMapper(fetchEvent));
            }
        }).map((Function) AssociatedVehicleMapper.INSTANCE);
        // Throws NullPointerException if the operator chain produced null.
        Intrinsics.checkNotNullExpressionValue(map, "repo.getAllSubmissions()\u2026  }\n                    }");
        return map;
    }

    @Override
    public Completable associateVehicle(String submissionId) {
        // The Action given to doOnComplete clears the source cache, so later reads do not serve what was
        // cached before this submission.
        Completable completable = this.repository.submitSubmission(submissionId).doOnComplete((Action) new Action() {
            @Override
            public final void run() {
                VehicleSubmissionInteractor.getRepository(VehicleSubmissionInteractor.this).clearCache();
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "repo\n                   \u2026AssociatedVehicleData() }");
        return completable;
    }

    @Override
    public Completable removeSubmission(String submissionId) {
        // Passed straight to the source; unlike associateVehicle, it clears no cache.
        return this.repository.deleteSubmission(submissionId);
    }

    @Override
    public boolean isPending() {
        // Delegates to the source's isEnabled.
        return this.repository.isEnabled();
    }

    @Override
    public boolean canEditVehicle() {
        // Needs the "EditVehicleDetails" toggle on and a profile whose vehicle is editable.
        // Example: toggle on but isVehicleEditable false makes isLegacyFlowEnabled true, so the
        // result is false.
        return this.featureToggles.isEnabled("EditVehicleDetails") && !isLegacyFlowEnabled();
    }

    @Override
    public void refresh() {
        // Only clears the source's cache; no fetch starts here.
        this.repository.clearCache();
    }

    @Override
    public Single<Boolean> observeHasAssociatedVehicle() {
        // Each subscription reads the associated vehicle again and emits whether one is present.
        Single single = observeAssociatedVehicle().map((Function) PresentFilter.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "getAssociatedVehicle()\n \u2026  .map { it.isPresent() }");
        return single;
    }

    private final boolean isLegacyFlowEnabled() {
        // Reads the profile at call time, so a changed profile affects the next canEditVehicle
        // call.
        return !this.profileRepository.getProfile().isVehicleEditable();
    }
}
