/*
 * Wires up the multi-factor screen. A Builder collects a PhoneUpdateErrorFragment and the
 * MfaScreenDependencies, and build checks that both were set before creating a component with a
 * fresh MultiFactorAuthenticationScreenModule. inject then builds a presenter from the module, the
 * stored fragment and four values read from the dependencies. It writes that presenter into the
 * given screen through ReflectiveMembersInjector. A new presenter is built on every inject call.
 */
package dark;

import com.obvaria.driver.ulysses.phoneUpdate.mfa.di.PhoneUpdateMfaScreenInjector;
import dagger.internal.Preconditions;

public final class PhoneUpdateMfaComponent implements PhoneUpdateMfaScreenInjector.MfaScreenComponent {
    /**
     * Read again on every inject, so the dependencies object must stay usable for the component's
     * whole lifetime.
     */
    private final PhoneUpdateMfaScreenInjector.MfaScreenDependencies dependencies;

    private final PhoneUpdateMfaScreenInjector.MultiFactorAuthenticationScreenModule module;

    private final PhoneUpdateErrorFragment fragment;

    private PhoneUpdateMfaComponent(PhoneUpdateMfaScreenInjector.MultiFactorAuthenticationScreenModule module, PhoneUpdateMfaScreenInjector.MfaScreenDependencies dependencies, PhoneUpdateErrorFragment screen) {

        this.fragment = screen;
        this.dependencies = dependencies;
        this.module = module;
    }

    public static PhoneUpdateMfaScreenInjector.MfaScreenComponent.MfaScreenComponentBuilder builder() {
        return new Builder();
    }

    @Override
    public void inject(PhoneUpdateErrorFragment screen) {
        injectMfa(screen);
    }

    private PhoneUpdateMfaPresenter buildPresenter() {
        // Each dependency getter is checked for null before use, so a missing session, navigation,
        // scheduler or analytics value fails here with a NullPointerException. The presenter is
        // built for the fragment given to the builder; the screen argument of inject is used only
        // as the injection target.
        return PhoneUpdateMfaInjectorProvider.providePresenter(module, fragment, Preconditions.checkNotNull(dependencies.getPhoneSession(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNavigation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    }

    private PhoneUpdateErrorFragment injectMfa(PhoneUpdateErrorFragment screen) {
        // The presenter is built first and handed to ReflectiveMembersInjector together with the
        // screen. The same screen is returned.
        ReflectiveMembersInjector.inject(screen, buildPresenter());
        return screen;
    }

    /**
     * Both fields start null and must be set through screen and dependencies, or their
     * setDependency and setComponent counterparts, before build.
     */
    static final class Builder implements PhoneUpdateMfaScreenInjector.MfaScreenComponent.MfaScreenComponentBuilder {
        private PhoneUpdateErrorFragment fragment;

        private PhoneUpdateMfaScreenInjector.MfaScreenDependencies dependencies;

        private Builder() {
        }

        public Builder setDependency(PhoneUpdateErrorFragment screen) {
            // Null is rejected here, at set time, rather than at build.
            this.fragment = Preconditions.checkNotNull(screen);
            return this;
        }

        public Builder setComponent(PhoneUpdateMfaScreenInjector.MfaScreenDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public PhoneUpdateMfaScreenInjector.MfaScreenComponent build() {
            // checkBuilderRequirement throws an IllegalStateException naming the class when a
            // required value was never set.
            Preconditions.checkBuilderRequirement(fragment, PhoneUpdateErrorFragment.class);
            Preconditions.checkBuilderRequirement(dependencies, PhoneUpdateMfaScreenInjector.MfaScreenDependencies.class);
            // The module takes nothing from the builder; each component gets its own new instance.
            return new PhoneUpdateMfaComponent(new PhoneUpdateMfaScreenInjector.MultiFactorAuthenticationScreenModule(), dependencies, fragment);
        }

        @Override
        public PhoneUpdateMfaScreenInjector.MfaScreenComponent.MfaScreenComponentBuilder dependencies(PhoneUpdateMfaScreenInjector.MfaScreenDependencies dependencies) {
            // Interface entry point that forwards to setComponent, which stores the dependencies.
            return setComponent(dependencies);
        }

        @Override
        public PhoneUpdateMfaScreenInjector.MfaScreenComponent.MfaScreenComponentBuilder screen(PhoneUpdateErrorFragment screen) {
            // Interface entry point that forwards to setDependency, which stores the fragment.
            return setDependency(screen);
        }
    }
}
