/*
 * Turns a SectionName into a SECTION_HEADER recycler row: createViewHolder inflates the header
 * layout without an image loader, and attachToRecyclerView binds the name into that holder. Two
 * headers match whenever their names are equal, and hashCode uses the same name so it agrees with
 * equals.
 */
package dark

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SectionHeaderItem(private val header: SectionName) : RecyclerItemHandler {

    override fun attachToRecyclerView(viewHolder: RecyclerView.ViewHolder) {
        // Throws if given a holder of any other row type.
        val sectionHolder = viewHolder as SectionViewHolder
        sectionHolder.bind(header)
    }

    override fun getItemType(): Int = HelpItemType.SECTION_HEADER.type

    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> false
            other === this -> true
            other.javaClass != javaClass -> false
            else -> {
                val header = (other as SectionHeaderItem).header
                this.header == header
            }
        }
    }

    override fun hashCode(): Int {
        return header.hashCode()
    }

    companion object {

        fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.section_header, parent, false)
            return SectionViewHolder(view)
        }
    }
}
