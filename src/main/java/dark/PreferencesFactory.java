/*
 * Gives out OnBoardingPreferences made by UtilModule from SharedPreferences. get() defers to
 * createPreferences, which fetches the preferences from the provider at call time and passes them
 * to the static providePreferences. That static method works without a factory instance and throws
 * if UtilModule hands back null.
 */
package dark;

import android.content.SharedPreferences;

import com.obvaria.driver.deps.UtilModule;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PreferencesFactory implements Factory {
    private final UtilModule utilModule;
    private final Provider<SharedPreferences> preferencesProvider;

    @Override
    public Object get() {
        return createPreferences();
    }

    public PreferencesFactory(UtilModule utilModule, Provider<SharedPreferences> preferencesProvider) {
        this.utilModule = utilModule;
        this.preferencesProvider = preferencesProvider;
    }

    public OnBoardingPreferences createPreferences() {
        return providePreferences(this.utilModule, this.preferencesProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same two arguments.
     */
    public static PreferencesFactory newInstance(UtilModule utilModule, Provider<SharedPreferences> preferencesProvider) {
        return new PreferencesFactory(utilModule, preferencesProvider);
    }

    public static OnBoardingPreferences providePreferences(UtilModule utilModule, SharedPreferences preferences) {
        return Preconditions.checkNotNull(utilModule.provideOnBoardingPreferences(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
