/*
 * Paged list adapter for transaction rows that can add one status row after the loaded items. The
 * load state passed to setNetworkState decides whether that row exists and whether it shows
 * progress or an error. getItemCount and getItemViewType both ask hasExtraRow, so the count and
 * the last position agree, and setNetworkState sends the matching insert, remove or change notice.
 * Layout resource ids double as view types: onCreateViewHolder inflates the layout named by the
 * type, and TransactionViewHolder fills a row from a TransactionItem.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

public final class TransactionHistoryAdapter extends PagedListAdapter<TransactionItem, RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Items are matched by equals, while contents always compare as different, so a matched item
     * is still rebound each time the list is diffed.
     */
    private static final DiffUtil.ItemCallback<TransactionItem> diffCallback = new DiffUtil.ItemCallback<TransactionItem>() {
        @Override
        public boolean areContentsTheSame(TransactionItem oldItem, TransactionItem newItem) {
            return false;
        }

        @Override
        public boolean areItemsTheSame(TransactionItem oldItem, TransactionItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
    /**
     * Stays null until setNetworkState is first called, and while null no status row is shown.
     */
    private NetworkState2 loadState;
    private final Context context;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class ErrorViewHolder extends RecyclerView.ViewHolder {
        public ErrorViewHolder(View view) {
            super(view);
        }
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View view) {
            super(view);
        }
    }

    public TransactionHistoryAdapter(Context context2) {
        super(diffCallback);
        this.context = context2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Any type other than the transaction and progress layouts falls through to the error
        // layout.
        if (i != 2131559182) {
            if (i != 2131559435) {
                return new ErrorViewHolder(ViewUtils3.inflate(viewGroup, 2131559038, viewGroup, false));
            }
            return new ProgressViewHolder(ViewUtils3.inflate(viewGroup, 2131559435, viewGroup, false));
        }
        return new TransactionViewHolder(ViewUtils3.inflate(viewGroup, 2131559182, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List<Object> list) {
        // With payloads the item is rebound directly; an empty payload list falls back to the full
        // bind below.
        if (!list.isEmpty()) {
            TransactionItem transactionItem = getItem(i);
            ((TransactionViewHolder) viewHolder).bind(transactionItem, this.context);
        } else {
            onBindViewHolder(viewHolder, i);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Progress and error rows have no data to bind, so only transaction rows are filled.
        if (getItemViewType(i) == 2131559182) {
            ((TransactionViewHolder) viewHolder).bind(getItem(i), this.context);
        }
    }

    // An extra trailing row is shown while the load state is set and not successful.
    private final boolean hasExtraRow() {
        NetworkState2 state = this.loadState;
        return state != null && state.getStatus() != LoadState.SUCCESS;
    }

    @Override
    public int getItemViewType(int i) {
        // Example: 20 loaded items and the loading state give a count of 21, and position 20 is
        // the progress row; any other state that is not success makes it the error row instead,
        // and positions 0 to 19 stay transaction rows.
        return hasExtraRow() && i == getItemCount() - 1 ? Intrinsics.areEqual(this.loadState, NetworkState2.Companion.getLoading()) ? 2131559435 : 2131559038 : 2131559182;
    }

    @Override
    public int getItemCount() {
        // super.getItemCount counts only the paged items; one more is added for the status row.
        return super.getItemCount() + (hasExtraRow() ? 1 : 0);
    }

    public final void setNetworkState(NetworkState2 newState) {
        NetworkState2 previousState = this.loadState;
        // Row presence is checked both before and after the assignment, so the right notice can be
        // chosen.
        boolean hadExtraRow = hasExtraRow();
        this.loadState = newState;
        boolean hasExtraRowNow = hasExtraRow();
        if (hadExtraRow != hasExtraRowNow) {
            if (hadExtraRow) {
                // super.getItemCount equals the status row's position, because the row sits right
                // after the paged items; with 20 items it is at position 20.
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (hasExtraRowNow && !Intrinsics.areEqual(previousState, newState)) {
            // The row stays but its state changed, for example from loading to error, so the last
            // position is rebound and switches layout.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public TransactionViewHolder(View view) {
            super(view);
        }

        public final void bind(TransactionItem transactionItem, Context context) {
            View view = this.itemView;
            TextView textView = (TextView) view.findViewById(R.id.description);
            // Each field accepts a null item; in that case the date line below is left as it was.
            textView.setText(transactionItem != null ? transactionItem.getDescription() : null);
            TextView textView2 = (TextView) view.findViewById(R.id.totalBalance);
            textView2.setText(ContextResourceUtils.getStringFormat(context, 2131888663, CurrencyFormatter.format(transactionItem != null ? Double.valueOf(transactionItem.getBalance()) : null, true)));
            if (transactionItem != null) {
                TextView textView3 = (TextView) view.findViewById(R.id.transactionDate);
                // The timestamp is parsed with the first pattern in UTC and rewritten with the
                // second pattern, both using the locale from LocaleManager.
                textView3.setText(DateFormatExtensions.convertDate(transactionItem.getTransactedAt(), "yyyy-MM-dd HH:mm:ss.0", "d MMM, HH.mm", LocaleManager.INSTANCE.loadLocale(), LocaleManager.INSTANCE.loadLocale(), "UTC"));
            }
            String format = CurrencyFormatter.format(transactionItem != null ? Double.valueOf(transactionItem.getAmount()) : null, true);
            // The type is compared with the enum constants' string forms; a type matching neither
            // leaves the amount text, colour and icon from the row's earlier bind.
            if (Intrinsics.areEqual(transactionItem != null ? transactionItem.getType() : null, TransactionType.CREDIT.toString())) {
                setAmountText(ContextResourceUtils.getStringFormat(context, 2131886751, format), ContextResourceUtils.getColor(context, 2131099852));
                ((AppCompatImageView) view.findViewById(R.id.icon)).setImageDrawable(ContextResourceUtils.getDrawable(context, com.obvaria.driver.car.R.drawable.id_common_mini_spot_onboarding_earning));
            } else if (Intrinsics.areEqual(transactionItem != null ? transactionItem.getType() : null, TransactionType.DEBIT.toString())) {
                setAmountText(ContextResourceUtils.getStringFormat(context, 2131886843, format), ContextResourceUtils.getColor(context, 2131099696));
                ((AppCompatImageView) view.findViewById(R.id.icon)).setImageDrawable(ContextResourceUtils.getDrawable(context, com.obvaria.driver.car.R.drawable.ic_transaction_history_debit));
            }
        }

        private final void setAmountText(String str, int i) {
            View view = this.itemView;
            TextView textView = (TextView) view.findViewById(R.id.amount);
            textView.setText(str);
            ((TextView) view.findViewById(R.id.amount)).setTextColor(i);
        }
    }
}
