/*
 * Android screen that shows cancellation reasons for a reserved job in a bottom sheet, with a
 * separate titled dialog used as a loader while requests run. It passes itself to the presenter in
 * its constructor. showCancellationReasons inflates the content once, asks the presenter to load
 * and binds the submit button to the picked job. The presenter then calls back: renderState fills
 * the list and opens the sheet, hide and dismiss bracket each request, show runs after a
 * successful cancel, and showError routes failures to the ErrorHandler3.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Bottom sheet for picking a cancellation reason, driven by CancellationReasonsPresenter.
 * showCancellationReasons must run first. Before that, the content view and card controller are
 * unset, and show(), renderState() and the submit click throw.
 */
public final class CancellationReasonsView extends ScreenHost implements JobCancellationReasonsView {
    private final Activity activity;
    /**
     * Bottom sheet holding the inflated content. It is assigned together with
     * cancellationReasonsContentView on the first showCancellationReasons call and is not reset
     * afterwards.
     */
    private CardBottomSheetDialog cardController;
    /**
     * Lazy titled dialog, built on first use by hide() or dismiss(). Calling dismiss() first would
     * create it only to dismiss it.
     */
    private final Lazy cardLazy;
    private View cancellationReasonsContentView;
    private final CancellationReasonsPresenter presenter;
    /**
     * Receives errors with their retry callbacks, and the EmptyState event sent after a successful
     * cancel.
     */
    private final ErrorHandler3 router;

    public static final View access$getCancellationReasonsContentView$p(CancellationReasonsView $this) {
        View view = $this.cancellationReasonsContentView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancellationReasonsContentView");
        }
        return view;
    }

    public static final CancellationReasonsPresenter access$getPresenter$p(CancellationReasonsView $this) {
        return $this.presenter;
    }

    public static final Activity access$getActivity$p(CancellationReasonsView $this) {
        return $this.activity;
    }

    /**
     * Attaching to the presenter here means the presenter's view field is set before any load can
     * start.
     */
    public CancellationReasonsView(Activity activity2, LifecycleProvider2 lifecycleProvider, CancellationReasonsPresenter presenter2, ErrorHandler3 router2) {
        super((Context) activity2, lifecycleProvider);
        this.activity = activity2;
        this.presenter = presenter2;
        this.router = router2;
        // Creates the titled loader dialog on first access
        final class CardInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return createCard();
            }

            /**
             * The title comes from the cancellationReasonsTitle string resource, and the null and
             * 4 arguments leave one constructor parameter at its default.
             */
            public final TitledDialog createCard() {
                return new TitledDialog(CancellationReasonsView.access$getActivity$p(CancellationReasonsView.this), ContextResourceUtils.getString((Context) CancellationReasonsView.access$getActivity$p(CancellationReasonsView.this), AppResources4.Strings.cancellationReasonsTitle), null, 4, null);
            }

            CardInitializer() {
                super(0);
            }
        }
        this.cardLazy = LazyKt.lazy((Function0) new CardInitializer());
        this.presenter.setView((JobCancellationReasonsView) this);
    }

    /**
     * Only the first call inflates the layout, creates the bottom sheet and gives the list a
     * vertical LinearLayoutManager; later calls reuse them. Every call reloads the reasons and
     * registers a submit handler that captures the given job.
     */
    public final void showCancellationReasons(JobReservation pickedJob) {
        if (this.cancellationReasonsContentView == null) {
            View inflate = LayoutInflater.from(getContext()).inflate(AppResources4.Layouts.cancellationReasonsContent, null, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(cont\u2026ion_reasons, null, false)");
            this.cancellationReasonsContentView = inflate;
            cardController = new CardBottomSheetDialog((Context) this.activity, this.cancellationReasonsContentView);
            RecyclerView recyclerView = (RecyclerView) this.cancellationReasonsContentView.findViewById(AppResources4.Ids.cancellationReasonRecyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        this.presenter.loadJobCancellation();
        setupSubmitButton(pickedJob);
    }

    private final void setupSubmitButton(final JobReservation pickedJob) {
        View view = this.cancellationReasonsContentView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancellationReasonsContentView");
        }
        LoadingButton loadingButton = (LoadingButton) view.findViewById(AppResources4.Ids.btnCancellationSubmit);
        Intrinsics.checkNotNullExpressionValue(loadingButton, "cancellationReasonsConte\u2026w.btn_cancellation_submit");
        final class SubmitClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            /**
             * Reads the adapter at click time. It is null until renderState has set one, and
             * getSelectedReason may return null when no reason is picked; in both cases the click
             * does nothing. The cast assumes renderState is the only place that sets this list's
             * adapter.
             */
            public final void onClick(View it) {
                RecyclerView recyclerView = (RecyclerView) CancellationReasonsView.access$getCancellationReasonsContentView$p(CancellationReasonsView.this).findViewById(AppResources4.Ids.cancellationReasonRecyclerView);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "cancellationReasonsConte\u2026llationReasonRecyclerView");
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    JobCancellationReasons.JobCancellation jobCancellationReason = ((CancellationReasonAdapter) adapter).getSelectedReason();
                    if (jobCancellationReason != null) {
                        CancellationReasonsView.access$getPresenter$p(CancellationReasonsView.this).cancelJob(jobCancellationReason, pickedJob);
                    }
                }
            }

            SubmitClickListener() {
                super(1);
            }
        }
        ViewUtils3.setOnClick((View) loadingButton, (Function1) new SubmitClickListener());
    }

    /**
     * Called by the presenter after the cancel request completes. It closes the bottom sheet,
     * shows the confirmation toast and sends EmptyState to the router, and it throws if the sheet
     * was never created.
     */
    @Override
    public void show() {
        CardBottomSheetDialog cardController2 = this.cardController;
        if (cardController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancellationReasonsCard");
        }
        CardBottomSheetDialog.dismissDialog$default(cardController2, null, 1, null);
        showConfirmationToast();
        this.router.handleEvent(EmptyState.INSTANCE);
    }

    /**
     * Returns true only when the sheet exists and is showing, after dismissing it, and returns
     * false otherwise. Checking the content view first keeps the cardController read from throwing
     * before the first showCancellationReasons call, since both fields are assigned together.
     */
    @Override
    public boolean isDisabled() {
        if (this.cancellationReasonsContentView != null) {
            CardBottomSheetDialog cardController2 = this.cardController;
            if (cardController2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cancellationReasonsCard");
            }
            if (cardController2.isDialogShowing()) {
                CardBottomSheetDialog cardController3 = this.cardController;
                if (cardController3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cancellationReasonsCard");
                }
                CardBottomSheetDialog.dismissDialog$default(cardController3, null, 1, null);
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the adapter with a new one for each state, so any earlier selection in the list is
     * dropped, then expands the sheet.
     */
    @Override
    public void renderState(JobCancellationReasons state) {
        View view = this.cancellationReasonsContentView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancellationReasonsContentView");
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(AppResources4.Ids.cancellationReasonRecyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "cancellationReasonsConte\u2026llationReasonRecyclerView");
        recyclerView.setAdapter(new CancellationReasonAdapter(state));
        CardBottomSheetDialog cardController2 = this.cardController;
        if (cardController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancellationReasonsCard");
        }
        CardBottomSheetDialog.expand(cardController2);
    }

    /**
     * onRetry is the presenter's reload callback when loading failed. For a failed cancel, the
     * presenter leaves this argument to the interface default.
     */
    @Override
    public void showError(Throwable throwable, Function0<Unit> onRetry) {
        this.router.onError(throwable, onRetry);
    }

    /**
     * The presenter calls this when a request is subscribed. It shows the titled loader dialog,
     * building it on first use.
     */
    @Override
    public void hide() {
        getCardController().show();
    }

    /**
     * Called when a request succeeds or fails, closing the loader dialog.
     */
    @Override
    public void dismiss() {
        getCardController().dismiss();
    }

    /**
     * The presenter disposes its requests when this provider reaches the given event, which it
     * passes as ON_DESTROY.
     */
    @Override
    public LifecycleScopeProvider<Lifecycle.Event> observeLifecycle(Lifecycle.Event event) {
        return getLifecycleProvider().observeLifecycle(event);
    }

    /**
     * Duration 1 is Toast.LENGTH_LONG. The toast's view is a Chip showing the confirmation string
     * on the pillBackground color.
     */
    private final void showConfirmationToast() {
        Toast toast = new Toast(getContext());
        toast.setDuration(1);
        Chip chip = new Chip(getContext(), null, 2, null);
        String string = chip.getContext().getString(AppResources4.Strings.cancellationConfirmationMessage);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ion_confirmation_message)");
        chip.setText(string);
        Context context = chip.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        chip.setPillBackgroud(ContextResourceUtils.getColor(context, AppResources4.Colors.pillBackground));
        toast.setView(chip);
        toast.show();
    }

    private final TitledDialog getCardController() {
        return (TitledDialog) this.cardLazy.getValue();
    }
}
