/*
 * RecyclerView view holder for one selectable DSU row. The constructor attaches a LazyViewBindings
 * delegate for the address, name, opening-hours and radio-button views. Each getter reads its
 * delegate with the matching KProperty and casts the result.
 */
package dark;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class DsuItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * The index order is fixed by the getters: 0 address, 1 name, 2 opening hours, 3 radio button.
     * Each entry names the property and getter signature for the delegate at the same index.
     */
    static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DsuItemViewHolder.class), "dsuAddressText", "getDsuAddressText()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DsuItemViewHolder.class), "dsuNameText", "getDsuNameText()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DsuItemViewHolder.class), "dsuOpenHoursText", "getDsuOpenHoursText()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DsuItemViewHolder.class), "radioButton", "getRadioButton()Landroid/widget/RadioButton;"))};
    private final ReadOnlyProperty dsuAddressText;
    private final ReadOnlyProperty dsuNameText;
    private final ReadOnlyProperty dsuOpenHoursText;
    private final View itemView;
    private final ReadOnlyProperty radioButton;

    public DsuItemViewHolder(View view) {
        super(view);
        this.itemView = view;
        // Ids map to delegates one-to-one, so changing an id here changes which view the matching
        // getter returns.
        this.dsuAddressText = LazyViewBindings.bindView(this, R.id.addressText);
        this.dsuNameText = LazyViewBindings.bindView(this, R.id.nameText);
        this.dsuOpenHoursText = LazyViewBindings.bindView(this, R.id.openTimeText);
        this.radioButton = LazyViewBindings.bindView(this, R.id.addressRadioButton);
    }

    public final View getItemView() {
        return this.itemView;
    }

    public final RadioButton getRadioButton() {
        // The cast throws ClassCastException if the view under R.id.addressRadioButton is not a
        // RadioButton. The TextView getters below behave the same way for their ids.
        return (RadioButton) this.radioButton.getValue(this, properties[3]);
    }

    public final TextView getDsuOpenHoursText() {
        return (TextView) this.dsuOpenHoursText.getValue(this, properties[2]);
    }

    public final TextView getDsuNameText() {
        return (TextView) this.dsuNameText.getValue(this, properties[1]);
    }

    public final TextView getDsuAddressText() {
        return (TextView) this.dsuAddressText.getValue(this, properties[0]);
    }
}
