package dark;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import androidx.databinding.DataBindingUtil;

/**
 * Lists the order's stops, plus one last item for the footer. Every stop item uses the same
 * layout, chosen by the order's status code.
 */
public class DetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int viewTypeHeader = 0;
    private final int viewTypeRow = 1;
    private final int viewTypeSummary = 2;
    private final int viewTypeFooter = 3;

    private OrderInfo3 model;

    public DetailsAdapter(OrderInfo3 model) {
        this.model = model;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType.
        if (viewType == viewTypeHeader) {
            TriStateMuteViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.detail_item, parent, false);
            return new HeaderViewHolder(binding);
        } else if (viewType == viewTypeFooter) {
            RowOrderDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.status_item, parent, false);
            return new FooterViewHolder(binding);
        } else if (viewType == viewTypeRow) {
            CompassLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.status_item_detail, parent, false);
            return new RowViewHolder(binding);
        } else if (viewType == viewTypeSummary) {
            ResultBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.summary_item, parent, false);
            return new SummaryViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each stop view model gets the payment, the stop at this position and the whole stop
        // list.
        List<Dimension> list = model.stops;

        if (holder instanceof HeaderViewHolder) {
            Dimension item = list.get(position);
            FareSummary viewModel = new FareSummary(model.payment, item, list);
            TriStateMuteViewBinding binding = ((HeaderViewHolder) holder).binding;
            binding.setViewModel(viewModel);
            // executeBindings applies the new view model at once, so a recycled view does not keep
            // showing the previous item's data.
            binding.executeBindings();

        } else if (holder instanceof FooterViewHolder) {
            // The footer gets no single stop, because its position lies past the last stop.
            FareSummary viewModel = new FareSummary(model.payment, list);
            RowOrderDetailsBinding binding = ((FooterViewHolder) holder).binding;
            binding.setViewModel(viewModel);
            binding.executeBindings();

        } else if (holder instanceof RowViewHolder) {
            Dimension item = list.get(position);
            FareSummary viewModel = new FareSummary(model.payment, item, list);
            CompassLayoutBinding binding = ((RowViewHolder) holder).binding;
            binding.setViewModel(viewModel);
            binding.executeBindings();

        } else if (holder instanceof SummaryViewHolder) {
            Dimension item = list.get(position);
            FareSummary viewModel = new FareSummary(model.payment, item, list);
            ResultBindingBase binding = ((SummaryViewHolder) holder).binding;
            binding.setViewModel(viewModel);
            binding.executeBindings();
        }
    }

    @Override
    public int getItemCount() {
        // One more than the stop count, to make room for the footer. For example, 3 stops give 4
        // items: positions 0 to 2 are stops and 3 is the footer.
        return model.getStopCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer, whatever the status code.
        if (position == model.getStopCount()) {
            return viewTypeFooter;
        }
        // Status 5 and any unlisted code use the header layout, 6 uses the row layout, and 11 and
        // 12 use the summary layout.
        switch (model.statusCode) {
            case 5:
                return viewTypeHeader;
            case 6:
                return viewTypeRow;
            case 11:
            case 12:
                return viewTypeSummary;
        }

        return viewTypeHeader;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TriStateMuteViewBinding binding;

        HeaderViewHolder(TriStateMuteViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        RowOrderDetailsBinding binding;

        FooterViewHolder(RowOrderDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class RowViewHolder extends RecyclerView.ViewHolder {
        CompassLayoutBinding binding;

        public RowViewHolder(CompassLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class SummaryViewHolder extends RecyclerView.ViewHolder {
        ResultBindingBase binding;

        public SummaryViewHolder(ResultBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
