/*
 * Creates a PermissionStore by passing a Context and a ConversationViewModel to
 * RootDepsModule.provideFloatingWidgetPreferences. Both inputs are resolved from providers at
 * get() time. It holds the same module type as ChatV2ScreenFactory, but its own reference. Nothing
 * is cached here, and a null result is rejected with a NullPointerException.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.root.di.RootDepsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "WeakerAccess",
        "unchecked",
        "ArraysAsListWithZeroOrOneArgument"
})
public final class RootDependenciesFactory implements Factory {
    private final RootDepsModule rootDepsModule;
    private final Provider<Context> contextProvider;
    private final Provider<ConversationViewModel> driverSessionProvider;


    @Override
    public final Object get() {
        return createInstance();
    }

    // Stores the three references without resolving either provider.
    public RootDependenciesFactory(RootDepsModule rootDepsModule,
                                   Provider<Context> contextProvider,
                                   Provider<ConversationViewModel> driverSessionProvider
    ) {
        this.rootDepsModule = rootDepsModule;
        this.contextProvider = contextProvider;
        this.driverSessionProvider = driverSessionProvider;

    }

    // Context is resolved before ConversationViewModel, matching providePermissionStore's
    // parameter order.
    public PermissionStore createInstance() {
        return providePermissionStore(rootDepsModule, contextProvider.get(), driverSessionProvider.get());
    }

    public static RootDependenciesFactory create(RootDepsModule rootDepsModule,
                                                 Provider<Context> contextProvider,
                                                 Provider<ConversationViewModel> driverSessionProvider
    ) {
        return new RootDependenciesFactory(rootDepsModule, contextProvider, driverSessionProvider);
    }

    // Static path for callers that already hold resolved values. It only ever returns a non-null
    // PermissionStore, because checkNotNull throws on null.
    public static PermissionStore providePermissionStore(RootDepsModule rootDepsModule, Context context, ConversationViewModel remoteConfig) {
        return Preconditions.checkNotNull(rootDepsModule.provideFloatingWidgetPreferences(context, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
    }

}
