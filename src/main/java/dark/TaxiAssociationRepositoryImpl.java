/*
 * Repository that combines the taxi-association API with the stored driver profile. getDriverId
 * maps the current profile to an id through DriverIdMapper. associateTaxi posts the taxi id with
 * retries, stores the taxi id returned by the server in the profile, and converts network failures
 * into NetworkError. fetchTaxiAssociation dissociates the profile's taxi on the server when
 * HasDriverIdFilter accepts the profile, then clears the profile field. Every chain subscribes on
 * the io scheduler.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

import com.obvaria.driver.network.NetworkError;

import java.util.concurrent.Callable;

import retrofit2.HttpException;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

public final class TaxiAssociationRepositoryImpl implements TaxiAssociationRepository {
    private final TaxiAssociationApi taxiApi;
    private final ProfileRepository repository;
    private final AppResourceProvider resourceProvider;

    public TaxiAssociationRepositoryImpl(TaxiAssociationApi taxiAssociationApi, ProfileRepository profileRepository, AppResourceProvider resourceProvider2) {
        this.taxiApi = taxiAssociationApi;
        this.repository = profileRepository;
        this.resourceProvider = resourceProvider2;
    }

    @Override
    public Single<String> getDriverId() {
        // getProfile runs when getDriverId is called, not at subscription, because Single.just
        // receives an already computed value.
        Single single = Single.just(this.repository.getProfile()).flatMap(DriverIdMapper.instance).subscribeOn(Schedulers.io());
        return single;
    }

    @Override
    public Completable associateTaxi(String taxiId) {
        AssociateRequest request = new AssociateRequest(taxiId);
        // The retry transformer wraps only the API call, so a failed profile update is not
        // retried.
        Completable completable = this.taxiApi.associateTaxi(request).compose(RetryPolicy.RetryDefaults.withDefaults(RetryPolicy.DEFAULT, 0L, 0L, 3, null)).flatMapCompletable(new Function() {
            @Override
            public Object apply(Object o) {
                return handleResponse((Response) o);
            }

            public final CompletableSource handleResponse(Response<AssociateResponse> httpResponse) {
                // A non-2xx status or an empty body becomes an HttpException, which the
                // onErrorResumeNext below hands to handleError.
                if (!httpResponse.isSuccessful() || httpResponse.body() == null) {
                    throw new HttpException(httpResponse);
                }
                ProfileRepository profileRepository = TaxiAssociationRepositoryImpl.access$getRepository$p(TaxiAssociationRepositoryImpl.this);
                Object body = httpResponse.body();
                if (body == null) {
                    Intrinsics.throwNpe();
                }
                // Stores the taxi id from the response body rather than the id that was sent.
                return (CompletableSource) profileRepository.updateProfileField(((AssociateResponse) body).getTaxiDetails().getTaxiId());
            }
        }).onErrorResumeNext(new Function() {
            @Override
            public Object apply(Object obj) {
                return handleErrorFor((Throwable) obj);
            }

            // Receives every failure in the chain: API errors after retries, the HttpException
            // above, and profile-update errors.
            public final Completable handleErrorFor(Throwable th) {
                return TaxiAssociationRepositoryImpl.access$handleError(TaxiAssociationRepositoryImpl.this, th);
            }
        }).subscribeOn(Schedulers.io());
        return completable;
    }

    @Override
    public Completable fetchTaxiAssociation() {
        // The profile is read once, eagerly. If the filter rejects it, the Maybe is empty, the API
        // is not called, and andThen still clears the profile field.
        Completable completable = Single.just(this.repository.getProfile()).filter(HasDriverIdFilter.instance).flatMapCompletable(new Function() {
            @Override
            public Object apply(Object o) {
                return associate((Driver) o);
            }

            public final Completable associate(Driver driver) {
                TaxiAssociationApi api = TaxiAssociationRepositoryImpl.access$getTaxiApi$p(TaxiAssociationRepositoryImpl.this);
                String taxiId = driver.getTaxiId();
                // A null taxi id throws a NullPointerException inside the function, which fails
                // the chain.
                if (taxiId == null) {
                    Intrinsics.throwNpe();
                }
                return api.dissociateTaxi(taxiId);
            }
        }).andThen((CompletableSource) Completable.defer(new Callable() {
            @Override
            public Object call() {
                return clearProfile();
            }

            public final Completable clearProfile() {
                return TaxiAssociationRepositoryImpl.access$getRepository$p(TaxiAssociationRepositoryImpl.this).clearProfileField();
            }
        })).compose(CompletableRetryPolicy.RetryProviderDefaults.toTransformer$default(CompletableRetryPolicy.DEFAULT, 0, 0L, 3, null))
                .subscribeOn(Schedulers.io());
        return completable;
    }

    /**
     * Only failures that HttpErrors classifies as network errors are wrapped with resources to
     * give a user message. All other errors pass through unchanged.
     */
    private final Completable handleError(Throwable th) {
        if (HttpErrors.isNetworkError(th)) {
            Completable networkError = Completable.error((Throwable) new NetworkError(th, this.resourceProvider.getResources()));
            return networkError;
        }
        Completable error = Completable.error(th);
        return error;
    }

    /**
     * Static accessors that expose the private fields and handleError to the anonymous functions
     * above.
     */
    public static final ProfileRepository access$getRepository$p(TaxiAssociationRepositoryImpl impl) {
        return impl.repository;
    }

    public static final TaxiAssociationApi access$getTaxiApi$p(TaxiAssociationRepositoryImpl impl) {
        return impl.taxiApi;
    }

    public static final Completable access$handleError(TaxiAssociationRepositoryImpl impl, Throwable th) {
        return impl.handleError(th);
    }
}
