package dark

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One labelled row of the appointment confirmation list, tagged with the FORM_FIELD layout type. */
class DetailRowItem(private val label: String, private val value: String?) : DetailViewHolderFactory {

    override fun getLayoutHelper(): DetailType = DetailType.FORM_FIELD

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_appointment_detail_row, parent, false)
        ) {}

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.textViewDetailLabel).text = label
        viewHolder.itemView.findViewById<TextView>(R.id.textViewDetailValue).text = value
    }
}
