/*
 * Error handler for the main article group stream. It turns any Throwable into a failed Single
 * carrying a NetworkException that wraps the original cause. It keeps no state, so one shared
 * instance serves every call.
 */
package dark;

import com.obvaria.helpcenter.error.NetworkException;

import java.io.IOException;
import java.util.List;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

final class MainArticleGroupErrorMapper<T, R> implements Function {
    public static final MainArticleGroupErrorMapper INSTANCE = new MainArticleGroupErrorMapper();

    MainArticleGroupErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return apply((Throwable) o);
    }

    public final SingleSource<? extends List<RecyclerItemHandler>> apply(Throwable throwable) {
        // IO, HTTP and all other throwables all end as the same NetworkException wrapper, so
        // subscribers see a single error type.
        if ((throwable instanceof IOException) || (throwable instanceof HttpException)) {
            Single error = Single.error((Throwable) new NetworkException(throwable));
            return error;
        }
        Single error2 = Single.error((Throwable) new NetworkException(throwable));
        return error2;
    }
}
