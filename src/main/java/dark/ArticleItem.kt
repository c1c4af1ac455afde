/*
 * Adapts one SectionElement into a single-article list entry. createViewHolder inflates
 * help_article_item into an ArticleViewHolder, and attachToRecyclerView hands the wrapped element
 * to that holder's bind. Two items are equal whenever their elements are equal, and the hash
 * follows the element.
 */
package dark

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ArticleItem(private val item: SectionElement) : RecyclerItemHandler {

    val title: String
        get() = item.id

    val summary: String
        get() = item.title

    /**
     * articleId reads the element's level field; title and summary above read its id and title.
     */
    val articleId: Int
        get() = item.level

    override fun attachToRecyclerView(viewHolder: RecyclerView.ViewHolder) {
        // The holder must be an ArticleViewHolder, otherwise this cast fails with
        // ClassCastException.
        val articleHolder = viewHolder as ArticleViewHolder
        articleHolder.bind(item)
    }

    override fun getItemType(): Int = HelpItemType.ARTICLE.type

    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> false
            other === this -> true
            other.javaClass != javaClass -> false
            else -> {
                val item = (other as ArticleItem).item
                this.item == item
            }
        }
    }

    /**
     * Hashes the same element that equals compares, so equal items share a hash code.
     */
    override fun hashCode(): Int {
        return item.hashCode()
    }

    companion object {

        fun createViewHolder(parent: ViewGroup, imageLoader: HelpImageLoader): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.help_article_item, parent, false)
            return ArticleViewHolder(view, imageLoader)
        }
    }
}
