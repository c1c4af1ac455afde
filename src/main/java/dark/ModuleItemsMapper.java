/*
 * RxJava function that turns a topic detail response into TopicDetailResult.Empty or Success, both
 * carrying the same response data; apply casts its untyped input to BaseResponse and calls map.
 */
package dark;

import java.util.Collection;
import io.reactivex.functions.Function;

final class ModuleItemsMapper<T, R> implements Function<T, R> {
    public static final ModuleItemsMapper instance = new ModuleItemsMapper<>();

    public final TopicDetailResult map(BaseResponse<TopicDetailResponse> response) {
        Collection<ModuleResponse> modules = (Collection)response.getData().getModules();
        // A topic with no modules maps to the empty result
        boolean hasModules = modules != null && !modules.isEmpty();
        TopicDetailResult result;
        if (!hasModules) {
            result = (TopicDetailResult)(new TopicDetailResult.Empty(response.getData()));
        } else {
            result = (TopicDetailResult)(new TopicDetailResult.Success(response.getData()));
        }

        return result;
    }

    public Object apply(Object value) {
        return this.map((BaseResponse)value);
    }
}
