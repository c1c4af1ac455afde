/*
 * Shows vehicle submissions as rows in a RecyclerView. The adapter keeps its own list, which
 * replaceItems swaps out wholesale. onCreateViewHolder inflates a row and gives the holder the
 * shared listener and resources; onBindViewHolder hands the item at that position to the holder.
 * Each holder stores its bound submission in the row's tag, so the click listener set up once
 * reports whichever item the row shows now.
 */
package dark

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.car.R
import androidx.constraintlayout.widget.ConstraintLayout

/** Render list of [VehicleSubmission] with adaptive view for each statuses. */
class VehicleSubmissionAdapter(
    submissions: List<VehicleSubmission>,
    private val listener: ItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /** Click listener. */
  public interface ItemClickListener {

    /** When item is clicked. */
    fun onItemClick(v: VehicleSubmission)
  }

  /**
   * A new mutable list, so replaceItems can change its contents without touching the caller's
   * list.
   */
  private val items = submissions.toMutableList()

  /** Replace submissions in the list. */
  fun replaceItems(submissions: List<VehicleSubmission>) {
    items.clear()
    items.addAll(submissions)
    // A full refresh with no per-item diff, so every visible row is bound again.
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because createItemViewHolder is the only place holders are made.
    bindItem(holder as VehicleSubmissionViewHolder, position)
  }

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int,
  ): RecyclerView.ViewHolder {
    // viewType is ignored; every row uses the same layout and holder.
    return createItemViewHolder(parent, viewType)
  }

  fun createItemViewHolder(
      group: ViewGroup,
      viewType: Int,
  ): VehicleSubmissionViewHolder {
    val view =
        LayoutInflater.from(group.context)
            .inflate(2131559299, group, false)
    return VehicleSubmissionViewHolder(view, listener, group.context.resources)
  }

  fun bindItem(itemViewHolder: VehicleSubmissionViewHolder, position: Int) =
      itemViewHolder.bind(items[position])

  override fun getItemCount(): Int {
    return items.size
  }

  /** View holder for [VehicleSubmission]. */
  class VehicleSubmissionViewHolder(
      view: View,
      listener: ItemClickListener,
      private val resources: Resources,
  ) : RecyclerView.ViewHolder(view) {

    private val capacityGroup = itemView.findViewById<ConstraintLayout>(R.id.capacityGroup)
    private val colorGroup = itemView.findViewById<ConstraintLayout>(R.id.colorGroup)
    private val titleView = itemView.findViewById<TextView>(id.idi.ekyc.R.id.title)
    private val plateNumberView = itemView.findViewById<TextView>(R.id.plateNumber)
    private val capacityView = itemView.findViewById<TextView>(R.id.capacity)
    private val statusContainer = itemView.findViewById<ConstraintLayout>(R.id.statusContainer)
    private val statusView = itemView.findViewById<TextView>(R.id.status)
    private val statusIconView = itemView.findViewById<ImageView>(R.id.statusIcon)
    private val colorView = itemView.findViewById<TextView>(R.id.color)

    init {
      // The tag is read at click time rather than captured here, so a recycled holder reports the
      // item from its latest bind.
      itemView.setOnClickListener { listener.onItemClick(it.tag as VehicleSubmission) }
    }

    /** Bind item with the view holder. */
    fun bind(item: VehicleSubmission) {
      itemView.tag = item
      // Resets the id on each bind because a recycled row may still carry an id set for an earlier
      // item.
      itemView.id = -1
      plateNumberView.text = item.plateNumber
      // A null capacity is formatted as 0, but the next line hides its group anyway.
      capacityView.text = resources.getString(2131888724, item.capacity ?: 0)
      setGroupVisible(capacityGroup, item.capacity != null)
      colorView.text = item.color
      // A null or empty colour hides the colour group.
      setGroupVisible(colorGroup, item.color?.isNotEmpty() ?: false)
      titleView.text = item.displayName
      if (item.needsAttention()) {
        statusContainer.visibility = View.VISIBLE
        statusView.text = resources.getString(item.statusTitleRes)
        statusIconView.setImageResource(item.statusIconRes)
        // A rejected row is disabled. A default row is enabled, selected and given the highlighted
        // id. Any other row is enabled but not selected and keeps id -1.
        if (item.status == SubmissionStatus.REJECTED) {
          statusView.isEnabled = false
          statusView.isSelected = false
        } else if (item.isDefault) {
          statusView.isEnabled = true
          statusView.isSelected = true
          itemView.id = R.id.default_vehicle_highlighted
        } else {
          statusView.isEnabled = true
          statusView.isSelected = false
        }
      } else {
        // A row that needs no attention has no status and gets the plain item id.
        statusContainer.visibility = View.GONE
        itemView.id = R.id.item_vehicle
      }
    }

    private fun setGroupVisible(group: ConstraintLayout, visible: Boolean) {
      group.visibility = if (visible) View.VISIBLE else View.GONE
    }
  }
}
