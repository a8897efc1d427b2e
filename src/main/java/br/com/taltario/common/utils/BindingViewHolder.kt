/*
 * Row holder built on a binding's root view; a null binding throws.
 */
package br.com.taltario.common.utils

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<T : ViewDataBinding?>(
    var binding: T,
) : RecyclerView.ViewHolder(binding!!.root)
