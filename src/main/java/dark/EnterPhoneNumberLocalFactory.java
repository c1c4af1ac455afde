/*
 * Factory producing ImeiConsentPreferences from an Android Context via the module's
 * provideSettings; get() delegates to createLocal, which reads the context provider and calls the
 * static provideLocal.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.loginscreen.di.EnterPhoneNumberModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EnterPhoneNumberLocalFactory implements Factory {
    private EnterPhoneNumberModule module;

    private Provider<Context> contextProvider;

    @Override
    public Object get() {
        return createLocal();
    }

    public ImeiConsentPreferences createLocal() {
        return provideLocal(module, contextProvider.get());
    }

    public static ImeiConsentPreferences provideLocal(EnterPhoneNumberModule enterPhoneNumberModule, Context context) {
        // A null from provideSettings raises NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(enterPhoneNumberModule.provideSettings(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
