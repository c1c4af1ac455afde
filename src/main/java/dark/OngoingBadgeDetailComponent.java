/*
 * Wires the ongoing badge detail fragment to its presenter. A caller gets a Builder from builder()
 * and must set both the fragment and the Dependencies; build() then creates the component with a
 * fresh screen module. inject(fragment) makes a presenter from the module, the stored fragment and
 * the recognition repository taken from Dependencies, and places it into the fragment by
 * reflection. The component keeps the module, fragment and dependencies for its whole life.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.badgeLibrary.ongoingDetail.di.OngoingBadgeDetailScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class OngoingBadgeDetailComponent implements OngoingBadgeDetailScreenInjector.Component {

    private final OngoingBadgeDetailScreenInjector.OngoingBadgeDetailScreenModule module;
    private final OngoingBadgeDetailFragment fragment;
    private final OngoingBadgeDetailScreenInjector.Dependencies dependencies;

    static final class Builder implements OngoingBadgeDetailScreenInjector.Component.Builder {

        private OngoingBadgeDetailFragment fragment;
        private OngoingBadgeDetailScreenInjector.Dependencies dependencies;

        private Builder() {
        }

        public OngoingBadgeDetailScreenInjector.Component.Builder dependencies(OngoingBadgeDetailScreenInjector.Dependencies dependencies) {
            return setDependencies(dependencies);
        }

        public OngoingBadgeDetailScreenInjector.Component.Builder fragment(OngoingBadgeDetailFragment fragment) {
            return setFragment(fragment);
        }

        public Builder setFragment(OngoingBadgeDetailFragment fragment) {
            // Null is rejected here at once, so a missing value at build time can only come from
            // never calling the setter.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder setDependencies(OngoingBadgeDetailScreenInjector.Dependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public OngoingBadgeDetailScreenInjector.Component build() {
            // Fails with an IllegalStateException naming the class if the matching setter was
            // never called.
            Preconditions.checkBuilderRequirement(fragment, OngoingBadgeDetailFragment.class);
            Preconditions.checkBuilderRequirement(dependencies, OngoingBadgeDetailScreenInjector.Dependencies.class);
            return new OngoingBadgeDetailComponent(new OngoingBadgeDetailScreenInjector.OngoingBadgeDetailScreenModule(), dependencies, fragment);
        }
    }

    @Override
    public void inject(OngoingBadgeDetailFragment fragment) {
        this.injectFields(fragment);
    }

    private OngoingBadgePresenter providePresenter() {
        // Uses the fragment captured at build time, not the one passed to inject. A null
        // repository from Dependencies throws with this message, and a new presenter is made on
        // every inject.
        return OngoingBadgeDetailScreenProviderFactory.providePresenter(module, fragment, Preconditions.checkNotNull(dependencies.getRecognitionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private OngoingBadgeDetailComponent(OngoingBadgeDetailScreenInjector.OngoingBadgeDetailScreenModule module, OngoingBadgeDetailScreenInjector.Dependencies dependencies, OngoingBadgeDetailFragment fragment) {
        this.fragment = fragment;
        this.dependencies = dependencies;
        this.module = module;
    }

    private OngoingBadgeDetailFragment injectFields(OngoingBadgeDetailFragment fragment) {
        ReflectiveMembersInjector.injectMembers(fragment, this.providePresenter());
        return fragment;
    }

    public static OngoingBadgeDetailScreenInjector.Component.Builder builder() {
        return new Builder();
    }
}
