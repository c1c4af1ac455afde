/*
 * Loads a form by name from LeadFormApi as a Single, retries failed calls through RetryTransformer
 * with RetryPredicate, unwraps the response with FormResponseUnwrapper, and turns transport
 * failures into NetworkError. The stored Resources are read only when that error is built, through
 * the static getResources accessor that the anonymous error handler calls.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.network.NetworkError;

import java.io.IOException;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LeadFormRepository implements FormDataSource {

    private final LeadFormApi api;
    private final Resources resources;

    public LeadFormRepository(LeadFormApi api, Resources resources) {
        this.api = api;
        this.resources = resources;
    }

    @Override
    public Single<JsonForm> fetchForm(String vendorName) {
        // Retry is composed before flatMap, so only failures of the API call itself are retried,
        // and errors raised by the unwrapper go straight to onErrorResumeNext.
        Single<JsonForm> map = this.api.getFormByName(vendorName)
            .compose(RetryTransformer.RetryCompanion.retryWhen$default(RetryTransformer.Default, 0, 0L, RetryPredicate.INSTANCE, 3, null))
            .flatMap(FormResponseUnwrapper.INSTANCE)
            .onErrorResumeNext(new Function() {
                @Override
                public Object apply(Object obj) {
                    return handleError((Throwable) obj);
                }

                public final SingleSource<? extends JsonForm> handleError(Throwable error) {
                    // IOException and HttpException become a NetworkError built with the
                    // resources, and any other error type is re-emitted unchanged.
                    if (!(error instanceof IOException) && !(error instanceof HttpException)) {
                        return Single.error(error);
                    }
                    return Single.error(new NetworkError(error, LeadFormRepository.getResources(LeadFormRepository.this)));
                }
            });
        Intrinsics.checkNotNullExpressionValue(map, "formEndpoint\n           …      }\n                }");
        return map;
    }

    public static final Resources getResources(LeadFormRepository repository) {
        return repository.resources;
    }
}
