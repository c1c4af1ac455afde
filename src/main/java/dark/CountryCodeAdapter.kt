/*
 * Shows a list of phone countries, each row with a flag, a name and a dial code, and reports a
 * tapped row to CountryCodeListener. Rows are inflated from item_country_code and filled by
 * CountryViewHolder, and replaceItems swaps the contents in place and redraws every row.
 */
package dark

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.constraintlayout.widget.ConstraintLayout

class CountryCodeAdapter(
    private var items: MutableList<PhoneCountry>,
    private val listener: CountryCodeListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_country_code, parent, false) as ConstraintLayout
        return CountryViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates CountryViewHolder. A debounced
     * click listener with a 0L delay is attached again on every bind, and it reads items at the
     * position captured when that bind ran.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CountryViewHolder).bind(items[position])
        ViewExtensions2.setOnDebouncedClickListener(holder.itemView, 0L) {
            listener.selectCountryCode(items[position])
        }
    }

    class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val flagImage = view.findViewById<ImageView>(R.id.country_flag)
        private val countryName = view.findViewById<TextView>(R.id.country_name)
        private val countryCodeValue = view.findViewById<TextView>(R.id.country_code_value)

        fun bind(country: PhoneCountry) {
            flagImage.setImageBitmap(country.flag)
            countryName.text = country.name
            countryCodeValue.text = country.code
        }
    }

    /**
     * Changes the list passed to the constructor in place rather than replacing it, so any holder
     * of that list sees the change; notifyDataSetChanged rebinds all rows without item animations.
     */
    fun replaceItems(list: List<PhoneCountry>) {
        this.items.clear()
        this.items.addAll(list)
        this.notifyDataSetChanged()
    }
}
