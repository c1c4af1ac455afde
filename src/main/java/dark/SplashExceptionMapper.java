package dark;

import com.obvaria.driver.splashscreen.SplashActivity;
import kotlin.jvm.functions.Function1;

/**
 * Singleton Kotlin Function1 that casts its argument to Exception and returns
 * SplashActivity.handleError's result; a non-Exception argument throws ClassCastException.
 */
public class SplashExceptionMapper implements Function1 {
    public static final SplashExceptionMapper INSTANCE = new SplashExceptionMapper();

    @Override
    public Object invoke(Object obj) {
        return SplashActivity.handleError((Exception) obj);
    }
}
