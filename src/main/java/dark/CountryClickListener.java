/*
 * Row click handler that, on click, fetches the holder's onClick function and calls it with the
 * country captured when the row was bound.
 */
package dark;

import android.view.View;

final class CountryClickListener implements View.OnClickListener {

    final PhoneCountry country;
    final PhoneCountryAdapter.CountryViewHolder holder;

    @Override
    public final void onClick(View it) {
        PhoneCountryAdapter.CountryViewHolder.getOnClick(this.holder).invoke(this.country);
    }

    CountryClickListener(PhoneCountry country, PhoneCountryAdapter.CountryViewHolder holder) {
        this.country = country;
        this.holder = holder;
    }
}
