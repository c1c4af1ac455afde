/*
 * Retrofit call that GETs a feedback list from a caller-supplied URL.
 */
package dark;

import java.util.List;
import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FeedbackService {

    @GET
    Observable<List<Feedback>> fetchFeedback(@Url String url);
}
