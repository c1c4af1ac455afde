/*
 * Marks an inbox message as read through the message store and only logs the outcome. The
 * Completable from the store is observed on the IO scheduler and disposed when the presenter's
 * view reaches ON_DESTROY. Success computes only a log tag; a failure is logged with its message
 * and stack trace.
 */
package dark;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class MessageReadPresenter extends BasePresenter5<BenefitsView> {
    private final InboxMessageStore inboxUseCase;

    public MessageReadPresenter(BenefitsView benefitsView, InboxMessageStore inboxMessageStore) {
        super(benefitsView);
        this.inboxUseCase = inboxMessageStore;
    }

    public final void markMessageRead(String str) {
        // With no subscribeOn here, the store decides where the work itself runs; only the
        // completion and error callbacks are moved to the IO scheduler.
        Completable observeOn = this.inboxUseCase.markAsRead(str).observeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(observeOn, "inboxUsecase.messageRead…bserveOn(Schedulers.io())");
        // The scope comes from the base presenter, so leaving the screen cancels a pending
        // mark-as-read call.
        Object as = observeOn.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.au…isposable<Any>(provider))");
        ((CompletableSubscribeProxy) as).subscribe(new Action() {
            @Override
            public final void run() {
                LogTag.of(MessageReadPresenter.this);
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                onError((Throwable) o);
            }

            public final void onError(Throwable e) {
                Log.e(LogTag.of(MessageReadPresenter.this), e.getMessage(), e);
            }
        });
    }
}
