/*
 * Shows settings sections in one RecyclerView, each as a header followed by its subsections. The
 * nested sections are flattened once at construction into a single list of mixed objects, and the
 * view type of each position is chosen from the runtime type of its entry. Headers show only a
 * title, while subsection rows show title, subtitle and icon and pass their entry to onItemClick
 * when tapped.
 */
package dark

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.car.R
import kotlin.Unit

class SettingsAdapter(private val sections: List<SettingsSection>,
                      private val onItemClick: (settingsSubSection: SettingsSubSection) ->
                      Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built once in init, so later changes to sections do not show until a new adapter is made.
     */
    private lateinit var settingsFlatList: MutableList<Any>

    init {
        flattenSections()
    }

    override fun getItemViewType(position: Int): Int {
        // Every entry that is not a SettingsSection counts as a subsection.
        return if (settingsFlatList[position] is SettingsSection) SectionType.HEADER.type else SectionType.SUB_SECTION.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SectionType.HEADER.type -> {
                val view = parent.inflate(R.layout.item_settings_header)
                HeaderViewHolder(view)
            }
            SectionType.SUB_SECTION.type -> {
                val view = parent.inflate(R.layout.item_settings_sub_section)
                SubSectionViewHolder(view)
            }
            else -> {
                // Only the two types returned by getItemViewType reach this point.
                throw UnsupportedOperationException("Unknown view holder type: $viewType")
            }
        }
    }

    override fun getItemCount(): Int {
        return settingsFlatList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            SectionType.HEADER.type -> {
                (holder as HeaderViewHolder).bindHeader(settingsFlatList[position] as SettingsSection)
            }
            SectionType.SUB_SECTION.type -> {
                (holder as SubSectionViewHolder).bindSubSection(settingsFlatList[position] as SettingsSubSection,
                        onItemClick)
            }
        }

    }

    /**
     * Sections [S1 with a, b; S2 with c] become [S1, a, b, S2, c]: five rows, with headers at
     * positions 0 and 3.
     */
    private fun flattenSections() {
        settingsFlatList = ArrayList()
        sections.forEach {
            settingsFlatList.add(it)
            it.subsections.forEach { settingsSubSection ->
                settingsFlatList.add(settingsSubSection)
            }
        }
    }

    class HeaderViewHolder(private val headerView: View) : RecyclerView.ViewHolder(headerView) {
        fun bindHeader(settingsSection: SettingsSection) {
            headerView.findViewById<TextView>(R.id.header).text = settingsSection.title
        }
    }

    class SubSectionViewHolder(private val subSectionView: View) : RecyclerView.ViewHolder(subSectionView) {
        fun bindSubSection(settingsSubSection: SettingsSubSection, onItemClick: (SettingsSubSection) -> Unit) {
            // The entry is stored as the tag and the id is set to View.NO_ID, so the row carries
            // its entry and no layout id.
            itemView.tag = settingsSubSection
            itemView.id = (-1).toInt()
            subSectionView.findViewById<TextView>(R.id.title).text = settingsSubSection.title
            subSectionView.findViewById<TextView>(R.id.subTitle).text = settingsSubSection.subTitle
            subSectionView.findViewById<ImageView>(R.id.item_icon).setImageResource(settingsSubSection.iconId)
            subSectionView.setOnClick {
                onItemClick.invoke(settingsSubSection)
            }
        }
    }

}
