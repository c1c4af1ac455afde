/*
 * Inflates a badge panel and fills two grids: every achieved badge in three columns, with taps
 * passed to onItemClick, and a row of six favourite slots. inflateAndBind must run first, because
 * contentView is only assigned there. Once it has run, getContainer returns the panel and
 * showReasonsList rebuilds the favourites row. When there are no achieved badges, the empty view
 * is shown and the favourites row gets no adapter until showReasonsList is called.
 */
package dark

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.obvaria.driver.car.R
import dark.ImageItemAdapter.ImageItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.Unit

class FavouriteBadgesPresenter(private val onItemClick: (AchievedProfileBadge) -> Unit) : PriceEditReasonsView {
    /**
     * Used both as the column count of the favourites grid and as the number of slots built, so
     * the favourites always fill a single row.
     */
    private val totalFavouriteBadgesNumber: Int = 6

    /**
     * Assigned only by inflateAndBind; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentView: ViewGroup

    override fun getContainer(): ViewGroup = contentView

    fun inflateAndBind(
        context: Context,
        parent: ViewGroup,
        achievedBadges: List<AchievedProfileBadge>,
        favoriteBadges:List<AchievedProfileBadge>,
        isFavouritesEditable: Boolean,
        onEditFavoritesClick: (() -> Unit)?
    ) {
        contentView = LayoutInflater.from(context).inflate(R.layout.view_favourite_badges, parent,
            false) as ViewGroup
        if(achievedBadges.isNotEmpty()) setupPrimaryList(context, achievedBadges, favoriteBadges) else showEmptyBadge()
        setFavouritesEditable(isFavouritesEditable, onEditFavoritesClick)
    }

    private fun showEmptyBadge() {
        contentView.findViewById<View>(R.id.badgeLibraryEmpty).visibility = View.VISIBLE
    }

    private fun setupPrimaryList(context:Context, primaryItems: List<AchievedProfileBadge>, secondaryItems: List<AchievedProfileBadge>) =
        with(contentView.findViewById<RecyclerView>(R.id.badgeList)){
            adapter =
                AchievedBadgeAdapter(
                    context,
                    primaryItems,
                    null,
                    { onItemClick(it) })
            layoutManager = GridLayoutManager(context, 3)
            //set secondary adapter at the same time
            setupSecondaryList(secondaryItems, context)
        }

    private fun setupSecondaryList(secondaryItems: List<AchievedProfileBadge>, context: Context) =
        with(contentView.findViewById<RecyclerView>(R.id.secondaryBadgeList)){
            adapter =  ImageItemAdapter(buildSecondaryImageItems(secondaryItems))
            layoutManager = GridLayoutManager(context, totalFavouriteBadgesNumber)
        }

    /**
     * Always returns exactly six items: with two favourites, two image items are followed by four
     * blank placeholders; with eight favourites, only the first six are kept.
     */
    private fun buildSecondaryImageItems(secondaryItems: List<AchievedProfileBadge>): List<ImageItem> {
        val imageItems = mutableListOf<ImageItem>()
        for (index in 0 until totalFavouriteBadgesNumber){
            if (index < secondaryItems.size){
                imageItems.add(ImageItem(secondaryItems[index].imageUrl))
            }
            else {
                //to add the empty place holders
                imageItems.add(ImageItem(""))
            }
        }
        return imageItems
    }

    /**
     * Creates a new adapter and layout manager on each call, so it also works when inflateAndBind
     * left the favourites grid unset.
     */
    override fun showReasonsList(context: Context, selectedReasons: List<AchievedProfileBadge>) {
        setupSecondaryList(selectedReasons, context)
    }

    private fun setFavouritesEditable(isFavouritesEditable: Boolean, onEditFavouritesClick: (() -> Unit)?) {
        // The listener is attached even when the button is hidden; a null callback makes the tap
        // do nothing.
        contentView.findViewById<View>(R.id.editFavourites).setOnClickListener { onEditFavouritesClick?.invoke() }
        when{
            isFavouritesEditable -> contentView.findViewById<View>(R.id.editFavourites).show()
            else -> contentView.findViewById<View>(R.id.editFavourites).hide()
        }
    }
}
