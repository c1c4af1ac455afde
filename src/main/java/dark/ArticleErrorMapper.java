/*
 * RxJava error handler that turns any Throwable into a failed Single whose error is a
 * NetworkException with the original Throwable inside.
 */
package dark;

import com.obvaria.helpcenter.error.NetworkException;

import java.io.IOException;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

final class ArticleErrorMapper<T, R> implements Function
{
    /**
     * Stateless shared instance, so one object can serve every pipeline.
     */
    public static final ArticleErrorMapper INSTANCE;
    
    static {
        INSTANCE = new ArticleErrorMapper<>();
    }
    
    /**
     * Raw Function entry point: the input is cast to Throwable, so a non-Throwable argument fails
     * with ClassCastException.
     */
    @Override
    public Object apply(final Object o) {
        return this.map((Throwable)o);
    }
    
    public final SingleSource<? extends ArticleDetailData> map(final Throwable t) {
        // The type test picks between two branches that build the same NetworkException-wrapped
        // error, so the cause is kept either way.
        return !(t instanceof IOException) && !(t instanceof HttpException)
                ? (SingleSource)Single.error(new NetworkException(t))
                : (SingleSource)Single.error(new NetworkException(t));
    }
}
