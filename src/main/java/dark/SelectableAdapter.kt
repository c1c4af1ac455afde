package dark

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Single-choice list whose checked state lives in the models, so rebinding restores it.
 */
class SelectableAdapter(private val items: List<CancellationReasonModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  // indicates the selected position
  private var selectedPosition: Int = RecyclerView.NO_POSITION

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_single_select, parent, false)
    return ItemViewHolder(view as CheckedTextView)
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val vh = holder as ItemViewHolder
    vh.text.text = items[position].getReason()
    // The checkbox state comes from the model, not from selectedPosition.
    vh.text.isChecked = items[position].isChecked()
    vh.text.setOnClickListener {
        selectItem(vh, position)
    }
  }

  private fun selectItem(vh: ItemViewHolder, position: Int) {
    // When the user clicks to select an item, we check if there's an item previously selected, and
    // if this is the case, we remove its selection. This will select only one item at a time.
    if (selectedPosition >= 0) {
      // The previous item is unchecked in its model and rebound so its row clears even if
      // recycled.
      items[selectedPosition].setChecked(false)
      notifyItemChanged(selectedPosition)
    }
    selectedPosition = position
    // Checked at once for immediate feedback; the rebind from notifyItemChanged then reads the
    // same state from the model.
    vh.text.isChecked = true
    items[position].setChecked(true)
    notifyItemChanged(position)
  }

  fun getSelectedItem(): CancellationReasonModel? {
        // Null until the user taps an item.
        return if (selectedPosition >= 0) {
          items[selectedPosition]
        } else {
          null
        }
  }


  class ItemViewHolder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)
}
