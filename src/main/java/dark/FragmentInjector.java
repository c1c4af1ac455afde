package dark;

import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Injects a fragment from its application's FragmentInjectorProvider. The fragment must be attached
 * to an activity whose application provides fragment injectors.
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
        if (!(application instanceof FragmentInjectorProvider)) {
            throw new RuntimeException(application.getClass().getCanonicalName()
                    + " does not implement " + FragmentInjectorProvider.class.getCanonicalName());
        }
        ((FragmentInjectorProvider) application).fragmentInjector().inject(fragment);
    }
}
