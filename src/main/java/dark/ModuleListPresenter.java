/*
 * Loads a topic's details, turns each kind of result into view calls, and sends analytics when the
 * list is shown or a module is picked. Loading subscribes to the usecase's Single on the secondary
 * scheduler and shows the shimmer on subscribe. It hides the shimmer on success or error and
 * routes each result through a function reference to handleTopicDetailResult2. Onboarding goes
 * through the injected handler and is skipped once that handler reports it as shown.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ModuleListPresenter extends BasePresenter5<ModuleListView2> {
  private final OnboardingSpotHandler onboardingHandler;

  private final TopicDetailUsecase topicUsecase;

  private final ModuleListGrouper grouper;

  private final InputTypeProvider scheduler;

  private final LmsAnalyticsTracker analytics;

  private final ModuleSummaryMapper mapper;

  public ModuleListPresenter(ModuleListView2 view,
      OnboardingSpotHandler onboardingHandler,
      TopicDetailUsecase topicUsecase, ModuleListGrouper grouper,
      InputTypeProvider scheduler, LmsAnalyticsTracker analytics,
      ModuleSummaryMapper mapper) {
    // The base presenter takes an MvpView2, so the view must also implement that type or this cast
    // throws ClassCastException.
    super((MvpView2) view);
    this.onboardingHandler = onboardingHandler;
    this.topicUsecase = topicUsecase;
    this.grouper = grouper;
    this.scheduler = scheduler;
    this.analytics = analytics;
    this.mapper = mapper;
  }

  /**
   * A topic change and a refresh both run the same full reload through loadTopicDetail.
   */
  public final void onTopicIdChanged(final String topicId) {
    this.loadTopicDetail(topicId);
  }

  public final void onRefresh(String topicId) {
    this.loadTopicDetail(topicId);
  }

  public final void loadTopicDetail(String topicId) {
    // doOnEvent fires on both success and error, so the shimmer shown from doOnSubscribe is hidden
    // either way; being after observeOn, that hide runs on the secondary scheduler.
    Single single = this.topicUsecase.fetchTopicDetail(topicId).observeOn(this.scheduler.createSecondary()).doOnEvent((BiConsumer) (new BiConsumer() {
      @Override
      public void accept(Object result, Object error) {
        this.onError((TopicDetailResult) result, (Throwable) error);
      }

      public final void onError(TopicDetailResult c, Throwable e) {
        getView().hideShimmer();
      }
    })).doOnSubscribe((Consumer) new Consumer() {
      @Override
      public void accept(Object disposable) {
        this.onSubscribe((Disposable) disposable);
      }

      public final void onSubscribe(Disposable it) {
        showRetry();
      }
    });
    Function1 handler = (Function1) new ModuleListPresenter.HandleTopicDetailResult(this);
    Disposable disposable = single.subscribe((Consumer) new Function1Consumer(handler));
    Intrinsics.checkExpressionValueIsNotNull(disposable, "getTopicDetailUsecase.in\u2026:handleTopicDetailResult)");
    // Keeps the disposable with the presenter's other subscriptions through the base class.
    this.addSubscription(disposable);
  }

  /**
   * Success shows the grouped modules, Loading calls showNoInternetDialogOrHide, Idle shows the
   * no-internet dialog and Empty shows only the header; any other result, null included, changes
   * nothing.
   */
  public final void handleTopicDetailResult2(TopicDetailResult c) {
    if (c instanceof TopicDetailResult.Success) {
      this.showModules(((TopicDetailResult.Success) c).getTopicDetail());
    } else if (c instanceof TopicDetailResult.Loading) {
      this.showLoading();
    } else if (c instanceof TopicDetailResult.Idle) {
      this.showError();
    } else if (c instanceof TopicDetailResult.Empty) {
      this.showEmptyModules(((TopicDetailResult.Empty) c).getTopicDetail());
    }

  }

  public final void showModules(TopicDetailResponse l) {
    // Analytics are sent before any view update, with the source taken from the view's
    // isDeeplinkEnabled flag.
    this.trackModuleListOpened(l, this.getView().isDeeplinkEnabled());
    this.showTopicHeader(l);
    // The view receives the grouper's output, not the raw module list.
    this.getView().showModules(this.grouper.groupModules(l.getModules()));
  }

  public final void showEmptyModules(TopicDetailResponse l) {
    this.showTopicHeader(l);
    this.getView().showNoInternetDialogOrHide();
  }

  public final void showTopicHeader(TopicDetailResponse l) {
    this.getView().showTitle(l.getTitle());
    this.getView().showSubtitle(l.getDescription());
    ModuleListView2 view = this.getView();
    String bannerUrl = l.getBannerUrl();
    // A missing banner URL becomes an empty string, so showBanner never receives null.
    if (bannerUrl == null) {
      bannerUrl = "";
    }

    view.showBanner(bannerUrl);
  }

  public final void showLoading() {
    this.getView().showNoInternetDialogOrHide();
  }

  public final void showError() {
    this.getView().showNoInternetDialog();
  }

  public final void showRetry() {
    this.getView().showShimmer();
  }

  public final void onModuleClicked(ModuleItem c) {
    this.trackModuleSelected(c);
    // The completed flag is true only when the status equals CompletedStatus.instance; not-started
    // and in-progress modules both pass false.
    this.getView().navigateToModule(new ModuleDetails(c.getId(), c.getLandingPageIndex(),
        c.getTotalPageCount(), Intrinsics.areEqual(c.getStatus(), ModuleStatus.CompletedStatus.instance), c.getTitle()));
  }

  /**
   * Shows the onboarding spot when needed, then scrolls the list to the top; no analytics event is
   * sent here.
   */
  public final void trackTopicViewed(String topicId) {
    this.showOnboardingSpot(topicId);
    this.getView().scrollToTop();
  }

  public final void showOnboardingSpot(String topicId) {
    // After the handler reports onboarding as shown, this does nothing; otherwise the two fixed
    // numbers and the topic id go to the handler unchanged.
    if (!onboardingHandler.isOnboardingShown()) {
      onboardingHandler.showOnboardingSpot(2131363825, 2131364581, topicId);
    }
  }

  public final void trackModuleListOpened(TopicDetailResponse l, boolean fromDeeplink) {
    // The not-started, in-progress and completed counts come from the summary mapper, not from the
    // view's grouped list.
    ModuleListInfo summary = this.mapper.toSummary(l);
    // Mask 6 leaves the event's second and third constructor parameters at their defaults.
    AnalyticsEvent event = new AnalyticsEvent("LMS Module List Opened", null, null, 6, null);
    event.putAttribute("topic_id", summary.getTopicId());
    event.putAttribute("topic_name", summary.getTopicName());
    event.putAttribute("modules_not_started", Integer.valueOf(summary.getModulesNotStarted()));
    event.putAttribute("modules_in_progress", Integer.valueOf(summary.getModulesInProgress()));
    event.putAttribute("modules_completed", Integer.valueOf(summary.getModulesCompleted()));
    // For example, a list opened while isDeeplinkEnabled is true is recorded with source deeplink,
    // otherwise with click.
    event.putAttribute("source", fromDeeplink ? "deeplink" : "click");
    // Default-argument call: mask 2 leaves the second parameter at its default.
    LmsAnalyticsTracker.TrackerDefaults.trackWithDefaults(this.analytics, event, null, 2, null);
  }

  public final void trackModuleSelected(ModuleItem c) {
    AnalyticsEvent event = new AnalyticsEvent("LMS Module Selected", null, null, 6, null);
    event.putAttribute("module_id", c.getId());
    event.putAttribute("module_name", c.getTitle());
    ModuleStatus moduleStatus = c.getStatus();
    String status;
    // Status maps to new, in_progress or completed; any other value, null included, throws
    // NoWhenBranchMatchedException before the event is tracked.
    if (Intrinsics.areEqual(moduleStatus, ModuleStatus.NotStartedStatus.instance)) {
      status = "new";
    } else if (Intrinsics.areEqual(moduleStatus, ModuleStatus.InProgressStatus.instance)) {
      status = "in_progress";
    } else {
      if (!Intrinsics.areEqual(moduleStatus, ModuleStatus.CompletedStatus.instance)) {
        throw new NoWhenBranchMatchedException();
      }
      status = "completed";
    }
    event.putAttribute("status", status);
    LmsAnalyticsTracker.TrackerDefaults.trackWithDefaults(this.analytics, event, null, 2, null);
  }

  /**
   * Function reference of arity 1 bound to the presenter, so the result handler can go to
   * subscribe as a Function1; name and signature describe the target method for reflection.
   */
  private final class HandleTopicDetailResult extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object value) {
      this.handle((TopicDetailResult) value);
      return Unit.INSTANCE;
    }

    public final void handle(TopicDetailResult result) {
      ((ModuleListPresenter) this.receiver).handleTopicDetailResult2(result);
    }

    @Override
    public final String getName() {
      return "handleTopicDetailResult";
    }

    @Override
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ModuleListPresenter.class);
    }

    @Override
    public final String getSignature() {
      return "handleTopicDetailResult(Lcom/obvaria/driver/ulysses/learningProgram/repo/TopicDetailResult;)V";
    }

    HandleTopicDetailResult(ModuleListPresenter presenter) {
      // Arity 1 with the presenter as receiver; handle casts that receiver back to
      // ModuleListPresenter.
      super(1, presenter);
    }
  }
}
