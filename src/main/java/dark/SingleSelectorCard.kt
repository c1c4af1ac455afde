/*
 * Builds a dialog card from a SingleSelectorModel, with one radio button per option, and reports
 * the chosen option to an OptionListener. The constructor inflates the layout, hands it to a
 * DialogController, adds the options and wires the submit and close buttons. A checked-change
 * listener keeps the current choice, and the submit button passes it on.
 */
package dark

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

class SingleSelectorCard(private val parent: ViewGroup, private val card: SingleSelectorModel, private val listener: OptionListener, cancelable: Boolean = true) {

    private val optionsGroup: RadioGroup
    private var actionView: DialogController
    /**
     * Null until the user checks a radio button; while it is null the submit button does nothing.
     */
    private var selectedOption: SingleSelectorOption? = null

    init {
        val cardView = parent.inflate(R.layout.layout_verification_card_options)
        actionView = DialogController(parent, cardView, cancelable)

        val actionButton = cardView.findViewById<Button>(R.id.submitButton)
        optionsGroup = cardView.findViewById(R.id.rgOptions)
        val header: TextView = cardView.findViewById(id.idi.ekyc.R.id.title)
        val closeImage: ImageView = cardView.findViewById(R.id.close)

        populateOptions()

        header.text = card.header
        actionButton.text = card.actionButtonText

        actionButton.setOnClick {
            selectedOption?.let {
                listener.onOptionSelected(it)
                // After reporting, the controller's action is swapped for one that does nothing.
                actionView.setAction(NoOpAction)
            }
        }

        closeImage.setOnClick { bindAction() }

        // This check runs after the buttons are already added, and it rejects models with six or
        // more options.
        if (card.options.size > 5) {
            throw IllegalArgumentException("This card should not hold more than 5 options.")
        }
    }

    fun resetButton() {
        actionView.reset()
    }

    fun bindAction() {
        actionView.setAction { listener.onActionClicked() }
    }

    private fun populateOptions() {
        card.options.forEachIndexed { index, option ->
            val radioButton = parent.inflate(R.layout.layout_verification_radio_button) as RadioButton
            // The id is the option's index so the checked-change callback can find this button;
            // the tag carries the option model back out.
            radioButton.id = index
            radioButton.tag = option
            radioButton.text = option.displayText
            optionsGroup.addView(radioButton)
        }

        optionsGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            val radioButton = radioGroup.findViewById<View>(checkedId) as RadioButton
            selectedOption = radioButton.tag as SingleSelectorOption
        }
    }

    interface OptionListener {
        fun onOptionSelected(option: SingleSelectorOption)
        fun onActionClicked()
    }
}
