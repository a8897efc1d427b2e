/*
 * Base RecyclerView adapter whose subclasses supply one layout id and read rows from items; each
 * holder gets a newly inflated binding of that layout, using an inflater taken from the activity.
 * setItems1 replaces the list contents in place and calls notifyDataSetChanged, so every visible
 * row binds again.
 */
package br.com.taltario.common.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Every row inflates the same layout from getItemResource, so viewType plays no part.
 */
abstract class DataBindingAdapter<T : ViewDataBinding, I> protected constructor(activity: Activity) : RecyclerView.Adapter<BindingViewHolder<T>>() {
    private val inflater: LayoutInflater = LayoutInflater.from(activity)

    protected var items: MutableList<I> = mutableListOf()

    protected var activity: Activity = activity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T> {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: T = DataBindingUtil.inflate(inflater, getItemResource, parent, false)
        return BindingViewHolder(binding)
    }

    protected abstract val getItemResource: Int

    /** The rows' items, as subclasses read them. */
    @JvmName("itemList")
    protected fun getItems(): List<I> = items

    protected fun getItem(position: Int): I {
        // A position outside the list throws IndexOutOfBoundsException.
        return (items?.get(position) as I)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    fun setItems1(items: List<I>) {
        this.items?.clear()
        // The caller's elements are copied into the held list, so later changes to the caller's
        // list do not reach the adapter.
        this.items?.addAll(items)
        notifyDataSetChanged()
    }
}
