/*
 * Shows a list of modules with header rows. Each item's value picks its row type, and a title
 * appears on the list row at position 1.
 */
package dark

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import kotlin.Unit

class ModuleAdapter(
    private val title: String? = null,
    private val clickListener: ((ModuleItem) -> Unit)? = null
) : RecyclerView.Adapter<ViewHolder>() {

  private val items: MutableList<IntValueHolder> = ArrayList()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // view type 1 is a header
    return if (viewType == 1) {
      ModuleHeaderViewHolder.Companion(null).create(parent)
    } else {
      ModuleListViewHolder.Factory(null).create(parent)
    }
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    when (holder) {
      is ModuleListViewHolder -> {
        // Only the list row at position 1 gets the title, for example the first module after a
        // leading header; every other row binds a null title.
        val headerTitle = if (position == 1) title else null
        // The item's type must match the holder chosen from its value, or this cast throws.
        val module = items[position] as ModuleItem
        holder.bind(module, headerTitle, clickListener)
      }
      is ModuleHeaderViewHolder -> {
        val header = items[position] as ModuleListHeader
        holder.bind(header)
      }
    }
  }

  override fun getItemCount() = items.size

  override fun getItemViewType(position: Int): Int = items[position].value

  fun setItems(items: List<IntValueHolder>) {
    this.items.clear()
    this.items.addAll(items)
    // Replaces the whole list and redraws every row, with no item-level change events.
    notifyDataSetChanged()
  }
}
