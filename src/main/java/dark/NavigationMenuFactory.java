/*
 * Produces a List of MenuItemModel from NavigationMenuModule.createSecondaryMenuItems. Its
 * Context, ConversationViewModel, ProfileRepository and VehicleTypeHelper inputs are resolved from
 * providers every time get() runs. Unlike NavigationItemsFactory, it takes no FeatureToggles
 * input. The module reference is fixed at construction.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.root.di.NavigationMenuModule;

import java.util.List;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "WeakerAccess",
        "unchecked",
        "ArraysAsListWithZeroOrOneArgument"
})
public final class NavigationMenuFactory implements Factory {
    private final NavigationMenuModule navigationMenuModule;
    private final Provider<Context> contextProvider;
    private final Provider<ConversationViewModel> driverSessionProvider;
    private final Provider<ProfileRepository> menuStateProvider;
    private final Provider<VehicleTypeHelper> menuFlagsProvider;


    @Override
    public final Object get() {
        return createInstance();
    }

    // Assigns fields only, so nothing is resolved until createInstance.
    public NavigationMenuFactory(NavigationMenuModule navigationMenuModule,
                                 Provider<Context> contextProvider,
                                 Provider<ConversationViewModel> driverSessionProvider,
                                 Provider<ProfileRepository> menuStateProvider,
                                 Provider<VehicleTypeHelper> menuFlagsProvider
    ) {
        this.navigationMenuModule = navigationMenuModule;
        this.contextProvider = contextProvider;
        this.driverSessionProvider = driverSessionProvider;
        this.menuStateProvider = menuStateProvider;
        this.menuFlagsProvider = menuFlagsProvider;

    }

    // ProfileRepository is resolved before VehicleTypeHelper here, matching
    // provideNavigationMenu's parameter order.
    public List<MenuItemModel> createInstance() {
        return provideNavigationMenu(navigationMenuModule, contextProvider.get(), driverSessionProvider.get(), menuStateProvider.get(), menuFlagsProvider.get());
    }

    public static NavigationMenuFactory create(NavigationMenuModule navigationMenuModule,
                                               Provider<Context> contextProvider,
                                               Provider<ConversationViewModel> driverSessionProvider,
                                               Provider<ProfileRepository> menuStateProvider,
                                               Provider<VehicleTypeHelper> menuFlagsProvider
    ) {
        return new NavigationMenuFactory(navigationMenuModule, contextProvider, driverSessionProvider, menuStateProvider, menuFlagsProvider);
    }

    // Returns the module's list as is. An empty list is accepted; only null triggers the
    // NullPointerException.
    public static List<MenuItemModel> provideNavigationMenu(NavigationMenuModule navigationMenuModule, Context context, ConversationViewModel remoteConfig, ProfileRepository menuState, VehicleTypeHelper menuFlags) {
        return Preconditions.checkNotNull(navigationMenuModule.createSecondaryMenuItems(context, remoteConfig, menuState, menuFlags), "Cannot return null from a non-@Nullable @Provides method");
    }
}
