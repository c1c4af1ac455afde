/*
 * Loads instructions for an address and drives an InstructionsView with the result. The loader
 * appears when the request is subscribed and hides when it succeeds or fails. After that, the
 * bahasa set is shown, or the view is told to show an error. attachView must run before
 * loadInstructions, because every callback and the lifecycle scope use the stored view.
 */
package dark;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;

import androidx.lifecycle.Lifecycle;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class InstructionsPresenter {
    private final InstructionsRepository repository;
    private InstructionsView view;

    public InstructionsPresenter(InstructionsRepository repository) {
        this.repository = repository;
    }

    public final void attachView(InstructionsView view) {
        this.view = view;
    }

    public final void loadInstructions(String url) {
        // observeOn moves results to the Android main thread before any view callback runs.
        // doOnSubscribe shows the loader as soon as the subscription starts.
        Single<InstructionOption> instructionsSingle = this.repository.getInstructions(url).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object t) {
                this.handleSubscribe((Disposable) t);
            }

            public final void handleSubscribe(Disposable it) {
                InstructionsPresenter.this.view.showLoader();
            }
        }).doOnEvent(new BiConsumer() {
            @Override
            public void accept(Object t1, Object t2) {
                this.handleEvent((InstructionOption) t1, (Throwable) t2);
            }

            // doOnEvent fires for both success and error, so the loader hides in either case
            // before the result or error consumer runs.
            public final void handleEvent(InstructionOption it, Throwable error) {
                InstructionsPresenter.this.view.hideLoader();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(instructionsSingle, "usecase.getInstructions(… _ -> view.hideLoader() }");
        // AutoDispose disposes the subscription based on the scope the view returns for
        // ON_DESTROY, so results that arrive after it are not delivered.
        SingleSubscribeProxy<InstructionOption> proxy = instructionsSingle.as(AutoDispose.<InstructionOption>autoDisposable(this.view.lifecycleEvents(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        proxy.subscribe((Consumer) (new Consumer() {
            @Override
            public void accept(Object t) {
                this.handleResult((InstructionOption) t);
            }

            public final void handleResult(InstructionOption it) {
                // Only the bahasa set reaches the view; the english set in the option is not used
                // here.
                InstructionsPresenter.this.view.showInstructions(it.getBahasa());
            }
        }), (Consumer) (new Consumer() {
            @Override
            public void accept(Object t) {
                this.handleError((Throwable) t);
            }

            public final void handleError(Throwable it) {
                // On any failure of the stream the view shows its error state, and the loader has
                // already been hidden by doOnEvent.
                InstructionsPresenter.this.view.showError();
                LogTag.of(InstructionsPresenter.this);
                it.getMessage();
            }
        }));
    }
}
