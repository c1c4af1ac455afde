/*
 * RecyclerView adapter over the presenter's transaction list that shows two kinds of row: a
 * progress spinner and a data-bound transaction row. The row kind is chosen from the data itself.
 * An entry whose formatted date is empty is drawn as a spinner, which is how the blank placeholder
 * added by the presenter appears. The list reference is held rather than copied, so the
 * presenter's changes appear here once the view is notified.
 */
package dark;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.R;

import java.util.List;
import androidx.databinding.DataBindingUtil;

public class TransactionHistoryAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type 0 means progress and 1 means transaction, and getItemViewType and
     * onCreateViewHolder must agree on these values.
     */
    final int progressViewType = 0;
    final int itemViewType = 1;

    List<TransactionHistoryDetails> transactions;

    public class TransactionViewHolder extends RecyclerView.ViewHolder {

        RowTransactionBinding binding;

        public TransactionViewHolder(RowTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            // Assumes the item_progressbar layout contains a view with id progressbar. Otherwise
            // this field is null.
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
        }
    }

    public TransactionHistoryAdapter2(List<TransactionHistoryDetails> page) {
        transactions = page;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == progressViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progressbar, parent, false);
            return new ProgressViewHolder(view);
        }
        // Every view type other than progress inflates the transaction layout, whose generated
        // binding is cast to RowTransactionBinding.
        RowTransactionBinding binding = (RowTransactionBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.transaction_detail_item, parent, false);
        return new TransactionViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // formatDate also returns an empty string for a date it cannot parse, so such a
        // transaction is drawn as a spinner too.
        if (TextUtils.isEmpty(transactions.get(position).getFormattedTransactedOn())) {
            return progressViewType;
        }
        return itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TransactionHistoryDetails transaction = transactions.get(position);
        // Progress rows need no binding, so only transaction holders get a fresh presenter.
        if (viewHolder instanceof TransactionViewHolder) {
            TransactionViewHolder transactionViewHolder = (TransactionViewHolder) viewHolder;
            transactionViewHolder.binding.setPresenter(new TransactionDetailItemPresenter(transaction));
            // executeBindings applies the new presenter at once instead of on the next frame, so a
            // recycled row does not briefly show its old data.
            transactionViewHolder.binding.executeBindings();
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return transactions != null ? transactions.size() : 0;
    }
}
