/*
 * Reads and writes vehicle submission data through a remote API, two value stores and a feature
 * toggle. fetchSubmissions picks one of three sources by store state: a network fetch, a read from
 * the primary store, or an immediate empty value. Network fetches that succeed write the data into
 * the primary store, while rejected responses and 404 errors null out the second store, so store
 * state left by one call steers the next fetchSubmissions. observeSubmissions turns one shared
 * request into a stream of progress events, and submit, delete and observe all pass network errors
 * through the same ErrorHandler4. clearCache clears both stores.
 */
package dark;

import java.lang.reflect.Type;
import java.util.concurrent.Callable;

import retrofit2.HttpException;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class VehicleSubmissionSourceImpl implements VehicleSubmissionSource {
    private final VehicleSubmissionApi endpoint;
    private final FeatureToggles preferences;
    private final ValueStore<AssociatedVehicleData2> vehicleStore;
    private final ValueStore<AssociatedVehicleData2> vehicleStoreCopy;
    private final ConversationViewModel config;
    private final ErrorHandler4 errorHandler;

    @Override
    public boolean isEnabled() {
        // Reads the toggle under this key from the FeatureToggles instance.
        return this.preferences.isEnabled("is_vehicle_submission_v2_enabled");
    }


    @Override
    public int getMaxSubmissionsLimit() {
        return SettingsReader.DefaultImpls.readInteger(this.config, "max_vehicle_submissions_limit", 0, 2, (Object) null);
    }

    @Override
    public Single<NullableValue<AssociatedVehicleData2>> fetchSubmissions() {
        Single single;
        // Three outcomes: primary store available and set goes to the network; available but not
        // set reads the store; unavailable falls back to whether the second store is set, giving
        // either a network fetch or an empty value.
        if (this.vehicleStore.isAvailable()) {
            if (this.vehicleStore.isSet()) {
                single = this.fetchFromEndpoint();
            } else {
                single = Single.fromCallable((Callable) new Callable() {
                    public final NullableValue<AssociatedVehicleData2> getFromStore() {
                        NullableValue.Factory factory = NullableValue.Companion;
                        // A null read throws NullPointerException inside the callable, which
                        // Single.fromCallable delivers to the subscriber as an error rather than
                        // throwing to the caller.
                        AssociatedVehicleData2 value = vehicleStore.getValue((Type) AssociatedVehicleData2.class);
                        if (value == null) {
                            Intrinsics.throwNpe();
                        }
                        return factory.of(value);
                    }

                    @Override
                    public Object call() {
                        return this.getFromStore();
                    }


                });
                Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026ava)!!)\n                }");
            }
        } else if (this.vehicleStoreCopy.isSet()) {
            single = this.fetchFromEndpoint();
        } else {
            single = Single.fromCallable((Callable) (new Callable() {
                public final NullableValue<AssociatedVehicleData2> invoke() {
                    return NullableValue.Companion.empty();
                }

                @Override
                public Object call() {
                    return this.invoke();
                }
            }));
            Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable { Op\u2026ssociatedVehicleData>() }");
        }

        return single;

    }

    @Override
    public Observable<FetchEvent<VehicleSubmissions>> observeSubmissions() {
        // share() lets concurrent subscribers reuse one request instead of each triggering its
        // own.
        Observable observable = endpoint.fetchSubmissions()
                .compose(RetryPolicy.RetryDefaults.withDefaults(RetryPolicy.DEFAULT, 0L, 0L, 3, (Object) null))
                .toObservable()
                .share()
                .subscribeOn(Schedulers.io()).map(new Function() {
                    @Override
                    public Object apply(Object o) {
                        VehicleSubmissionsResponse response = (VehicleSubmissionsResponse) o;
                        return new FetchEvent(FetchAction.FETCH_SUCCESSFUL, response.getData(), (Throwable) null, 4,  null);
                    }
                }).startWith(new FetchEvent(FetchAction.IN_FLIGHT, null, (Throwable) null, 4, null))
                .onErrorReturn(new Function() {
                    @Override
                    public Object apply(Object o) {
                        return new FetchEvent(FetchAction.FETCH_FAILED, (Object) null, (Throwable) this.errorHandler((Throwable) o));
                    }


                    private Object errorHandler(Throwable error) {
                        return getErrorHandler(VehicleSubmissionSourceImpl.this).toNetworkError(error);
                    }

                });
        Intrinsics.checkExpressionValueIsNotNull(observable, "endpoint\n               \u2026      )\n                }");
       return observable;


    }

    @Override
    public Completable submitSubmission(String schemaId) {
        Completable completable = endpoint.associateSubmission(schemaId)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new Function() {
                    @Override
                    public Object apply(Object o) {
                        return Completable.error((Throwable) getErrorHandler(VehicleSubmissionSourceImpl.this).toNetworkError((Throwable) o));
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(completable, "endpoint\n               \u2026orHandler.getError(it)) }");

        return completable;
    }

    @Override
    public Completable deleteSubmission(String submissionId) {
        Completable completable = endpoint.deleteSubmission(submissionId)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new Function() {
                    @Override
                    public Object apply(Object o) {
                        return Completable.error((Throwable) getErrorHandler(VehicleSubmissionSourceImpl.this).toNetworkError((Throwable) o));
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(completable, "endpoint\n               \u2026orHandler.getError(it)) }");
        return completable;
    }

    @Override
    public void clearCache() {
        // Both stores are cleared, the primary first.
        vehicleStore.clear();
        vehicleStoreCopy.clear();
    }

    private final Single<NullableValue<AssociatedVehicleData2>> fetchFromEndpoint() {
        Function resetOnSuccessfulResponse = (Function) (new Function() {
            public final NullableValue toValue(Response response) {
                AssociatedVehicleResponse responseBody = (AssociatedVehicleResponse) response.body();
                AssociatedVehicleData2 data = responseBody != null ? responseBody.getData() : null;
                NullableValue value;
                // All three conditions must hold; for example a 201 response with data, or a 200
                // with an empty body, takes the else branch, nulls out the second store and yields
                // an empty value.
                if (response.isSuccessful() && response.code() == 200 && data != null) {
                    // The primary store is written before the value is emitted, so a later read
                    // from the store sees this data.
                    vehicleStore.setValue(data);
                    value = NullableValue.Companion.of(data);
                } else {
                    resetSubmissions(VehicleSubmissionSourceImpl.this);
                    value = NullableValue.Companion.empty();
                }

                return value;
            }

            @Override
            public Object apply(Object it) {
                return this.toValue((Response) it);
            }
        });
        Function resetOnErrorResponse = (Function) (new Function() {
            public final NullableValue<AssociatedVehicleData2> toEmpty(Throwable error) {
                // The type is checked before the cast, so non-HTTP errors skip the reset; only a
                // 404 clears the second store, and every error still maps to an empty value.
                if (HttpErrors.isHttpException(error) && ((HttpException) error).code() == 404) {
                    resetSubmissions(VehicleSubmissionSourceImpl.this);
                }
                return NullableValue.Companion.empty();
            }

            @Override
            public Object apply(Object it) {
                return this.toEmpty((Throwable) it);
            }
        });

        Single single = endpoint.fetchAssociatedVehicles()
                .subscribeOn(Schedulers.io())
                .compose(RetryPolicy.RetryDefaults.withDefaults(RetryPolicy.DEFAULT, 0L, 0L, 3, (Object) null))
                .map(resetOnSuccessfulResponse)
                .onErrorReturn(resetOnErrorResponse);
        Intrinsics.checkExpressionValueIsNotNull(single, "endpoint\n               \u2026empty()\n                }");
        return single;

    }

    private final void clearSubmissions() {
        DebugUtilsKt.getClassName(this);
        // Writes null into the second store, which is what resetSubmissions does for the fetch
        // handlers.
        vehicleStoreCopy.setValue(null);
    }

    public VehicleSubmissionSourceImpl(VehicleSubmissionApi submissionApi,
                                       FeatureToggles toggles,
                                       ValueStore<AssociatedVehicleData2> valueStore,
                                       ValueStore<AssociatedVehicleData2> tempStore,
                                        ConversationViewModel model,
                                        ErrorHandler4 handler) {

        super();
        endpoint = submissionApi;
        preferences = toggles;
        vehicleStore = valueStore;
        vehicleStoreCopy = tempStore;
        config = model;
        errorHandler = handler;
    }

    /**
     * Static accessors let the anonymous Function classes above reach this instance's private
     * members and methods.
     */
    public static final void resetSubmissions(VehicleSubmissionSourceImpl repository) {
        repository.clearSubmissions();
    }

    public static final ValueStore getVehicleStore(VehicleSubmissionSourceImpl repository) {
        return repository.vehicleStore;
    }

    public static final ErrorHandler4 getErrorHandler(VehicleSubmissionSourceImpl repository) {
        return repository.errorHandler;
    }

}
