/*
 * Feeds a RecyclerView with text rows from one ContextValue. When it has sub-contexts, each row
 * shows a sub-context's parentContextValue; otherwise each row shows one entry of values.
 * getItemCount and the holder's bind step test hasSubContext the same way, so the row count
 * matches the list being indexed. One click listener is handed to each holder when the holder is
 * created.
 */
package dark

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welrolix.nanoclient.model.ContextValue

internal open class ContextValueAdapter(private var contextValue : ContextValue?) : RecyclerView.Adapter<ContextValueAdapter.ValueViewHolder>() {

    private var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createItemViewHolder(parent, viewType)
    override fun onBindViewHolder(holder: ValueViewHolder, position: Int) = bindItemViewHolder(holder, position)

    /**
     * Holders keep the listener they were given at creation, so set this before rows are created;
     * holders made earlier keep the old or null listener.
     */
    open fun setOnItemClickListener(listener: OnItemClickListener) { this.listener = listener}

    open fun createItemViewHolder(group: ViewGroup, i: Int): ValueViewHolder {
        val layout = LayoutInflater.from(group.context).inflate(FormResources.Layouts.contextValueItem, group, false)
        return ValueViewHolder(layout, listener)
    }

    open fun bindItemViewHolder(holder: ValueViewHolder, position: Int) = holder.bindContextValue(contextValue)

    override fun getItemCount(): Int {

        return when {
            // A null contextValue takes the else branch and gives 0 rows.
            contextValue?.hasSubContext() == true -> contextValue!!.subContext.size
            else -> contextValue?.values?.size ?: 0
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class ValueViewHolder(view: View, private val listener: OnItemClickListener?) : RecyclerView.ViewHolder(view) {

        init {
            // adapterPosition is read at click time, so the listener gets the row's current
            // position, not the one it had when bound.
            view.setOnClickListener { listener?.onItemClick(adapterPosition) }
        }

        private val textView: TextView = view.findViewById(FormResources.Ids.contextValueText)

        fun bindContextValue(contextValue : ContextValue?) {
            when {
                // Picks the row by the holder's own adapterPosition; a null contextValue shows an
                // empty string.
                contextValue?.hasSubContext() == true -> contextValue.subContext[adapterPosition].parentContextValue
                else -> contextValue?.values?.get(adapterPosition) ?: ""
            }.also { textView.text = it }
        }
    }

    /**
     * Only swaps the reference; the rows change on screen when the adapter is next notified or
     * rebound.
     */
    fun setContextValue(contextValue: ContextValue?) {
        this.contextValue = contextValue
    }
}
