/*
 * Each row is bound by its holder. onBindViewHolder passes the list item at that position to bind,
 * which fills the title, loads the embed url into the row's WebView and replaces the tap listener.
 * The item count follows the list size.
 */
package br.com.taltario.feature.aprenda.presentation.view.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.feature.aprenda.databinding.YoutubeVideoItemBinding
import br.com.taltario.feature.aprenda.domain.models.Items

/**
 * Rows of the whole playlist: the embedded video preview and its title. A tap on the view over
 * the preview reports the embed url and the title.
 */
class PlaylistAdapter(
    private val videosList: List<Items>,
    private val videoClicked: (urlVideo: String, title: String) -> Unit
) : RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistViewHolder {
        return PlaylistViewHolder(YoutubeVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
        holder.bind(videosList[position])
    }

    override fun getItemCount(): Int = videosList.size

    inner class PlaylistViewHolder(private val binding: YoutubeVideoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Items) {
            binding.tvVideoName.text = item.title
            // JavaScript is enabled before loadUrl so that scripts in the embed page run on its
            // first load.
            binding.video.settings.javaScriptEnabled = true
            binding.video.loadUrl(item.getFullUrlVideo())
            // The listener is replaced on every bind, so a recycled holder reports the item it now
            // shows rather than the one it was first bound to.
            binding.viewVideo.setOnClickListener { videoClicked(item.getFullUrlVideo(), item.title) }
        }
    }
}
