/*
 * Builds a List of MenuItemModel through NavigationMenuModule.createPrimaryMenuItems. Its inputs
 * are a Context, ConversationViewModel, VehicleTypeHelper, FeatureToggles and ProfileRepository,
 * each resolved from a provider at get() time. NavigationMenuFactory does the same for
 * createSecondaryMenuItems with a smaller set of inputs. The two factories use the same module
 * type, but each holds its own reference. Nothing is cached, so each get() returns whatever list
 * the module produces for the inputs current at that moment.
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
public final class NavigationItemsFactory implements Factory {
    private final NavigationMenuModule navigationMenuModule;
    private final Provider<Context> contextProvider;
    private final Provider<ConversationViewModel> driverSessionProvider;
    private final Provider<VehicleTypeHelper> menuFlagsProvider;
    private final Provider<FeatureToggles> permissionCheckerProvider;
    private final Provider<ProfileRepository> menuStateProvider;


    @Override
    public final Object get() {
        return createInstance();
    }

    // Stores the module and the five providers without resolving any of them.
    public NavigationItemsFactory(NavigationMenuModule navigationMenuModule,
                                  Provider<Context> contextProvider,
                                  Provider<ConversationViewModel> driverSessionProvider,
                                  Provider<VehicleTypeHelper> menuFlagsProvider,
                                  Provider<FeatureToggles> permissionCheckerProvider,
                                  Provider<ProfileRepository> menuStateProvider
    ) {
        this.navigationMenuModule = navigationMenuModule;
        this.contextProvider = contextProvider;
        this.driverSessionProvider = driverSessionProvider;
        this.menuFlagsProvider = menuFlagsProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.menuStateProvider = menuStateProvider;

    }

    // Reads the five providers in the order provideNavigationItems expects: Context,
    // ConversationViewModel, VehicleTypeHelper, FeatureToggles, ProfileRepository. This differs
    // from NavigationMenuFactory, where ProfileRepository comes before VehicleTypeHelper.
    public List<MenuItemModel> createInstance() {
        return provideNavigationItems(navigationMenuModule, contextProvider.get(), driverSessionProvider.get(), menuFlagsProvider.get(), permissionCheckerProvider.get(), menuStateProvider.get());
    }

    public static NavigationItemsFactory create(NavigationMenuModule navigationMenuModule,
                                                Provider<Context> contextProvider,
                                                Provider<ConversationViewModel> driverSessionProvider,
                                                Provider<VehicleTypeHelper> menuFlagsProvider,
                                                Provider<FeatureToggles> permissionCheckerProvider,
                                                Provider<ProfileRepository> menuStateProvider
    ) {
        return new NavigationItemsFactory(navigationMenuModule, contextProvider, driverSessionProvider, menuFlagsProvider, permissionCheckerProvider, menuStateProvider);
    }

    // The list is returned as the module gives it. Only a null list is rejected; an empty list
    // passes through unchanged. Whether callers may modify the list depends on the module.
    public static List<MenuItemModel> provideNavigationItems(NavigationMenuModule navigationMenuModule, Context context, ConversationViewModel remoteConfig, VehicleTypeHelper menuFlags, FeatureToggles featureToggles, ProfileRepository profileRepository) {
        return Preconditions.checkNotNull(navigationMenuModule.createPrimaryMenuItems(context, remoteConfig, menuFlags, featureToggles, profileRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
