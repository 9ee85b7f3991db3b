// Stand-in for the Groupie RecyclerView library (com.xwray.groupie), which no registry here
// serves: only the members the app calls. Items bind their own views; the adapter diffs a new
// list with isSameAs / hasSameContentAs.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var item: Item<*>? = null
}

abstract class Item<VH : GroupieViewHolder> {
    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: VH, position: Int)

    abstract fun createViewHolder(itemView: View): VH

    /**
     * Here isSameAs falls back to equals, unlike Groupie, whose default compares the two items'
     * view type and id.
     */
    open fun isSameAs(other: Item<*>): Boolean = this == other

    open fun hasSameContentAs(other: Item<*>): Boolean = this == other
}

open class GroupieAdapter : RecyclerView.Adapter<GroupieViewHolder>() {
    private var items: List<Item<*>> = emptyList()

    fun update(newItems: Collection<Item<*>>) {
        val old = items
        val new = newItems.toList()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = new[n].isSameAs(old[o])
            override fun areContentsTheSame(o: Int, n: Int) = new[n].hasSameContentAs(old[o])
        })
        items = new
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    fun getItem(position: Int): Item<*> = items[position]

    override fun getItemViewType(position: Int) = items[position].getLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return items.first { it.getLayout() == viewType }.createViewHolder(view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int) {
        val item = items[position] as Item<GroupieViewHolder>
        holder.item = item
        item.bind(holder, position)
    }
}
