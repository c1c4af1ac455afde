/*
 * Builds a ReferralCodeStore from a SharedPreferences obtained from a provider at call time, not
 * at construction. get delegates to getReferralCodeStore, which forwards to the static method. The
 * module does the building, and checkNotNull turns a null result into a NullPointerException
 * carrying the shown message.
 */
package dark;

import android.content.SharedPreferences;

import com.obvaria.driver.deps.UtilModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideReferralCodeStoreFactory implements Factory {
  private final UtilModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ProvideReferralCodeStoreFactory(UtilModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Object get() {
    return getReferralCodeStore();
  }

  public ReferralCodeStore getReferralCodeStore() {
    return provideReferralCodeStore(module, sharedPreferencesProvider.get());
  }

  public static ProvideReferralCodeStoreFactory create(UtilModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ProvideReferralCodeStoreFactory(module, sharedPreferencesProvider);
  }

  /**
   * This can be called directly with a SharedPreferences instance, bypassing the provider.
   */
  public static ReferralCodeStore provideReferralCodeStore(UtilModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideReferralCodeStore(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
