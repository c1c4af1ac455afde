/*
 * Dagger factory whose get() asks NetworkModule for an HttpLoggingInterceptor and rejects a null
 * result; create and the constructor only keep the module, and each get() calls the module again
 * rather than reusing an instance.
 */
package dark;

import com.obvaria.driverregistration.network.NetworkModule;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggingInterceptorFactory implements Factory {

    private final NetworkModule module;

    public HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = this.module.provideLoggingInterceptor();
        // A null from the module throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                interceptor,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static LoggingInterceptorFactory create(
            NetworkModule module
    ) {
        return new LoggingInterceptorFactory(
                module
        );
    }

    public LoggingInterceptorFactory(
            NetworkModule module
    ) {
        this.module = module;
    }

    @Override
    public Object get() {
        HttpLoggingInterceptor result = this.provideLoggingInterceptor();
        return result;
    }

}
