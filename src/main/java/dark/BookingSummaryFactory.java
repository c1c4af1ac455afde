/*
 * Builds a BookingSummaryComponent by handing sixteen collaborators to the module's
 * provideBookingSummaryComponent method. Each collaborator arrives through its own Provider. get
 * and getSummary pull one value from every Provider at call time and pass them, with the stored
 * module, to the static createSummary. createSummary makes the module call and rejects a null
 * result. Callers that already hold the collaborators can skip the Provider layer and call
 * createSummary directly. No result is kept between calls, so each get invokes the module again.
 */
package dark;

import com.obvaria.driver.ulysses.summary.BookingSummaryInjectorModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Every field is final and set once by the constructor, so one instance can serve repeated get
 * calls without any of its own state changing.
 */
public final class BookingSummaryFactory implements Factory {
  /**
   * Module whose provideBookingSummaryComponent builds the result; the same module object is used
   * for every call.
   */
  private final BookingSummaryInjectorModule module;

  private final Provider<ConversationViewModel> notesViewModelProvider;

  private final Provider<DataSource3> disclaimerRemoteDataSourceProvider;

  private final Provider<CourierCancellationApi> cancellationApiServiceProvider;

  private final Provider<DriverSessionRepository> bookingStateStoreProvider;

  private final Provider<BookingStateRouter> bookingFlowProvider;

  private final Provider<CompositeAnalyticsTracker> analyticsProvider;

  private final Provider<LocalBookingRepository> bookingManagerProvider;

  private final Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

  private final Provider<DisclaimerTextProvider> disclaimerTextProviderProvider;

  private final Provider<ServiceTypeFilter> serviceTypeFilterProvider;

  private final Provider<BookingFeesOnboardingHost> bookingFeesOnboardingHandlerProvider;

  private final Provider<MessageFormatter> messageFormatterProvider;

  private final Provider<ServiceTypeProvider> serviceTypeProviderProvider;

  private final Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

  private final Provider<OrderInformationRepository> orderInformationRepositoryProvider;

  private final Provider<AppResourceProvider> resourceProviderProvider;

  /**
   * Stores the module and the sixteen Providers without calling any of them, so nothing is
   * resolved until get or getSummary runs. No argument is null-checked here. A null Provider
   * therefore fails only later, with a NullPointerException when its get is called.
   */
  public BookingSummaryFactory(BookingSummaryInjectorModule module,
      Provider<ConversationViewModel> notesViewModelProvider, Provider<DataSource3> disclaimerRemoteDataSourceProvider,
      Provider<CourierCancellationApi> cancellationApiServiceProvider, Provider<DriverSessionRepository> bookingStateStoreProvider,
      Provider<BookingStateRouter> bookingFlowProvider, Provider<CompositeAnalyticsTracker> analyticsProvider,
      Provider<LocalBookingRepository> bookingManagerProvider, Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      Provider<DisclaimerTextProvider> disclaimerTextProviderProvider, Provider<ServiceTypeFilter> serviceTypeFilterProvider,
      Provider<BookingFeesOnboardingHost> bookingFeesOnboardingHandlerProvider, Provider<MessageFormatter> messageFormatterProvider,
      Provider<ServiceTypeProvider> serviceTypeProviderProvider, Provider<VehicleTypeHelper> vehicleTypeHelperProvider,
      Provider<OrderInformationRepository> orderInformationRepositoryProvider, Provider<AppResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.notesViewModelProvider = notesViewModelProvider;
    this.disclaimerRemoteDataSourceProvider = disclaimerRemoteDataSourceProvider;
    this.cancellationApiServiceProvider = cancellationApiServiceProvider;
    this.bookingStateStoreProvider = bookingStateStoreProvider;
    this.bookingFlowProvider = bookingFlowProvider;
    this.analyticsProvider = analyticsProvider;
    this.bookingManagerProvider = bookingManagerProvider;
    this.driverAnalyticsTrackerProvider = driverAnalyticsTrackerProvider;
    this.disclaimerTextProviderProvider = disclaimerTextProviderProvider;
    this.serviceTypeFilterProvider = serviceTypeFilterProvider;
    this.bookingFeesOnboardingHandlerProvider = bookingFeesOnboardingHandlerProvider;
    this.messageFormatterProvider = messageFormatterProvider;
    this.serviceTypeProviderProvider = serviceTypeProviderProvider;
    this.vehicleTypeHelperProvider = vehicleTypeHelperProvider;
    this.orderInformationRepositoryProvider = orderInformationRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  /**
   * Untyped entry point required by Factory; it returns exactly what getSummary returns, seen as
   * Object.
   */
  @Override
  public Object get() {
    return getSummary();
  }

  /**
   * Calls get on every Provider left to right, as Java evaluates arguments, then hands the values
   * to createSummary. If any Provider throws, the remaining Providers and the module are never
   * reached.
   */
  public BookingSummaryComponent getSummary() {
    return createSummary(module, notesViewModelProvider.get(), disclaimerRemoteDataSourceProvider.get(), cancellationApiServiceProvider.get(), bookingStateStoreProvider.get(), bookingFlowProvider.get(), analyticsProvider.get(), bookingManagerProvider.get(), driverAnalyticsTrackerProvider.get(), disclaimerTextProviderProvider.get(), serviceTypeFilterProvider.get(), bookingFeesOnboardingHandlerProvider.get(), messageFormatterProvider.get(), serviceTypeProviderProvider.get(), vehicleTypeHelperProvider.get(), orderInformationRepositoryProvider.get(), resourceProviderProvider.get());
  }

  /**
   * Static shortcut that forwards its seventeen arguments unchanged to the constructor.
   */
  public static BookingSummaryFactory create(BookingSummaryInjectorModule module,
      Provider<ConversationViewModel> notesViewModelProvider, Provider<DataSource3> disclaimerRemoteDataSourceProvider,
      Provider<CourierCancellationApi> cancellationApiServiceProvider, Provider<DriverSessionRepository> bookingStateStoreProvider,
      Provider<BookingStateRouter> bookingFlowProvider, Provider<CompositeAnalyticsTracker> analyticsProvider,
      Provider<LocalBookingRepository> bookingManagerProvider, Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      Provider<DisclaimerTextProvider> disclaimerTextProviderProvider, Provider<ServiceTypeFilter> serviceTypeFilterProvider,
      Provider<BookingFeesOnboardingHost> bookingFeesOnboardingHandlerProvider, Provider<MessageFormatter> messageFormatterProvider,
      Provider<ServiceTypeProvider> serviceTypeProviderProvider, Provider<VehicleTypeHelper> vehicleTypeHelperProvider,
      Provider<OrderInformationRepository> orderInformationRepositoryProvider, Provider<AppResourceProvider> resourceProviderProvider) {
    return new BookingSummaryFactory(module, notesViewModelProvider, disclaimerRemoteDataSourceProvider, cancellationApiServiceProvider, bookingStateStoreProvider, bookingFlowProvider, analyticsProvider, bookingManagerProvider, driverAnalyticsTrackerProvider, disclaimerTextProviderProvider, serviceTypeFilterProvider, bookingFeesOnboardingHandlerProvider, messageFormatterProvider, serviceTypeProviderProvider, vehicleTypeHelperProvider, orderInformationRepositoryProvider, resourceProviderProvider);
  }

  /**
   * Forwards the sixteen instances, in the same order, to the module and checks only the return
   * value. A null component throws NullPointerException with the given message, so get and
   * getSummary never return null. Whether null arguments are accepted is left to
   * provideBookingSummaryComponent.
   */
  public static BookingSummaryComponent createSummary(BookingSummaryInjectorModule module,
      ConversationViewModel notesViewModel, DataSource3 disclaimerRemoteDataSource,
      CourierCancellationApi cancellationApiService, DriverSessionRepository bookingStateStore,
      BookingStateRouter bookingFlow, CompositeAnalyticsTracker analytics,
      LocalBookingRepository bookingManager, DriverAnalyticsTracker driverAnalyticsTracker,
      DisclaimerTextProvider disclaimerTextProvider, ServiceTypeFilter serviceTypeFilter,
      BookingFeesOnboardingHost bookingFeesOnboardingHandler, MessageFormatter messageFormatter,
      ServiceTypeProvider serviceTypeProvider, VehicleTypeHelper vehicleTypeHelper,
      OrderInformationRepository orderInformationRepository, AppResourceProvider resourceProvider) {
    return Preconditions.checkNotNull(module.provideBookingSummaryComponent(notesViewModel, disclaimerRemoteDataSource, cancellationApiService, bookingStateStore, bookingFlow, analytics, bookingManager, driverAnalyticsTracker, disclaimerTextProvider, serviceTypeFilter, bookingFeesOnboardingHandler, messageFormatter, serviceTypeProvider, vehicleTypeHelper, orderInformationRepository, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
