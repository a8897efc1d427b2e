/*
 * Binds plan documents to rows that show each document's name and icon, and forwards the tapped
 * item to the click callback. The adapter is declared over the generic ViewHolder type, so
 * onBindViewHolder casts back to DocumentsViewHolder, which is the only type onCreateViewHolder
 * creates.
 */
package br.com.taltario.servicos.presentation.view.documentos

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.common.models.investments.MyPlanDocument
import br.com.taltario.servicos.databinding.ItemDocumentsBinding

class PlanDocumentsListAdapter(
    private val documentList: List<MyPlanDocument>,
    private val onItemClicked: (MyPlanDocument) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsViewHolder {

        val binding =
            ItemDocumentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return DocumentsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return documentList.size
    }

    inner class DocumentsViewHolder(private val documentsBinding: ItemDocumentsBinding) :
        RecyclerView.ViewHolder(documentsBinding.root) {

        fun binDocuments(item: MyPlanDocument) {
            // A new listener is set on each bind, so a recycled row reports the item now bound to
            // it rather than an earlier one.
            documentsBinding.root.setOnClickListener {
                onItemClicked(item)
            }
            documentsBinding.documentTitle.text = item.documentName
            documentsBinding.ivDownload.setImageResource(item.documentIcon)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only DocumentsViewHolder instances.
        holder as DocumentsViewHolder
        return holder.binDocuments((documentList[position]))
    }
}
