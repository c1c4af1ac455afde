package dark;

import retrofit2.http.GET;
import dark.Url;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface InstructionsApi {
    @GET
    @NotNull
    Single<InstructionsResponse2> fetchInstructions(@Url String url);
}
