package dark;

import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Injects a fragment with the screen injector that its nearest host binds to its class (its parent
 * fragments, then its activity, then the application, each as a ScreenInjectorProvider), else from
 * its application's FragmentInjectorProvider. The fragment must be attached to an activity.
 */
public final class FragmentInjector {
    public static final FragmentInjector INSTANCE = new FragmentInjector();

    private FragmentInjector() {
    }

    public final void inject(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalArgumentException(fragment.getClass().getCanonicalName() + " has no activity to inject from");
        }
        Application application = activity.getApplication();
        for (Fragment host = fragment.getParentFragment(); host != null; host = host.getParentFragment()) {
            if (injectFrom(host, fragment)) {
                return;
            }
        }
        if (injectFrom(activity, fragment) || injectFrom(application, fragment)) {
            return;
        }
        if (!(application instanceof FragmentInjectorProvider)) {
            throw new RuntimeException(application.getClass().getCanonicalName()
                    + " does not implement " + FragmentInjectorProvider.class.getCanonicalName());
        }
        ((FragmentInjectorProvider) application).fragmentInjector().inject(fragment);
    }

    private static boolean injectFrom(Object host, Fragment fragment) {
        if (!(host instanceof ScreenInjectorProvider)) {
            return false;
        }
        DispatchingScreenInjector injector = ((ScreenInjectorProvider) host).getScreenInjector();
        return injector != null && injector.maybeInject(fragment);
    }
}
