/*
 * Shows a list of countries in a RecyclerView, one row per entry with its flag image, name and
 * phone code, and reports the tapped row's country to a replaceable callback. The click listener
 * is attached once when each holder is created. Binding fills a row from the position the adapter
 * currently reports, so both paths read the same shared list.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import androidx.appcompat.widget.AppCompatImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {
    private final List<Country> countries;
    /**
     * Starts as NoOpSelectionListener.INSTANCE rather than null, so a click that arrives before
     * setOnCountrySelected is called still has something to invoke.
     */
    private Function1<? super Country, Unit> onCountrySelected;

    public CountryAdapter(List<Country> list) {
        // The caller's list is kept by reference, not copied, so the item count and each bind read
        // its current contents.
        this.countries = list;
        this.onCountrySelected = (Function1) NoOpSelectionListener.INSTANCE;
    }

    public final Function1<Country, Unit> getOnCountrySelected() {
        return (Function1<Country, Unit>) this.onCountrySelected;
    }

    public final void setOnCountrySelected(Function1<? super Country, Unit> function1) {
        this.onCountrySelected = function1;
    }

    @Override
    public int getItemCount() {
        return this.countries.size();
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CountryViewHolder(ViewUtils3.inflate(viewGroup, 2131558862, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CountryViewHolder countryViewHolder, int i) {
        // The position argument is ignored; bind looks up its country through getAdapterPosition
        // instead.
        countryViewHolder.bind();
    }

    public final class CountryViewHolder extends RecyclerView.ViewHolder {

        public CountryViewHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    // A holder whose item is gone or not yet laid out reports -1; returning here
                    // keeps the list lookup below from being asked for index -1.
                    if (CountryViewHolder.this.getAdapterPosition() == -1) {
                        return;
                    }
                    ((Function1) CountryAdapter.this.getOnCountrySelected()).invoke(CountryAdapter.this.countries.get(CountryViewHolder.this.getAdapterPosition()));
                }
            });
        }

        public final void bind() {
            Country country = CountryAdapter.this.countries.get(getAdapterPosition());
            View view = this.itemView;
            AppCompatImageView iconView = (AppCompatImageView) view.findViewById(R.id.flagImageView);
            View view2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            iconView.setImageDrawable(ResourcesCompatHelper.getDrawable(view2.getContext(), country.getFlag()));
            TextView textView = (TextView) view.findViewById(R.id.countryNameTextView);
            Intrinsics.checkNotNullExpressionValue(textView, "countryNameTextView");
            textView.setText((CharSequence) country.getName());
            TextView textView2 = (TextView) view.findViewById(R.id.countryCodeTextView);
            Intrinsics.checkNotNullExpressionValue(textView2, "countryCodeTextView");
            textView2.setText((CharSequence) country.getPhoneCode());
        }
    }
}
