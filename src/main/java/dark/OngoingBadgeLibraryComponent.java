/*
 * Builds the object graph for an OngoingBadgesFragment screen. The nested builder collects a
 * non-null fragment and a non-null Dependencies object, and build() pairs them with a new module.
 * Each inject call first turns the parent's badge store into a BadgeItemsBuilder, then assembles
 * an InProgressBadgesPresenter and hands it to the fragment. Nothing is cached between injections.
 * Both builder inputs must be set before build(), which throws otherwise.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di.OngoingBadgeLibraryScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class OngoingBadgeLibraryComponent implements OngoingBadgeLibraryScreenInjector.Component {
    private final OngoingBadgeLibraryScreenInjector.OngoingBadgeLibraryModule module;
    private final OngoingBadgeLibraryScreenInjector.Dependencies parentComponent;
    private final OngoingBadgesFragment view;

    /**
     * Holds the fragment and parent dependencies until build(). Null is rejected in the setters,
     * so build() only fails for a value that was never set.
     */
    static final class OngoingBadgeLibraryComponentBuilder implements OngoingBadgeLibraryScreenInjector.Component.Builder {
        private OngoingBadgeLibraryScreenInjector.Dependencies dependencies;
        private OngoingBadgesFragment view;

        private OngoingBadgeLibraryComponentBuilder() {
        }

        /**
         * dependencies() and screen() forward to the concrete setters so both ways of setting a
         * value share the null check.
         */
        public OngoingBadgeLibraryScreenInjector.Component.Builder dependencies(OngoingBadgeLibraryScreenInjector.Dependencies dependencies2) {
            return setParentComponent(dependencies2);
        }

        public OngoingBadgeLibraryScreenInjector.Component.Builder screen(OngoingBadgesFragment view2) {
            return setView(view2);
        }

        public OngoingBadgeLibraryComponentBuilder setView(OngoingBadgesFragment view2) {
            this.view = Preconditions.checkNotNull(view2);
            return this;
        }

        public OngoingBadgeLibraryComponentBuilder setParentComponent(OngoingBadgeLibraryScreenInjector.Dependencies dependencies2) {
            this.dependencies = Preconditions.checkNotNull(dependencies2);
            return this;
        }

        public OngoingBadgeLibraryScreenInjector.Component build() {
            Preconditions.checkBuilderRequirement(this.view, OngoingBadgesFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, OngoingBadgeLibraryScreenInjector.Dependencies.class);
            // A new module is created for each component rather than passed in.
            return new OngoingBadgeLibraryComponent(new OngoingBadgeLibraryScreenInjector.OngoingBadgeLibraryModule(), this.dependencies, this.view);
        }
    }

    public static OngoingBadgeLibraryScreenInjector.Component.Builder builder() {
        return new OngoingBadgeLibraryComponentBuilder();
    }

    private OngoingBadgeLibraryComponent(OngoingBadgeLibraryScreenInjector.OngoingBadgeLibraryModule module2, OngoingBadgeLibraryScreenInjector.Dependencies parentComponent2, OngoingBadgesFragment view2) {
        this.view = view2;
        this.parentComponent = parentComponent2;
        this.module = module2;
    }

    public void inject(OngoingBadgesFragment target) {
        injectView(target);
    }

    private BadgeItemsBuilder createRouter() {
        // The parent's badge store is null-checked, then turned into a BadgeItemsBuilder by the
        // module. This runs once per presenter, so no items builder is shared between injections.
        return OngoingBadgeLibraryRouterProvider.provideRouter(this.module, Preconditions.checkNotNull(this.parentComponent.getBadgeStore(), "Cannot return null from a non-@Nullable component method"));
    }

    private InProgressBadgesPresenter createPresenter() {
        // Arguments are the view, then parent analytics in the repository slot, the fresh items
        // builder, and the parent navigator in the tracker slot. Java evaluates them left to
        // right, so if getAnalytics returns null the exception fires before the badge store is
        // read.
        return OngoingBadgeLibraryPresenterProvider.providePresenter(this.module, this.view, Preconditions.checkNotNull(this.parentComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"), createRouter(), Preconditions.checkNotNull(this.parentComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    }

    private OngoingBadgesFragment injectView(OngoingBadgesFragment instance) {
        // Each inject call passes a newly built presenter to ReflectiveMembersInjector with this
        // fragment.
        ReflectiveMembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }
}
