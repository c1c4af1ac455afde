/*
 * Inflates the inventory page layout without attaching it to the parent and hands its list to the
 * subclass through bindInventoryList; inflateView must run before getContentView, which otherwise
 * throws.
 */
package dark

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dark.R.id.inventory_list
import dark.R.layout.pulsa_inventory_page

abstract class PulsaInventoryPage {
    private lateinit var contentView: ViewGroup
    fun inflateView(context: Context, parent: ViewGroup) {
        contentView = LayoutInflater.from(context)
                .inflate(pulsa_inventory_page, parent, false) as ViewGroup
        bindInventoryList(contentView.findViewById(inventory_list))
    }

    fun getContentView(): View = contentView

    abstract fun bindInventoryList(recyclerView: RecyclerView)
}
