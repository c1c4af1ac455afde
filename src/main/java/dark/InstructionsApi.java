/*
 * Retrofit endpoint that GETs the instructions JSON from a full URL given on each call and emits
 * the parsed response once as an RxJava Single.
 */
package dark;

import retrofit2.http.GET;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import retrofit2.http.Url;

public interface InstructionsApi {
    @GET
    @NotNull
    Single<DataCollectorInstructionsResponse> fetchInstructions(@Url String url);
}
