/*
 * Retrofit GET of the instruction JSON, resolved against the client's base URL.
 */
package dark;

import io.reactivex.Single;
import retrofit2.http.GET;

public interface InstructionApi {
    @GET(value = "scanMyQR/json/scanMyQRInstruction.json")
    Single<InstructionsResponse> getInstructions();
}
