/*
 * Extends the round bid timer to show a parking fee: on reset it inflates the same layout, reveals
 * and fills the fee text, and turns the description and the finished progress stroke green before
 * binding the progress. Progress changes go through the inherited handler.
 */
package dark

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.github.lzyzsd.circleprogress.DonutProgress

class ParkingFeeTimerHolder(private val parkingFee : String, root : ViewGroup) : BidTimerHolder(root) {

    override fun onProgressReset(progress : Int) {
        root.removeAllViews()
        DataBindingUtil.inflate<ActivityOtpBinding>(LayoutInflater.from(root.context), R.layout.bid_timer_round, root, true)
            .let { binding ->

                root.findViewById<View>(R.id.parkingFee).visibility =
                    View.VISIBLE
                root.findViewById<TextView>(R.id.parkingFeeText).apply {
                    // The parking fee string resource is formatted with parkingFee as its single
                    // argument.
                    text = String.format(
                        root.resources.getString(R.string.parking_fee_included_text),
                        parkingFee
                    )
                }
                root.findViewById<TextView>(R.id.textConfirmationDesc)
                    .setTextColor(root.resources.getColor(R.color.gp_green_500))
                root.findViewById<DonutProgress>(R.id.timer_progress)
                    .setFinishedStrokeColor(root.resources.getColor(R.color.gp_green_500))

                binding.setState(progress)
            }
    }
}
