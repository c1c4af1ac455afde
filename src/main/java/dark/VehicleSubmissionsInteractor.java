/*
 * Serves the driver's vehicle submissions behind an edit gate. When the EditVehicleDetails toggle
 * is off or the profile says the vehicle is not editable, fetchVehicles returns an empty list and
 * getAssociatedVehicle returns null. Otherwise fetchVehicles loads details through the
 * AssociatedVehicleManager, maps them with ListMapper, logs a success or error analytics event and
 * rewraps any error as a NetworkError built with the Android Resources. setDefaultVehicle and
 * deleteVehicle run the manager's Completable and then refetch through fetchVehicles, so they
 * return the updated list and share its gate.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.network.NetworkError;

import java.util.List;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleSubmissionsInteractor implements VehicleDetailsRepository {
    private final AssociatedVehicleManager vehicleManager;

    private final ProfileRepository profileRepository;

    /**
     * Read on every isEditEnabled call, so a change to the toggle takes effect the next time a
     * chain is built.
     */
    private final FeatureToggles featureToggles;

    /**
     * Used only to build the NetworkError when a failure is rewrapped.
     */
    private final Resources resources;

    private final CompositeAnalyticsTracker analytics;

    public VehicleSubmissionsInteractor(
            AssociatedVehicleManager vehicleManager,
            ProfileRepository profileRepository,
            FeatureToggles featureToggles,
            Resources resources,
            CompositeAnalyticsTracker analytics
    ) {
        this.vehicleManager = vehicleManager;
        this.profileRepository = profileRepository;
        this.featureToggles = featureToggles;
        this.resources = resources;
        this.analytics = analytics;
    }

    @Override
    public Single<List<VehicleSubmission>> fetchVehicles() {
        Single<List<VehicleSubmission>> listSingle;
        // The gate is checked when the Single is built, not when it is subscribed; a Single built
        // while editing is disabled stays empty even if the toggle turns on before subscription.
        if (!isEditEnabled()) {
            listSingle = Single.just(CollectionsKt.emptyList());
            Intrinsics.checkExpressionValueIsNotNull(listSingle, "Single.just(listOf())");
        } else {
            // Order matters: doOnSuccess and doOnError see the mapped list or the raw error before
            // onErrorResumeNext replaces it, so analytics logs the original failure while
            // subscribers get a NetworkError.
            listSingle = vehicleManager.fetchVehicleDetails().map(ListMapper.INSTANCE)
                    .doOnSuccess(new Consumer() {
                        @Override
                        public void accept(Object o) {
                            onSuccess((List<VehicleSubmission>) o);
                        }

                        public final void onSuccess(List<VehicleSubmission> list) {
                            CompositeAnalyticsTracker.trackWithDefaults(analytics,
                                    new AnalyticsEvent("[API] Vehicle_Submissions_Render_Success", null, null, 6, null), null, 2, null
                            );
                        }
                    })
                    .doOnError(new Consumer() {
                        @Override
                        public void accept(Object o) {
                            onError((Throwable) o);
                        }

                        public final void onError(Throwable it) {
                            CompositeAnalyticsTracker.trackWithDefaults(analytics,
                                    new AnalyticsEvent("[API] Vehicle_Submissions_Render_Error", null, null, 6, null), null, 2, null
                            );
                        }
                    })
                    .onErrorResumeNext(new Function() {

                        @Override
                        public Object apply(Object o) {
                            return mapError((Throwable) o);
                        }

                        private final Single<List<VehicleSubmission>> mapError(Throwable it) {
                            // Wraps the original throwable with the Resources and returns a Single
                            // that fails with it instead of emitting a list.
                            return Single.error(new NetworkError(it, resources));
                        }
                    });

            Intrinsics.checkExpressionValueIsNotNull(listSingle, "vehicleDetailsRepo\n     …(NetworkError(it, res)) }");

        }

        return listSingle;
    }

    @Override
    public AssociatedVehicle getAssociatedVehicle() {
        // Stays null in three cases: editing disabled, no stored entity, or an entity without
        // data.
        AssociatedVehicle vehicle = null;
        if (isEditEnabled()) {
            AssociatedVehicleEntity entity = vehicleManager.getAssociatedVehicle();
            if (entity != null) {
                AssociatedVehicleData2 data = entity.getData();
                if (data != null) {
                    vehicle = AssociatedVehicleDataMapper.toAssociatedVehicle(data);
                }
            }
        }
        return vehicle;
    }

    @Override
    public Single<List<VehicleSubmission>> setDefaultVehicle(String id) {
        // fetchVehicles is called here as the argument to andThen, so its edit gate is checked
        // before associateVehicle runs; the refetch itself is subscribed only after the
        // association completes.
        Single<List<VehicleSubmission>> listSingle =
                vehicleManager.associateVehicle(id)
                        .andThen(fetchVehicles())
                        .doOnSuccess(new Consumer() {
                            @Override
                            public void accept(Object o) {
                                onSuccess((List<VehicleSubmission>) o);
                            }

                            public final void onSuccess(List<VehicleSubmission> list) {
                                CompositeAnalyticsTracker.trackWithDefaults(analytics,
                                        new AnalyticsEvent("[API] Vehicle_Change_Success", null, null, 6, null), null, 2, null
                                );
                            }
                        })
                        .doOnError(new Consumer() {
                            @Override
                            public void accept(Object o) {
                                onError((Throwable) o);
                            }

                            public final void onError(Throwable it) {
                                CompositeAnalyticsTracker.trackWithDefaults(analytics,
                                        new AnalyticsEvent("[API] Vehicle_Change_Error", null, null, 6, null), null, 2, null
                                );
                            }
                        })
                        .onErrorResumeNext(new Function() {
                            @Override
                            public Object apply(Object o) {
                                return mapError((Throwable) o);
                            }

                            // An error from the inner fetchVehicles arrives here already as a
                            // NetworkError, after the inner chain has logged its own render error
                            // event, and is wrapped once more.
                            private final Single<List<VehicleSubmission>> mapError(Throwable it) {
                                return Single.error(new NetworkError(it, resources));
                            }
                        });

        Intrinsics.checkExpressionValueIsNotNull(listSingle, "vehicleDetailsRepo\n     …(NetworkError(it, res)) }");

        return listSingle;
    }

    @Override
    public Single<List<VehicleSubmission>> deleteVehicle(String id) {
        // Same shape as setDefaultVehicle: the list is refetched only after the delete completes,
        // and a failed delete skips the refetch and goes straight to the error handlers.
        Single<List<VehicleSubmission>> listSingle =
                vehicleManager.deleteVehicle(id)
                        .andThen(fetchVehicles())
                        .doOnSuccess(new Consumer() {
                            @Override
                            public void accept(Object o) {
                                onSuccess((List<VehicleSubmission>) o);
                            }

                            public final void onSuccess(List<VehicleSubmission> list) {
                                CompositeAnalyticsTracker.trackWithDefaults(analytics,
                                        new AnalyticsEvent("[API] Vehicle_Delete_Success", null, null, 6, null), null, 2, null
                                );
                            }
                        })
                        .doOnError(new Consumer() {
                            @Override
                            public void accept(Object o) {
                                onError((Throwable) o);
                            }

                            public final void onError(Throwable it) {
                                CompositeAnalyticsTracker.trackWithDefaults(analytics,
                                        new AnalyticsEvent("[API] Vehicle_Delete_Error", null, null, 6, null), null, 2, null
                                );
                            }
                        })
                        .onErrorResumeNext(new Function() {
                            @Override
                            public Object apply(Object o) {
                                return mapError((Throwable) o);
                            }

                            private final Single<List<VehicleSubmission>> mapError(Throwable it) {
                                return Single.error(new NetworkError(it, resources));
                            }
                        });

        Intrinsics.checkExpressionValueIsNotNull(listSingle, "vehicleDetailsRepo\n     …(NetworkError(it, res)) }");

        return listSingle;
    }

    /**
     * True only when the toggle is on and the profile reports the vehicle as editable; with the
     * toggle on and isVehicleEditable false, the result is false.
     */
    public boolean isEditEnabled() {
        return featureToggles.isEnabled("EditVehicleDetails") && !isDriverVerified();
    }

    @Override
    public void clearCache() {
        // Delegates entirely to the manager; this class keeps no cache of its own.
        vehicleManager.clear();
    }

    /**
     * Inverts isVehicleEditable, so the double negation in isEditEnabled reduces to toggle and
     * editable; the profile is fetched again on every check.
     */
    private boolean isDriverVerified() {
        return !profileRepository.getProfile().isVehicleEditable();
    }
}
