/*
 * Shows each job cancellation reason as a radio button in a RecyclerView and tracks the tapped one
 * in selectedPosition. Taps go through selectReason, which unchecks the previous entry in the
 * shared reasons model and checks the new one. Both the model and the view are updated, so
 * rebinding redraws the right state. getSelectedReason reads the same index.
 */
package dark

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView

class CancellationReasonAdapter(
    private var reasons: JobCancellationReasons
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means nothing has been tapped yet, so getSelectedReason returns null until the first tap.
     */
    private var selectedPosition: Int = -1

    class ReasonViewHolder(val button: RadioButton) : RecyclerView.ViewHolder(button)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.Layouts.cancellationReasonItem, parent, false) as RadioButton
        return ReasonViewHolder(view)
    }

    override fun getItemCount() = reasons.reasons.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ReasonViewHolder
        viewHolder.button.apply {
            val reason = reasons.reasons[position]
            val radioBtn = findViewById<RadioButton>(AppResources.Ids.radioBtnCancellationReasons)
            radioBtn.text = reason.reason
            // The checked state is taken from the model on every bind, so a recycled holder never
            // keeps another row's check.
            radioBtn.isChecked = reasons.reasons[position].isChecked
            // The position captured here is the one used when the tap arrives.
            setOnClick { selectReason(viewHolder, position) }
        }
    }

    private fun selectReason(viewHolder: ReasonViewHolder, position: Int) {
        // Example: with 2 selected and a tap on 5, entry 2 is cleared and rebound before entry 5
        // is checked.
        if (selectedPosition >= 0) {
            reasons.reasons[selectedPosition].isChecked = false
            notifyItemChanged(selectedPosition)
        }
        selectedPosition = position
        // The button is checked at once, and notifyItemChanged then rebinds it from the model.
        viewHolder.button.isChecked = true
        reasons.reasons[position].isChecked = true
        notifyItemChanged(position)
    }

    fun getSelectedReason(): JobCancellationReasons.JobCancellation? {
        return if (selectedPosition >= 0) reasons.reasons[selectedPosition] else null
    }
}
