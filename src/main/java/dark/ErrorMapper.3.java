package dark;

import com.obvaria.helpcenter.error.NetworkException;

import java.io.IOException;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class ErrorMapper<T, R> implements Function
{
    public static final ErrorMapper INSTANCE;
    
    static {
        INSTANCE = new ErrorMapper<>();
    }
    
    @Override
    public Object apply(final Object o) {
        return this.map((Throwable)o);
    }
    
    public final RxSingleSource<? extends ArticleDetailData> map(final Throwable t) {
        // Both branches build the same NetworkException, so every error type leaves here wrapped
        // the same way.
        return !(t instanceof IOException) && !(t instanceof HttpException)
                ? (RxSingleSource)Single.error(new NetworkException(t))
                : (RxSingleSource)Single.error(new NetworkException(t));
    }
}
