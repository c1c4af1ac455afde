/*
 * A Dagger-style factory that builds a KilatCodeVerificationScreenInjector. Each get() goes
 * through resolveInjector, which takes Dependencies from the parent provider and passes them to
 * the module's provideInjector. The static create and provideInjector let generated code build the
 * factory or call the module straight away, and a null from the module is turned into a
 * NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.kilatCodeVerification.di.KilatCodeVerificationScreenInjector;
import com.obvaria.driver.ulysses.kilatCodeVerification.di.KilatCodeVerificationScreenInjectorModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KilatCodeVerificationScreenInjectorFactory implements Factory {
    private final KilatCodeVerificationScreenInjectorModule module;
    /**
     * The provider is asked once per resolveInjector call, so the parent Dependencies are not held
     * by this factory.
     */
    private final Provider<KilatCodeVerificationScreenInjector.Dependencies> parentProvider;

    public KilatCodeVerificationScreenInjectorFactory(
            KilatCodeVerificationScreenInjectorModule module,
            Provider<KilatCodeVerificationScreenInjector.Dependencies> parentProvider) {
        this.module = module;
        this.parentProvider = parentProvider;
    }

    @Override
    public Object get() {
        return resolveInjector();
    }

    public KilatCodeVerificationScreenInjector resolveInjector() {
        return provideInjector(module, parentProvider.get());
    }

    public static KilatCodeVerificationScreenInjectorFactory create(
            KilatCodeVerificationScreenInjectorModule module,
            Provider<KilatCodeVerificationScreenInjector.Dependencies> parentProvider) {
        return new KilatCodeVerificationScreenInjectorFactory(module, parentProvider);
    }

    public static KilatCodeVerificationScreenInjector provideInjector(
            KilatCodeVerificationScreenInjectorModule module,
            KilatCodeVerificationScreenInjector.Dependencies parent) {
        // A null injector from the module never escapes, because checkNotNull throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideInjector(parent),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
