package dark;

import java.util.List;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FeedbackService {

    /**
     * Fetches the feedback list from the full URL given by the caller.
     */
    @GET
    LifecycleScopeProvider<List<Feedback>> fetchFeedback(@Url String url);
}
