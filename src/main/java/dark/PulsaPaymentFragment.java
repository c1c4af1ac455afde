/*
 * Shows the progress and outcome of a pulsa payment for the order id held in its arguments, and
 * lets a PulsaTransactionProgressPresenter drive the screen through the PulsaPaymentView
 * callbacks. Once the view exists, onViewCreated asks the presenter to fetch history. The
 * presenter then calls back to show the progress widgets, start or stop the countdown, and show
 * one of three result dialogs. The progress group, the timer and the dialogs are built lazily on
 * first use, so view-bound parts must only be reached while the view exists and the dialogs only
 * while a context is attached. Closing a dialog pops this fragment off the activity's back stack,
 * and its other action also asks the presenter to open the payment status card.
 */
package dark;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talrirel.common.core.BaseFragment;

import java.util.HashMap;
import androidx.fragment.app.FragmentManager;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import androidx.fragment.app.FragmentActivity;

public final class PulsaPaymentFragment extends BaseFragment<PulsaTransactionProgressPresenter> implements PulsaPaymentView {
    /**
     * Kotlin property metadata for the five lazily delegated properties below, pairing each
     * property name with its getter's JVM signature.
     */
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PulsaPaymentFragment.class), "progressGroup",
            "getProgressGroup()Lcom/talrirel/views/WidgetGroup;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PulsaPaymentFragment.class), "timer", "getTimer()Landroid/os/CountDownTimer;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PulsaPaymentFragment.class), "successCard",
            "getSuccessCard()Lcom/obvaria/asphalt/dialog/SingleActionDialogCard;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PulsaPaymentFragment.class), "failureCard",
            "getFailureCard()Lcom/obvaria/asphalt/dialog/SingleActionDialogCard;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PulsaPaymentFragment.class), "inProgressCard",
            "getInProgressCard()Lcom/obvaria/asphalt/dialog/SingleActionDialogCard;"))};
    /**
     * Single shared factory; the null marker only selects the public constructor.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Not final, because onViewCreated swaps in a fresh Lazy so the group is bound to each new
     * view hierarchy rather than to an old one.
     */
    private Lazy progressGroup = LazyKt.lazy((Function0) new ProgressGroupFactory());
    /**
     * One timer for the fragment's whole life: it is cancelled when the view is destroyed or the
     * fragment detaches, but never replaced.
     */
    private final Lazy timer = LazyKt.lazy((Function0) new TimerFactory());
    /**
     * Each result dialog is built the first time its status is shown and then reused for every
     * later status of the same kind.
     */
    private final Lazy successCard = LazyKt.lazy((Function0) new SuccessCardFactory());
    private final Lazy failureCard = LazyKt.lazy((Function0) new FailureCardFactory());
    private final Lazy inProgressCard = LazyKt.lazy((Function0) new InProgressCardFactory());
    /**
     * Maps view ids to found views; the map is created on the first lookup and emptied in
     * onDestroyView.
     */
    private HashMap viewCache;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The order id is stored under ORDER_ID, the only key getOrderId reads; a null id is
         * stored as given and makes getOrderId throw later.
         */
        public final PulsaPaymentFragment newInstance(String str) {
            PulsaPaymentFragment pulsaPaymentFragment = new PulsaPaymentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ORDER_ID", str);
            pulsaPaymentFragment.setArguments(bundle);
            return pulsaPaymentFragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_pulsa_payment, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A recreated view gets a progress group of its own.
        this.progressGroup = LazyKt.lazy((Function0) new ProgressGroupFactory());
        // The presenter is only started once the view exists, since its callbacks reach views
        // through findCachedView and the progress group.
        getPresenter().fetchHistory();
    }

    @Override
    public void showProgress() {
        // Reading the lazy value here builds the group from the current view, so this must not run
        // before onViewCreated or after onDestroyView.
        getProgressGroup().setState(VisibilityGroup.Visibility.VISIBLE);
    }

    public void hideSoftKeyboard() {
        // requireView throws IllegalStateException when the fragment has no view.
        AndroidUtils.hideKeyboard(requireView());
    }

    @Override
    public String getOrderId() {
        // Throws NullPointerException if the fragment has no arguments or no ORDER_ID entry, for
        // example when it was not created through Factory.newInstance; there is no fallback value.
        Bundle arguments = getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
        }
        String string = arguments.getString("ORDER_ID");
        if (string == null) {
            Intrinsics.throwNpe();
        }
        return string;
    }

    @Override
    public void showPaymentState(PulsaTransactionProgressPresenter.ProgressStatus progressStatus) {
        // Progress widgets are hidden for every status, so a status outside the three cases only
        // clears the progress view and shows no dialog.
        getProgressGroup().setState(VisibilityGroup.Visibility.INVISIBLE);
        switch (progressStatus) {
            case InProgress:
                // The default-argument variant of show; mask 1 leaves its one optional parameter
                // at the default.
                IllustrationDialog.show$default(getInProgressCard(), null, 1, null);
                return;
            case Success:
                IllustrationDialog.show$default(getSuccessCard(), null, 1, null);
                return;
            case Failed:
                IllustrationDialog.show$default(getFailureCard(), null, 1, null);
                return;
            default:
                return;
        }
    }

    @Override
    public void startCountdown() {
        // The timer drives the progress bar over 60000 ms while the countdown view is started
        // separately with 61; the two run independently of each other.
        getTimer().start();
        ((CountdownView) findCachedView(R.id.countdown_view)).start(61L);
    }

    @Override
    public void stopCountdown() {
        // Only the timer is cancelled here; the countdown view is not touched.
        getTimer().cancel();
    }

    @Override
    public long getRemainingTime() {
        // Read from the countdown view, not from the timer; when no view exists, findCachedView
        // returns null and this call throws NullPointerException.
        return ((CountdownView) findCachedView(R.id.countdown_view)).getRemainingSeconds();
    }

    public void onOpenHistory() {
        // The fragment is popped first and the presenter told afterwards;
        // FragmentManager.popBackStack only schedules the pop, it does not run it at once.
        popBackStack();
        getPresenter().openPaymentStatusCard();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the ticks from calling findCachedView and the presenter once the fragment is
        // leaving its activity.
        getTimer().cancel();
    }

    private final void popBackStack() {
        FragmentManager supportFragmentManager;
        FragmentActivity hostActivity = getActivity();
        // Does nothing when the fragment is not attached to an activity; otherwise pops the top
        // entry of the activity's fragment back stack.
        if (!(hostActivity == null || (supportFragmentManager = hostActivity.getSupportFragmentManager()) == null)) {
            supportFragmentManager.popBackStack();
        }
    }

    private final CountDownTimer getTimer() {
        return (CountDownTimer) this.timer.getValue();
    }

    private final IllustrationDialog getFailureCard() {
        return (IllustrationDialog) this.failureCard.getValue();
    }

    private final IllustrationDialog getSuccessCard() {
        return (IllustrationDialog) this.successCard.getValue();
    }

    private final IllustrationDialog getInProgressCard() {
        return (IllustrationDialog) this.inProgressCard.getValue();
    }

    private final VisibilityGroup getProgressGroup() {
        return (VisibilityGroup) this.progressGroup.getValue();
    }

    /**
     * Static bridges let the inner handler and timer classes reach the private popBackStack and
     * the presenter.
     */
    public static final void onCardDismissed(PulsaPaymentFragment pulsaPaymentFragment) {
        pulsaPaymentFragment.popBackStack();
    }

    public static final PulsaTransactionProgressPresenter getPresenter(PulsaPaymentFragment pulsaPaymentFragment) {
        return pulsaPaymentFragment.getPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy. Without clearing, a recreated view would
        // be served stale references. The timer's ticks would reach the gone view, so it stops
        // here; fetchHistory starts it again when the view is recreated.
        clearViewCache();
        getTimer().cancel();
    }

    public void clearViewCache() {
        // Clearing keeps the map for reuse; a fragment that never looked up a view has no map and
        // nothing to clear.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // this method fetches a cached view from the view cache using a hashmap
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // if the view is not in the hashmap
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            // get the view reference
            View view2 = getView();
            if (view2 == null) {
                // With no view hierarchy nothing is cached, so a call made later, once the view
                // exists, still finds the view.
                return null;
            }
            // find it and put it in the hashmap
            view = view2.findViewById(i);
            // A null result from findViewById is stored too, but get then returns null for it, so
            // the next call searches again.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        // and then finally grab the view that needs to be fetched
        return view;
    }

    final class ProgressGroupFactory extends Lambda implements Function0 {
        ProgressGroupFactory() {
            super(0);
        }

        @Override
        public final VisibilityGroup invoke() {
            // The group can only be built between onViewCreated and onDestroyView; outside that
            // window a NullPointerException is thrown.
            View view = PulsaPaymentFragment.this.getView();
            if (view == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(view, "view!!");
            // Groups the six progress-related views so showProgress and showPaymentState can
            // switch their visibility together.
            return new VisibilityGroup(view, CollectionsKt.listOf(Integer.valueOf(R.id.progress_container), Integer.valueOf(R.id.progress_bar), Integer.valueOf(R.id.countdown_view), Integer.valueOf(R.id.progress_title), Integer.valueOf(R.id.progress_description), Integer.valueOf(R.id.progress_footer)));
        }
    }

    // one minute countdown that ticks every second
    final class TimerFactory extends Lambda implements Function0 {
        TimerFactory() {
            super(0);
        }

        @Override
        public final CountDownTimer invoke() {
            return new CountDownTimer(60000L, 1000L) {
                @Override
                public void onFinish() {
                    ((CountdownProgressView) PulsaPaymentFragment.this.findCachedView(R.id.progress_bar)).setProgress(0.0F, false);
                    PulsaPaymentFragment.getPresenter(PulsaPaymentFragment.this).showInProgress();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    ((CountdownProgressView) PulsaPaymentFragment.this.findCachedView(R.id.progress_bar)).setProgress(millisUntilFinished / 600.0F, false);
                }
            };
        }
    }

    final class SuccessCardFactory extends Lambda implements Function0 {
        SuccessCardFactory() {
            super(0);
        }

        @Override
        public final IllustrationDialog invoke() {
            // Building the dialog needs an attached context; before attach or after detach this
            // throws NullPointerException.
            Context context = PulsaPaymentFragment.this.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            String string = PulsaPaymentFragment.this.getString(R.string.pulsa_payment_success_title);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.pulsa_payment_success_title)");
            String string2 = PulsaPaymentFragment.this.getString(R.string.pulsa_processing_description);
            Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.pulsa_processing_description)");
            Integer num = R.drawable.illustration_payment_success;
            String string3 = PulsaPaymentFragment.this.getString(R.string.pulsa_open_history);
            Intrinsics.checkExpressionValueIsNotNull(string3, "getString(R.string.pulsa_open_history)");
            // The last argument runs onOpenHistory, while the positive callback only pops this
            // fragment off the back stack.
            IllustrationDialog illustrationDialog = new IllustrationDialog(context, string, string2, num, string3, new OpenHistoryHandler());
            illustrationDialog.setPositiveCallback(new DismissHandler());
            return illustrationDialog;
        }

        final class OpenHistoryHandler extends Lambda implements Function0 {
            OpenHistoryHandler() {
                super(0);
            }

            public final void openHistory() {
                // All three dialogs' history handlers delegate here, so each result leads to the
                // same pop-then-presenter sequence.
                PulsaPaymentFragment.this.onOpenHistory();
            }

            @Override
            public Object invoke() {
                openHistory();
                return Unit.INSTANCE;
            }
        }

        final class DismissHandler extends Lambda implements Function0 {
            DismissHandler() {
                super(0);
            }

            public final void dismiss() {
                // Goes through the static bridge because popBackStack is private to the outer
                // class.
                PulsaPaymentFragment.onCardDismissed(PulsaPaymentFragment.this);
            }

            @Override
            public Object invoke() {
                dismiss();
                return Unit.INSTANCE;
            }
        }
    }

    final class FailureCardFactory extends Lambda implements Function0 {
        FailureCardFactory() {
            super(0);
        }

        @Override
        public final IllustrationDialog invoke() {
            Context context = PulsaPaymentFragment.this.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // Same structure as the success dialog, but with the failure texts and illustration;
            // its button still opens history.
            String string = PulsaPaymentFragment.this.getString(R.string.pulsa_payment_failed_title);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.pulsa_payment_failed_title)");
            String string2 = PulsaPaymentFragment.this.getString(R.string.pulsa_payment_failed_description);
            Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.pulsa…yment_failed_description)");
            Integer num = R.drawable.illustration_payment_failed;
            String string3 = PulsaPaymentFragment.this.getString(R.string.pulsa_open_history);
            Intrinsics.checkExpressionValueIsNotNull(string3, "getString(R.string.pulsa_open_history)");
            IllustrationDialog illustrationDialog = new IllustrationDialog(context, string, string2, num, string3, new OpenHistoryHandler());
            illustrationDialog.setPositiveCallback(new DismissHandler());
            return illustrationDialog;
        }

        final class OpenHistoryHandler extends Lambda implements Function0 {
            OpenHistoryHandler() {
                super(0);
            }

            public final void openHistory() {
                PulsaPaymentFragment.this.onOpenHistory();
            }

            @Override
            public Object invoke() {
                openHistory();
                return Unit.INSTANCE;
            }
        }

        final class DismissHandler extends Lambda implements Function0 {
            DismissHandler() {
                super(0);
            }

            public final void dismiss() {
                PulsaPaymentFragment.onCardDismissed(PulsaPaymentFragment.this);
            }

            @Override
            public Object invoke() {
                dismiss();
                return Unit.INSTANCE;
            }
        }
    }

    final class InProgressCardFactory extends Lambda implements Function0 {
        InProgressCardFactory() {
            super(0);
        }

        @Override
        public final IllustrationDialog invoke() {
            Context context = PulsaPaymentFragment.this.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // The in-progress dialog differs only in its texts, illustration and button label; its
            // action is still onOpenHistory.
            String string = PulsaPaymentFragment.this.getString(R.string.pulsa_transaction_in_progress_title);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.pulsa…action_in_progress_title)");
            String string2 = PulsaPaymentFragment.this.getString(R.string.pulsa_transaction_in_progress_description);
            Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.pulsa…_in_progress_description)");
            Integer num = R.drawable.illustration_payment_in_progress;
            String string3 = PulsaPaymentFragment.this.getString(R.string.pulsa_check_transaction_status);
            Intrinsics.checkExpressionValueIsNotNull(string3, "getString(R.string.pulsa_check_transaction_status)");
            IllustrationDialog illustrationDialog = new IllustrationDialog(context, string, string2, num, string3, new OpenHistoryHandler());
            illustrationDialog.setPositiveCallback(new DismissHandler());
            return illustrationDialog;
        }

        final class OpenHistoryHandler extends Lambda implements Function0 {
            OpenHistoryHandler() {
                super(0);
            }

            public final void openHistory() {
                PulsaPaymentFragment.this.onOpenHistory();
            }

            @Override
            public Object invoke() {
                openHistory();
                return Unit.INSTANCE;
            }
        }

        final class DismissHandler extends Lambda implements Function0 {
            DismissHandler() {
                super(0);
            }

            public final void dismiss() {
                PulsaPaymentFragment.onCardDismissed(PulsaPaymentFragment.this);
            }

            @Override
            public Object invoke() {
                dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
