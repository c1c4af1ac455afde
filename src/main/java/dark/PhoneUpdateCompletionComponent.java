/*
 * Builds a presenter for the completion screen and hands it to the fragment. The Builder collects
 * the fragment and the parent dependencies and rejects null for either. build() fails if either
 * was never set, then pairs them with a newly created module. inject() asks the static
 * providePresenter method for a new presenter, passing the module, the fragment and three values
 * read from the parent. A reflective injector then sets that presenter on the fragment.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.phoneUpdate.completion.di.PhoneUpdateCompletionScreenInjector;
import dagger.Component;

public final class PhoneUpdateCompletionComponent implements PhoneUpdateCompletionScreenInjector.Component {
    private final PhoneUpdateCompletionFragment view;
    private final PhoneUpdateCompletionScreenInjector.Dependencies parentComponent;
    private final PhoneUpdateCompletionScreenInjector.PhoneUpdateCompletionModule module;

    private PhoneUpdateCompletionComponent(final PhoneUpdateCompletionScreenInjector.PhoneUpdateCompletionModule module, final PhoneUpdateCompletionScreenInjector.Dependencies parentComponent, final PhoneUpdateCompletionFragment view) {
        this.view = view;
        this.parentComponent = parentComponent;
        this.module = module;
    }

    public static PhoneUpdateCompletionScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is cached, so every inject call builds a fresh presenter. The three parent values
     * fill the usecase, analytics and resource parameters of providePresenter, in that order. A
     * null from any of them throws NullPointerException with the given message before the
     * presenter is created.
     */
    private PhoneUpdateCompletionPresenter getPresenter() {
        return PhoneUpdateCompletionPresenterFactory.providePresenter(this.module, this.view, Preconditions.checkNotNull(this.parentComponent.getPhoneUpdateData(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getAppContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(final PhoneUpdateCompletionFragment phoneUpdateCompletionFragment) {
        this.injectMembers(phoneUpdateCompletionFragment);
    }

    private PhoneUpdateCompletionFragment injectMembers(final PhoneUpdateCompletionFragment phoneUpdateCompletionFragment) {
        // Returns the fragment so calls can be chained; inject ignores the return value.
        ReflectiveMembersInjector.injectPresenter(phoneUpdateCompletionFragment, this.getPresenter());
        return phoneUpdateCompletionFragment;
    }

    static final class Builder implements PhoneUpdateCompletionScreenInjector.Component.Builder {
        private PhoneUpdateCompletionFragment view;
        private PhoneUpdateCompletionScreenInjector.Dependencies parentComponent;

        private Builder() {
        }

        @Override
        public PhoneUpdateCompletionScreenInjector.Component.Builder dependencies(final PhoneUpdateCompletionScreenInjector.Dependencies dependencies) {
            return this.setParentComponent(dependencies);
        }

        @Override
        public PhoneUpdateCompletionScreenInjector.Component.Builder fragment(final PhoneUpdateCompletionFragment phoneUpdateCompletionFragment) {
            return this.setView(phoneUpdateCompletionFragment);
        }

        public Builder setView(final PhoneUpdateCompletionFragment phoneUpdateCompletionFragment) {
            // checkNotNull throws as soon as the setter is called, so a null fragment fails here
            // and not later in build().
            this.view = Preconditions.checkNotNull(phoneUpdateCompletionFragment);
            return this;
        }

        public Builder setParentComponent(final PhoneUpdateCompletionScreenInjector.Dependencies dependencies) {
            this.parentComponent = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public PhoneUpdateCompletionScreenInjector.Component build() {
            // Throws IllegalStateException naming the missing type if the fragment or the
            // dependencies were never supplied. The two setters can be called in either order.
            Preconditions.checkBuilderRequirement(this.view, PhoneUpdateCompletionFragment.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, PhoneUpdateCompletionScreenInjector.Dependencies.class);
            return new PhoneUpdateCompletionComponent(new PhoneUpdateCompletionScreenInjector.PhoneUpdateCompletionModule(), this.parentComponent, this.view);
        }
    }
}
