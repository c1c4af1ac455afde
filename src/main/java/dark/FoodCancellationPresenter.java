/*
 * Loads and shows the reasons for the food cancellation error screen as soon as it starts. The
 * reasons come from the interactor's cancelLocalBooking call, keyed by the booking title. On
 * subscription the view shows a loader and is told onCancelled, and the loader is hidden once the
 * call finishes either way. The subscription is disposed at ON_DESTROY. An empty list shows the
 * cancellation error, a non-empty one shows the reasons, and any failure shows the list error.
 */
package dark;

import java.util.List;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FoodCancellationPresenter extends CancellationReasonPresenter<CancellationReasonView> {
    /**
     * The same object as the view handed to the superclass, kept with its CancellationErrorView
     * type so its error methods can be called.
     */
    private final CancellationErrorView view;
    private final FoodCancellationInteractor foodCancellationUseCase;

    /**
     * Static accessor the anonymous callbacks use to reach the private view.
     */
    public static final CancellationErrorView getView(FoodCancellationPresenter $this) {
        return $this.view;
    }

    public FoodCancellationPresenter(CancellationErrorView view2, FoodCancellationInteractor interactor2, ProfileRepository profileRepository) {
        super((CancellationReasonView) view2, interactor2, profileRepository);
        this.view = view2;
        this.foodCancellationUseCase = interactor2;
    }

    /**
     * Every onStart reloads, so each start issues a new cancelLocalBooking call.
     */
    @Override
    public void onStart() {
        loadCancellationReasons();
    }

    @Override
    public void loadCancellationReasons() {
        // getBooking is inherited, and its title is the key. observeOn moves only emissions to the
        // main thread, so doOnSubscribe runs on whichever thread subscribes.
        Single single = this.foodCancellationUseCase.cancelLocalBooking(getBooking().getTitle()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                onSubscribe((Disposable) o);
            }

            public final void onSubscribe(Disposable disposable) {
                FoodCancellationPresenter.getView(FoodCancellationPresenter.this).showLoader();
                FoodCancellationPresenter.getView(FoodCancellationPresenter.this).onCancelled();
            }
        }).doOnEvent((BiConsumer) new BiConsumer() {
            @Override
            public void accept(Object o, Object o1) {
                onEvent((List) o, (Throwable) o1);
            }

            public final void onEvent(List<CancellationReasonModel> list, Throwable e) {
                FoodCancellationPresenter.getView(FoodCancellationPresenter.this).hideLoader();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "foodCancellationUseCase\n\u2026ReasonView.hideLoader() }");
        // AutoDispose ends the subscription at ON_DESTROY, after which no callback reaches the
        // view.
        Object converted = single.as((SingleConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(converted, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) converted).subscribe((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                showResult((List) o);
            }

            public final void showResult(final List<CancellationReasonModel> reasonList) {
                final class ShowEmptyAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        showEmpty();
                        return Unit.INSTANCE;
                    }

                    /**
                     * An empty reason list is reported as a cancellation error rather than shown
                     * as an empty list.
                     */
                    public final void showEmpty() {
                        FoodCancellationPresenter.getView(FoodCancellationPresenter.this).showCancellationError();
                    }

                    ShowEmptyAction() {
                        super(0);
                    }
                }
                final class ShowReasonsAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        showReasons();
                        return Unit.INSTANCE;
                    }

                    public final void showReasons() {
                        CancellationErrorView errorView = FoodCancellationPresenter.getView(FoodCancellationPresenter.this);
                        List list = reasonList;
                        Intrinsics.checkExpressionValueIsNotNull(list, "reasonList");
                        errorView.showReasons(list);
                    }

                    ShowReasonsAction() {
                        super(0);
                    }
                }
                // reasonList.isEmpty() chooses between the two actions handed to runIfElse, with
                // the empty-case action passed first.
                ConditionalActionsKt.runIfElse(reasonList.isEmpty(), (Function0) new ShowEmptyAction(), (Function0) new ShowReasonsAction());
            }
        }, (Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                onError((Throwable) o);
            }

            // Every failure maps to the same list error. Supplying this handler keeps the error
            // from reaching RxJava's global error handler.
            public final void onError(Throwable e) {
                FoodCancellationPresenter.getView(FoodCancellationPresenter.this).showListError();
            }
        });
    }
}
