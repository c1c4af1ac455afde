/*
 * Dagger-style factory that builds a value through the module's providesDwarfServiceCreator from
 * four dependencies: two untyped objects, an AppGlobalPreferences and a Timestamped. Every get()
 * obtains new values from all four providers and then calls the module, so any scoping or caching
 * must come from the providers themselves.
 */
package dark;

import com.obvaria.dwarf.internal.di.DwarfModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProviderFactory implements Factory<Object> {
    private final DwarfModule module;
    private final Provider<Object> firstDependency;
    private final Provider<Object> secondDependency;
    private final Provider<AppGlobalPreferences> thirdDependency;
    private final Provider<Timestamped> fourthDependency;

    public ServiceProviderFactory(DwarfModule module, Provider<Object> firstProvider, Provider<Object> secondProvider, Provider<AppGlobalPreferences> preferencesProvider, Provider<Timestamped> timestampedProvider) {
        this.module = module;
        this.firstDependency = firstProvider;
        this.secondDependency = secondProvider;
        this.thirdDependency = preferencesProvider;
        this.fourthDependency = timestampedProvider;
    }

    @Override
    public Object get() {
        return createValue();
    }

    public final Object createValue() {
        // Arguments are evaluated left to right, so firstDependency is resolved before
        // secondDependency, then the preferences and finally the Timestamped.
        return provideValue(this.module, this.firstDependency.get(), this.secondDependency.get(), this.thirdDependency.get(), this.fourthDependency.get());
    }

    public static ServiceProviderFactory create(DwarfModule module, Provider<Object> firstProvider, Provider<Object> secondProvider, Provider<AppGlobalPreferences> preferencesProvider, Provider<Timestamped> timestampedProvider) {
        return new ServiceProviderFactory(module, firstProvider, secondProvider, preferencesProvider, timestampedProvider);
    }

    public static Object provideValue(DwarfModule module, Object first, Object second, AppGlobalPreferences preferences, Timestamped timestamped) {
        // A null from the module is turned into a NullPointerException with this message; the
        // static method can also be called directly with already built dependencies.
        return Preconditions.checkNotNull(module.providesDwarfServiceCreator(first, second, preferences, timestamped), "Cannot return null from a non-@Nullable @Provides method");
    }
}
