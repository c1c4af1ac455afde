/*
 * Supplies each library tab item as a fragment page, and only the visible page's fragment is
 * resumed.
 */
package dark

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BadgePagerAdapter(fm: FragmentManager, private val context: Context,
                        private val pages: List<BadgeLibraryTabItem>):
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getPageTitle(position: Int) = getTitle(position)

    /**
     * Each entry must be a Fragment subclass, or this cast throws ClassCastException.
     */
    override fun getItem(position: Int) = pages[position] as Fragment

    override fun getCount() = pages.size

    /**
     * Every tab gets the same badge_tab title, whatever the position.
     */
    fun getTitle(position: Int): String{
        return ContextResourceUtils.getString(context, R.string.badge_tab)
    }

}
