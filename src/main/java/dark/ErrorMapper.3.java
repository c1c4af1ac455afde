package dark;

import com.obvaria.helpcenter.error.NetworkException;

import java.io.IOException;

import retrofit2.HttpException;

final class ErrorMapper<T, R> implements RxFunction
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
                ? (RxSingleSource)RxSingle.error(new NetworkException(t))
                : (RxSingleSource)RxSingle.error(new NetworkException(t));
    }
}
