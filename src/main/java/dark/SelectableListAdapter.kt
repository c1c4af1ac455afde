/*
 * Single-choice list of cancellation reasons shown as CheckedTextViews. The selection is kept both
 * in selectedPosition and in each model's isChecked flag. A click clears the previous row, marks
 * the new one and redraws both.
 */
package dark

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

class SelectableListAdapter(private val items: List<CancellationReasonModel>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means nothing is selected, and selectedItem then returns null.
     */
    private var selectedPosition: Int = -1

    val selectedItem: CancellationReasonModel?
        get() = if (selectedPosition >= 0)
            items[selectedPosition]
        else
            null

    class SelectableViewHolder(val checkedTextView: CheckedTextView)
        : RecyclerView.ViewHolder(checkedTextView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_selectable_reason, parent, false)
                as CheckedTextView
        return SelectableViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SelectableViewHolder
        viewHolder.checkedTextView.text = items[position].reason
        // The checked state is read from the model, so recycled views show the correct state.
        viewHolder.checkedTextView.isChecked = items[position].isChecked
        viewHolder.checkedTextView.setOnClickListener {
            // The position is captured when the row is bound.
            viewHolder.selectItem(position)
        }
    }

    private fun SelectableViewHolder.selectItem(position: Int) {
        // Clicking the already-selected row unchecks it and then checks it again, so it stays
        // selected.
        if (selectedPosition >= 0) {
            items[selectedPosition].isChecked = false
            notifyItemChanged(selectedPosition)
        }
        selectedPosition = position
        this.checkedTextView.isChecked = true
        items[position].isChecked = true
        notifyItemChanged(position)
    }

}
