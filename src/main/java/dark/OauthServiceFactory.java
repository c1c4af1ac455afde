/*
 * Asks LoginModule for an SmsRetrieverHelper on each get(), with no providers involved, and throws
 * if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.login.LoginModule;
import dagger.internal.Preconditions;

public final class OauthServiceFactory implements Factory {
   private final LoginModule module;

   @Override
   public Object get() {
      return this.provideOauthService();
   }

   public OauthServiceFactory(LoginModule module) {
      this.module = module;
   }

   public SmsRetrieverHelper provideOauthService() {
      LoginModule loginModule = this.module;
      return provideOauthService(loginModule);
   }

   public static OauthServiceFactory create(LoginModule module) {
      return new OauthServiceFactory(module);
   }

   public static SmsRetrieverHelper provideOauthService(LoginModule instance) {
      SmsRetrieverHelper helper = instance.provideSmsRetrieverHelper();
      return Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
   }
}
