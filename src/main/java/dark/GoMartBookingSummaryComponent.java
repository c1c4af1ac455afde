/*
 * Injects a GoMartBookingSummaryFragment with its presenter, booking manager, fees view,
 * disclaimers view, driver profile and driver config. A builder takes the fragment and a parent
 * BookingSummaryComponent, creates a fresh module and hands all three to the private constructor.
 * On inject, private create methods assemble each dependency through the static methods of the
 * GoMart factory classes, null-checking every value read from the parent. Nothing is cached, so
 * every inject call builds a new object graph.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.gomart.GoMartBookingSummaryInjector;
import dagger.internal.Preconditions;

public final class GoMartBookingSummaryComponent implements GoMartBookingSummaryInjector.SummaryComponent {
    private final GoMartBookingSummaryInjector.GoMartBookingSummaryModule module;
    private final GoMartBookingSummaryFragment fragment;
    private final BookingSummaryComponent component;

    private GoMartBookingSummaryComponent(GoMartBookingSummaryInjector.GoMartBookingSummaryModule module, BookingSummaryComponent component, GoMartBookingSummaryFragment fragment) {
        this.fragment = fragment;
        this.component = component;
        this.module = module;
    }

    public static GoMartBookingSummaryInjector.SummaryComponent.Builder builder() {
        return new GoMartBookingSummaryBuilder();
    }


    /**
     * Members go onto the fragment passed here, but the factories receive the fragment stored by
     * the builder; these are the same object only if the caller passes the one it built with.
     */
    @Override
    public void inject(GoMartBookingSummaryFragment goMartBookingSummaryFragment) {
        injectMembers(goMartBookingSummaryFragment);
    }

    /**
     * Passes the parent's getDisclaimers() value as the resource argument of the badge map.
     */
    private BookingSummaryMap<BadgeEntity, BaseBadge> createMapper() {
        return GoMartBookingModuleFactory.proxyProvideMapper(this.module, Preconditions.checkNotNull(this.component.getDisclaimers(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds its own badge map through createMapper, separately from the one
     * createDisclaimerSource builds.
     */
    private PaymentDetailsFactory createPaymentDetailsFactory() {
        return GoMartBookingInteractorFactory.proxyProvidePaymentDetailsFactory(this.module, this.fragment, Preconditions.checkNotNull(this.component.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"), createMapper());
    }

    private DisclaimerSource createDisclaimerSource() {
        return GoMartBookingStatusFactory.proxyProvideDisclaimerSource(this.module, this.fragment, Preconditions.checkNotNull(this.component.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"), createMapper());
    }

    /**
     * Builds the payment details factory first, then the disclaimer source, and lets the module
     * combine them, so one call runs createMapper twice.
     */
    private SummaryAssembler createSummaryAssembler() {
        return GoMartBookingPresenterFactory.proxyProvideSummaryAssembler(this.module, createPaymentDetailsFactory(), createDisclaimerSource());
    }

    /**
     * Java evaluates arguments left to right, so the seven parent values are null-checked in the
     * order written before the summary assembler is built. A null parent value therefore throws
     * before any assembler or badge map is created.
     */
    private SendBookingNotesPresenter createPresenter() {
        return GoMartBookingPresenterProvider.proxyProvidePresenter(this.module, this.fragment, Preconditions.checkNotNull(this.component.getSummaryConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.getSoftSignInUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.getSoftSignInRequest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.getSummaryFlow(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.getInFlightUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.getDriverProfileUseCase(), "Cannot return null from a non-@Nullable component method"), createSummaryAssembler());
    }

    /**
     * Needs only the module, the fragment and three parent values, so it builds no badge map or
     * disclaimer source.
     */
    private BookingFeesView createBookingFeesView() {
        return GoMartBookingViewFactory.proxyProvideBookingFeesView(this.module, this.fragment, Preconditions.checkNotNull(this.component.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.getInFlightUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.getBookingFeesDetails(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Calls createDisclaimerSource again rather than reusing the presenter's. One full injection
     * thus builds two disclaimer sources and three badge maps.
     */
    private DisclaimersView createDisclaimersView() {
        return GoMartBookingRouterFactory.proxyProvideDisclaimersView(this.module, this.fragment, createDisclaimerSource(), Preconditions.checkNotNull(this.component.getBookingManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets members in a fixed order, presenter first, and any failed null check throws at once.
     * For example, a null getDriverProfile() leaves the presenter, booking manager and both views
     * set, but no profile or config.
     */
    private GoMartBookingSummaryFragment injectMembers(GoMartBookingSummaryFragment goMartBookingSummaryFragment) {
        ReflectiveMembersInjector.injectPresenter(goMartBookingSummaryFragment, createPresenter());
        BookingSummaryFragmentInjector.setBookingManager(goMartBookingSummaryFragment, Preconditions.checkNotNull(this.component.getBookingManager(), "Cannot return null from a non-@Nullable component method"));
        BookingSummaryFragmentInjector.setBookingFeesComponent(goMartBookingSummaryFragment, createBookingFeesView());
        BookingSummaryFragmentInjector.setDisclaimersComponent(goMartBookingSummaryFragment, createDisclaimersView());
        BookingSummaryFragmentInjector.setDriverProfile(goMartBookingSummaryFragment, Preconditions.checkNotNull(this.component.getDriverProfile(), "Cannot return null from a non-@Nullable component method"));
        BookingSummaryFragmentInjector.setDriverConfig(goMartBookingSummaryFragment, Preconditions.checkNotNull(this.component.getDriverConfig(), "Cannot return null from a non-@Nullable component method"));
        return goMartBookingSummaryFragment;
    }

    /**
     * Collects the two required inputs. The setters may be called in any order and repeated, and
     * the last value wins.
     */
    static final class GoMartBookingSummaryBuilder implements GoMartBookingSummaryInjector.SummaryComponent.Builder {
        private BookingSummaryComponent component;
        private GoMartBookingSummaryFragment fragment;

        private GoMartBookingSummaryBuilder() {
        }


        @Override
        public GoMartBookingSummaryInjector.SummaryComponent.Builder fragment(GoMartBookingSummaryFragment fragment) {
            return setFragment(fragment);
        }


        @Override
        public GoMartBookingSummaryInjector.SummaryComponent.Builder component(BookingSummaryComponent component) {
            return setComponent(component);
        }


        /**
         * Rejects null at once with NullPointerException instead of leaving it to build().
         */
        public GoMartBookingSummaryBuilder setFragment(GoMartBookingSummaryFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public GoMartBookingSummaryBuilder setComponent(BookingSummaryComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public GoMartBookingSummaryInjector.SummaryComponent build() {
            Preconditions.checkBuilderRequirement(this.fragment, GoMartBookingSummaryFragment.class);
            Preconditions.checkBuilderRequirement(this.component, BookingSummaryComponent.class);
            return new GoMartBookingSummaryComponent(new GoMartBookingSummaryInjector.GoMartBookingSummaryModule(), this.component, this.fragment);
        }
    }
}
