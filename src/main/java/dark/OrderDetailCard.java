/*
 * Shows one order's details inside a sliding sheet and routes the presenter's outcomes to the
 * screen. bind stores the container, context and order id, attaches itself to
 * OrderDetailPresenter, inflates the layout into a SheetController that is shown at once, then
 * asks the presenter to load the order. The presenter answers through the OrderDetailView
 * callbacks. showOrderDetail fills the views and swaps the shimmer placeholder for the data block.
 * Either error callback closes the sheet, detaches, and opens an IllustrationDialog whose retry
 * calls bind again with the stored container and id. bind must run before anything else, since the
 * unset fields throw when read.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderDetailCard implements OrderDetailView, BaseView2 {


    /**
     * Receives attach and detach calls and the load request; its results come back through this
     * object's OrderDetailView methods.
     */
    private final OrderDetailPresenter presenter;

    /**
     * Source of lifecycle scopes handed to the presenter, which ties its subscription to
     * ON_DESTROY.
     */
    private final LifecycleEventSource lifecycleProvider;

    /**
     * Set by bind and read again by the retry actions to reload the same order.
     */
    private String orderId;

    private Context context;

    /**
     * Parent the sheet is shown in; kept so a retry can rebuild the sheet in the same place.
     */
    private ViewGroup container;

    /**
     * Created fresh by each setupView call, so a retry replaces the previous binding.
     */
    private ScrollContentBinding contentBinding;

    /**
     * Null until the first bind; isShimmering and hideShimmer both treat null as nothing shown.
     */
    private SheetController loadingView;

    /**
     * Exposes the two day constants below through getters.
     */
    public static final OrderDetailCard.Companion Companion = new OrderDetailCard.Companion((DefaultConstructorMarker)null);
    /**
     * 2 days = 172,800,000 ms; read in this class only through Companion.getTwoDaysMillis.
     */
    private static final long TWO_DAYS_MILLIS;
    /**
     * 1 day = 86,400,000 ms; read only through Companion.getOneDayMillis.
     */
    private static final long ONE_DAY_MILLIS;

    /**
     * Order matters. The presenter must be attached before requestOrder, because loadOrder does
     * nothing while its view is null. setupView runs before the request so that contentBinding
     * exists by the time showOrderDetail is called. Each call inflates and shows a new sheet.
     */
    public final void bind(ViewGroup container, String orderId) {
        Context containerContext = container.getContext();
        // Kotlin null check; throws IllegalStateException if the container reports no context.
        Intrinsics.checkExpressionValueIsNotNull(containerContext, "container.context");
        this.context = containerContext;
        this.container = container;
        this.orderId = orderId;
        this.presenter.attachView((OrderDetailView)this);
        this.setupView(container);
        this.requestOrder(orderId);
    }


    /**
     * Called by the presenter on success with the model built by OrderDetailMapper; throws if
     * setupView has not yet inflated the layout.
     */
    @Override
    public void showOrderDetail(OrderDetailModel orderDetailModel) {
        ScrollContentBinding binding = this.contentBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
        }


        // Start and end text come from the address objects held by the model; distance and time
        // arrive already formatted as text by the mapper.
        TextView tvStartAddress = binding.tvStartAddress;
        Intrinsics.checkExpressionValueIsNotNull(tvStartAddress, "tvStartAddress");
        tvStartAddress.setText((CharSequence)orderDetailModel.getStartAddress().getAddress());


        TextView tvEndAddress = binding.tvEndAddress;
        Intrinsics.checkExpressionValueIsNotNull(tvEndAddress, "tvEndAddress");
        tvEndAddress.setText((CharSequence)orderDetailModel.getEndAddress().getAddress());


        TextView tvDistance = binding.tvDistance;
        Intrinsics.checkExpressionValueIsNotNull(tvDistance, "tvDistance");
        tvDistance.setText((CharSequence)orderDetailModel.getDistance());
        // Logo and start icon are drawable resource ids that the mapper chose from the service
        // type.
        binding.ivService.setImageResource(orderDetailModel.getServiceIcon());
        binding.ivStartIcon.setImageResource(orderDetailModel.getStartIcon());


        TextView tvStartTitle = binding.tvStartTitle;
        Intrinsics.checkExpressionValueIsNotNull(tvStartTitle, "tvStartTitle");
        tvStartTitle.setText((CharSequence)orderDetailModel.getStartTitle());

        TextView tvTime = binding.tvTime;
        Intrinsics.checkExpressionValueIsNotNull(tvTime, "tvTime");
        tvTime.setText((CharSequence)orderDetailModel.getDateTime());
        TextView tvOrderId = binding.tvOrderId;
        Intrinsics.checkExpressionValueIsNotNull(tvOrderId, "tvOrderId");
        tvOrderId.setText((CharSequence)orderDetailModel.getOrderId());
        LinearLayout layoutShimmer = binding.layoutShimmer.layoutShimmer;
        Intrinsics.checkExpressionValueIsNotNull(layoutShimmer, "layoutShimmer.layoutShimmer");
        // 8 is View.GONE and 0 is View.VISIBLE: the shimmer placeholder is taken out of the layout
        // and the filled data block is shown in its place.
        layoutShimmer.setVisibility(8);
        LinearLayout layoutData = binding.layoutData;
        Intrinsics.checkExpressionValueIsNotNull(layoutData, "layoutData");
        layoutData.setVisibility(0);
    }

    /**
     * Closes the sheet and detaches first, so the presenter sends nothing more to this card until
     * the retry re-attaches it through bind.
     */
    @Override
    public void showNetworkError() {
        this.onBackPressed();
        Context dialogContext = this.context;
        if (dialogContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }

        Context currentContext = this.context;
        if (currentContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }

        // Title, description and retry label are string resources read from the stored context;
        // the icon is the no-internet drawable.
        String title = currentContext.getString(2131887819);
        Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri…ernet_title_order_detail)");
        currentContext = this.context;
        if (currentContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }

        String description = currentContext.getString(2131887818);
        Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(R.stri…description_order_detail)");
        Integer icon = com.obvaria.driver.car.R.drawable.generic_no_internet_error;
        currentContext = this.context;
        if (currentContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }

        String retryLabel = currentContext.getString(2131887535);
        Intrinsics.checkExpressionValueIsNotNull(retryLabel, "context.getString(R.string.label_try_again)");
        // Rebinds with the stored container and order id, which inflates a new sheet, re-attaches
        // to the presenter and loads the order again.
        final class RetryAction extends Lambda implements Function0 {
            RetryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.retry();
                return Unit.INSTANCE;
            }

            public final void retry() {
                OrderDetailCard card = OrderDetailCard.this;
                card.bind(OrderDetailCard.access$getContainer$p(card), OrderDetailCard.access$getOrderId$p(OrderDetailCard.this));
            }
        }
        Function0 retryAction = (Function0)(new RetryAction());
        // The null argument with mask 1 leaves show's first optional parameter at its default.
        IllustrationDialog.show$default(new IllustrationDialog(dialogContext, title, description, icon, retryLabel, retryAction), null, 1, null);
    }

    /**
     * Same flow as showNetworkError with the server-error strings and drawable; the presenter also
     * calls it when the fetch stream itself fails.
     */
    @Override
    public void showServerError() {
        this.onBackPressed();
        Context dialogContext = this.context;
        if (dialogContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }

        Context currentContext = this.context;
        if (currentContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }

        String title = currentContext.getString(2131887109);
        Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri…neric_failure_card_title)");
        currentContext = this.context;
        if (currentContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }

        String description = currentContext.getString(2131887107);
        Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(R.stri…description_order_detail)");
        Integer icon = com.obvaria.driver.car.R.drawable.common_server_error;
        currentContext = this.context;
        if (currentContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }

        String retryLabel = currentContext.getString(2131887535);
        Intrinsics.checkExpressionValueIsNotNull(retryLabel, "context.getString(R.string.label_try_again)");
        // Same retry as in showNetworkError: bind again with the stored container and order id.
        final class RetryAction extends Lambda implements Function0 {
            RetryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.retry();
                return Unit.INSTANCE;
            }

            public final void retry() {
                OrderDetailCard card = OrderDetailCard.this;
                card.bind(OrderDetailCard.access$getContainer$p(card), OrderDetailCard.access$getOrderId$p(OrderDetailCard.this));
            }
        }
        Function0 retryAction = (Function0)(new RetryAction());
        IllustrationDialog.show$default(new IllustrationDialog(dialogContext, title, description, icon, retryLabel, retryAction), null, 1, null);
    }

    /**
     * Shared teardown for back presses, the close icon and both error callbacks. It hides the
     * sheet and clears the presenter's view, and always returns true.
     */
    public boolean onBackPressed() {
        this.hideShimmer();
        this.presenter.detachView();
        return true;
    }

    /**
     * Returns a scope from lifecycleProvider that ends at the given event; the presenter asks for
     * ON_DESTROY.
     */
    @Override
    public LifecycleScopeProvider<Lifecycle.Event> provideLifecycle(Lifecycle.Event event) {
        return this.lifecycleProvider.observeEvent(event);
    }

    /**
     * Static bridge that lets the Companion read the private constant.
     */
    public static final long access$getTWO_DAYS_MILLIS$cp() {
        return TWO_DAYS_MILLIS;
    }

    /**
     * Used by the retry actions; throws UninitializedPropertyAccessException if bind never set the
     * container.
     */
    public static final ViewGroup access$getContainer$p(OrderDetailCard card) {
        ViewGroup container = card.container;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
        }

        return container;
    }

    /**
     * Used by the retry actions; throws UninitializedPropertyAccessException if bind never set the
     * order id.
     */
    public static final String access$getOrderId$p(OrderDetailCard card) {
        String orderId = card.orderId;
        if (orderId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderId");
        }

        return orderId;
    }

    public static final long access$getONE_DAY_MILLIS$cp() {
        return ONE_DAY_MILLIS;
    }

    /**
     * Only the two injected collaborators are set here; context, container, orderId and the views
     * stay unset until bind.
     */
    public OrderDetailCard(OrderDetailPresenter presenter, LifecycleEventSource lifecycleProvider) {
        this.presenter = presenter;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * True only while a sheet exists and reports itself showing; false before the first bind.
     */
    public final boolean isShimmering() {
        SheetController sheet = this.loadingView;
        return sheet != null ? sheet.isShowing() : false;
    }

    private final void setupView(ViewGroup container) {
        // With attachToRoot false the inflater does not add the root to the container; the root is
        // handed to SheetController instead.
        ScrollContentBinding inflated = ScrollContentBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "UlyssesLayoutOrderDetail…ntext), container, false)");
        this.contentBinding = inflated;
        ScrollContentBinding binding = this.contentBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
        }

        ScrollView root = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "contentBinding.root");
        // The sheet is shown right away, so the layout appears before any order data arrives.
        SheetController sheet = new SheetController(container, (View)root);
        SheetController.show$default(sheet, null, 1, null);
        this.loadingView = sheet;
        ScrollContentBinding closeBinding = this.contentBinding;
        if (closeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
        }

        AppCompatImageView closeButton = closeBinding.ivClose;
        Intrinsics.checkExpressionValueIsNotNull(closeButton, "contentBinding.ivClose");
        final class CloseAction extends Lambda implements Function1 {
            CloseAction() {
                super(1);
            }

            @Override
            public Object invoke(Object view) {
                this.onClose((View)view);
                return Unit.INSTANCE;
            }

            public final void onClose(View it) {
                OrderDetailCard.this.onBackPressed();
            }
        }
        // The close icon runs onBackPressed, the same teardown as a back press.
        ViewUtils3.setOnClick((View)closeButton, (Function1)(new CloseAction()));
    }

    /**
     * Thin wrapper; the presenter ignores the call if no view is attached.
     */
    private final void requestOrder(String orderId) {
        this.presenter.loadOrder(orderId);
    }


    /**
     * Null-safe: does nothing before the first bind.
     */
    private final void hideShimmer() {
        SheetController sheet = this.loadingView;
        if (sheet != null) {
            SheetController.hide$default(sheet, null, 1, null);
        }

    }

    static {
        // Both values are computed once, when the class loads.
        TWO_DAYS_MILLIS = TimeUnit.DAYS.toMillis(2L);
        ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);
    }

    public static final class Companion {
        public final long getTwoDaysMillis() {
            return OrderDetailCard.access$getTWO_DAYS_MILLIS$cp();
        }

        public final long getOneDayMillis() {
            return OrderDetailCard.access$getONE_DAY_MILLIS$cp();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
