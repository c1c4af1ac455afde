/*
 * Injects the top-up OTP fragment. The dependencies are kept in the base class, and for each
 * fragment a new component is built from them and injects the presenter.
 */
package dark;

import androidx.fragment.app.Fragment;

public final class TopUpOtpInjector extends BaseScreenInjector {

    public interface Component {

        interface Builder {
            Component build();
            Builder dependencies(TopUpOtpDependencies dependencies);
            Builder fragment(TopUpOtpFragment fragment);
        }

        void inject(TopUpOtpFragment fragment);
    }

    public interface TopUpOtpDependencies {
        TopUpGateway getUseCase();
        CompositeAnalyticsTracker getAnalytics();
        DriverSessionRepository getSessionManager();
    }

    @Override
    public void inject(Fragment fragment) {
        // Passing any fragment other than TopUpOtpFragment throws ClassCastException.
        injectFragment((TopUpOtpFragment) fragment);
    }

    public TopUpOtpInjector(TopUpOtpDependencies dependencies) {
        super(dependencies);
    }

    public void injectFragment(TopUpOtpFragment fragment)
    {
        // The cast of getDependencies relies on the constructor having passed a
        // TopUpOtpDependencies to the base.
        TopUpOtpComponent.builder()
                .fragment(fragment)
                .dependencies((TopUpOtpDependencies) getDependencies())
                .build()
                .inject(fragment);
    }
}
