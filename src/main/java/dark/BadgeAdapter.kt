/*
 * Shows badges in a RecyclerView. Each badge's type index becomes its view type, and the factory
 * turns that type into a layout id and a matching holder. Binding hands the holder its badge and
 * the shared selection callback. replaceItems swaps in a whole new list.
 */
package dark

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.Unit

class BadgeAdapter(private val items: MutableList<BadgeModel> = mutableListOf(),
                   private val holderFactory: BadgeViewFactory,
                   private val onSelected: (String, Boolean) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun createItemViewHolder(parent: ViewGroup,
                             viewType: Int): BadgeViewHolder<BadgeModel> {
        // The unchecked cast assumes the factory returns a BadgeViewHolder for every view type it
        // is given.
        return holderFactory.createViewHolder(viewType,
                parent.inflate(holderFactory.getLayoutId(viewType))) as BadgeViewHolder<BadgeModel>
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItemViewHolder(holder as BadgeViewHolder<BadgeModel>, position)
    }

    fun bindItemViewHolder(holder: BadgeViewHolder<BadgeModel>, position: Int) {
        holder.bind(items[position], onSelected)
    }

    override fun getItemViewType(position: Int): Int {
        // The same index is later passed back to the factory in createItemViewHolder, so both must
        // agree on what each index means.
        return items[position].type.index
    }

    fun replaceItems(items: List<BadgeModel>) {
        this.items.clear()
        this.items.addAll(items)
        // Every row is redrawn, because no per-item difference is computed.
        notifyDataSetChanged()
    }

}
