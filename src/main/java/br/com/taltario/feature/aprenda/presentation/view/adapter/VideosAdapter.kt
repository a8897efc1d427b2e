/*
 * Builds one pager page per item on demand. instantiateItem inflates the page, attaches it to the
 * container and returns the root view as the page key. isViewFromObject matches views against that
 * key, and destroyItem detaches the view again. The page count follows the list size.
 */
package br.com.taltario.feature.aprenda.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import br.com.taltario.feature.aprenda.databinding.ItemVideosLayoutBinding
import br.com.taltario.feature.aprenda.domain.models.Items
import br.com.taltario.feature.aprenda.presentation.viewmodel.YoutubeViewModel

/**
 * Pages of the video pager. Each page previews the embedded video; the view over it takes the tap,
 * registers the watched video and hands (embed url, title) to videoClicked.
 */
class VideosAdapter(
    private val videosList: List<Items>,
    private val youtubeViewModel: YoutubeViewModel,
    private val videoClicked: (videoInfo: Pair<String, String>) -> Unit
) : PagerAdapter() {

    override fun getCount(): Int = videosList.size

    /**
     * This holds because instantiateItem returns the page root itself as the key object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page is inflated unattached because the root is added to the container below;
        // attaching it here as well would add it twice.
        val binding = ItemVideosLayoutBinding.inflate(LayoutInflater.from(container.context), container, false)
        val item = videosList[position]
        binding.video.settings.javaScriptEnabled = true
        binding.video.loadUrl(item.getFullUrlVideo())
        binding.viewVideo.setOnClickListener {
            youtubeViewModel.saveNewsCounter()
            videoClicked(Pair(item.getFullUrlVideo(), item.title))
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
