package dark;

import com.talrirel.common.core.BaseActivity;

/**
 * Sets the presenter of a payment SDK screen (the injected field of its BaseActivity); the SDKs'
 * components call it when they inject an activity.
 */
public final class ActivityPresenterInjector {
    private ActivityPresenterInjector() {
    }

    public static <P extends BasePaymentPresenter<? extends PermissionView>> void setPresenter(BaseActivity<P> activity, P presenter) {
        activity.setPresenter(presenter);
    }

    public static <P extends BasePaymentPresenter<? extends PermissionView>> void injectScanQRPresenter(BaseActivity<P> activity, P presenter) {
        activity.setPresenter(presenter);
    }
}
