/*
 * RxJava function that turns the HTTP response for the topic list into a TopicListResult: status
 * 204 gives Loading, and any other code gives Success with the topics from the body's data.
 */
package dark;

import java.util.List;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class TopicsMapper<T, R> implements Function<T, R> {
    public static final TopicsMapper instance = new TopicsMapper<>();

    public final TopicListResult map(Response<BaseResponse<TopicsDataEntity>> response) {
        TopicListResult result;
        // 204 means the server has no content for the topic list
        if (response.code() == 204) {
            result = TopicListResult.Loading.LOADING;
        } else {
            Object body = response.body();
            // A null body on a non-204 response throws a NullPointerException through
            // Intrinsics.throwNpe, which onErrorReturn in fetchTopics turns into an Error result.
            if (body == null) {
                Intrinsics.throwNpe();
            }

            List topics = ((TopicsDataEntity)((BaseResponse)body).getData()).getTopics();
            result = (TopicListResult)(new TopicListResult.Success(topics));
        }

        return result;
    }

    public Object apply(Object value) {
        return this.map((Response)value);
    }
}
