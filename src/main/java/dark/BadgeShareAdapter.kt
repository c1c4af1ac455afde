/*
 * Supplies share-badge cells to a list-style widget and reuses recycled views. Each badge image
 * loads through GlideImageLoader with a placeholder, and a count appears only for repeated badges.
 */
package dark

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.obvaria.driver.car.R
import android.widget.ImageView
import android.widget.TextView

class BadgeShareAdapter(private val context: Context, private val items: List<AchievedProfileBadge>):
    BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val view: View
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.layout_share_badge_item, null)
        } else {
            view = convertView
        }
        val badge = items[position]
        val image = view.findViewById<ImageView>(R.id.image)
        GlideImageLoader.loadContextImage(image.context, image, badge.imageUrl, R.drawable.all_avatar_placeholder)

        when{
            // A badge earned three times shows "3", while a count of one or less hides the label.
            // Setting visibility in both branches clears a value left behind by a recycled view.
            badge.count > 1 -> with(view.findViewById<TextView>(R.id.count)) {
                text = badge.count.toString()
                visibility = View.VISIBLE
            }
            else -> view.findViewById<TextView>(R.id.count).visibility = View.INVISIBLE
        }
        return view
    }

    override fun getItem(position: Int): Any = getItemAt(position)

    fun getItemAt(position: Int): AchievedProfileBadge = items[position]

    /**
     * The row id comes from the hash of the badge id, so equal badge ids give equal row ids.
     */
    override fun getItemId(position: Int): Long = items[position].id.hashCode().toLong()
    
    override fun getCount(): Int = items.size
}
