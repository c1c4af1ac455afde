/*
 * Builds the help-center dependency graph by hand in Dagger's style. The Builder collects modules,
 * initialize turns them into providers, and the inject methods pass those providers to members
 * injectors that fill the fields of activities, fragments, presenters, views and HelpSDK. Most
 * root providers are wrapped in DoubleCheck, so each yields one cached instance per component. The
 * factory methods return new inner subcomponents that reuse the root providers and add cached
 * providers of their own. A component can only be made through Builder.build, which runs
 * initialize before any injector exists.
 */
package dark;

import com.obvaria.blueprint.FormViewImpl;
import com.obvaria.blueprint.documentUpload.DocumentPreviewActivity;
import com.obvaria.helpcenter.HelpSDK;
import com.obvaria.helpcenter.articleDetail.ArticleDetailFragment;
import com.obvaria.helpcenter.articleDetail.ArticleDetailPresenter;
import com.obvaria.helpcenter.articleDetail.MailFormFragment;
import com.obvaria.helpcenter.articleDetail.MailFormPresenter;
import com.obvaria.helpcenter.articleDetail.deps.ArticleDetailModule;
import com.obvaria.helpcenter.common.view.HelpViewBuilder;
import com.obvaria.helpcenter.config.HelpConfigModule;
import com.obvaria.driver.deps.AppModule;
import com.obvaria.helpcenter.deps.CommonModule;
import com.obvaria.helpcenter.deps.ImageLoaderModule;
import com.obvaria.helpcenter.deps.NetworkModule;
import com.obvaria.helpcenter.feedbackForm.deps.FeedbackFomModule;
import com.obvaria.helpcenter.helpHome.HelpHome;
import com.obvaria.helpcenter.helpHome.HelpHomePresenter;
import com.obvaria.helpcenter.helpHome.deps.HelpHomeModule;
import com.obvaria.helpcenter.helpMain.HelpMainActivity;
import com.obvaria.helpcenter.helpMain.HelpMainFragment;
import com.obvaria.helpcenter.helpMain.HelpMainPresenter;
import com.obvaria.helpcenter.helpMain.deps.HelpArticleGroupModule;
import com.obvaria.helpcenter.ticket.TicketSubmitMessageFragment;
import com.obvaria.helpcenter.ticket.TicketSubmitMessagePresenter;
import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HelpSdkComponent implements HelpHomeComponent {
  /**
   * Each provider field is assigned once in initialize and read by the inner subcomponents through
   * HelpSdkComponent.this; trace what a field supplies by its type argument.
   */
  private Provider<DriverProfile> apiConfigProvider;

  private Provider<HelpAppLocale> loggingProvider;

  private Provider<Interceptor> interceptorProvider;

  private Provider<HelpNetworkConfig> cacheProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Gson> gsonProvider;

  /**
   * This is the only Retrofit provider built on the shared OkHttpClient, and it feeds
   * formApiProvider alone.
   */
  private Provider<Retrofit>
      retrofitProvider;

  private Provider<FeedbackApi> formApiProvider;

  private Provider<HelpSectionMap>
      helpMainRepositoryProvider;

  private Provider<ProviderInterface> helpRepositoryProvider;

  private Provider<HelpStyleConfig> articleProvider;

  private Provider<HelpErrorMessages> mainRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck, so this component caches nothing for it; whether get() returns a
   * new loader each time depends on the factory.
   */
  private Provider<HelpImageLoader> imageLoaderProvider;

  private Provider<IdGenerator> userProvider;

  private Provider<Integer> timeoutProvider;

  private Provider<SessionClock> sessionProvider;

  private Provider<HelpCenterSessionManager>
      ticketRepositoryProvider;

  private Provider<HelpLimits> helpLimitsProvider;

  /**
   * clientProvider, networkProvider and apiClientProvider are each built from gson and
   * cacheProvider only, by three different factories, and each backs exactly one API provider:
   * attachmentProvider, feedbackApiProvider and mailApiProvider in that order.
   */
  private Provider<Retrofit> clientProvider;

  private Provider<TicketApi>
      attachmentProvider;

  private Provider<Retrofit> networkProvider;

  private Provider<DocumentUrlApi>
      feedbackApiProvider;

  private Provider<Retrofit> apiClientProvider;

  private Provider<HelpImageUploadApi> mailApiProvider;

  /**
   * Also left unwrapped; both root members injectors share this one provider.
   */
  private Provider<FormImageLoader> contextProvider;

  private MembersInjector<DocumentPreviewActivity> documentPreviewInjector;

  private MembersInjector<FormViewImpl> formViewInjector;

  /**
   * Only Builder.build calls this, after its null checks. The assert is checked only when the JVM
   * runs with assertions enabled.
   */
  private HelpSdkComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the provider objects held in the fields at that
   * moment, so a provider must be assigned before any factory that takes it. Moving a line above
   * its inputs would hand a null provider to the factory.
   */
  private void initialize(final Builder builder) {
    contextProvider = FormImageLoaderFactory.create(builder.imageLoaderModule);
    // Both root injectors take contextProvider, which is why it is assigned first.
    this.documentPreviewInjector = DocumentPreviewMembersInjector.create(contextProvider);
    this.formViewInjector = FormViewImpl_MembersInjector.create(contextProvider);
    // DoubleCheck.provider memoizes the wrapped factory, computing the value on the first get()
    // and returning the same instance afterwards, with thread-safe locking.
    this.apiConfigProvider =
        DoubleCheck.provider(ProvideHelpColorsFactory.create(builder.helpConfigModule));
    this.loggingProvider =
        DoubleCheck.provider(ProvideHelpAnalyticsFactory.create(builder.helpConfigModule));
    // Needs apiConfigProvider and loggingProvider, both assigned just above.
    this.interceptorProvider =
        DoubleCheck.provider(
            InterceptorFactory.create(builder.networkModule, apiConfigProvider, loggingProvider));
    this.cacheProvider =
        DoubleCheck.provider(ProvideHelpNetworkConfigFactory.create(builder.helpConfigModule));
    // Combines the interceptor with cacheProvider's HelpNetworkConfig; retrofitProvider below is
    // the only consumer shown.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientProvider.create(builder.networkModule, interceptorProvider, cacheProvider));
    // The method reference binds to the networkModule instance held now, which build has already
    // ensured is non-null; gson() itself is called lazily on the first get() and then cached.
    this.gsonProvider = DoubleCheck.provider(builder.networkModule::gson);
    // Takes okHttpClientProvider, gsonProvider and cacheProvider, so all three must already be
    // assigned.
    this.retrofitProvider =
        DoubleCheck.provider(
            ApiClientFromOkHttpProvider.create(
                builder.networkModule, okHttpClientProvider, gsonProvider, cacheProvider));
    this.formApiProvider =
        DoubleCheck.provider(RetrofitProvider.create(builder.networkModule, retrofitProvider));
    this.helpMainRepositoryProvider =
        DoubleCheck.provider(ProvideHelpArticleMapFactory.create(builder.helpConfigModule));
    this.helpRepositoryProvider =
        DoubleCheck.provider(ProvideHelpRouterFactory.create(builder.helpConfigModule));
    this.articleProvider =
        DoubleCheck.provider(ProvideHelpStyleConfigFactory.create(builder.helpConfigModule));
    this.mainRepositoryProvider =
        DoubleCheck.provider(ProvideHelpErrorMessagesFactory.create(builder.helpConfigModule));
    this.imageLoaderProvider = ImageLoaderProvider.create(builder.imageLoaderModule);
    this.userProvider = DoubleCheck.provider(ProvideHelpConfigFactory.create(builder.commonModule));
    this.timeoutProvider =
        DoubleCheck.provider(ProvideIntegerFactory.create(builder.helpConfigModule));
    // timeoutProvider feeds sessionProvider, which together with userProvider feeds
    // ticketRepositoryProvider; the three assignments must stay in this order.
    this.sessionProvider =
        DoubleCheck.provider(
            ProvideHelpDataStoreFactory.create(builder.commonModule, timeoutProvider));
    this.ticketRepositoryProvider =
        DoubleCheck.provider(
            ProvideHelpSessionFactory.create(
                builder.commonModule, userProvider, sessionProvider));
    this.helpLimitsProvider =
        DoubleCheck.provider(ProvideHelpLimitsFactory.create(builder.helpConfigModule));
    // The three Retrofit providers from here on are separate DoubleCheck wrappers, so even with
    // identical inputs they yield three distinct Retrofit instances.
    this.clientProvider =
        DoubleCheck.provider(
            ApiClientFromGsonProvider.create(
                builder.networkModule, gsonProvider, cacheProvider));
    this.attachmentProvider =
        DoubleCheck.provider(ArticleServiceProvider.create(builder.networkModule, clientProvider));
    this.networkProvider =
        DoubleCheck.provider(
            ApiClientFallbackProvider.create(
                builder.networkModule, gsonProvider, cacheProvider));
    this.feedbackApiProvider =
        DoubleCheck.provider(HelpServiceProvider.create(builder.networkModule, networkProvider));
    this.apiClientProvider =
        DoubleCheck.provider(
            ApiClientFromConfigProvider.create(builder.networkModule, gsonProvider, cacheProvider));
    this.mailApiProvider =
        DoubleCheck.provider(ApiServiceProvider.create(builder.networkModule, apiClientProvider));
  }

  /**
   * Both root inject methods delegate to injectors built in initialize and need no subcomponent.
   */
  @Override
  public void injectDocumentPreviewActivity(DocumentPreviewActivity activity) {
    documentPreviewInjector.injectMembers(activity);
  }

  @Override
  public void injectFormView(FormViewImpl formViewImpl) {
    formViewInjector.injectMembers(formViewImpl);
  }

  /**
   * Each call creates a new subcomponent, so the providers it caches, such as helpHomeProvider,
   * are shared only by objects injected through that same instance. A null module fails with an
   * exception in its constructor.
   */
  @Override
  public HelpHomeSubcomponent helpHomeSubcomponent(HelpHomeModule helpHomeModule) {
    return new HelpHomeSubcomponentImpl(helpHomeModule);
  }

  /**
   * This method and the four below each return a new subcomponent on every call, whatever the
   * method name. The root providers stay shared across all of them.
   */
  @Override
  public HelpMainInjector helpArticleRepository() {
    return new HelpMainSubcomponent();
  }

  @Override
  public HelpCenterInjector networkStateMonitor() {
    return new ArticleDetailSubcomponent();
  }

  @Override
  public HelpSdkInjector helpHomeRepositoryProvider() {
    return new HelpSdkSubcomponent();
  }

  @Override
  public HelpMainActivityInjector helpNavigator() {
    return new HelpMainActivitySubcomponent();
  }

  @Override
  public TicketSubmitInjector helpRouter() {
    return new TicketSubmitSubcomponent();
  }

  /**
   * Collects modules for build. Every setter rejects null through checkNotNull and returns the
   * builder for chaining.
   */
  public static final class Builder {
    private ImageLoaderModule imageLoaderModule;

    private HelpConfigModule helpConfigModule;

    private CommonModule commonModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * imageLoaderModule and helpConfigModule are mandatory, and a missing one throws
     * IllegalStateException naming the module class. networkModule and commonModule fall back to
     * defaults.
     */
    public HelpHomeComponent build() {
      if (imageLoaderModule == null) {
        throw new IllegalStateException(
            ImageLoaderModule.class.getCanonicalName() + " must be set");
      }
      if (helpConfigModule == null) {
        throw new IllegalStateException(HelpConfigModule.class.getCanonicalName() + " must be set");
      }
      if (this.networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // The builder has no setter for commonModule, so build always creates a default CommonModule
      // here.
      if (this.commonModule == null) {
        this.commonModule = new CommonModule();
      }
      return new HelpSdkComponent(this);
    }

    public Builder setHelpConfigModule(HelpConfigModule helpConfigModule) {
      this.helpConfigModule = Preconditions.checkNotNull(helpConfigModule);
      return this;
    }

    public Builder setNetworkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * The module is null-checked and then discarded; it is never stored and does not affect the
     * graph.
     */
    @Deprecated
    public Builder setAppModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setImageLoaderModule(ImageLoaderModule imageLoaderModule) {
      this.imageLoaderModule = Preconditions.checkNotNull(imageLoaderModule);
      return this;
    }
  }

  /**
   * Serves HelpHomePresenter, HelpViewBuilder and HelpHome. Only the presenter gets the use case
   * cached in this instance.
   */
  final class HelpHomeSubcomponentImpl implements dark.HelpHomeSubcomponent {
    private final HelpHomeModule helpHomeModule;

    private Provider<HelpHomeUseCase> helpHomeProvider;

    private MembersInjector<HelpHomePresenter> helpHomePresenterInjector;

    private MembersInjector<HelpViewBuilder> helpViewBuilderInjector;

    private MembersInjector<HelpHome> helpHomeInjector;

    private HelpHomeSubcomponentImpl(HelpHomeModule helpHomeModule) {
      this.helpHomeModule = Preconditions.checkNotNull(helpHomeModule);
      initialize();
    }

    private void initialize() {
      // The use case is built from the module passed in and the root formApiProvider, and cached
      // per subcomponent instance.
      this.helpHomeProvider =
          DoubleCheck.provider(
              HelpHomeUseCaseProvider.create(helpHomeModule, HelpSdkComponent.this.formApiProvider));
      this.helpHomePresenterInjector =
          HelpHomePresenterMembersInjector.create(
              helpHomeProvider,
              HelpSdkComponent.this.helpMainRepositoryProvider,
              HelpSdkComponent.this.helpRepositoryProvider);
      // HelpViewBuilder gets the same root providers as HelpHome plus mainRepositoryProvider and
      // imageLoaderProvider.
      this.helpViewBuilderInjector =
          HelpViewBuilder_MembersInjector.create(
              HelpSdkComponent.this.articleProvider,
              HelpSdkComponent.this.mainRepositoryProvider,
              HelpSdkComponent.this.imageLoaderProvider,
              HelpSdkComponent.this.ticketRepositoryProvider,
              HelpSdkComponent.this.loggingProvider);
      this.helpHomeInjector =
          HelpHomeMembersInjector.create(
              HelpSdkComponent.this.articleProvider,
              HelpSdkComponent.this.ticketRepositoryProvider,
              HelpSdkComponent.this.loggingProvider);
    }

    @Override
    public void inject(HelpHomePresenter helpHomePresenter) {
      helpHomePresenterInjector.injectMembers(helpHomePresenter);
    }

    @Override
    public void inject(HelpViewBuilder helpViewBuilder) {
      helpViewBuilderInjector.injectMembers(helpViewBuilder);
    }

    @Override
    public void inject(HelpHome helpHome) {
      helpHomeInjector.injectMembers(helpHome);
    }
  }

  /**
   * Creates its own HelpArticleGroupModule, so callers supply nothing. The HelpUseCase it caches
   * is rebuilt for every new instance.
   */
  final class HelpMainSubcomponent implements HelpMainInjector {
    private final HelpArticleGroupModule articleGroupModule;

    private Provider<HelpUseCase> helpMainProvider;

    private MembersInjector<HelpMainPresenter> helpMainPresenterInjector;

    private MembersInjector<HelpMainFragment> helpMainFragmentInjector;

    private HelpMainSubcomponent() {
      this.articleGroupModule = new HelpArticleGroupModule();
      initialize();
    }

    private void initialize() {
      this.helpMainProvider =
          DoubleCheck.provider(
              ArticleGroupFactory.create(
                  articleGroupModule, HelpSdkComponent.this.formApiProvider));
      // The presenter takes the locally cached use case plus four root providers, including
      // helpLimitsProvider, which only this subcomponent uses.
      this.helpMainPresenterInjector =
          HelpMainPresenter_MembersInjector.create(
              helpMainProvider,
              HelpSdkComponent.this.helpMainRepositoryProvider,
              HelpSdkComponent.this.mainRepositoryProvider,
              HelpSdkComponent.this.helpLimitsProvider,
              HelpSdkComponent.this.helpRepositoryProvider);
      this.helpMainFragmentInjector =
          HelpMainFragment_MembersInjector.create(
              HelpSdkComponent.this.articleProvider,
              HelpSdkComponent.this.ticketRepositoryProvider,
              HelpSdkComponent.this.loggingProvider);
    }

    @Override
    public void injectPresenter(HelpMainPresenter helpMainPresenter) {
      helpMainPresenterInjector.injectMembers(helpMainPresenter);
    }

    @Override
    public void injectFragment(HelpMainFragment helpMainFragment) {
      helpMainFragmentInjector.injectMembers(helpMainFragment);
    }
  }

  /**
   * Creates both an ArticleDetailModule and a FeedbackFomModule. Its four cached providers are
   * shared by the injectors inside one instance, so a presenter and fragment injected through the
   * same instance see the same repositories.
   */
  final class ArticleDetailSubcomponent implements HelpCenterInjector {
    private final ArticleDetailModule articleDetailModule;

    private final FeedbackFomModule feedbackModule;

    private Provider<ArticleDetailRepository> presenterProvider;

    private Provider<TicketRepository> mailFormPresenterProvider;

    private Provider<UploadUrlApi> mailRepositoryProvider;

    private Provider<FeedbackFormRepository> messageProvider;

    private MembersInjector<ArticleDetailPresenter> articlePresenterInjector;

    private MembersInjector<MailFormPresenter> mailPresenterInjector;

    private MembersInjector<MailFormFragment> mailFragmentInjector;

    private MembersInjector<ArticleDetailFragment> articleFragmentInjector;

    private ArticleDetailSubcomponent() {
      this.articleDetailModule = new ArticleDetailModule();
      this.feedbackModule = new FeedbackFomModule();
      initialize();
    }

    private void initialize() {
      this.presenterProvider =
          DoubleCheck.provider(
              ArticleDetailRepositoryFactory.create(
                  articleDetailModule, HelpSdkComponent.this.formApiProvider));
      // The TicketRepository built here is passed to both the article presenter and the mail form
      // presenter injectors, so both get one cached instance per subcomponent.
      this.mailFormPresenterProvider =
          DoubleCheck.provider(
              TicketUseCaseFactory.create(
                  articleDetailModule,
                  HelpSdkComponent.this.attachmentProvider,
                  HelpSdkComponent.this.apiConfigProvider,
                  HelpSdkComponent.this.mainRepositoryProvider));
      // Uses the two Retrofit-backed APIs that come from networkProvider and apiClientProvider in
      // the root.
      this.mailRepositoryProvider =
          DoubleCheck.provider(
              ArticleDetailUseCaseFactory.create(
                  articleDetailModule,
                  HelpSdkComponent.this.feedbackApiProvider,
                  HelpSdkComponent.this.mailApiProvider));
      this.messageProvider =
          DoubleCheck.provider(
              FeedbackFormRepositoryProvider.create(
                  feedbackModule, HelpSdkComponent.this.formApiProvider));
      // The article presenter takes all four local providers plus the root helpRepositoryProvider.
      this.articlePresenterInjector =
          ArticleDetailPresenterMembersInjector.create(
              presenterProvider,
              mailFormPresenterProvider,
              mailRepositoryProvider,
              messageProvider,
              HelpSdkComponent.this.helpRepositoryProvider);
      this.mailPresenterInjector =
          MailFormPresenterMembersInjector.create(
              mailFormPresenterProvider,
              mailRepositoryProvider,
              HelpSdkComponent.this.helpRepositoryProvider);
      // The two fragment injectors take identical root providers and differ only in the target
      // type.
      this.mailFragmentInjector =
          MailFormFragmentMembersInjector.create(
              HelpSdkComponent.this.articleProvider,
              HelpSdkComponent.this.ticketRepositoryProvider,
              HelpSdkComponent.this.apiConfigProvider,
              HelpSdkComponent.this.loggingProvider);
      this.articleFragmentInjector =
          ArticleDetailFragmentMembersInjector.create(
              HelpSdkComponent.this.articleProvider,
              HelpSdkComponent.this.ticketRepositoryProvider,
              HelpSdkComponent.this.apiConfigProvider,
              HelpSdkComponent.this.loggingProvider);
    }

    @Override
    public void injectArticleDetailPresenter(ArticleDetailPresenter articleDetailPresenter) {
      articlePresenterInjector.injectMembers(articleDetailPresenter);
    }

    @Override
    public void injectMailFormPresenter(MailFormPresenter mailFormPresenter) {
      mailPresenterInjector.injectMembers(mailFormPresenter);
    }

    @Override
    public void injectMailFormFragment(MailFormFragment mailFormFragment) {
      mailFragmentInjector.injectMembers(mailFormFragment);
    }

    @Override
    public void injectArticleDetailFragment(ArticleDetailFragment articleDetailFragment) {
      articleFragmentInjector.injectMembers(articleDetailFragment);
    }
  }

  /**
   * Fills the HelpSDK object's fields from three root providers; it has no cached state of its
   * own.
   */
  final class HelpSdkSubcomponent implements HelpSdkInjector {
    private MembersInjector<HelpSDK> helpSdkInjector;

    private HelpSdkSubcomponent() {
      initialize();
    }

    private void initialize() {
      this.helpSdkInjector =
          HelpSDKMembersInjector.create(
              HelpSdkComponent.this.articleProvider,
              HelpSdkComponent.this.ticketRepositoryProvider,
              HelpSdkComponent.this.loggingProvider);
    }

    @Override
    public void inject(HelpSDK helpSDKInstance) {
      helpSdkInjector.injectMembers(helpSDKInstance);
    }
  }

  /**
   * Same shape as HelpSdkSubcomponent, but aimed at HelpMainActivity, with the first two providers
   * passed in reverse order.
   */
  final class HelpMainActivitySubcomponent implements HelpMainActivityInjector {
    private MembersInjector<HelpMainActivity> helpMainActivityInjector;

    private HelpMainActivitySubcomponent() {
      initialize();
    }

    private void initialize() {
      this.helpMainActivityInjector =
          HelpMainActivity_MembersInjector.create(
              HelpSdkComponent.this.ticketRepositoryProvider,
              HelpSdkComponent.this.articleProvider,
              HelpSdkComponent.this.loggingProvider);
    }

    @Override
    public void injectActivity(HelpMainActivity helpMainActivity) {
      helpMainActivityInjector.injectMembers(helpMainActivity);
    }
  }

  /**
   * Builds its own FeedbackFormRepository provider from a fresh FeedbackFomModule, so its
   * repository is a different instance from the one cached in any ArticleDetailSubcomponent.
   */
  final class TicketSubmitSubcomponent implements TicketSubmitInjector {
    private final FeedbackFomModule feedbackModule;

    private Provider<FeedbackFormRepository> messageProvider;

    private MembersInjector<TicketSubmitMessagePresenter> ticketPresenterInjector;

    private MembersInjector<TicketSubmitMessageFragment> ticketFragmentInjector;

    private TicketSubmitSubcomponent() {
      this.feedbackModule = new FeedbackFomModule();
      initialize();
    }

    private void initialize() {
      // Only the presenter receives this cached repository; the fragment gets the usual three root
      // providers.
      this.messageProvider =
          DoubleCheck.provider(
              FeedbackFormRepositoryProvider.create(
                  feedbackModule, HelpSdkComponent.this.formApiProvider));
      this.ticketPresenterInjector =
          TicketSubmitMessagePresenter_MembersInjector.create(messageProvider);
      this.ticketFragmentInjector =
          TicketSubmitMessageFragment_MembersInjector.create(
              HelpSdkComponent.this.articleProvider,
              HelpSdkComponent.this.ticketRepositoryProvider,
              HelpSdkComponent.this.loggingProvider);
    }

    @Override
    public void injectPresenter(TicketSubmitMessagePresenter ticketSubmitMessagePresenter) {
      ticketPresenterInjector.injectMembers(ticketSubmitMessagePresenter);
    }

    @Override
    public void injectFragment(TicketSubmitMessageFragment ticketSubmitMessageFragment) {
      ticketFragmentInjector.injectMembers(ticketSubmitMessageFragment);
    }
  }
}
