/*
 * Shows the order history in a RecyclerView. An extra footer row for loading or error appears
 * whenever a NetworkState without success status has been set. ListAdapter diffs each submitted
 * Order list with DIFF_CALLBACK. getItemCount and getItemViewType append the footer after the last
 * order, and onCreateViewHolder picks a holder from the layout id used as view type.
 * OrderViewHolder.bind formats each order with the injected formatters, and row clicks reach
 * onItemClick; footer changes must go through setState so the matching insert, remove or change
 * event is sent.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderAdapter extends ListAdapter<Order, RecyclerView.ViewHolder> {

    public static final Companion Companion = new Companion(null);

    /**
     * Items count as the same only when every field is equal, while contents count as the same
     * when order ids match. As a result, an order whose fields change is diffed as a different
     * item.
     */
    private static final DiffUtil.ItemCallback<Order> DIFF_CALLBACK = new DiffUtil.ItemCallback<Order>() {
        @Override
        public boolean areItemsTheSame(Order oldItem, Order newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(Order oldItem, Order newItem) {
            return Intrinsics.areEqual(oldItem.getOrderId(), newItem.getOrderId());
        }
    };

    /**
     * Null until setState is first called. Null or a success status means no footer row.
     */
    private NetworkState state;
    private final CurrencyFormatter2 amountFormatter;
    private final PhoneFormatter phoneFormatter;
    private final DateUtils dateFormatter;

    /**
     * Invoked with the Order of a tapped row.
     */
    private final Function1<Order, Unit> onItemClick;

    /**
     * The cast narrows the callback to Function1<Order, Unit>. A function that accepts a supertype
     * of Order can take any Order, so invoking it stays type-correct.
     */
    public OrderAdapter(CurrencyFormatter2 amountFormatter, PhoneFormatter phoneFormatter, DateUtils dateFormatter, Function1<? super Order, Unit> onItemClick) {
        super(DIFF_CALLBACK);
        this.amountFormatter = amountFormatter;
        this.phoneFormatter = phoneFormatter;
        this.dateFormatter = dateFormatter;
        this.onItemClick = (Function1<Order, Unit>) onItemClick;
    }

    /**
     * View types are the layout resource ids returned by getItemViewType. Any id other than the
     * order row or the loading layout falls through to the error layout.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.pulsa_order_item) {
            // Inflating with attachToRoot false lets RecyclerView attach the view itself while the
            // parent's layout params still apply.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pulsa_order_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026tory_item, parent, false)");
            return new OrderViewHolder(view);
        } else if (viewType == R.layout.pulsa_history_loading) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pulsa_history_loading, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026a_history, parent, false)");
            return new HistoryViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pulsa_history_error, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026rror_view, parent, false)");
            return new ErrorViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // With payloads present, the holder is cast to OrderViewHolder and bound with the item at
        // position. With an empty payload list, item stays null and the two-argument overload
        // takes over, which checks the view type first.
        final Order item = payloads.isEmpty() ? null : getItem(position);
        if (!payloads.isEmpty()) {
            ((OrderViewHolder) holder).bind(item);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    /**
     * Only order rows are bound, so the loading and error footers show their layouts as inflated.
     * The type check also keeps getItem away from the footer position, which equals the order
     * count and lies past the submitted list.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == R.layout.pulsa_order_item) {
            ((OrderViewHolder) holder).bind(getItem(position));
        }
    }

    /**
     * The footer takes the last position. With 3 orders and the loading state, getItemCount is 4
     * and position 3 maps to the loading layout. Any other footer-showing state maps to the error
     * layout.
     */
    public int getItemViewType(int position) {
        if (shouldShowFooter() && position == getItemCount() - 1) {
            if (Intrinsics.areEqual(state, NetworkState.Companion.loading())) {
                return R.layout.pulsa_history_loading;
            } else {
                return R.layout.pulsa_history_error;
            }
        }
        return R.layout.pulsa_order_item;
    }

    public int getItemCount() {
        // super.getItemCount() counts only the submitted orders; the extra one is the footer.
        return super.getItemCount() + (shouldShowFooter() ? 1 : 0);
    }

    /**
     * Reads footer visibility both before and after storing newState, so that exactly one matching
     * notify call can be sent.
     */
    public final void setState(NetworkState newState) {
        NetworkState prevState = this.state;
        boolean prevShowHeader = shouldShowFooter();

        this.state = newState;
        boolean shouldShowNewHeader = shouldShowFooter();

        // The footer's index is the order count, super.getItemCount(). With 5 orders, going from
        // no state to loading inserts at 5, and going from loading to success removes at 5.
        if (prevShowHeader != shouldShowNewHeader) {
            if (prevShowHeader) {
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (shouldShowNewHeader && !Intrinsics.areEqual(prevState, newState)) {
            // The footer stays but its state changed, for example from loading to error. The
            // change event makes RecyclerView re-query the view type, which swaps the layout.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    // A footer row is shown while a state is set and it is not a success.
    private final boolean shouldShowFooter() {
        if (state != null) {
            NetworkStatus status = null;
            NetworkState it = state;
            if (it != null) {
                status = it.getStatus();
            }
            if (status != NetworkStatus.SUCCESS) return true;
        }
        return false;
    }

    /**
     * Has no members beyond its constructors. The public one takes a DefaultConstructorMarker only
     * to reach the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final class OrderViewHolder extends RecyclerView.ViewHolder {
        public OrderViewHolder(View view) {
            super(view);
        }

        /**
         * A null order passes null to Glide for the icon and sets nothing else. The texts and
         * click listener then keep whatever a previously bound order set on this recycled view.
         */
        public final void bind(final Order order) {
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            Glide.with(itemView.getContext()).load(order != null ? order.getOperatorImageUrl() : null).into((AppCompatImageView) itemView.findViewById(R.id.icon));

            if (order != null) {
                String inventoryType = order.getInventoryType();
                // Types are compared as strings against the enum names. A type matching neither
                // PULSA nor DATA leaves the name and description views with their earlier text and
                // visibility.
                if (Intrinsics.areEqual(inventoryType, InventoryKind.PULSA.toString())) {
                    String description = order.getDescription();
                    // Blank or missing text hides the view with visibility 8 (View.GONE), so the
                    // row collapses instead of showing an empty line. The else branch sets VISIBLE
                    // again, which matters because rows are recycled.
                    if (description == null || StringUtils.isBlank(description)) {
                        StyledTextView tv_description = (StyledTextView) itemView.findViewById(R.id.description);
                        Intrinsics.checkNotNullExpressionValue(tv_description, "tv_description");
                        tv_description.setVisibility(8);
                    } else {
                        StyledTextView tv_description = (StyledTextView) itemView.findViewById(R.id.description);
                        Intrinsics.checkNotNullExpressionValue(tv_description, "tv_description");
                        tv_description.setText(order.getDescription());
                        tv_description.setVisibility(View.VISIBLE);
                    }

                    String descriptionTitle = order.getDescriptionTitle();
                    if (descriptionTitle == null || StringUtils.isBlank(descriptionTitle)) {
                        StyledTextView tv_name = (StyledTextView) itemView.findViewById(R.id.name);
                        Intrinsics.checkNotNullExpressionValue(tv_name, "tv_name");
                        tv_name.setVisibility(8);
                    } else {
                        StyledTextView tv_name = (StyledTextView) itemView.findViewById(R.id.name);
                        Intrinsics.checkNotNullExpressionValue(tv_name, "tv_name");
                        tv_name.setText(order.getDescriptionTitle());
                        tv_name.setVisibility(View.VISIBLE);
                    }
                } else if (Intrinsics.areEqual(inventoryType, InventoryKind.DATA.toString())) {
                    String packageDescription = order.getPackageDescription();
                    if (packageDescription == null || StringUtils.isBlank(packageDescription)) {
                        StyledTextView tv_description = (StyledTextView) itemView.findViewById(R.id.description);
                        Intrinsics.checkNotNullExpressionValue(tv_description, "tv_description");
                        tv_description.setVisibility(8);
                    } else {
                        StyledTextView tv_description = (StyledTextView) itemView.findViewById(R.id.description);
                        Intrinsics.checkNotNullExpressionValue(tv_description, "tv_description");
                        tv_description.setText(order.getPackageDescription());
                        tv_description.setVisibility(View.VISIBLE);
                    }

                    String packageName = order.getPackageName();
                    if (packageName == null || StringUtils.isBlank(packageName)) {
                        StyledTextView tv_name = (StyledTextView) itemView.findViewById(R.id.name);
                        Intrinsics.checkNotNullExpressionValue(tv_name, "tv_name");
                        tv_name.setVisibility(8);
                    } else {
                        StyledTextView tv_name = (StyledTextView) itemView.findViewById(R.id.name);
                        Intrinsics.checkNotNullExpressionValue(tv_name, "tv_name");
                        tv_name.setText(order.getPackageName());
                        tv_name.setVisibility(View.VISIBLE);
                    }
                }

                // phoneFormatter receives the raw target number and returns the text shown.
                StyledTextView tv_phone_number = (StyledTextView) itemView.findViewById(R.id.phoneNumber);
                Intrinsics.checkNotNullExpressionValue(tv_phone_number, "tv_phone_number");
                tv_phone_number.setText(phoneFormatter.formatPhoneNumber(order.getTargetMsisdn()));

                StyledTextView tv_transaction_date = (StyledTextView) itemView.findViewById(R.id.transactionDate);
                Intrinsics.checkNotNullExpressionValue(tv_transaction_date, "tv_transaction_date");
                // Passes the server pattern and a display pattern to DateUtils. The display
                // pattern gives day, short month, year and 12-hour time with an AM/PM marker.
                tv_transaction_date.setText(dateFormatter.convertDate(order.getCreatedDateTime(), "yyyy-MM-dd HH:mm:ss", "d MMM yyyy hh:mm aa"));

                StyledTextView tv_price = (StyledTextView) itemView.findViewById(R.id.price);
                Intrinsics.checkNotNullExpressionValue(tv_price, "tv_price");
                // Only totalAmount is shown here; transactionAmount and voucherDenom are not read.
                tv_price.setText(amountFormatter.formatAmount(order.getTotalAmount()));

                bindStatus(order.getStatus());
            }

            if (order != null) {
                // A new listener on each bind captures this row's order, so a recycled view calls
                // back with the order it currently shows.
                this.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        OrderAdapter.this.onItemClick.invoke(order);
                    }
                });
            }
        }

        /**
         * SUCCEED maps to the success chip, and FAILED and PIN_FAILED both map to the failed chip.
         * Any other value, null included, shows in progress. Each branch sets text, icon and pill
         * color together, so a recycled chip never mixes two states.
         */
        private final void bindStatus(String status) {
            View itemView = this.itemView;
            if (Intrinsics.areEqual(status, MessageStatus.SUCCEED.toString())) {
                ImageChipView imageChipView = (ImageChipView) itemView.findViewById(R.id.statusChip);
                String string = itemView.getContext().getString(R.string.pulsaStatusSuccess);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.pulsa_status_success)");
                imageChipView.setText(string);
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                imageChipView.setIconDrawable(ResourceHelper.getDrawable(context, R.drawable.icon_success));
                ((ImageChipView) itemView.findViewById(R.id.statusChip)).setPillBackgroud(ContextCompat.getColor(itemView.getContext(), R.color.pillSuccess));
            } else if (Intrinsics.areEqual(status, MessageStatus.FAILED.toString()) || Intrinsics.areEqual(status, MessageStatus.PIN_FAILED.toString())) {
                ImageChipView imageChipView = (ImageChipView) itemView.findViewById(R.id.statusChip);
                String string = itemView.getContext().getString(R.string.pulsaStatusFailed);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.pulsa_status_failed)");
                imageChipView.setText(string);
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                imageChipView.setIconDrawable(ResourceHelper.getDrawable(context, R.drawable.icon_failed));
                ((ImageChipView) itemView.findViewById(R.id.statusChip)).setPillBackgroud(ContextCompat.getColor(itemView.getContext(), R.color.pillFailed));
            } else {
                ImageChipView imageChipView = (ImageChipView) itemView.findViewById(R.id.statusChip);
                String string = itemView.getContext().getString(R.string.pulsaStatusInprogress);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026.pulsa_status_inprogress)");
                imageChipView.setText(string);
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                imageChipView.setIconDrawable(ResourceHelper.getDrawable(context, R.drawable.icon_in_progress));
                ((ImageChipView) itemView.findViewById(R.id.statusChip)).setPillBackgroud(ContextCompat.getColor(itemView.getContext(), R.color.pillInProgress));
            }
        }
    }

    /**
     * Holder for the loading footer; it has no bind step.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public HistoryViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for the error footer; it has no bind step.
     */
    public final class ErrorViewHolder extends RecyclerView.ViewHolder {
        public ErrorViewHolder(View view) {
            super(view);
        }
    }
}
