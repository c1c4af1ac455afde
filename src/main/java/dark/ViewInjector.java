package dark;

import com.obvaria.driver.base.BaseFragment;

/**
 * Sets the injected presenter of a presenter-driven fragment, as its members injector and
 * component ask.
 */
public final class ViewInjector {

    private ViewInjector() {
    }

    public static <P extends BasePresenter5<? extends MvpView2>> void inject(BaseFragment<P> fragment, P presenter) {
        fragment.presenter = presenter;
    }
}
