/*
 * Shows one job in a full-screen card, acts as the JobDetailsView the presenter drives, and
 * forwards taps on the card to that presenter. showJob inflates the job_details layout once,
 * rebinds the click handlers to the current job, then asks the presenter to show it; the presenter
 * calls back into showJobDetails, which fills in the merchant, distance, description, reward and
 * tasks. A lazily built titled dialog serves as the loader while a pick request runs. isDisabled
 * returns true when the opening-hours card or the instructions screen reports disabled, or when it
 * closes an open details card.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

public final class JobDetailsDialog extends ScreenHost implements JobDetailsView {
    /**
     * Holds the loading TitledDialog, which is built on the first getCardView call, so no dialog
     * exists until a pick starts.
     */
    private final Lazy cardView$delegate;
    private final Activity activity;
    /**
     * Inflated once by the first showJob and reused for later jobs. It stays null before that, and
     * any method that reads it then throws an uninitialized-property error.
     */
    private View detailsContentView;
    /**
     * Created together with detailsContentView and wrapping it. showJobDetails needs it to exist,
     * while isDisabled checks detailsContentView first so it never reads this while it is unset.
     */
    private FullScreenCardController detailsCard;
    private final OpeningHoursCard detailsState;
    private final ErrorHandler3 eventBus;
    private final InstructionsScreen loader;
    private final CurrencyFormatter3 navigator;
    private final JobDetailsPresenter presenter;

    public JobDetailsDialog(Activity activity, ErrorHandler3 resourceStateHolder, JobDetailsPresenter presenter, LifecycleProvider2 lifecycleProvider, CurrencyFormatter3 formatter, OpeningHoursCard jobsState, InstructionsScreen loader) {
        super(activity, lifecycleProvider);
        this.activity = activity;
        this.eventBus = resourceStateHolder;
        this.presenter = presenter;
        this.navigator = formatter;
        this.detailsState = jobsState;
        this.loader = loader;
        // Registers this dialog as the presenter's view before any job is shown, because every
        // presenter call that touches the view throws while no view is set.
        this.presenter.setView(this);
        // Loading dialog, created on first use
        final class LoadingDialogFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The title is the dc_loading string, and the trailing 4 with null leaves the
                // omitted third argument at its default.
                return new TitledDialog(JobDetailsDialog.this.activity, ContextResourceUtils.getString((Context) JobDetailsDialog.this.activity, R.string.dc_loading), null, 4, null);
            }

            LoadingDialogFactory() {
                super(0);
            }
        }
        this.cardView$delegate = LazyKt.lazy(new LoadingDialogFactory());
    }

    public final void showJob(Job job, String str) {
        // Only the first call inflates the layout and builds the card. Later calls reuse both, so
        // text from the previous job stays in the views until showJobDetails overwrites it.
        if (this.detailsContentView == null) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.job_details, null, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(cont\u2026job_details, null, false)");
            this.detailsContentView = inflate;
            Activity activity2 = this.activity;
            View view = this.detailsContentView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("detailsContentView");
            }
            this.detailsCard = new FullScreenCardController(activity2, view, null, false, 12, null);
        }
        // The handlers are rebound on every call so they capture this job and source string, not
        // the job shown the first time.
        bindActions(job, str);
        // The presenter records the merchant data and then calls showJobDetails, which relies on
        // the card created above.
        this.presenter.showJob(job);
    }

    @Override
    public boolean isDisabled() {
        // Order matters here. The opening-hours card and the instructions screen are checked
        // first, and the details card is only considered when neither of them reports disabled.
        if (this.detailsState.isDisabled()) {
            return true;
        }
        if (this.loader.isDisabled()) {
            return true;
        }
        // Nothing has been inflated yet, so there is no card to close.
        if (this.detailsContentView == null) {
            return false;
        }
        FullScreenCardController fullScreenCardView2 = this.detailsCard;
        if (fullScreenCardView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailsCard");
        }
        if (!fullScreenCardView2.isShowing()) {
            return false;
        }
        FullScreenCardController fullScreenCardView22 = this.detailsCard;
        if (fullScreenCardView22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailsCard");
        }
        // Closing an open card counts as handling. A card that is showing is hidden and the method
        // returns true; a hidden card returns false.
        fullScreenCardView22.hide();
        return true;
    }

    /**
     * Sets click handlers on four views. The opening-hours label and the chevron both ask the
     * presenter for store timings, the pick button reserves the job with the given source string,
     * and the how-to icon opens the job's instruction URL.
     */
    private final void bindActions(Job job, String str) {
        View view = this.detailsContentView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailsContentView");
        }
        TextView textView = (TextView) view.findViewById(R.id.label_opening_hours);
        Intrinsics.checkNotNullExpressionValue(textView, "label_opening_hours");
        final class LabelClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                presenter.showJobDetails(job);
                return Unit.INSTANCE;
            }

            LabelClick() {
                super(1);
            }
        }
        ViewUtils3.setOnClick(textView, new LabelClick());
        AppCompatImageView iconView = (AppCompatImageView) view.findViewById(R.id.chevron_right);
        Intrinsics.checkNotNullExpressionValue(iconView, "chevron_right");
        final class ChevronClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                presenter.showJobDetails(job);
                return Unit.INSTANCE;
            }

            ChevronClick() {
                super(1);
            }
        }
        ViewUtils3.setOnClick(iconView, new ChevronClick());
        LoadingButton loadingButton = (LoadingButton) view.findViewById(R.id.btn_pick_task);
        Intrinsics.checkNotNullExpressionValue(loadingButton, "btn_pick_task");
        final class PickTaskClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                presenter.pickJob(job, str);
                return Unit.INSTANCE;
            }

            PickTaskClick() {
                super(1);
            }
        }
        ViewUtils3.setOnClick(loadingButton, new PickTaskClick());
        AppCompatImageView iconView2 = (AppCompatImageView) view.findViewById(R.id.iv_how_to_do);
        Intrinsics.checkNotNullExpressionValue(iconView2, "iv_how_to_do");
        final class HowToDoClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                loader.showDetails(job.getInstructionUrl());
                return Unit.INSTANCE;
            }

            HowToDoClick() {
                super(1);
            }
        }
        ViewUtils3.setOnClick(iconView2, new HowToDoClick());
    }

    @Override
    public void filterJobs(String str) {
        // Passes the merchant's time description to the opening-hours card. The presenter reaches
        // this from the label and chevron taps.
        this.detailsState.setOpeningHours(str);
    }

    @Override
    public void showLoader() {
        // The first call here builds the dialog through the lazy delegate.
        getCardView().show();
    }

    @Override
    public void hideLoader() {
        getCardView().dismiss();
    }

    @Override
    public void showJobDetails(Job job) {
        FullScreenCardController fullScreenCardView2 = this.detailsCard;
        if (fullScreenCardView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailsCard");
        }
        // A card that is already showing is hidden first, so show is always called on a hidden
        // card.
        if (fullScreenCardView2.isShowing()) {
            FullScreenCardController fullScreenCardView22 = this.detailsCard;
            if (fullScreenCardView22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("detailsCard");
            }
            fullScreenCardView22.hide();
        }
        FullScreenCardController fullScreenCardView23 = this.detailsCard;
        if (fullScreenCardView23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailsCard");
        }
        fullScreenCardView23.show();
        View view = this.detailsContentView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailsContentView");
        }
        TextView textView = (TextView) view.findViewById(R.id.merchant_name);
        Intrinsics.checkNotNullExpressionValue(textView, "merchant_name");
        textView.setText(job.getMerchant().getName());
        TextView textView2 = (TextView) view.findViewById(R.id.merchant_area_name);
        Intrinsics.checkNotNullExpressionValue(textView2, "merchant_area_name");
        textView2.setText(job.getMerchant().getAreaName());
        TextView textView3 = (TextView) view.findViewById(R.id.merchant_address);
        Intrinsics.checkNotNullExpressionValue(textView3, "merchant_address");
        textView3.setText(job.getMerchant().getAddress());
        TextView textView4 = (TextView) view.findViewById(R.id.distance_text);
        Intrinsics.checkNotNullExpressionValue(textView4, "distance_text");
        StringCompanionObject arcReactorCompanion = StringCompanionObject.INSTANCE;
        String string = this.activity.getString(R.string.dc_away_from_you);
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.dc_away_from_you)");
        Object[] args = {job.getDistance()};
        // Places the job's distance value into the placeholder of dc_away_from_you.
        String format = String.format(string, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        textView4.setText(format);
        TextView textView5 = (TextView) view.findViewById(R.id.task_details);
        Intrinsics.checkNotNullExpressionValue(textView5, "task_details");
        // The description is read as HTML and rendered as styled text.
        textView5.setText(HtmlTextUtil.toSpannedText(job.getDescription()));
        LabelValueRow labelValueRow = (LabelValueRow) view.findViewById(R.id.job_reward);
        StringCompanionObject arcReactorCompanion2 = StringCompanionObject.INSTANCE;
        String string2 = view.getContext().getString(R.string.dc_job_reward);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.dc_job_reward)");
        // The reward goes through the currency formatter first, and the result is then placed into
        // the dc_job_reward format.
        Object[] args2 = {this.navigator.formatCurrency(job.getReward())};
        String format2 = String.format(string2, Arrays.copyOf(args2, args2.length));
        Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
        labelValueRow.setLabel(format2);
        LabelValueRow labelValueRow2 = (LabelValueRow) view.findViewById(R.id.job_details_tasks);
        StringCompanionObject arcReactorCompanion3 = StringCompanionObject.INSTANCE;
        String string3 = view.getContext().getString(R.string.dc_job_tasks);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.dc_job_tasks)");
        Object[] args3 = {job.getName()};
        String format3 = String.format(string3, Arrays.copyOf(args3, args3.length));
        Intrinsics.checkNotNullExpressionValue(format3, "java.lang.String.format(format, *args)");
        labelValueRow2.setLabel(format3);
    }

    @Override
    public void showPickedJob(JobReservation pickedJob) {
        // Called for its effect with the result ignored: when neither of the other screens reports
        // disabled, an open details card is hidden. After that the reservation is published as a
        // LoadedState event.
        isDisabled();
        this.eventBus.handleEvent(new LoadedState(pickedJob));
    }

    @Override
    public void showError(Throwable th) {
        // Second parameter left to its default
        ErrorHandler3.DefaultImpls.onError$default(this.eventBus, th, null, 2, null);
    }

    @Override
    public LifecycleScopeProvider<Lifecycle.Event> lifecycleEvents(Lifecycle.Event lifecycleEvent) {
        // Gives the presenter a scope that ends at the given lifecycle event; pickJob uses it to
        // dispose its request.
        return getLifecycleProvider().observeLifecycle(lifecycleEvent);
    }

    private final TitledDialog getCardView() {
        return (TitledDialog) this.cardView$delegate.getValue();
    }
}
