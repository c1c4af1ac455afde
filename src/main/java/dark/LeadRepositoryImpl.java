package dark;

import android.content.res.Resources;

import com.obvaria.driverregistration.error.NetworkError;

import java.io.IOException;

import retrofit2.HttpException;

public final class LeadRepositoryImpl implements LeadRepository {
    private final LeadApi api;
    private final Resources resources;

    public LeadRepositoryImpl(LeadApi leadApi, Resources resources2) {
        this.api = leadApi;
        this.resources = resources2;
    }

    /**
     * Lets the anonymous error mapper in logout read resources.
     */
    public static final Resources access$getResources$p(LeadRepositoryImpl leadRepositoryImpl) {
        return leadRepositoryImpl.resources;
    }

    @Override
    public crc<String> verifyOtp(LoginOtpRequest loginOtpRequest) {
        crc<String> single = this.api.verify(loginOtpRequest).ǃ((crB) OtpResponseMapper.INSTANCE).Ӏ((crB) ErrorMapper.INSTANCE);
        czF.ı(single, "endpoint\n               \u2026Next { Single.error(it) }");
        return single;
    }

    @Override
    public crc<Boolean> login(LoginRequest loginRequest) {
        crc<Boolean> single = this.api.login(loginRequest).ǃ((crB) LoginResponseMapper.INSTANCE).Ӏ((crB) BooleanErrorMapper.INSTANCE);
        czF.ı(single, "endpoint\n               \u2026eNext {Single.error(it) }");
        return single;
    }

    @Override
    public cqv logout() {
        // A non-success response is turned into HttpException by LogoutResponseMapper before it
        // reaches the handler below, so it is wrapped as well.
        cqv completable = this.api.logout().Ι((crB) LogoutResponseMapper.INSTANCE).ɩ((crB) new crB() {
            // Network and HTTP failures are wrapped so the UI can show a network error message.
            public final cqC mapNetworkError(Throwable th) {
                cqC completableSource;
                if ((th instanceof IOException) || (th instanceof HttpException)) {
                    completableSource = (cqC) cqv.ı((Throwable) new NetworkError(th, LeadRepositoryImpl.access$getResources$p(LeadRepositoryImpl.this)));
                } else {
                    completableSource = (cqC) cqv.ı(th);
                }
                return completableSource;
            }

            @Override
            public Object apply(Object obj) {
                return mapNetworkError((Throwable) obj);
            }
        });
        czF.ı(completable, "endpoint\n               \u2026      }\n                }");
        return completable;
    }
}
