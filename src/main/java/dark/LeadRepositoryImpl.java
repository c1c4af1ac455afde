/*
 * Implements the lead repository on top of LeadApi. Each raw Retrofit response goes through a
 * stateless mapper that turns a non-2xx status into an HttpException, and then through an error
 * handler. Login and OTP verification pass every error on unchanged. Logout also wraps IOException
 * and HttpException in NetworkError, which is why the injected Resources are needed. The class
 * keeps no state beyond the api and resources given at construction.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.network.NetworkError;

import java.io.IOException;

import retrofit2.HttpException;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LeadRepositoryImpl implements LeadRepository {
    private final LeadApi api;
    private final Resources resources;

    public LeadRepositoryImpl(LeadApi leadApi, Resources resources2) {
        this.api = leadApi;
        this.resources = resources2;
    }

    /**
     * Static getter that lets the anonymous error mapper in logout read the resources field.
     */
    public static final Resources access$getResources$p(LeadRepositoryImpl leadRepositoryImpl) {
        return leadRepositoryImpl.resources;
    }

    @Override
    public Single<String> verifyOtp(LoginOtpRequest loginOtpRequest) {
        // On a successful response this emits the token from the verify body. A failed status or
        // an empty body becomes an HttpException, and ErrorMapper then forwards every error as it
        // is.
        Single<String> single = this.api.verify(loginOtpRequest).flatMap((Function) OtpResponseMapper.INSTANCE).onErrorResumeNext((Function) ErrorMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "endpoint\n               \u2026Next { Single.error(it) }");
        return single;
    }

    @Override
    public Single<Boolean> login(LoginRequest loginRequest) {
        // Emits true for any 2xx login response; every other outcome reaches the subscriber as an
        // error through BooleanErrorMapper.
        Single<Boolean> single = this.api.login(loginRequest).flatMap((Function) LoginResponseMapper.INSTANCE).onErrorResumeNext((Function) BooleanErrorMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "endpoint\n               \u2026eNext {Single.error(it) }");
        return single;
    }

    @Override
    public Completable logout() {
        Completable completable = this.api.logout().flatMapCompletable((Function) LogoutResponseMapper.INSTANCE).onErrorResumeNext((Function) new Function() {
            // Network and HTTP failures are wrapped so the UI can show a network error message.
            public final CompletableSource mapNetworkError(Throwable th) {
                CompletableSource completableSource;
                // An HttpException raised by LogoutResponseMapper for a non-2xx status is caught
                // here too, so it is also wrapped in NetworkError.
                if ((th instanceof IOException) || (th instanceof HttpException)) {
                    completableSource = (CompletableSource) Completable.error((Throwable) new NetworkError(th, LeadRepositoryImpl.access$getResources$p(LeadRepositoryImpl.this)));
                } else {
                    completableSource = (CompletableSource) Completable.error(th);
                }
                return completableSource;
            }

            @Override
            public Object apply(Object obj) {
                return mapNetworkError((Throwable) obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "endpoint\n               \u2026      }\n                }");
        return completable;
    }
}
