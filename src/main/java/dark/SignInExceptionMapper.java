/*
 * Stateless Kotlin Function1 singleton that casts its argument to Exception and returns the result
 * of OtpSignInActivity.handleException for it.
 */
package dark;

import com.obvaria.driver.otplogin.OtpSignInActivity;
import kotlin.jvm.functions.Function1;

public class SignInExceptionMapper implements Function1 {
    public static final SignInExceptionMapper INSTANCE;

    @Override
    public Object invoke(Object obj) {
        return OtpSignInActivity.handleException((Exception) obj);
    }

    static {
        INSTANCE = new SignInExceptionMapper();
    }
}
