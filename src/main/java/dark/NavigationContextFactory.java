/*
 * Supplies a Context derived from another one. The provider's Context is resolved on each get()
 * and handed to NavigationMenuModule.createLocalizedContext, and that method's non-null result is
 * returned.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.root.di.NavigationMenuModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "WeakerAccess",
        "unchecked"
})
public final class NavigationContextFactory implements Factory {
    private final NavigationMenuModule navigationMenuModule;
    private final Provider<Context> contextProvider;


    @Override
    public final Object get() {
        return createInstance();
    }

    public NavigationContextFactory(NavigationMenuModule navigationMenuModule,
                                    Provider<Context> contextProvider
    ) {
        this.navigationMenuModule = navigationMenuModule;
        this.contextProvider = contextProvider;

    }

    // The returned Context is whatever the module gives back. Whether it is the same instance the
    // provider supplied depends on createLocalizedContext.
    public Context createInstance() {
        return provideContext(navigationMenuModule, contextProvider.get());
    }

    public static NavigationContextFactory create(NavigationMenuModule navigationMenuModule,
                                                  Provider<Context> contextProvider
    ) {
        return new NavigationContextFactory(navigationMenuModule, contextProvider);
    }

    // checkNotNull turns a null from the module into a NullPointerException with the fixed
    // message, so callers always get a non-null Context.
    public static Context provideContext(NavigationMenuModule navigationMenuModule, Context context) {
        return Preconditions.checkNotNull(navigationMenuModule.createLocalizedContext(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
