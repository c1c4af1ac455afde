package dark

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.obvaria.driver.car.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.Unit

class OngoingBadgesRenderer(private val onItemClick: (OngoingProfileBadge) -> Unit) : BadgeRenderer {
    private lateinit var contentView: ViewGroup

    // Null until setupRecyclerView has run. If the first list was empty, no adapter is set until
    // renderBadges receives a non-empty list.
    private val adapter: OngoingBadgeAdapter? get() = contentView.findViewById<RecyclerView>(R.id.badgeList).adapter as OngoingBadgeAdapter?

    fun inflateContent(context: Context, parent: ViewGroup, badges: List<OngoingProfileBadge>) {
        // Inflated without attaching to parent. The caller attaches it through getContainer, which
        // throws if called before this runs because contentView is lateinit.
        contentView = LayoutInflater.from(context).inflate(R.layout.fragment_badge_library, parent,
                false) as ViewGroup
        populateOrShowEmpty(badges, context)
    }

    private fun populateOrShowEmpty(badges: List<OngoingProfileBadge>, context: Context) {
        when {
            badges.isNotEmpty() -> setupRecyclerView(context, badges)
            else -> showEmptyBadge()
        }
    }

    override fun getContainer(): ViewGroup {
        return contentView
    }

    override fun renderBadges(context: Context, badges: List<OngoingProfileBadge>) {
        updateAdapter(context, badges)
    }

    private fun setupRecyclerView(context: Context, badges: List<OngoingProfileBadge>) = with(contentView.findViewById<RecyclerView>(R.id.badgeList)) {
        adapter = OngoingBadgeAdapter(context, badges,
                { onItemSelected(it) })
        layoutManager = GridLayoutManager(context, 3)
        contentView.findViewById<View>(R.id.badgeLibraryEmpty).visibility = View.GONE
    }

    private fun updateAdapter(context: Context, badges: List<OngoingProfileBadge>) {
        // Swaps in the new list in place and redraws every cell. When no adapter exists yet, the
        // list or the empty view is set up instead.
        adapter?.run {
            setBadges(badges)
            notifyDataSetChanged()
        } ?: populateOrShowEmpty(badges, context)
    }

    private fun showEmptyBadge() {
        contentView.findViewById<View>(R.id.badgeLibraryEmpty).visibility = View.VISIBLE
    }

    private fun onItemSelected(selectedItem: OngoingProfileBadge) {
        onItemClick(selectedItem)
    }
}
