/*
 * Shows primary menu entries in a RecyclerView, one larger menu row per entry, with the country
 * code handed to every holder for icon lookup. The adapter works directly on the caller's list:
 * insertItem and setItemNotified change that list and then notify only the affected row, and each
 * rebind reads the current entry again. Each holder copies title, badge count and dot state from
 * its entry, sets a view tag from the entry's model and forwards clicks to the callback given to
 * the adapter.
 */
package dark

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.car.R
import com.obvaria.driver.ulysses.driver.CountryCode
import com.obvaria.driver.ulysses.root.model.PrimaryMenuItemId
import kotlin.Unit

class MenuAdapter(
    private val context: Context,
    private val items: MutableList<MenuItemModel>,
    private val countryCode: CountryCode,
    private val onItemClick: (MenuItemModel) -> Unit)
    : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    /**
     * Position must lie in 0..items.size, otherwise MutableList.add throws; the insert
     * notification lets the list add one new row instead of redrawing all of them.
     */
    fun insertItem(position: Int, menuItem: MenuItemModel) {
        items.add(position, menuItem)
        notifyItemInserted(position)
    }

    override fun onBindViewHolder(viewHolder: MenuAdapter.MenuViewHolder, position: Int) {
        this.bindMenuViewHolder(viewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val itemView = parent.inflate(R.layout.view_primary_menu_item_larger)
        return MenuViewHolder(itemView, countryCode)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun bindMenuViewHolder(viewHolder: MenuViewHolder, position: Int) {
        viewHolder.bind(items[position]) {
            onItemClick(it)
        }
    }

    /**
     * Looks up the first entry whose model equals menuItem; if none matches, nothing changes. For
     * items [A, B, C] where B holds it, B.showBadge becomes show and row 1 is rebound, which shows
     * or hides its red dot.
     */
    fun setItemNotified(menuItem: NamedModel, show: Boolean) {
        items.find { it.model == menuItem }?.let {
            it.showBadge = show
            notifyItemChanged(items.indexOf(it))
        }
    }

    class MenuViewHolder(itemView: View, private val countryCode: CountryCode) : RecyclerView.ViewHolder(itemView) {

        private val notificationDot: ImageView by bindView(R.id.itemNotificationRed)
        private val menuIcon: ImageView by bindView(R.id.itemIconRed)
        private val menuTitle: TextView by bindView(R.id.textItemRed)
        private val menuBadge: BadgeView by bindView(R.id.itemBadgeRed)

        fun bind(menuItem: MenuItemModel, onItemClick: (MenuItemModel) -> Unit) {

            itemView.run {

                with(context.resources) { menuIcon.setImageResource(ResourceResolverKt.resolveCountryStringId(this, menuItem.iconId, countryCode)) }

                menuTitle.text = menuItem.title

                menuBadge.setBadgeCount(menuItem.badgeCount)

                // GONE rather than INVISIBLE, so the hidden dot takes no room in the row.
                notificationDot.visibility = if (menuItem.showBadge) View.VISIBLE else View.GONE

                // Models not listed here leave the tag unchanged, which on a recycled row is the
                // tag of the entry bound before it.
                when (menuItem.model) {
                    PrimaryMenuItemId.Benefits.INSTANCE -> tag = "Benefits"
                    PrimaryMenuItemId.IncomeSummary.INSTANCE -> tag = "IncomeSummary"
                    PrimaryMenuItemId.Settings.INSTANCE -> tag = "Settings"
                    PrimaryMenuItemId.Incentives.INSTANCE -> tag = "Incentives"
                    PrimaryMenuItemId.Revenue.INSTANCE -> tag = "Revenue"
                    PrimaryMenuItemId.LearningProgram.INSTANCE -> tag = "learning_space_tag"
                    PrimaryMenuItemId.ChatHistory.INSTANCE -> tag = "chat_history_tag"
                }

                setOnClick {
                    onItemClick(menuItem)
                }
            }
        }
    }
}
