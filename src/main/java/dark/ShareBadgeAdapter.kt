/*
 * Supplies one cell per BadgeListItem to a list-style AdapterView from a list fixed at
 * construction. getView reuses a recycled view or inflates a new one, loads the badge image with a
 * placeholder, and shows the count only when it is above one. Item ids are the hash of each badge
 * id.
 */
package dark

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.obvaria.driver.car.R
import de.hdodenhof.circleimageview.CircleImageView

class ShareBadgeAdapter(private val context: Context, private val badges: List<BadgeListItem>) : BaseAdapter() {
    override fun getItem(position: Int) = getBadge(position)

    override fun getView(position: Int, recycledView: View?, parent: ViewGroup?): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Recycled views are bound again so they show the badge at this position
        return (recycledView ?: inflater.inflate(2131559380, null)).apply {
                val badge = getBadge(position)

                val imageView = findViewById<CircleImageView>(R.id.badgeImage)
                GlideImageLoader.loadContextImage(imageView.context, imageView, badge.imageUrl, R.drawable.all_avatar_placeholder)

                val countView = findViewById<TextView>(R.id.count)
                // The count shows only when the text parses above 1, e.g. "3" is shown while "1"
                // or empty is hidden. Non-numeric text makes toInt throw NumberFormatException.
                if (!badge.countText.isNullOrEmpty() && badge.countText.toInt() > 1) {
                    countView.show()
                    countView.text = badge.countText
                } else countView.hide()
            }
    }

    fun getBadge(position: Int) = badges[position]

    /**
     * Badges with equal ids get equal item ids.
     */
    override fun getItemId(position: Int) = badges[position].id.hashCode().toLong()

    override fun getCount() = badges.size
}
