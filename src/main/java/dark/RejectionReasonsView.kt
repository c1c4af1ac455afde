package dark

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text line of the pulsa confirmation and order details that is cut at a number of
 * characters (the payment and order screens set 33).
 */
class RejectionReasonsView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    var maxLength: Int = Int.MAX_VALUE
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    fun setMaxItems(count: Int) {
        maxLength = count
    }
}
