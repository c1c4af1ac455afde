/*
 * Wires one ChatFragment. The Builder collects the fragment and a ChatV2Dependencies, build() adds
 * new ChatV2Module and OrderDetailModule instances, and inject() fills the fragment's fields. Each
 * private helper builds one object by calling a static provide method with values from the
 * modules, the fragment, the dependency getters or other helpers. Nothing is cached, so the graph
 * is rebuilt on every call. Each dependency getter is wrapped in a null check, so a null from
 * ChatV2Dependencies surfaces as a NullPointerException where it is used.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.ChatFragment;
import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatV2ScreenInjector;
import com.obvaria.driver.ulysses.orderDetail.di.OrderDetailModule;
import dagger.Component;
import dagger.internal.Preconditions;

public final class ChatV2ScreenComponent implements ChatV2ScreenInjector.Component {
  private final ChatV2ScreenInjector.ChatV2Module module;

  private final OrderDetailModule orderDetailModule;

  private final ChatV2ScreenInjector.ChatV2Dependencies dependencies;

  /**
   * The fragment this component was built for; helpers pass this one to the modules even when
   * inject() receives a different ChatFragment.
   */
  private final ChatFragment fragment;

  private ChatV2ScreenComponent(ChatV2ScreenInjector.ChatV2Module module, OrderDetailModule orderDetailModule,
      ChatV2ScreenInjector.ChatV2Dependencies dependencies, ChatFragment fragment) {
    this.fragment = fragment;
     this.dependencies = dependencies;
     this.module = module;
     this.orderDetailModule = orderDetailModule;
  }

  public static ChatV2ScreenInjector.Component.Builder builder() {
    return new Builder();
  }

  private OnboardingTipDisplay buildChatFragmentComponent() {
    return ChatFragmentComponentFactory.provideChatFragmentComponent(module, fragment, Preconditions.checkNotNull(dependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls buildChatFragmentComponent again on each call, so the tips never share a display with
   * another caller.
   */
  private OnboardingTips onboardingTips() {
    return ChatFragmentProvider.providePresenter(module, fragment, buildChatFragmentComponent());
  }

  /**
   * The clock comes from the OrderDetailModule, while the analytics tracker and preferences come
   * from the dependencies. This helper runs twice per injection, once through chatPresenter and
   * once through orderDetailApi.
   */
  private OrderDetailTracker orderDetailTracker() {
    return OrderDetailTrackerFactory.provideTracker(orderDetailModule, Preconditions.checkNotNull(dependencies.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), OrderDetailClockFactory.provideClock(orderDetailModule), Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments follow provideChatFragmentPresenter's order. getChatComponent and
   * getDriverAnalyticsTracker are called again by chatMessageStore and injectFragment, so each
   * getter runs several times per injection.
   */
  private ChatFragmentPresenter chatPresenter() {
    return ChatFragmentPresenterFactory.provideChatFragmentPresenter(module, fragment, Preconditions.checkNotNull(dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getChatEventReporter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTripAdvicePrefs(), "Cannot return null from a non-@Nullable component method"), onboardingTips(), Preconditions.checkNotNull(dependencies.getImageSharingRegistrar(), "Cannot return null from a non-@Nullable component method"), orderDetailTracker());
  }

  private ChatMessageStore chatMessageStore() {
    return ChatPresenterFactory.provideChatPresenter(module, Preconditions.checkNotNull(dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The view sits on a ChatMessageStore that chatMessageStore() makes for this call alone.
   */
  private CannedMessagesView cannedMessagesView() {
    return ChatScreenFactory.provideChatScreen(module, chatMessageStore());
  }

  private OrderDetailApi orderDetailApi() {
    return OrderDetailViewFactory.provideView(orderDetailModule, Preconditions.checkNotNull(dependencies.getOrderDetailRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNetworkFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getExpiringStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), orderDetailTracker(), OrderDetailEntityMapperFactory.provideEntityMapper(orderDetailModule), OrderDetailMapperProvider.provideOrderDetailMapper(orderDetailModule));
  }

  private OrderDetailSource orderDetailSource() {
    return OrderDetailDataSourceFactory.provideDataSource(orderDetailModule, orderDetailApi());
  }

  private Mapper2<OrderDetailEntity, OrderDetailModel> bookingSummaryMap() {
    return OrderDetailModelMapperFactory.provideModelMapper(orderDetailModule, Preconditions.checkNotNull(dependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderDetailPresenter orderDetailPresenter() {
    return OrderDetailPresenterFactory.providePresenter(orderDetailModule, orderDetailSource(), bookingSummaryMap());
  }

  /**
   * orderDetailApi feeds orderDetailSource, which together with the model mapper feeds
   * orderDetailPresenter. ChatV2Module then turns that presenter and the fragment into the
   * OrderDetailCard.
   */
  private OrderDetailCard orderDetailCard() {
    return ChatListenerProvider.provideListener(module, orderDetailPresenter(), fragment);
  }

  @Override
  public void inject(ChatFragment chatFragment) {
    injectFragment(chatFragment);
  }

  private ChatFragment injectFragment(ChatFragment instance) {
    // The presenter goes first, and the five field writes follow in this order. A null from any
    // dependency getter throws before the later fields are set, leaving the fragment partly
    // filled.
    ReflectiveMembersInjector.injectMembers(instance, chatPresenter());
    instance.cannedComponent = cannedMessagesView();
    instance.imageSharingAnalyticsHelper = Preconditions.checkNotNull(dependencies.getChatEventReporter(), "Cannot return null from a non-@Nullable component method");
    instance.conversationsUsecasesHolder = Preconditions.checkNotNull(dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method");
    instance.analyticsHelper = Preconditions.checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
    instance.orderDetailComponent = orderDetailCard();
    return instance;
  }

  static final class Builder implements ChatV2ScreenInjector.Component.Builder {
    private ChatV2ScreenInjector.ChatV2Dependencies dependencies;

    private ChatFragment fragment;

    private Builder() {
    }

    @Override
    public ChatV2ScreenInjector.Component.Builder dependencies(ChatV2ScreenInjector.ChatV2Dependencies dependencies) {
      return setDependencies(dependencies);
    }

    @Override
    public ChatV2ScreenInjector.Component.Builder fragment(ChatFragment fragment) {
      return setFragment(fragment);
    }

    public Builder setFragment(ChatFragment fragment) {
      // Null is rejected when set, so build() sees null only when a setter was never called.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public Builder setDependencies(ChatV2ScreenInjector.ChatV2Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public ChatV2ScreenInjector.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when fragment
      // or dependencies was never set; fragment is checked first.
      Preconditions.checkBuilderRequirement(fragment, ChatFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, ChatV2ScreenInjector.ChatV2Dependencies.class);
      // The modules are created here rather than supplied, so callers cannot substitute their own
      // ChatV2Module or OrderDetailModule.
      return new ChatV2ScreenComponent(new ChatV2ScreenInjector.ChatV2Module(), new OrderDetailModule(), dependencies, fragment);
    }
  }
}
