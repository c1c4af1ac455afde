package dark;

import androidx.fragment.app.Fragment;

import java.util.Map;

import javax.inject.Inject;

/**
 * Injects a screen with the BaseScreenInjector bound to the screen's class: child fragments look
 * up their injector by class in the map that their parent's component builds.
 */
public final class DispatchingScreenInjector {
    private final Map<Class<?>, BaseScreenInjector<? extends Fragment, ?>> injectors;

    @Inject
    public DispatchingScreenInjector(Map<Class<?>, BaseScreenInjector<? extends Fragment, ?>> injectors) {
        this.injectors = injectors;
    }

    public void inject(Fragment fragment) {
        if (!maybeInject(fragment)) {
            throw new IllegalArgumentException("No screen injector bound for " + fragment.getClass().getName());
        }
    }

    /** Injects the fragment if a screen injector is bound to its class; false when none is. */
    @SuppressWarnings("unchecked")
    public boolean maybeInject(Fragment fragment) {
        BaseScreenInjector<Fragment, ?> injector = (BaseScreenInjector<Fragment, ?>) injectors.get(fragment.getClass());
        if (injector == null) {
            return false;
        }
        injector.injectInto(fragment);
        return true;
    }
}
