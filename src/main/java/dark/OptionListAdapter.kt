/*
 * Shows trimmed string options as radio rows in a RecyclerView, optionally ending with an "other"
 * row, after which a text input row appears once that row is chosen. The chosen index lives in
 * selectedOption, and choices are reported through SelectionListener: a radio row reports its
 * label, choosing "other" reports onCleared, and the input row reports its text, or onCleared when
 * empty. A preset value is matched against the items at construction, and an unmatched non-empty
 * preset selects "other" and is shown in the input. Clicks set the index from the row's tag and
 * rebind every row.
 */
package dark

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter for displaying options with the purpose of choosing one of them. These options may or may
 * not have an extra option. We can catch its selection by passing the selectionListener. Along with
 * the selected value, we can also set and pass a default/preSelectedValue.
 */
internal class OptionListAdapter(
  list: List<String>,
  private val resources: Resources,
  private val selectionListener: OptionListAdapter.SelectionListener,
  private var preSelectedValue: String,
  private val hasOtherOption: Boolean
) :
    RecyclerView.Adapter<OptionListAdapter.OptionViewHolder>() {
  interface SelectionListener {
    fun onValueChanged(value: String)

    fun onCleared()
  }

  /**
   * True only when the extra row exists and the last item, the "other" label, is selected; item
   * type, item count and click handling all branch on it.
   */
  fun isOtherSelected(): Boolean {
    return hasOtherOption && selectedOption == items.size - 1
  }

  /**
   * -1 means nothing is selected. It is declared before items because the items initialiser writes
   * it, and a later initialiser would overwrite that value.
   */
  private var selectedOption = -1
  /**
   * For example, ["A", " B"] with the extra option builds ["A", "B", other label], and preset "B"
   * gives index 1.
   */
  private var items: List<String> = buildItems(list).also {
    selectedOption = it.indexOf(preSelectedValue)
  }

  /**
   * A match reports the preset and clears it, so the input row shows nothing. A non-empty
   * unmatched preset with the extra option selects the last index and keeps the preset for the
   * input row.
   */
  init {
    if (selectedOption != -1) { // a match is found
      selectionListener.onValueChanged(preSelectedValue)
      preSelectedValue = ""
    } else if (hasOtherOption && preSelectedValue.isNotEmpty()) {
      selectedOption = items.size - 1
      selectionListener.onValueChanged(preSelectedValue)
    }
  }

  override fun getItemViewType(position: Int): Int {
    return when {
      // With 3 items and "other" selected, position 3 is the appended input row; every other
      // position is a radio row.
      isOtherSelected() && position == items.size -> InputViewHolder.TYPE_INPUT
      else -> RadioViewHolder.TYPE_OPTION
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): OptionViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      RadioViewHolder.TYPE_OPTION -> {
        val view = inflater.inflate(R.layout.item_radio_option, parent, false)
        RadioViewHolder(view,
            itemClickListener)
      }
      InputViewHolder.TYPE_INPUT -> {
        val view = inflater.inflate(2131558811, parent, false)
        InputViewHolder(view,
            selectionListener)
      }
      else -> throw IllegalStateException("Unknown view type: $viewType")
    }
  }

  override fun onBindViewHolder(
    holder: OptionViewHolder,
    position: Int
  ) {
    // Radio rows get their position for the click tag. The input row gets the preset still held,
    // which is empty after any radio choice.
    when (holder) {
      is RadioViewHolder -> holder.bind(items[position], position, selectedOption == position)
      is InputViewHolder -> holder.setText(preSelectedValue)
    }
  }

  override fun getItemCount(): Int {
    // For example, 3 items plus a shown input row gives 4.
    return items.size + getExtraItemCount()
  }

  private fun getExtraItemCount() = if (isOtherSelected()) 1 else 0

  private val itemClickListener = object : RadioViewHolder.OnItemClickListener {
    override fun onItemClick(view: View) {
      // The tag is the position written in bind.
      this@OptionListAdapter.selectedOption = view.tag as Int
      if (!isOtherSelected()) {
        AndroidUtils.hideKeyboard(view)
        preSelectedValue = ""
        selectionListener.onValueChanged(items[selectedOption])
      } else {
        // Choosing "other" sends no value yet; the value comes later from the input row's text
        // watcher.
        selectionListener.onCleared()
      }
      // A full refresh is needed because the old row must uncheck and the input row may appear or
      // vanish, which changes the count.
      notifyDataSetChanged()
    }
  }

  /**
   * Because of the trim here, a preset matches only the trimmed text.
   */
  private fun buildItems(list: List<String>): List<String> {
    return list.map { it.trim() }
        .toMutableList()
        .apply {
          if (hasOtherOption) add(resources.getString(R.string.label_other))
        }
  }

  abstract class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


  class InputViewHolder(
    itemView: View,
    private val listener: SelectionListener
  ) : OptionViewHolder(itemView) {

    companion object {
      const val TYPE_INPUT: Int = 0
    }

    private val input = itemView.findViewById<EditText>(R.id.input)

    fun setText(text: String) {
      input.setText(text)
    }

    init {
      // Every change reaches the listener, including the setText call made during binding; null or
      // empty text is reported as cleared.
      input.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {
          when {
            text.isNullOrEmpty() -> listener.onCleared()
            else -> listener.onValueChanged(text.toString())
          }
        }

        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
        ) {
        }

        override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int
        ) {
        }
      })
    }
  }

  class RadioViewHolder(
    itemView: View,
    private val clickListener: OnItemClickListener
  ) : OptionViewHolder(itemView) {

    private val label = itemView.findViewById<TextView>(id.idi.ekyc.R.id.text)
    private val optionView = itemView.findViewById<RadioButton>(R.id.radioButton)

    companion object {
      const val TYPE_OPTION: Int = 1
    }

    init {
      // Taps go to the whole row, whose tag carries the position; the button's checked state is
      // set only in bind.
      optionView.isClickable = false
      itemView.setOnClick {
        notifyClicked()
      }
    }

    fun bind(
      label: String,
      position: Int,
      isSelected: Boolean
    ) {
      this.label.text = label
      itemView.tag = position
      optionView.isChecked = isSelected
    }

    private fun notifyClicked() {
      clickListener.onItemClick(itemView)
    }

    interface OnItemClickListener {
      fun onItemClick(view: View)
    }
  }

}
