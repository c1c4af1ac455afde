/*
 * Declares the Retrofit endpoint that posts an OcrRequest as the JSON body and yields the full
 * Response wrapping an OcrResponse.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Ocr Api retrofit interface
 */
public interface OcrApi {

    @POST(value = "/agent/v1/ocr")
    Single<Response<OcrResponse>> postOcr(@Body OcrRequest ocrRequest);

}
