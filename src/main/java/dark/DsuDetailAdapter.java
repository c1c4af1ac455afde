/*
 * Supplies one RecyclerView row that shows a DSU name and address. createViewHolder inflates the
 * section layout into a DsuDetailViewHolder, and bindViewHolder pushes the two strings held since
 * construction into that holder's text views. getLayoutHelper reports DSU_DETAIL as the row type.
 * The holder resolves its TextViews through LazyViewBindings, pairing each binding with an entry
 * of delegatedProperties.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class DsuDetailAdapter implements DetailViewHolderFactory {

    private final String dsuAddress;
    private final String dsuName;

    public DsuDetailAdapter(final String dsuName, final String dsuAddress) {
        this.dsuName = dsuName;
        this.dsuAddress = dsuAddress;
    }

    @Override
    public DetailType getLayoutHelper() {
        return DetailType.DSU_DETAIL;
    }

    @Override
    public void bindViewHolder(final RecyclerView.ViewHolder viewHolder) {
        final DsuDetailViewHolder dsuDetailViewHolder;
        // A holder of any other class is skipped rather than cast, so binding a mismatched row
        // does nothing instead of throwing ClassCastException.
        if (!(viewHolder instanceof DsuDetailViewHolder)) {
            dsuDetailViewHolder = null;
        } else {
            dsuDetailViewHolder = (DsuDetailViewHolder) viewHolder;
        }
        if (dsuDetailViewHolder != null) {
            dsuDetailViewHolder.setDetails(dsuName, dsuAddress);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(final ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent is still
        // passed so the layout params of the root view are built against it.
        return new DsuDetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tpd_dsu_section_details, parent, false));
    }

    public static final class DsuDetailViewHolder extends RecyclerView.ViewHolder {

        private final ReadOnlyProperty dsuAddressView = LazyViewBindings.bindView(this, R.id.textViewDsuAddress);
        private final ReadOnlyProperty dsuNameView = LazyViewBindings.bindView(this, R.id.textViewDsuName);
        /**
         * Index 0 describes the name view and index 1 the address view; the getters below pick
         * entries by index, so reordering this array would hand each binding the other property's
         * metadata.
         */
        static final KProperty[] delegatedProperties = {
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DsuDetailViewHolder.class), "textViewDsuName", "getTextViewDsuName()Landroid/widget/TextView;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DsuDetailViewHolder.class), "textViewDsuAddress", "getTextViewDsuAddress()Landroid/widget/TextView;"))
        };

        public DsuDetailViewHolder(final View itemView) {
            super(itemView);
        }

        /**
         * Both ids must exist in the inflated layout, since the views are looked up through the
         * bindings when this runs.
         */
        public final void setDetails(final String dsuName, final String dsuAddress) {
            getDsuNameView().setText(dsuName);
            getDsuAddressView().setText(dsuAddress);
        }

        private final TextView getDsuAddressView() {
            return (TextView) dsuAddressView.getValue(this, delegatedProperties[1]);
        }

        private final TextView getDsuNameView() {
            return (TextView) dsuNameView.getValue(this, delegatedProperties[0]);
        }
    }
}
