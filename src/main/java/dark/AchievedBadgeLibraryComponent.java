/*
 * Builds the object graph for a BadgesFragment screen. The nested builder collects a non-null
 * fragment and a non-null Dependencies object, and build() pairs them with a new module. Calling
 * inject() then assembles a BadgeCollectionPresenter and hands it to the fragment. No presenter is
 * kept: each inject call builds a new one from the module and three values read from the parent.
 * Both builder inputs must be set before build(), which throws otherwise.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di.AchievedBadgeLibraryScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class AchievedBadgeLibraryComponent implements AchievedBadgeLibraryScreenInjector.Component {
    private final AchievedBadgeLibraryScreenInjector.AchievedBadgeLibraryModule module;
    private final AchievedBadgeLibraryScreenInjector.Dependencies parentComponent;
    private final BadgesFragment view;

    /**
     * Holds the two required inputs until build(). The setters reject null at once, so build() can
     * only fail because a value was never set.
     */
    static final class AchievedBadgeLibraryComponentBuilder implements AchievedBadgeLibraryScreenInjector.Component.Builder {
        private AchievedBadgeLibraryScreenInjector.Dependencies dependencies;
        private BadgesFragment view;

        private AchievedBadgeLibraryComponentBuilder() {
        }

        /**
         * The interface methods dependencies() and screen() delegate to the concrete setters, so
         * both ways of setting a value share the same null check.
         */
        public AchievedBadgeLibraryScreenInjector.Component.Builder dependencies(AchievedBadgeLibraryScreenInjector.Dependencies dependencies2) {
            return setParentComponent(dependencies2);
        }

        public AchievedBadgeLibraryScreenInjector.Component.Builder screen(BadgesFragment view2) {
            return setView(view2);
        }

        public AchievedBadgeLibraryComponentBuilder setView(BadgesFragment view2) {
            this.view = Preconditions.checkNotNull(view2);
            return this;
        }

        public AchievedBadgeLibraryComponentBuilder setParentComponent(AchievedBadgeLibraryScreenInjector.Dependencies dependencies2) {
            this.dependencies = Preconditions.checkNotNull(dependencies2);
            return this;
        }

        public AchievedBadgeLibraryScreenInjector.Component build() {
            Preconditions.checkBuilderRequirement(this.view, BadgesFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, AchievedBadgeLibraryScreenInjector.Dependencies.class);
            // The module is created here rather than supplied by the caller, so each component
            // owns its own module instance.
            return new AchievedBadgeLibraryComponent(new AchievedBadgeLibraryScreenInjector.AchievedBadgeLibraryModule(), this.dependencies, this.view);
        }
    }

    public static AchievedBadgeLibraryScreenInjector.Component.Builder builder() {
        return new AchievedBadgeLibraryComponentBuilder();
    }

    private AchievedBadgeLibraryComponent(AchievedBadgeLibraryScreenInjector.AchievedBadgeLibraryModule module2, AchievedBadgeLibraryScreenInjector.Dependencies parentComponent2, BadgesFragment view2) {
        this.view = view2;
        this.parentComponent = parentComponent2;
        this.module = module2;
    }

    public void inject(BadgesFragment target) {
        injectView(target);
    }

    private BadgeCollectionPresenter createPresenter() {
        // Each parent getter is null-checked and throws NullPointerException with this message if
        // it returns null. The three parent values fill the repository, feature-toggle and tracker
        // parameters of provideScreen, in that order. The converter and selection mapper come from
        // this component's module.
        return AchievedBadgeLibraryViewProvider.provideScreen(this.module, this.view, Preconditions.checkNotNull(this.parentComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getBadgeRepository(), "Cannot return null from a non-@Nullable component method"), AchievedBadgeLibraryPresenterProvider.providePresenter(this.module), AchievedBadgeLibraryRouterProvider.provideRouter(this.module), Preconditions.checkNotNull(this.parentComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    }

    private BadgesFragment injectView(BadgesFragment instance) {
        // Every inject call builds a fresh presenter and passes it to ReflectiveMembersInjector
        // together with this fragment.
        ReflectiveMembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }
}
