/*
 * Wires a HailFlowFragment to its presenter and device info through Dagger. The Builder takes a
 * non-null fragment and a non-null Dependencies, and build() checks that both were set before
 * creating the component with a fresh HailFlowModule. On each inject() call a new presenter is
 * built from the module, the fragment stored at build time, the hail state store and the analytics
 * tracker, and is set on the passed instance. The device info is set after the presenter.
 */
package dark;

import com.obvaria.driver.ulysses.hail.flow.HailFlowFragment;
import com.obvaria.driver.ulysses.hail.flow.HailFlowInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class DaggerHailFlowComponent implements HailFlowInjector.Component {

    private final HailFlowInjector.HailFlowModule module;
    private final HailFlowInjector.Dependencies dependencies;
    private final HailFlowFragment fragment;

    /**
     * Only Builder.build() calls this constructor, so all three fields are non-null once it
     * returns.
     */
    private DaggerHailFlowComponent(HailFlowInjector.HailFlowModule hailFlowModule, HailFlowInjector.Dependencies component, HailFlowFragment fragment) {

        this.fragment = fragment;
        this.dependencies =component;
        this.module = hailFlowModule;
    }

    public static HailFlowInjector.Component.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(HailFlowFragment hailFlowFragment) {
        injectFragment(hailFlowFragment);
    }

    /**
     * Each call builds a new presenter, because nothing is cached here; if either dependency
     * lookup returns null, checkNotNull throws a NullPointerException with the given message.
     */
    private HailFlowPresenter createPresenter(){
        return HailFlowPresenterFactory.providePresenter(module, fragment,
                Preconditions.checkNotNull(dependencies.hailStateStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.driverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The presenter is set before the device info, and the same instance is returned. The
     * presenter is built around the fragment given to the builder, not around this argument.
     */
    private HailFlowFragment injectFragment(HailFlowFragment instance) {
        ReflectiveMembersInjector.injectPresenter(instance, createPresenter());
        HailFlowFragmentMembersInjector.injectAndroidUtils(instance, Preconditions.checkNotNull(dependencies.deviceInfo(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }



    /**
     * Null is rejected in two places: the setters throw as soon as null is passed, and build()
     * throws if a value was never set.
     */
    static final class Builder implements HailFlowInjector.Component.Builder {
        private HailFlowInjector.Dependencies component;
        private HailFlowFragment fragment;

        private Builder() {
        }

        @Override
        public HailFlowInjector.Component.Builder dependencies(HailFlowInjector.Dependencies component) {
            return setComponent(component);
        }

        @Override
        public HailFlowInjector.Component.Builder fragment(HailFlowFragment fragment) {
            return setFragment(fragment);
        }

        public Builder setFragment(HailFlowFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder setComponent(HailFlowInjector.Dependencies component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public HailFlowInjector.Component build() {
            // checkBuilderRequirement throws IllegalStateException when the value is still null,
            // so calling build() without fragment(...) or dependencies(...) fails here.
            Preconditions.checkBuilderRequirement(fragment, HailFlowFragment.class);
            Preconditions.checkBuilderRequirement(component, HailFlowInjector.Dependencies.class);
            // A new module is created on every build, so two components never share module state.
            return new DaggerHailFlowComponent(new HailFlowInjector.HailFlowModule(), component, fragment);
        }

    }
}
