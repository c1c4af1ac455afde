/*
 * Builds a TopUpOtpPresenter. It pulls a fragment, gateway, analytics tracker and session from
 * their providers and passes them, with the held module, to the module's provider method. get
 * delegates to createTopUpOtp. Code that already has the arguments can call the static
 * provideTopUpOtp directly.
 */
package dark;

import com.obvaria.driver.ulysses.withdrawal.topup.di.TopUpOtpModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TopUpOtpFactory implements Factory {
    private TopUpOtpModule module;
    private Provider<TopUpOtpFragment> fragmentProvider;
    private Provider<DriverSessionRepository> sessionProvider;
    private Provider<TopUpGateway> topUpGatewayProvider;
    private Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

    @Override
    public Object get() {
        return createTopUpOtp();
    }

    public final TopUpOtpPresenter createTopUpOtp() {
        TopUpOtpModule topUpOtpModule = this.module;
        TopUpOtpFragment topUpOtpFragment = this.fragmentProvider.get();
        TopUpGateway topUpGateway = this.topUpGatewayProvider.get();
        // The module method takes the tracker before the session, which is the reverse of the
        // field order here.
        return provideTopUpOtp(topUpOtpModule, topUpOtpFragment, topUpGateway, this.analyticsTrackerProvider.get(), this.sessionProvider.get());
    }

    public static final TopUpOtpPresenter provideTopUpOtp(TopUpOtpModule topUpOtpModule, TopUpOtpFragment topUpOtpFragment, TopUpGateway topUpGateway, CompositeAnalyticsTracker analyticsManager, DriverSessionRepository session) {
        // A null from the module throws a NullPointerException with this message here, rather than
        // reaching the caller.
        return Preconditions.checkNotNull(topUpOtpModule.provideTopUpOtpPresenter(topUpOtpFragment, topUpGateway, analyticsManager, session), "Cannot return null from a non-@Nullable @Provides method");
    }
}
