/*
 * Injects the single DispatchingScreenInjector dependency into a ProfileQrActivity by resolving
 * its provider and assigning the activity's field directly.
 */
package dark;

import com.obvaria.driver.profile.qr.ProfileQrActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class ProfileQrActivityMembersInjector implements MembersInjector {
    private Provider<DispatchingScreenInjector> dispatchingScreenInjector;

    @Override
    public void injectMembers(Object instance) {
        // An argument that is not a ProfileQrActivity fails the cast before any field is set.
        injectProfileQrActivity((ProfileQrActivity) instance);
    }

    public void injectProfileQrActivity(ProfileQrActivity instance) {
        setDispatchingScreenInjector(instance, this.dispatchingScreenInjector.get());
    }

    public static void setDispatchingScreenInjector(ProfileQrActivity instance, DispatchingScreenInjector dispatchingScreenInjector2) {
        instance.dispatchingScreenInjector = dispatchingScreenInjector2;
    }
}
