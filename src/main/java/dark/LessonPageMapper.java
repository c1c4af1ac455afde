/*
 * RxJava function that wraps the data of a module page response in ModulePageResult.Success; apply
 * casts its untyped input to BaseResponse and calls map.
 */
package dark;

import io.reactivex.functions.Function;

final class LessonPageMapper<T, R> implements Function<T, R> {
    public static final LessonPageMapper instance = new LessonPageMapper<>();

    public final ModulePageResult.Success map(BaseResponse<ModuleDetailsResponse> response) {
        return new ModulePageResult.Success(response.getData());
    }

    public Object apply(Object value) {
        return this.map((BaseResponse)value);
    }
}
