/*
 * Injects a GoMedBookingSummaryFragment with a presenter, booking manager, fees view, disclaimers
 * view, driver profile and driver config. The nested builder requires a fragment and a parent
 * BookingSummaryComponent and pairs them with a new module. inject() then runs private create
 * methods that call static factory methods with the module, the stored fragment and null-checked
 * values from the parent. No result is cached, so each inject call assembles a complete new graph.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.gomed.GoMedBookingSummaryInjector;
import dagger.internal.Preconditions;

public final class GoMedBookingSummaryComponent implements GoMedBookingSummaryInjector.SummaryComponent {
    private final GoMedBookingSummaryInjector.GoMedBookingSummaryModule module;
    private final GoMedBookingSummaryFragment fragment;
    private final BookingSummaryComponent component;

    private GoMedBookingSummaryComponent(GoMedBookingSummaryInjector.GoMedBookingSummaryModule module, BookingSummaryComponent component, GoMedBookingSummaryFragment fragment) {
        this.fragment = fragment;
        this.component = component;
        this.module = module;
    }

    public static GoMedBookingSummaryInjector.SummaryComponent.Builder builder() {
        return new GoMedBookingSummaryBuilder();
    }


    /**
     * The argument receives the members, while every factory call uses the fragment stored by the
     * builder.
     */
    @Override
    public void inject(GoMedBookingSummaryFragment goMedBookingSummaryFragment) {
        injectMembers(goMedBookingSummaryFragment);
    }

    /**
     * The parent's getDisclaimers() value serves as the resource argument for the badge map.
     */
    private BookingSummaryMap<BadgeEntity, BaseBadge> createMapper() {
        return GoMedBookingModuleFactory.proxyProvideMapper(this.module, Preconditions.checkNotNull(this.component.getDisclaimers(), "Cannot return null from a non-@Nullable component method"));
    }

    private PaymentDetailsFactory createPaymentDetailsFactory() {
        return GoMedPaymentDetailsFactoryProvider.providePaymentDetailsFactory(this.module, this.fragment, Preconditions.checkNotNull(this.component.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"), createMapper());
    }

    /**
     * Reads the booking manager and driver profile repository from the parent and adds a badge map
     * of its own.
     */
    private DisclaimerSource createDisclaimerSource() {
        return GoMedDisclaimerSourceFactory.provideDisclaimerSource(this.module, this.fragment, Preconditions.checkNotNull(this.component.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"), createMapper());
    }

    /**
     * Runs createPaymentDetailsFactory before createDisclaimerSource, so a single call builds two
     * badge maps.
     */
    private SummaryAssembler createSummaryAssembler() {
        return GoMedSummaryAssemblerFactory.provideSummaryAssembler(this.module, createPaymentDetailsFactory(), createDisclaimerSource());
    }

    /**
     * The parent values are checked left to right before the summary assembler is built. The first
     * null among them throws, and no assembler is created.
     */
    private SendBookingNotesPresenter createPresenter() {
        return GoMedSummaryPresenterFactory.provideSummary(this.module, this.fragment, Preconditions.checkNotNull(this.component.getSummaryConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.getSoftSignInUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.getSoftSignInRequest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.getSummaryFlow(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.getInFlightUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.getDriverProfileUseCase(), "Cannot return null from a non-@Nullable component method"), createSummaryAssembler());
    }

    private BookingFeesView createBookingFeesView() {
        return GoMedBookingPresenterFactory.proxyProvideBookingFeesView(this.module, this.fragment, Preconditions.checkNotNull(this.component.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.getInFlightUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.getBookingFeesDetails(), "Cannot return null from a non-@Nullable component method"));
    }

    private DisclaimersView createDisclaimersView() {
        // Builds a second disclaimer source, separate from the presenter's. Each injection
        // therefore creates two sources and three badge maps.
        return GoMedSummaryFactory.provideDisclaimersView(this.module, this.fragment, createDisclaimerSource(), Preconditions.checkNotNull(this.component.getBookingManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Assignment stops at the first failure. For example, a null getDriverConfig() leaves every
     * other member set and the config unset.
     */
    private GoMedBookingSummaryFragment injectMembers(GoMedBookingSummaryFragment goMedBookingSummaryFragment) {
        ReflectiveMembersInjector.injectPresenter(goMedBookingSummaryFragment, createPresenter());
        BookingSummaryFragmentInjector.setBookingManager(goMedBookingSummaryFragment, Preconditions.checkNotNull(this.component.getBookingManager(), "Cannot return null from a non-@Nullable component method"));
        BookingSummaryFragmentInjector.setBookingFeesComponent(goMedBookingSummaryFragment, createBookingFeesView());
        BookingSummaryFragmentInjector.setDisclaimersComponent(goMedBookingSummaryFragment, createDisclaimersView());
        BookingSummaryFragmentInjector.setDriverProfile(goMedBookingSummaryFragment, Preconditions.checkNotNull(this.component.getDriverProfile(), "Cannot return null from a non-@Nullable component method"));
        BookingSummaryFragmentInjector.setDriverConfig(goMedBookingSummaryFragment, Preconditions.checkNotNull(this.component.getDriverConfig(), "Cannot return null from a non-@Nullable component method"));
        return goMedBookingSummaryFragment;
    }

    /**
     * Both setters reject null immediately. Calling one twice keeps the later value.
     */
    static final class GoMedBookingSummaryBuilder implements GoMedBookingSummaryInjector.SummaryComponent.Builder {
        private BookingSummaryComponent component;
        private GoMedBookingSummaryFragment fragment;

        private GoMedBookingSummaryBuilder() {
        }


        @Override
        public GoMedBookingSummaryInjector.SummaryComponent.Builder fragment(GoMedBookingSummaryFragment fragment) {
            return setFragment(fragment);
        }


        @Override
        public GoMedBookingSummaryInjector.SummaryComponent.Builder component(BookingSummaryComponent component) {
            return setComponent(component);
        }


        public GoMedBookingSummaryBuilder setFragment(GoMedBookingSummaryFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public GoMedBookingSummaryBuilder setComponent(BookingSummaryComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing type if the fragment or the component
         * was never supplied. Each component gets a new module.
         */
        @Override
        public GoMedBookingSummaryInjector.SummaryComponent build() {
            Preconditions.checkBuilderRequirement(this.fragment, GoMedBookingSummaryFragment.class);
            Preconditions.checkBuilderRequirement(this.component, BookingSummaryComponent.class);
            return new GoMedBookingSummaryComponent(new GoMedBookingSummaryInjector.GoMedBookingSummaryModule(), this.component, this.fragment);
        }
    }
}
