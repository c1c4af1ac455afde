/*
 * Fetches a named form from FormApi, composes a RetryTransformer built with FormRetryPredicate,
 * and unwraps the JsonForm through FormDataMapper before rewriting failures. IOException and
 * HttpException errors become a NetworkError that also receives the app Resources. Every other
 * error, including a NullPointerException from a null form, is emitted unchanged.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.network.NetworkError;

import java.io.IOException;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class FormRepository implements FormDataSource {

    private final FormApi formApi;
    private final Resources resources;

    public FormRepository(final FormApi formApi, final Resources resources) {
        this.formApi = formApi;
        this.resources = resources;
    }

    @Override
    public Single<JsonForm> fetchForm(String formName) {
        // Everything upstream, including FormDataMapper's flatMap, feeds the error handler at the
        // end of the chain.
        Single<JsonForm> formEndpoint = formApi.getFormByName(formName)
                .compose(
                        RetryTransformer.RetryCompanion.retryWhen$default(
                                RetryTransformer.Default, 0, 0L,
                                (Function1) FormRetryPredicate.INSTANCE, 3, null))
                .flatMap((Function) FormDataMapper.INSTANCE)
                .onErrorResumeNext((Function) new Function() {
                            @Override
                            public Object apply(Object o) {
                                Throwable it = (Throwable) o;
                                // network and HTTP failures are wrapped so the UI can show a localized message
                                return ((it instanceof IOException) || (it instanceof HttpException))
                                        ? Single.error(
                                        (Throwable) (new NetworkError(
                                                it,
                                                FormRepository.this.resources
                                        )))
                                        : Single.error(it);
                            }
                        }
                );
        return formEndpoint;
    }

}
