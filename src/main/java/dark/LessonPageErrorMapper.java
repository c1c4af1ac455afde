/*
 * RxJava function that turns any error from a lesson page request into the shared
 * ModulePageResult.Empty value; apply casts its input to Throwable and calls map.
 */
package dark;

import io.reactivex.functions.Function;

final class LessonPageErrorMapper<T, R> implements Function {
    public static final LessonPageErrorMapper instance = new LessonPageErrorMapper<>();

    public final ModulePageResult.Empty map(Throwable error) {
        return ModulePageResult.Empty.EMPTY;
    }

    public Object apply(Object value) {
        return this.map((Throwable)value);
    }
}
