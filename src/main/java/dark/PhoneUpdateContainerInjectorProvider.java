/*
 * Supplies the phone-update container screen injector by delegating to the module's
 * provideContainerScreenInjector, with no other inputs. get and newInjector both go through the
 * static provideInjector, which throws if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.phoneUpdate.di.PhoneUpdateContainerScreenInjector;
import com.obvaria.driver.ulysses.phoneUpdate.di.PhoneUpdateScreenInjectorModule;
import dagger.internal.Preconditions;

public final class PhoneUpdateContainerInjectorProvider implements Factory {
    private PhoneUpdateScreenInjectorModule module;

    public PhoneUpdateContainerInjectorProvider(PhoneUpdateScreenInjectorModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return newInjector();
    }

    public PhoneUpdateContainerScreenInjector newInjector() {
        return provideInjector(module);
    }

    public static PhoneUpdateContainerScreenInjector provideInjector(PhoneUpdateScreenInjectorModule module) {
        // checkNotNull turns a null from the module into a NullPointerException that carries this
        // message.
        return Preconditions.checkNotNull(module.provideContainerScreenInjector(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
