package dark;

import androidx.fragment.app.Fragment;

/**
 * Injects one kind of screen (a fragment) from the dependencies that its parent hands it. A
 * subclass implements the injection under one of the three names below; each name passes on to
 * the next, so a caller may use any of them.
 */
public abstract class BaseScreenInjector<F extends Fragment, D> {
    private final D dependencies;

    public BaseScreenInjector(D dependencies) {
        this.dependencies = dependencies;
    }

    public final D getDependencies() {
        return dependencies;
    }

    public void injectInto(F fragment) {
        injectFragment(fragment);
    }

    public void injectFragment(F fragment) {
        inject(fragment);
    }

    public void inject(F fragment) {
        throw new UnsupportedOperationException(getClass().getName() + " injects no " + fragment.getClass().getName());
    }
}
