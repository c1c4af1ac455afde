/*
 * Presents shuffle cards on a SignInView. loadShuffleCards and refreshCards both go through
 * fetchCards, which runs the usecase's refresh fetch and then, once that ends, the regular fetch
 * in fetchAndMerge, handing the final list to a callback that shows or updates the cards and logs
 * arrivals. Both fetches observe on the Android main thread and are bound through AutoDispose to
 * the view's destroy scope. Link taps are routed by prefix to a dialog or a message, and taps,
 * views and arrivals are each pushed to the analytics tracker. setView must come before anything
 * that touches the view, or an UninitializedPropertyAccessException is thrown.
 */
package dark;

import com.obvaria.driver.car.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import androidx.lifecycle.Lifecycle;
import kotlin.collections.CollectionsKt;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ShuffleCardPresenter {
    private final CompositeAnalyticsTracker analytics;
    private final OnboardingNudge nudge;
    private final ShuffleCardUsecase usecase;
    /**
     * Null until setView runs; every read checks it and throws if it is still unset.
     */
    private SignInView view;

    public ShuffleCardPresenter(ShuffleCardUsecase shuffleCardUsecase, OnboardingNudge onboardingNudge, CompositeAnalyticsTracker analyticsTracker5) {
        this.usecase = shuffleCardUsecase;
        this.nudge = onboardingNudge;
        this.analytics = analyticsTracker5;
    }

    public final void setView(SignInView signInView) {
        this.view = signInView;
    }

    public final void loadShuffleCards() {
        final class LoadCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onCardsLoaded((List) o);
                return Unit.INSTANCE;
            }

            public final void onCardsLoaded(List<ShuffleCard> list) {
                // An empty result leaves the view untouched and logs no arrival.
                if (!list.isEmpty()) {
                    access$getView$p(ShuffleCardPresenter.this).showCards(list);
                    access$trackCardsArrived(ShuffleCardPresenter.this, list);
                }
            }

            LoadCallback() {
                // Declares an arity of one, matching the single list argument.
                super(1);
            }
        }
        fetchCards(new LoadCallback());
    }

    public final void refreshCards() {
        final class RefreshCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onCardsRefreshed((List) o);
                return Unit.INSTANCE;
            }

            public final void onCardsRefreshed(List<ShuffleCard> list) {
                if (!list.isEmpty()) {
                    // Unlike the initial load, a refresh updates the existing cards instead of
                    // showing them fresh.
                    access$getView$p(ShuffleCardPresenter.this).updateCards(list);
                    // Only the newest card counts as arrived on a refresh
                    access$trackCardsArrived(ShuffleCardPresenter.this, CollectionsKt.listOf(CollectionsKt.last(list)));
                }
            }

            RefreshCallback() {
                super(1);
            }
        }
        fetchCards(new RefreshCallback());
    }

    public final void onCardLinkSelected(String str, String str2, String str3) {
        // Checked before the general scheme prefix because web links also start with it; the match
        // is case-sensitive.
        if (StringsKt.startsWith(str2, "gojekdriver://web?url=", false)) {
            SignInView signInView = this.view;
            if (signInView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            // Cuts at the first '=', which closes the web prefix, so any '=' inside the embedded
            // address is kept in the result.
            String substring = str2.substring(StringsKt.indexOf((CharSequence) str2, "=", 0, false) + 1);
            Intrinsics.checkExpressionValueIsNotNull(substring, "(this as java.lang.String).substring(startIndex)");
            signInView.showDialog(substring, str3);
        } else if (StringsKt.startsWith(str2, "gojekdriver://", false)) {
            SignInView signInView2 = this.view;
            if (signInView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            signInView2.showMessage(str2);
        } else if (HttpUrl.parse(str2) != null) {
            SignInView signInView3 = this.view;
            if (signInView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            signInView3.showDialog(str2, str3);
        }
        // Logged on every tap, including links that matched none of the branches above.
        CompositeAnalyticsTracker.pushEvent$default(this.analytics, new AnalyticsEvent("Shuffle Card Link Selected", MapsKt.mapOf(new Pair("CardId", str)), null, 4, null), null, 2, null);
    }

    public final void onCardViewed(String str) {
        CompositeAnalyticsTracker.pushEvent$default(this.analytics, new AnalyticsEvent("Shuffle Card Viewed", MapsKt.mapOf(new Pair("CardId", str)), null, 4, null), null, 2, null);
    }

    /**
     * The nudge on the shuffleCards view is shown only when shouldShowNudge() returns false.
     * Once it shows, the view has the drawer closed.
     */
    public final void showOnboardingNudge() {
        if (!this.nudge.shouldShowNudge()) {
            final class NudgeDismissCallback extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    onNudgeDismissed();
                    return Unit.INSTANCE;
                }

                public final void onNudgeDismissed() {
                    access$getView$p(ShuffleCardPresenter.this).showLoading();
                }

                NudgeDismissCallback() {
                    super(0);
                }
            }
            // The callback handed over here switches the view to its loading state whenever it is
            // invoked.
            this.nudge.showNudge(R.id.shuffleCards, new NudgeDismissCallback());
        } else {
            DebugUtilsKt.getClassName(this);
        }
    }

    private final void fetchCards(final Function1<? super List<ShuffleCard>, Unit> function1) {
        // Shared by AppendConsumer and the doFinally action; doFinally runs after the success or
        // error callback, so by then it holds the refreshed cards, or stays empty if that fetch
        // failed.
        final List arrayList = new ArrayList();
        // Once the refreshed cards are in, the regular cards are fetched and merged with them
        Single<List<ShuffleCard>> single = this.usecase.fetchCardsRefresh().observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public final void run() {
                access$fetchAndMerge(ShuffleCardPresenter.this, arrayList, function1);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "shuffleCardUsecase.fetch\u2026leCardList, onComplete) }");
        SignInView signInView = this.view;
        if (signInView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        // Ties the subscription to the scope returned by observeSignIn, so it is disposed when the
        // view reaches ON_DESTROY.
        Object subscribeProxy = single.as(AutoDispose.autoDisposable(signInView.observeSignIn(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(subscribeProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        AppendConsumer appendConsumer = new AppendConsumer(arrayList);
        ((SingleSubscribeProxy) subscribeProxy).subscribe(appendConsumer, new Consumer() {
            @Override
            public void accept(Object o) {
                // Errors stop here and never reach the view; doFinally still fires, so the regular
                // fetch goes ahead.
                onFetchError((Throwable) o);
            }

            public final void onFetchError(Throwable e) {
                DebugUtilsKt.getClassName(ShuffleCardPresenter.this);
                e.getMessage();
            }
        });
    }

    /**
     * CompletionCallback2 hands the merged list to function1 from doFinally. If this fetch fails,
     * merged stays empty, so the earlier cards are dropped and the load and refresh callbacks do
     * nothing.
     */
    private final void fetchAndMerge(List<ShuffleCard> list, Function1<? super List<ShuffleCard>, Unit> function1) {
        final List arrayList = new ArrayList();
        // arrayList is given to both MergeConsumer, along with the earlier cards, and
        // CompletionCallback2, which links the merge to the caller's callback.
        Single<List<ShuffleCard>> single = this.usecase.fetchCards().observeOn(AndroidSchedulers.mainThread()).doFinally(new CompletionCallback2(function1, arrayList));
        Intrinsics.checkExpressionValueIsNotNull(single, "shuffleCardUsecase.fetch\u2026te?.invoke(shuffleList) }");
        SignInView signInView = this.view;
        if (signInView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        // Uses the same destroy-bound scope as fetchCards, so this second fetch is also dropped
        // once the view is destroyed.
        Object subscribeProxy = single.as(AutoDispose.autoDisposable(signInView.observeSignIn(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(subscribeProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        MergeConsumer mergeConsumer = new MergeConsumer(arrayList, list);
        ((SingleSubscribeProxy) subscribeProxy).subscribe(mergeConsumer, new Consumer() {
            @Override
            public void accept(Object o) {
                // As in fetchCards, the error is absorbed with nothing shown to the user.
                onFetchError((Throwable) o);
            }

            public final void onFetchError(Throwable e) {
                DebugUtilsKt.getClassName(ShuffleCardPresenter.this);
                e.getMessage();
            }
        });
    }

    private final void trackCardsArrived(List<ShuffleCard> list) {
        // Pushes one event per card, keyed by its card id; a list of three cards pushes three
        // events, and repeated ids repeat events.
        for (ShuffleCard shuffleCard : list) {
            // The trailing mask values tell the default helpers which arguments to fill: 4 leaves
            // the event's third argument at its default, and 2 does the same for the push's second
            // argument.
            CompositeAnalyticsTracker.pushEvent$default(this.analytics, new AnalyticsEvent("Shuffle Card Arrived", MapsKt.mapOf(new Pair("CardId", shuffleCard.getCardId())), null, 4, null), null, 2, null);
        }
    }

    /**
     * Static bridge that lets the callback classes reach this private method.
     */
    public static final void access$fetchAndMerge(ShuffleCardPresenter shuffleCardPresenter, List list, Function1 function1) {
        shuffleCardPresenter.fetchAndMerge(list, function1);
    }

    /**
     * Static bridge used by the load and refresh callbacks to log arrivals.
     */
    public static final void access$trackCardsArrived(ShuffleCardPresenter shuffleCardPresenter, List list) {
        shuffleCardPresenter.trackCardsArrived(list);
    }

    /**
     * Performs the same unset-view check as direct reads, for use from inside the callbacks.
     */
    public static final SignInView access$getView$p(ShuffleCardPresenter shuffleCardPresenter) {
        SignInView signInView = shuffleCardPresenter.view;
        if (signInView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return signInView;
    }
}
