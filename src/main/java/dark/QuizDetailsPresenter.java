/*
 * Runs a module's page flow for the view. When the view is ready it copies page state from the
 * view's ModuleDetails, shows the current page without a transition and sets the footer progress.
 * Next and previous move one page only after onEvent has seen a NextEvent, and each move uses up
 * that permission. Finishing, from the footer's done button or a retry, either fetches the quiz
 * status when the "feature_lms_quiz" flag is on or saves progress otherwise. Both paths turn the
 * footer's loading state on and off around the async call, send the result back into the view's
 * dialog methods, and register their subscription with addSubscription.
 */
package dark;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QuizDetailsPresenter extends BasePresenter5<ModuleListView> {
    /**
     * Set by a NextEvent and cleared by each page move, so one event allows exactly one move.
     */
    private boolean canProceed;
    private final InputTypeProvider schedulers;
    private final SetProgressUsecase setProgressUsecase;
    private final QuizStatusMerger quizStatusMerger;
    private final LmsAnalyticsTracker analytics;
    private final FeatureToggles featureFlags;
    /**
     * Filled by loadModuleState in onViewReady and used as the page-link id and the progress key
     * after that.
     */
    public String moduleId;
    private boolean isLast;
    /**
     * Zero-based page index; the footer shows it plus one.
     */
    private int moduleIndex;
    private int totalModules;

    public QuizDetailsPresenter(ModuleListView mvpView, InputTypeProvider schedulers, SetProgressUsecase setProgressUsecase, QuizStatusMerger quizStatusMerger, LmsAnalyticsTracker analytics, FeatureToggles featureFlags) {
        super((MvpView2) mvpView);
        this.schedulers = schedulers;
        this.setProgressUsecase = setProgressUsecase;
        this.quizStatusMerger = quizStatusMerger;
        this.analytics = analytics;
        this.featureFlags = featureFlags;
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // loadModuleState has to come first, since the page link and the footer progress read the
        // fields it sets.
        loadModuleState();
        notifyCurrentModule();
        updateFooter();
    }

    public final void onEvent(Placeholder placeholder) {
        // Any other event type is ignored.
        if (placeholder instanceof NextEvent) {
            this.canProceed = true;
        }
    }

    public final void onQuitConfirmed() {
        getView().showError();
    }

    public final void onComingSoonDismissed() {
        getView().showError();
    }

    public final void onQuizStartClicked() {
        getView().showEmptyState();
    }

    public final void onRetryClicked() {
        startModule();
    }

    public final void onCloseRequested() {
        getView().showLoading();
    }

    public final void onFooterDone() {
        startModule();
    }

    /**
     * The feature flag picks the path: fetch the quiz status and offer the quiz sheet, or save
     * progress and show the coming-soon dialog.
     */
    public final void startModule() {
        if (this.featureFlags.isEnabled("feature_lms_quiz")) {
            startQuiz();
        } else {
            completeModule();
        }
    }

    public final void startQuiz() {
        final ModuleDetails moduleDetails = getView().getTopicFooter();
        // Results are observed on the scheduler from createSecondary. The footer loading state is
        // set on subscribe and cleared by doOnEvent for both success and error, before the
        // subscribe callbacks run.
        Disposable cancelOn = this.quizStatusMerger.fetchQuizStatus(moduleDetails, true).observeOn(this.schedulers.createSecondary()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                setFooterLoading();
            }
        }).doOnEvent(new BiConsumer<QuizSummaryResult, Throwable>() {
            @Override
            public final void accept(QuizSummaryResult quizSummaryResult, Throwable th) {
                hideFooterLoading();
            }
        }).subscribe(new Consumer<QuizSummaryResult>() {
            @Override
            public void accept(QuizSummaryResult it) {
                // Only a Success logs the completion event and opens the quiz sheet; any other
                // result, like an error, opens the error dialog whose retry comes back here
                // through startModule.
                if (it instanceof QuizSummaryResult.Success) {
                    logModuleCompleted(moduleDetails);
                    ModuleListView view = getView();
                    QuizSummaryResult.Success success = (QuizSummaryResult.Success) it;
                    view.showModuleStatus(success.getQuizSummary().getTotalQuestions(), success.getQuizSummary().getPassingScore());
                    return;
                }
                getView().hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                getView().hideLoading();
            }
        });
        addSubscription(cancelOn);
    }

    /**
     * Both analytics events are logged right away and don't wait for the progress save.
     */
    public final void completeModule() {
        showModuleProgress();
        ModuleDetails moduleDetails = getView().getTopicFooter();
        logModuleCompleted(moduleDetails);
        logQuizPending(moduleDetails);
    }

    public final void onNextClicked() {
        if (this.canProceed) {
            this.canProceed = false;
            // With moduleIndex 2 and totalModules 5, the next page is index 3 and the footer then
            // shows page 4 of 5.
            this.moduleIndex++;
            ModuleListView view = getView();
            view.showModuleDetail(new LessonPageLink(this.moduleId, this.moduleIndex, this.isLast), TransitionType.NEXT);
            updateFooter();
        }
    }

    public final void onPreviousClicked() {
        if (this.canProceed) {
            this.canProceed = false;
            // Mirrors onNextClicked, moving back by one with a PREVIOUS transition.
            this.moduleIndex--;
            ModuleListView view = getView();
            view.showModuleDetail(new LessonPageLink(this.moduleId, this.moduleIndex, this.isLast), TransitionType.PREVIOUS);
            updateFooter();
        }
    }

    private final void notifyCurrentModule() {
        ModuleListView view = getView();
        view.showModuleDetail(new LessonPageLink(this.moduleId, this.moduleIndex, this.isLast), TransitionType.NONE);
    }

    /**
     * The first callback clears loading and opens the coming-soon dialog; the second clears
     * loading and opens the error dialog. QuizProgressHandler chooses which one runs.
     */
    public final void showModuleProgress() {
        setFooterLoading();
        final class ProgressSavedAction extends Lambda implements Function0 {
            ProgressSavedAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                hideFooterLoading();
                getView().showRetry();
                return Unit.INSTANCE;
            }
        }
        final class ProgressFailedAction extends Lambda implements Function0 {
            ProgressFailedAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                hideFooterLoading();
                getView().hideLoading();
                return Unit.INSTANCE;
            }
        }
        setProgress(true, new ProgressSavedAction(), new ProgressFailedAction());
    }

    private final void setProgress(boolean forceTrigger, Function0<Unit> setupLoadingServerError, Function0<Unit> setupLoadingNeutral) {
        SetProgressUsecase usecase = this.setProgressUsecase;
        String str = this.moduleId;
        // Saves the current module id and page index with the given force flag, handles the result
        // on the createSecondary scheduler, and ties the subscription to the presenter through
        // addSubscription.
        Disposable subscribe = usecase.invoke(str, this.moduleIndex, forceTrigger).observeOn(this.schedulers.createSecondary()).subscribe(new QuizProgressHandler<>(setupLoadingServerError, setupLoadingNeutral));
        addSubscription(subscribe);
    }

    private final void loadModuleState() {
        ModuleDetails moduleHeader = getView().getTopicHeader();
        this.moduleId = moduleHeader.getModuleId();
        this.isLast = moduleHeader.isContentCompleted();
        this.moduleIndex = moduleHeader.getPageIndex();
        this.totalModules = moduleHeader.getPageCount();
    }

    private final void updateFooter() {
        // Shows a one-based position: with moduleIndex 0 and totalModules 4, the footer gets 1 and
        // 4.
        getView().getToolbarState().setPageProgress(this.moduleIndex + 1, this.totalModules);
    }

    private final void setFooterLoading() {
        // Turns the footer's loading state on while keeping the same one-based page position.
        getView().getToolbarState().setFooterState(true, this.moduleIndex + 1, this.totalModules);
    }

    private final void hideFooterLoading() {
        getView().getToolbarState().setFooterState(false, this.moduleIndex + 1, this.totalModules);
    }

    public final void logModuleCompleted(ModuleDetails moduleDetail) {
        AnalyticsEvent event = new AnalyticsEvent("LMS Module Content Completed", null, null, 6, null);
        event.putAttribute("module_id", moduleDetail.getModuleId());
        String moduleTitle = moduleDetail.getModuleTitle();
        // The name attribute is added only when the title isn't null; the module id is always
        // added.
        if (moduleTitle != null) {
            event.putAttribute("module_name", moduleTitle);
        }
        LmsAnalyticsTracker.TrackerDefaults.trackWithDefaults(this.analytics, event, null, 2, null);
    }

    public final void logQuizPending(ModuleDetails moduleDetail) {
        // Built the same way as the completion event, but under a different event name.
        AnalyticsEvent event = new AnalyticsEvent("LMS Quiz Pending Acknowledgement", null, null, 6, null);
        event.putAttribute("module_id", moduleDetail.getModuleId());
        String moduleTitle = moduleDetail.getModuleTitle();
        if (moduleTitle != null) {
            event.putAttribute("module_name", moduleTitle);
        }
        LmsAnalyticsTracker.TrackerDefaults.trackWithDefaults(this.analytics, event, null, 2, null);
    }
}
