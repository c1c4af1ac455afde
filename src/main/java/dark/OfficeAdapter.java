/*
 * RecyclerView adapter that shows a list of offices, one row per model, and reports a tapped
 * office to a callback. The list is used directly, not copied, so changes to it show up in later
 * binds and counts.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OfficeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final DsuDetailCallback listener;
    private final ArrayList<DsuDetailModel> offices;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Inflates the row layout from a numeric resource id, without attaching it to the parent.
        view = LayoutInflater.from(parent.getContext()).inflate(2131558674, parent, false);
        return (RecyclerView.ViewHolder)(new DsuItemViewHolder(view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object office = this.offices.get(position);
        // The cast assumes the holder came from onCreateViewHolder, which only creates
        // DsuItemViewHolder.
        this.bindOffice((DsuDetailModel)office, (DsuItemViewHolder)holder);
    }

    private final void bindOffice(final DsuDetailModel office, DsuItemViewHolder holder) {
        holder.getDsuAddressText().setText((CharSequence)office.getAddress());
        holder.getDsuNameText().setText((CharSequence)office.getName());
        holder.getDsuOpenHoursText().setText((CharSequence)office.getOpenTime());
        // The radio button mirrors the model's selected flag; binding does not change it.
        holder.getRadioButton().setChecked(office.isSelected());
        // A Kotlin Function1 that captures the bound office, so each row reports its own model
        // when tapped.
        final class ItemClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                onClick((View)p1);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                // Reaches the listener through the static accessor instead of reading the field.
                getListener(OfficeAdapter.this).onDetailSelected(office);
            }

            ItemClickListener() {
                super(1);
            }
        }

        ViewUtils3.setOnClick(holder.getItemView(), (Function1)(new ItemClickListener()));
    }

    @Override
    public int getItemCount() {
        return this.offices.size();
    }

    public OfficeAdapter(ArrayList<DsuDetailModel> offices, DsuDetailCallback listener) {
        this.offices = offices;
        this.listener = listener;
    }

    /**
     * Static accessor for the listener, used by the per-row click function.
     */
    public static final DsuDetailCallback getListener(OfficeAdapter $this) {
        return $this.listener;
    }
}
