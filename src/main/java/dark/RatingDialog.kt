/*
 * Star-rating dialog placed inside a given ViewGroup. It pairs a RatingBar with an emoji image for
 * each whole-star value and a feedback text field. animateRatingOnShow shows the dialog and
 * animates the bar from zero up to the starting rating. User changes are rounded up to whole stars
 * and swap the emoji. Submit dismisses through onSubmit. Close dismisses through onDismiss and
 * cancels any running animation.
 */
package dark

import android.animation.ValueAnimator
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import com.obvaria.driver.car.R
import kotlin.math.ceil
import kotlin.Unit

internal class RatingDialog(
    viewGroup: ViewGroup,
    var rating: Float,
    private var onSubmit: () -> Unit,
    private var onDismiss: () -> Unit
) {
  private val contentView: View = viewGroup.inflate(R.layout.layout_rating_dialog)
  private val dialog: DialogController = DialogController(viewGroup, contentView)
  private val smileyView: ImageView = contentView.findViewById(R.id.customer_rating_smiley)
  private val ratingBar: RatingBar = contentView.findViewById(R.id.dialog_rating_bar)
  private val submitButton: Button = contentView.findViewById(R.id.customer_rating_submit_button)

  private val feedbackText: EditText = contentView.findViewById(R.id.customer_feedback_text)
  private val closeView: ImageView = contentView.findViewById(R.id.customer_rating_close)
  /**
   * Keys are whole-star floats from 1 to 5, and applyRating force-unwraps the lookup. So rating
   * must be one of those values, or the emoji call throws; for example, a starting rating of 3.5
   * fails on show.
   */
  private val emojiByRating: HashMap<Float, Int> = hashMapOf(
      1F to R.drawable.emoji_one_star_rating,
      2F to R.drawable.emoji_two_star_rating,
      3F to R.drawable.emoji_three_star_rating,
      4F to R.drawable.emoji_four_star_rating,
      5F to R.drawable.emoji_five_star_rating
  )
  private lateinit var valueAnimator: ValueAnimator

  fun animateRatingOnShow() {
      dialog.show {
          applyRating(emojiByRating[rating], rating, true)
      }
  }

  init {
    ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
      if (fromUser) {
        // Round up to whole stars, with at least one star
        val newRating = ceil(rating)
        ratingBar.rating = newRating
        this.rating = newRating
          if (this.rating < 1f) {
              ratingBar.rating = 1f
              this.rating = 1f
          }
          applyRating(emojiByRating[this.rating], this.rating)

      }
    }
    feedbackText.setRawInputType(InputType.TYPE_CLASS_TEXT)
    submitButton.setOnClick {
        // Submit passes onSubmit instead of onDismiss and does not cancel the animator, unlike
        // dismiss.
        this.dialog.dismiss(onSubmit)
    }
    closeView.setOnClickListener {
        dismiss()
    }

  }

  val isShowing get() = dialog.isShowing

  fun dismiss() {
    dialog.dismiss(onDismiss)
      // valueAnimator is only assigned once animateRating runs, so the isInitialized check avoids
      // an exception when the dialog is dismissed before any show animation.
      if (::valueAnimator.isInitialized) {
          if (valueAnimator.isRunning) {
              valueAnimator.cancel()
          }
      }
  }


  fun getFeedbackText(): String {
    return feedbackText.text.toString()
  }

  private fun animateRating(rating: Float) {
    valueAnimator = ValueAnimator.ofFloat(0f, rating)
    valueAnimator
        .addUpdateListener { animation ->
          ratingBar.rating = animation.animatedValue as Float
        }
    valueAnimator.interpolator = LinearInterpolator()
    // The duration is 80 ms per star, so a rating of 5 animates for 400 ms after the 250 ms delay.
    valueAnimator.duration = (rating * 80L).toLong()
    valueAnimator.startDelay = 250L
    // The start is handed to startAnimatorOnDestroy with the content view's lifecycle scope
    // instead of being called directly.
    startAnimatorOnDestroy(valueAnimator, contentView.lifecycleScopeOf())
  }

  /**
   * Both paths set the emoji. The animated path leaves the bar to the animator, and each run
   * replaces valueAnimator, so dismiss only cancels the latest one.
   */
  private fun applyRating(emojiRes: Int?, rating: Float, isAnimationNeeded: Boolean = false) {
    if (isAnimationNeeded) {
      smileyView.setImageResource(emojiRes!!)
      animateRating(rating)
    } else {
      ratingBar.rating = rating
      smileyView.setImageResource(emojiRes!!)
    }
  }
}
