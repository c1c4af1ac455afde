/*
 * Drives the learning topics screen: onResume and retry call loadTopics, which subscribes to the
 * topics source, shows and hides loading around the request and routes the result to
 * handleTopicsResult. A success result is mapped to view topics and shown, and then a home page
 * opened event is tracked with its source. Error results become a no-network or a generic error
 * view. Subscriptions go to the base presenter through addSubscription, and every view call goes
 * through getView.
 */
package dark;

import com.obvaria.driver.network.networkErrorHandler.NetworkError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class TopicsPresenter extends BasePresenter5<TopicsView> {
    public final void onTopicClicked(Topic topic) {
        getView().openTopic(topic);
    }

    public final void onOnboardingRequested(String message) {
        showOnboardingIfNeeded(message);
        // onOnboardingShown is called whether or not showOnboardingIfNeeded showed anything.
        getView().onOnboardingShown();
    }

    private final void handleGenericError() {
        getView().showGenericError();
    }

    private final void displayTopics(List<TopicResponseEntity> list) {
        TopicsView view = getView();
        Iterable<TopicResponseEntity> responses = list;
        // Pre-sizes the list to the input size, or to 10 when the input is not a Collection;
        // mapping keeps the input order.
        Collection<Topic> topics = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responses, 10));
        for (TopicResponseEntity it : responses) {
            topics.add(TopicMapper.toTopic(it));
        }
        view.showTopics((List<Topic>) topics);
    }

    public final void retry() {
        // The error is hidden before reloading, so loadTopics starts from a clean view.
        getView().hideError();
        loadTopics();
    }

    public final void trackHomePageOpened(boolean fromDeeplink) {
        // Mask 6 leaves the event's second and third constructor arguments at their defaults.
        AnalyticsEvent event = new AnalyticsEvent("LMS Home Page Opened", null, null, 6, null);
        if (fromDeeplink) {
            event.putAttribute("source", "deeplink");
        } else {
            event.putAttribute("source", "click");
        }
        // Mask 2 with a null callback makes TrackerDefaults put in AnalyticsCallback.ALL; with
        // fromDeeplink true, the event goes out with source deeplink.
        LmsAnalyticsTracker.TrackerDefaults.trackWithDefaults(this.analytics, event, null, 2, null);
    }

    public final void loadTopics() {
        // Results arrive on the secondary (main) scheduler. Loading is shown on subscribe and hidden in the
        // event callback, which gets either a result or an error.
        Single<TopicListResult> topics = this.topicsUseCase.getTopics().observeOn(this.schedulers.createSecondary()).doOnSubscribe((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                onSubscribe((Disposable) o);
            }

            public final void onSubscribe(Disposable disposable) {
                TopicsPresenter.this.getView().showLoading();
            }
        }).doOnEvent((BiConsumer) new BiConsumer() {
            @Override
            public void accept(Object o, Object o1) {
                onEvent((TopicListResult) o, (Throwable) o1);
            }

            public final void onEvent(TopicListResult result, Throwable error) {
                TopicsPresenter.this.getView().hideLoading();
            }
        });
        // Method reference to handleTopicsResult
        final class HandleTopicsResultReference extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object o) {
                handle((TopicListResult) o);
                return Unit.INSTANCE;
            }

            /**
             * Calls through the receiver stored by the super constructor, so the call reaches this
             * presenter instance.
             */
            public final void handle(TopicListResult result) {
                ((TopicsPresenter) receiver).handleTopicsResult(result);
            }

            HandleTopicsResultReference(TopicsPresenter presenter) {
                super(1, presenter);
            }

            /**
             * getName, getOwner and getSignature only describe the reference for Kotlin
             * reflection; invoke does not use them.
             */
            @Override
            public final String getName() {
                return "handleTopicsResult";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(TopicsPresenter.class);
            }

            @Override
            public final String getSignature() {
                return "handleTopicsResult$app_idCarRelease(Lcom/obvaria/driver/ulysses/learningProgram/repo/TopicsResult;)V";
            }
        }
        Function1 callback = (Function1) new HandleTopicsResultReference(this);
        // FunctionConsumer6 wraps the function as the consumer passed to subscribe.
        Disposable disposable = topics.subscribe((Consumer) new FunctionConsumer6(callback));
        Intrinsics.checkNotNull(disposable, "getTopicsUsecase.invoke(\u2026ibe(::handleTopicsResult)");
        // The disposable is handed to addSubscription and not kept here.
        addSubscription(disposable);
    }

    public final void handleTopicsResult(TopicListResult result) {
        if (result instanceof TopicListResult.Success) {
            displayTopics(((TopicListResult.Success) result).getTopics());
            // Tracking runs after each successful load, so each onResume that succeeds sends
            // another opened event.
            trackHomePageOpened(getView().isOpenedFromDeeplink());
        } else if (result instanceof TopicListResult.Loading) {
            // A Loading result shows the generic error.
            handleGenericError();
        } else if (result instanceof TopicListResult.Error) {
            handleNetworkError(((TopicListResult.Error) result).getError());
        }
    }

    private final void handleNetworkError(NetworkError error) {
        NetworkErrorType type = error.getErrorType();
        // Only NO_NETWORK_ERROR gets its own view; INTERNAL_SERVER_ERROR and every other type show
        // the generic error.
        switch (type) {
            case NO_NETWORK_ERROR:
                getView().showNoNetworkError();
                break;
            case INTERNAL_SERVER_ERROR:
                getView().showGenericError();
                break;
            default:
                getView().showGenericError();
                break;
        }
    }

    public final void showOnboardingIfNeeded(String message) {
        // Onboarding is requested only when isOnboardingEnabled returns false.
        if (!this.settings.isOnboardingEnabled()) {
            this.settings.showOnboarding(2131363319, 2131364444, message);
        }
    }

    private final TopicsSource topicsUseCase;
    private final TopicsOnboardingView settings;
    private final InputTypeProvider schedulers;
    private final LmsAnalyticsTracker analytics;

    public TopicsPresenter(TopicsView view, TopicsOnboardingView settings2, TopicsSource topicsUseCase2, LmsAnalyticsTracker analytics2, InputTypeProvider schedulers2) {
        super(view);
        this.settings = settings2;
        this.topicsUseCase = topicsUseCase2;
        this.analytics = analytics2;
        this.schedulers = schedulers2;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads, so the topics refresh whenever the screen comes back.
        loadTopics();
    }
}
