package dark

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.obvaria.driver.car.R

/** A customer's rating on an order row: the average and the count, "new" when unrated, hidden when not known. */
class RatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    fun setRating(rating: RatingBucket) {
        when (rating) {
            is RatingBucket.Rated -> {
                visibility = View.VISIBLE
                text = context.getString(R.string.customer_rating_average, rating.rating.averageRating, rating.rating.ratingsCount)
            }
            RatingBucket.NoRating -> {
                visibility = View.VISIBLE
                text = context.getString(R.string.customer_rating_new)
            }
            RatingBucket.UnknownRating -> visibility = View.GONE
        }
    }
}
