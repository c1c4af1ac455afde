/*
 * Loads one lesson page and turns the result into view calls. onViewReady reads the page link from
 * the view and loads it by module id, page index and completion flag, then registers the
 * subscription with the presenter. A Success result shows the article text, then either hides the
 * status or passes the video id on when one is present. An Empty result hides loading and closes
 * the screen with a close event. retry reloads the same link, goToNext emits a next event, and
 * reportInitFailure tracks an analytics event carrying the given error code.
 */
package dark;

import kotlin.NoWhenBranchMatchedException;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LessonPagePresenter extends BasePresenter5<LessonPageView> {
    private final InputTypeProvider schedulers;
    /**
     * Set only in onViewReady; loadPage depends on it having been set first.
     */
    public LessonPageLink pageArguments;
    private final TopicModulesSource viewPageUsecase;
    private final LmsAnalyticsTracker analytics;

    public LessonPagePresenter(LessonPageView view, TopicModulesSource viewPageUsecase, InputTypeProvider schedulers, LmsAnalyticsTracker analytics) {
        super(view);
        this.viewPageUsecase = viewPageUsecase;
        this.schedulers = schedulers;
        this.analytics = analytics;
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        this.pageArguments = getView().getPageArguments();
        loadPage();
    }

    private void loadPage() {
        LessonPageLink lessonPageLink = this.pageArguments;
        if (lessonPageLink == null) {
            // Throws when loadPage runs, for example through retry, before onViewReady has stored
            // the link.
            Intrinsics.throwUninitializedPropertyAccessException("pageArguments");
        }
        // Loading runs on the primary (io) scheduler and results are observed on the secondary
        // (main) one, where the view calls happen. The subscribe callback runs before any result
        // arrives.
        Disposable disposable = this.viewPageUsecase.loadModules(lessonPageLink.getModuleId(), lessonPageLink.getPageIndex(), lessonPageLink.isContentCompleted()).subscribeOn(this.schedulers.createPrimary()).observeOn(this.schedulers.createSecondary()).doOnSubscribe((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                onSubscribed((Disposable) o);
            }

            public final void onSubscribed(Disposable subscription) {
                // Loading and content are both shown at subscription, so the content stays visible
                // during loading and later steps decide whether to hide it.
                LessonPagePresenter.this.getView().showLoading();
                LessonPagePresenter.this.getView().showContent();
            }
        }).subscribe((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                onResult((ModulePageResult) o);
            }

            public final void onResult(ModulePageResult result) {
                if (result instanceof ModulePageResult.Success) {
                    ModulePageResult.Success success = (ModulePageResult.Success) result;
                    String pageStatus = success.getModulePageResponse().getPage().getArticle();
                    VideoDetailsResponseEntity video = success.getModulePageResponse().getPage().getVideo();
                    // A page without a video, or with a null id, passes null, which
                    // updatePageStatus treats as having no video.
                    updatePageStatus(pageStatus, video != null ? video.getYoutubeVideoId() : null);
                } else {
                    if (!(result instanceof ModulePageResult.Empty)) {
                        // Any result type other than Success or Empty ends in an exception on the
                        // observing thread.
                        throw new NoWhenBranchMatchedException();
                    }
                    LessonPagePresenter.this.getView().hideLoading();
                    closeScreen();
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "viewPageUsecase\n        \u2026ive\n                    }");
        // Each call to loadPage, retry included, adds another subscription; earlier ones are not
        // disposed here.
        addSubscription(disposable);
    }

    public final void retry() {
        loadPage();
    }

    private final void updatePageStatus(String moduleId, String videoId) {
        getView().showPageStatus(moduleId);
        CharSequence charSequence = videoId;
        boolean z = true;
        // A null or zero-length videoId counts as absent. For example, "" leads to hideStatus,
        // while "v1" is passed to showError.
        if (charSequence == null || charSequence.length() == 0) {
            z = false;
        }
        if (!z) {
            getView().hideStatus();
        } else {
            getView().showError(videoId);
        }
    }

    private final void closeScreen() {
        getView().hideContent();
        getView().dispatchAction(CloseEvent.INSTANCE);
    }

    public final void goToNext() {
        getView().hideLoading();
        getView().dispatchAction(NextEvent.INSTANCE);
    }

    public final void reportInitFailure(String errorCode) {
        LmsAnalyticsTracker analyticsTracker = this.analytics;
        // Each call builds a new event with the fixed name and a single error_status attribute
        // holding the caller's code, then tracks it.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("LMS Youtube Init Failure", null, null, 6, null);
        analyticsEvent.putAttribute("error_status", errorCode);
        LmsAnalyticsTracker.TrackerDefaults.trackWithDefaults(analyticsTracker, analyticsEvent, null, 2, null);
    }

}
