/*
 * Loads instructions through RemoteInstructions and drives an InstructionView. Progress is shown
 * on subscribe and hidden on either outcome, then the Bahasa step or an error is displayed.
 * setView must be called before loadInstructions, because every view access goes through
 * requireView, which throws when no view is set. AutoDispose ties the subscription to the view's
 * ON_DESTROY event, so results that arrive after that event are dropped.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class InstructionPresenter {
    private final RemoteInstructions useCase;
    private InstructionView view;

    public InstructionPresenter(final RemoteInstructions useCase) {
        this.useCase = useCase;
    }

    public final void loadInstructions() {
        // observeOn moves emissions to the Android main thread, so the doOnEvent and subscribe
        // callbacks below may touch the view.
        Single<Option> disposable = useCase.fetchInstructions()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        requireView(InstructionPresenter.this).showProgress();
                    }
                })
                .doOnEvent(new BiConsumer<Option, Throwable>() {
                    @Override
                    public final void accept(Option bahasaOption, Throwable throwable) {
                        requireView(InstructionPresenter.this).hideProgress();
                    }
                });

        SingleSubscribeProxy observable = disposable.as(AutoDispose.autoDisposable(
                requireView(this).observeResult(Lifecycle.Event.ON_DESTROY)
        ));

        observable.subscribe(new Consumer<Option>() {
            @Override
            public void accept(Option option) {
                requireView(InstructionPresenter.this).showInstructions(
                        convertOption(InstructionPresenter.this, option));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                requireView(InstructionPresenter.this).showError();

                TagUtils.getSimpleClassName(InstructionPresenter.this);
                throwable.getMessage();
            }
        });
    }

    /**
     * Picks the Bahasa step from the option, and this is the only step passed to showInstructions.
     */
    private final InstructionStep toStep(Option option) {
        return option.getBahasa();
    }

    public final void setView(final InstructionView view) {
        this.view = view;
    }

    public static final InstructionStep convertOption(
            final InstructionPresenter presenter,
            final Option it
    ) {
        return presenter.toStep(it);
    }

    /**
     * Throws UninitializedPropertyAccessException naming view when setView has not run yet.
     */
    public static final InstructionView requireView(final InstructionPresenter presenter) {
        InstructionView it = presenter.view;

        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        return it;
    }
}
