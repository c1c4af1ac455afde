/*
 * Wires the top-up OTP screen by hand. A Builder collects the fragment and the screen
 * dependencies, build creates the component, and inject makes a fresh presenter and sets it on the
 * fragment. The presenter receives a new module, the fragment, the top-up gateway, the analytics
 * tracker and the session repository. Both builder setters must be called before build.
 */
package dark;

import com.obvaria.driver.ulysses.withdrawal.topup.di.TopUpOtpModule;
import dagger.Component;
import dagger.internal.Preconditions;

public final class TopUpOtpComponent implements TopUpOtpInjector.Component {

    private final TopUpOtpFragment fragment;
    private final TopUpOtpInjector.TopUpOtpDependencies dependencies;
    private final TopUpOtpModule module;

    private TopUpOtpComponent(TopUpOtpModule module, TopUpOtpInjector.TopUpOtpDependencies dependencies, TopUpOtpFragment topUpOtpFragment) {
        this.fragment = topUpOtpFragment;
        this.dependencies = dependencies;
        this.module = module;
    }

    public static TopUpOtpInjector.Component.Builder builder()
    {
        return new Builder();
    }

    /**
     * Each call yields a new presenter. checkNotNull throws a NullPointerException with the given
     * message if any dependency getter returns null, so a missing binding fails at injection
     * instead of later inside the presenter.
     */
    private TopUpOtpPresenter createPresenter() {
        return TopUpOtpFactory.provideTopUpOtp(
                this.module,
                this.fragment,
                Preconditions.checkNotNull(this.dependencies.getUseCase(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.dependencies.getSessionManager(), "Cannot return null from a non-@Nullable component method")
        );
    }

    @Override
    public void inject(TopUpOtpFragment topupOtpFragment)
    {
        injectFragment(topupOtpFragment);
    }

    /**
     * inject ignores the returned fragment, so injection works only through the presenter being
     * set on the fragment.
     */
    private TopUpOtpFragment injectFragment(TopUpOtpFragment topupOtpFragment) {
        BaseFragmentMembersInjector.injectPresenter(topupOtpFragment, createPresenter());
        return topupOtpFragment;
    }

    static final class Builder implements TopUpOtpInjector.Component.Builder{

        private TopUpOtpInjector.TopUpOtpDependencies dependencies;

        private TopUpOtpFragment fragment;

        private Builder(){}

        @Override
        public TopUpOtpInjector.Component.Builder dependencies(TopUpOtpInjector.TopUpOtpDependencies topUpOtpDependencies) {
            // Null is rejected here, at the setter, rather than waiting for build.
            this.dependencies = Preconditions.checkNotNull(topUpOtpDependencies);
            return this;
        }

        @Override
        public TopUpOtpInjector.Component.Builder fragment(TopUpOtpFragment topUpOtpFragment) {
            this.fragment = Preconditions.checkNotNull(topUpOtpFragment);
            return this;
        }

        @Override
        public TopUpOtpInjector.Component build() {
            // build throws IllegalStateException if either setter was skipped, and each built
            // component gets its own new module.
            Preconditions.checkBuilderRequirement(this.fragment, TopUpOtpFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, TopUpOtpInjector.TopUpOtpDependencies.class);
            return new TopUpOtpComponent(new TopUpOtpModule(),  this.dependencies, this.fragment);
        }
    }
}
