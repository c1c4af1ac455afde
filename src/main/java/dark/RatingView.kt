/*
 * Shows a customer's rating from a RatingBucket in one text view, wrapped in a ConstraintLayout.
 * setRating picks a branch by bucket type: Rated and NoRating make the whole view visible and set
 * its text, while UnknownRating only hides it.
 */
package dark

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvaria.driver.car.R

/**
 * A customer's rating on an order row, in its ratingsLayout: the average and the count, "new" when
 * unrated, hidden when not known.
 */
class RatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val ratingText = TextView(context)

    /**
     * The inner layout carries the ratingsLayout id, and the text view is its only child.
     */
    init {
        addView(ConstraintLayout(context).apply {
            id = R.id.ratingsLayout
            addView(ratingText)
        })
    }

    fun setRating(rating: RatingBucket) {
        when (rating) {
            is RatingBucket.Rated -> {
                visibility = View.VISIBLE
                // The average goes in as the first format argument and the count as the second.
                ratingText.text = context.getString(R.string.customer_rating_average, rating.rating.averageRating, rating.rating.ratingsCount)
            }
            RatingBucket.NoRating -> {
                visibility = View.VISIBLE
                ratingText.text = context.getString(R.string.customer_rating_new)
            }
            // GONE also frees the row's space; the text set earlier is left in place but not
            // shown.
            RatingBucket.UnknownRating -> visibility = View.GONE
        }
    }
}
