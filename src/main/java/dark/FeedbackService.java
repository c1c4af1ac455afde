package dark;

import java.util.List;

public interface FeedbackService {

    /**
     * Fetches the feedback list from the full URL given by the caller.
     */
    @HttpGet
    EventStream<List<Feedback>> fetchFeedback(@RequestUrl String url);
}
