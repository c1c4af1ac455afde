package dark;

import com.talrirel.common.core.BaseFragment;

/**
 * Sets the presenter of a payment SDK fragment (the injected field of its BaseFragment); the
 * SDKs' components call it when they inject a fragment.
 */
public final class FragmentPresenterInjector {
    private FragmentPresenterInjector() {
    }

    public static <P extends BasePaymentPresenter<? extends PermissionView>> void setPresenter(BaseFragment<P> fragment, P presenter) {
        fragment.setPresenter(presenter);
    }
}
