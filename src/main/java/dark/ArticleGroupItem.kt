/*
 * Wraps one SectionElement as a RecyclerView entry. The companion's createViewHolder inflates
 * help_article_group_item into an ArticleGroupViewHolder, and attachToRecyclerView later binds the
 * wrapped element to such a holder. Equality and hashing depend only on the wrapped element.
 */
package dark

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ArticleGroupItem(private val item: SectionElement) : RecyclerItemHandler {

    /**
     * groupId reads the element's level, while title and summary below read its id and its title.
     */
    val groupId: Int
        get() = item.level

    val title: String
        get() = item.id

    val summary: String
        get() = item.title

    override fun attachToRecyclerView(viewHolder: RecyclerView.ViewHolder) {
        // Any holder of another class makes this cast throw ClassCastException.
        val articleGroupHolder = viewHolder as ArticleGroupViewHolder
        articleGroupHolder.bind(item)
    }

    override fun getItemType(): Int = HelpItemType.ARTICLE_GROUP.type

    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> false
            other === this -> true
            // The runtime classes must match exactly, so an instance of a subclass is never equal.
            other.javaClass != javaClass -> false
            else -> {
                val item = (other as ArticleGroupItem).item
                this.item == item
            }
        }
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

    companion object {

        fun createViewHolder(parent: ViewGroup, imageLoader: HelpImageLoader): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing false leaves attaching the view to the RecyclerView, while the parent still
            // supplies its layout params.
            val view = inflater.inflate(R.layout.help_article_group_item, parent, false)
            return ArticleGroupViewHolder(view, imageLoader)
        }
    }
}
