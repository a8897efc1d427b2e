/*
 * Shows a list of NewsData entries as rows with a title, a date and an open button. Tapping a
 * row's button passes that entry's id to the callback given at construction.
 */
package br.com.taltario.feature.aprenda.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.feature.aprenda.databinding.ItemBlogLayoutBinding
import br.com.taltario.feature.aprenda.domain.models.NewsData

class BlogsAdapter (private val videosList: List<NewsData>, private val blogIdClicked: (idBlog: String)-> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideosViewHolder {
        return VideosViewHolder(ItemBlogLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    /**
     * The cast always holds because onCreateViewHolder creates only VideosViewHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VideosViewHolder).binVideos(videosList[position])
    }

    override fun getItemCount(): Int = videosList.size

    /**
     * Declared inner so that the click listeners it sets can reach the adapter's blogIdClicked
     * callback.
     */
    inner class VideosViewHolder(private val blogBinding: ItemBlogLayoutBinding)
        :RecyclerView.ViewHolder(blogBinding.root){
        fun binVideos(item: NewsData) {
            // The listener is replaced on every bind, so a recycled holder reports the id of the
            // item it now shows rather than an earlier one.
            blogBinding.buttonOpenBlog.setOnClickListener { blogIdClicked(item.id) }
            blogBinding.tvBlogName.text = item.title
            blogBinding.tvBlogDate.text = item.getDateFormatted()
        }

    }
}
