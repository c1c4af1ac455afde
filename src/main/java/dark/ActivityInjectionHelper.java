package dark;

import com.obvaria.driver.base.BaseActivity;

/**
 * Sets the injected presenter of a presenter-driven screen, as its members injector asks.
 */
public final class ActivityInjectionHelper {

    private ActivityInjectionHelper() {
    }

    public static <P extends BasePresenter5<? extends MvpView2>> void injectPresenter(BaseActivity<P> instance, P presenter) {
        instance.presenter = presenter;
    }

    public static <P extends BasePresenter5<? extends MvpView2>> void injectBase(BaseActivity<P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
