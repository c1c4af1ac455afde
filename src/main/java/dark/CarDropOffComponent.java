/*
 * Builds the objects the car drop-off fragment needs and writes them into that fragment. A
 * ComponentBuilder must get both the fragment and a DropOffDependencies before build, which pairs
 * them with new CarDropOffModule and OutstandingBalanceModule instances. On inject, the private
 * provide methods call each other in two chains. The screen object needs the state store, which
 * needs the quote repository and the balance formatter. The payment widget needs the payment
 * factory, which needs the badge map. Each outside object is read from the dependencies at that
 * moment and rejected if null, and nothing is cached between calls.
 */
package dark;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import com.obvaria.driver.ulysses.dropoff.transport.carXtra.CarXtraDropOffScreenInjector;
import dagger.Component;

public final class CarDropOffComponent implements CarXtraDropOffScreenInjector.Component {
  /**
   * The one source of all outside objects. Its getters run each time a provide method runs, not
   * once at construction. A getter that returns a new object per call therefore gives different
   * instances to different consumers within a single inject.
   */
  private final DropOffDependencies dependencies;

  /**
   * Created by ComponentBuilder.build and passed as the first argument to every car provider call
   * below, so all of them share one module instance per component.
   */
  private final CarXtraDropOffScreenInjector.CarDropOffModule carModule;

  /**
   * Read only by provideDropOffRepository, which turns the feature toggles and resources into the
   * MessageFormatter handed to the state store.
   */
  private final OutstandingBalanceModule balanceModule;

  /**
   * The fragment given to the builder, passed into the screen and payment providers. Nothing here
   * checks that it is the same instance later passed to inject.
   */
  private final CarXtraChipFragment screenView;

  /**
   * Private, so it is reached only through ComponentBuilder.build, which has already rejected a
   * missing fragment or dependencies and creates both modules itself.
   */
  private CarDropOffComponent(CarXtraDropOffScreenInjector.CarDropOffModule carDropOffModuleParam, OutstandingBalanceModule outstandingBalanceModuleParam, DropOffDependencies dependenciesParam, CarXtraChipFragment screenViewParam) {
    this.screenView = screenViewParam;
    this.dependencies = dependenciesParam;
    this.carModule = carDropOffModuleParam;
    this.balanceModule = outstandingBalanceModuleParam;
  }

  /**
   * Each call returns a new, empty builder, so settings from one component never carry into
   * another.
   */
  public static CarXtraDropOffScreenInjector.Component.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Reads the four network and booking inputs and passes them with the module to
   * CarDropOffProvider. Java evaluates arguments left to right, so the first getter returning null
   * throws NullPointerException with the component-method message, and the provider is never
   * called.
   */
  private QuoteRepository provideCarDropOff() {
    return CarDropOffProvider.provideCarDropOff(carModule, checkNotNull(dependencies.getNetworkFactory(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs only feature toggles and resources. As the last argument of provideDropOffPresenter it
   * is built after every other state-store input has passed its null check.
   */
  private MessageFormatter provideDropOffRepository() {
    return OutstandingBalanceProvider.provideOutstandingBalance(balanceModule, checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the quote repository first, so its checks fail before the profile repository is even
   * read. It then checks eleven more dependencies and builds the formatter last. A new state store
   * results on every call, so each inject gets its own.
   */
  private DropOffStateStore provideDropOffPresenter() {
    return CarXtraStateFactory.provideState(carModule, provideCarDropOff(), checkNotNull(dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getObjectCache(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getCacheStore(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getDriverStatusController(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getTakeABreakPreferences(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getCrashReporter(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"), provideDropOffRepository());
  }

  /**
   * Produces the object injectMembers assigns first. It combines the stored screenView, a fresh
   * state store and nineteen more dependencies. The conversation view model and navigation
   * listener getters are read again here, so the store and this object share one instance only if
   * those getters return the same one each time.
   */
  private CarDropOffPresenterImpl provideDropOffRouter() {
    return CarXtraScreenProvider.provideScreenValue(carModule, screenView, provideDropOffPresenter(), checkNotNull(dependencies.getRouteRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getTopUpGateway(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getOnBoardingSteps(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getLocationReporter(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Badge map built from resources alone. Its only consumer is provideDropOffDelegate, which
   * builds a new one on each call.
   */
  private BookingSummaryMap<BadgeEntity, BaseBadge> provideDropOffStream() {
    return CarXtraDropOffFactory.provideValue(carModule, checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the screen view, the booking and order information repositories and a fresh badge map
   * into the payment details factory that provideDropOffHelper wraps.
   */
  private PaymentDetailsFactory provideDropOffDelegate() {
    return CarXtraPaymentDetailsFactoryFactory.providePaymentDetailsFactory(carModule, screenView, checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"), provideDropOffStream());
  }

  /**
   * Wraps a new payment details factory into the widget that injectMembers assigns last.
   */
  private PaymentDetailsWidget provideDropOffHelper() {
    return CarXtraPaymentDetailsWidgetFactory.provideUnit(carModule, screenView, checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), provideDropOffDelegate());
  }

  /**
   * Delegates to injectMembers and drops its return value, because the fragment is changed in
   * place. Calling it twice builds and assigns a second full set of objects.
   */
  @Override
  public void inject(CarXtraChipFragment fragment) {
    injectMembers(fragment);
  }

  /**
   * Assigns in a fixed order: the screen object, five values through ReflectiveMembersInjector,
   * four through DropOffFragmentInjector, then the payment widget. A null getter throws partway
   * through and leaves the earlier fields already set.
   */
  private CarXtraChipFragment injectMembers(CarXtraChipFragment instance) {
    // The whole screen-object chain, with all its null checks, runs here before any field of the
    // fragment is touched.
    ReflectiveMembersInjector.injectFields(instance, provideDropOffRouter());
    ReflectiveMembersInjector.injectDependency(instance, checkNotNull(dependencies.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectDependency(instance, checkNotNull(dependencies.getChatPresenter(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectDependency(instance, checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectViewModel(instance, checkNotNull(dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectListener(instance, checkNotNull(dependencies.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setLegacyBookingTransformer(instance, checkNotNull(dependencies.getTransportBookingFetcher(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setAndroidUtils(instance, checkNotNull(dependencies.getDeviceInfo(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setAnalyticsHelper(instance, checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setFeatureToggles(instance, checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"));
    // Built last, so the payment objects are created only after every plain dependency above was
    // found non-null.
    DropOffFragmentInjector.setPaymentDetailsComponent(instance, provideDropOffHelper());
    return instance;
  }

  /**
   * Collects the two runtime inputs. The setters reject null at once, and build rejects an input
   * that was never set.
   */
  static final class ComponentBuilder implements CarXtraDropOffScreenInjector.Component.Builder {
    private CarXtraChipFragment screenView;

    private DropOffDependencies dependencies;

    private ComponentBuilder() {
    }

    /**
     * Interface form of setDependencies. It returns the same builder, so the two inputs can be
     * chained in either order.
     */
    @Override
    public CarXtraDropOffScreenInjector.Component.Builder dependencies(DropOffDependencies dependencies) {
      return setDependencies(dependencies);
    }

    /**
     * Interface form of setScreenView, returning the same builder for chaining.
     */
    @Override
    public CarXtraDropOffScreenInjector.Component.Builder screenView(CarXtraChipFragment screenView) {
      return setScreenView(screenView);
    }

    /**
     * Throws NullPointerException at the call site for a null fragment rather than waiting for
     * build. A second call replaces the first value.
     */
    public ComponentBuilder setScreenView(CarXtraChipFragment screenView) {
      this.screenView = checkNotNull(screenView);
      return this;
    }

    /**
     * Same null rule as setScreenView. The last value set is the one build uses.
     */
    public ComponentBuilder setDependencies(DropOffDependencies dependencies) {
      this.dependencies = checkNotNull(dependencies);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class of an input never set,
     * and the fragment is checked before the dependencies. Each build makes new modules, so two
     * components from one builder share the fragment and dependencies but not modules.
     */
    @Override
    public CarXtraDropOffScreenInjector.Component build() {
      checkBuilderRequirement(screenView, CarXtraChipFragment.class);
      checkBuilderRequirement(dependencies, DropOffDependencies.class);
      return new CarDropOffComponent(new CarXtraDropOffScreenInjector.CarDropOffModule(), new OutstandingBalanceModule(), dependencies, screenView);
    }
  }
}
