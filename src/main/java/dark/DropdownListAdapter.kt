/*
 * Shows dropdown items as rows of text and reports a tapped row's item to the callbacks; setItems
 * replaces the list whole and redraws every row.
 */
package dark

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The items of a dropdown's sheet, one name a row; a tap selects the item.
 */
class DropdownListAdapter(private val callbacks: DropDownCallbacks) : RecyclerView.Adapter<DropdownListAdapter.ItemHolder>() {

    private var items: List<DropDownItem> = emptyList()

    fun setItems(items: List<DropDownItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * The item layout's root must be a TextView, since the holder keeps it as its only view; any
     * other root fails this cast.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dropdown, parent, false) as TextView)

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.name
        // The listener is set again on each bind, so a recycled row selects the item it now shows,
        // not the one it showed before.
        holder.textView.setOnClickListener { callbacks.selectItem(item) }
    }

    override fun getItemCount() = items.size

    class ItemHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
