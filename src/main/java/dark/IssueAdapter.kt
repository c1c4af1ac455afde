/*
 * Shows each Issue's name on a RadioButton row and keeps the picked row in selectedPosition. A tap
 * stores the row, rebinds all rows so only that one stays checked, and asks the view to enable its
 * next button; selectedIssue hands back the pick.
 */
package dark

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView

/**
 * The appointment issues as single-choice rows. Picking one tells the screen, which enables its
 * next button.
 */
class IssueAdapter(
    private val issues: List<Issue>,
    private val view: AppointmentIssueView
) : RecyclerView.Adapter<IssueAdapter.IssueViewHolder>() {

    /** -1 while nothing is picked. */
    private var selectedPosition = -1

    class IssueViewHolder(val button: RadioButton) : RecyclerView.ViewHolder(button)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = IssueViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_appointment_issue, parent, false) as RadioButton
    )

    override fun getItemCount() = issues.size

    override fun onBindViewHolder(holder: IssueViewHolder, position: Int) {
        holder.button.text = issues[position].name
        // Set on every bind because rows are recycled and a RadioButton checks itself when tapped;
        // the rebind after a tap is what unchecks the previous pick.
        holder.button.isChecked = position == selectedPosition
        holder.button.setOnClickListener {
            selectedPosition = holder.adapterPosition
            notifyDataSetChanged()
            view.enableNextButton()
        }
    }

    /**
     * getOrNull turns -1, nothing picked, into null.
     */
    fun selectedIssue(): Issue? = issues.getOrNull(selectedPosition)
}
