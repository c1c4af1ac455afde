/*
 * Sets the dispatchingScreenInjector field of an IncomeSummaryActivity to a value taken from a
 * provider, going from the untyped injectMembers entry point through a cast to the typed
 * injectActivity.
 */
package dark;

import com.obvaria.driver.earning.IncomeSummaryActivity;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class IncomeSummaryActivityMembersInjector implements MembersInjector {
    private Provider<DispatchingScreenInjector> dispatchingScreenInjectorProvider;

    @Override
    public void injectMembers(Object obj) {
        // An argument that is not an IncomeSummaryActivity fails here with ClassCastException.
        injectActivity((IncomeSummaryActivity) obj);
    }

    public void injectActivity(IncomeSummaryActivity instance) {
        injectDispatchingScreenInjector(instance, this.dispatchingScreenInjectorProvider.get());
    }

    /**
     * Static so the field can be set from an injector already in hand, without the provider.
     */
    public static void injectDispatchingScreenInjector(IncomeSummaryActivity instance, DispatchingScreenInjector dispatchingScreenInjector) {
        instance.dispatchingScreenInjector = dispatchingScreenInjector;
    }
}
