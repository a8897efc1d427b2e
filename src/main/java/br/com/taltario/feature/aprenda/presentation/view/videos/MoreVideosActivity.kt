/*
 * Shows the videos of one playlist as a vertical list that snaps one item at a time.
 * openMoreVideosPlayList puts the playlist id into the launching Intent. onCreate wires the
 * toolbar and the follow link, subscribes to the view model's list and error LiveData, then starts
 * the shimmer and asks the view model for that playlist. When a list arrives, loadPlayList builds
 * the adapter, configures snapping and swaps the shimmer for the list. Tapping an item records it
 * and opens FullScreenVideoActivity with that item's URL and title. An error shows a message whose
 * callback closes the screen.
 */
package br.com.taltario.feature.aprenda.presentation.view.videos

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.feature.aprenda.R
import br.com.taltario.feature.aprenda.databinding.ActivityMoreVideosBinding
import br.com.taltario.feature.aprenda.domain.models.Items
import br.com.taltario.feature.aprenda.presentation.view.news.FullScreenVideoActivity
import br.com.taltario.feature.aprenda.presentation.view.news.PlaylistAdapter
import br.com.taltario.feature.aprenda.presentation.viewmodel.YoutubeViewModel

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreVideosActivity : BaseActivity() {

    private lateinit var moreVideosBinding: ActivityMoreVideosBinding

    // Instancia de YoutubeViewModel
    internal val youtubeViewModel: YoutubeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        moreVideosBinding = ActivityMoreVideosBinding.inflate(layoutInflater)

        setContentView(moreVideosBinding.root)

        moreVideosBinding.lnFollowYoutube.setOnClickListener {
            openIntentUrl()
        }

        setupToolbar()
        initObservers()
        loadPlaylistVideos()
    }

    /**
     * A missing extras bundle or key yields an empty id, which is still passed to callVideos; the
     * shimmer started here is stopped only in loadPlayList.
     */
    private fun loadPlaylistVideos() {
        moreVideosBinding.shimmerVideos.startShimmer()

        // Pega o valor passado no bundle de PLAYLIST_ID
        val playlistId: String = intent.extras?.getString(PLAYLIST_ID).orEmpty()

        // chama a viewmodel para requisitar o servico
        youtubeViewModel.callVideos(playlistId)
    }

    /**
     * SRC_IN tints the chat and back icons fully white while keeping their shapes, so they stand
     * out on the blue app bar set first.
     */
    private fun setupToolbar() {
        moreVideosBinding.toolbarInclude.appBar.background =
            ContextCompat.getDrawable(this, R.drawable.background_medium_blue)
        moreVideosBinding.toolbarInclude.toolbarBackButton.setOnClickListener {
            toolbarOnBackPressed()
        }
        moreVideosBinding.toolbarInclude.toolbarContactButton.setOnClickListener {
            toolbarOnContactPressed(this)
        }
        moreVideosBinding.toolbarInclude.toolbarImageChat.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white
            ), PorterDuff.Mode.SRC_IN
        )
        moreVideosBinding.toolbarInclude.toolbarImageBack.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white
            ), PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Both observers are bound to this activity's lifecycle, so updates arrive only while it is
     * started and stop when it is destroyed.
     */
    private fun initObservers() {
        // playlist
        youtubeViewModel.listAdapter.observe(this, { playlist ->
            loadPlayList(playlist.orEmpty())
        })
        youtubeViewModel.showError.observe(this, { showError ->
            if (showError) {
                // Only a true value reacts; finish is the message's callback, so the screen closes
                // after the user dismisses it.
                showMessage(getString(R.string.text_account_problem)) {
                    finish()
                }
            }
        })
    }

    /**
     * Runs on every list emission, replacing the adapter each time. The click handler runs in
     * lifecycleScope, so startActivity happens only after saveNewsCounter returns, and the work is
     * cancelled if the activity is destroyed.
     */
    private fun loadPlayList(videos: List<Items>) {
        // seta no adapter videos, listener click em cada recycler view
        moreVideosBinding.rvAllVideos.adapter = PlaylistAdapter(videos) { urlVideo, title ->
            lifecycleScope.launch {
                // registra vídeo assistido
                youtubeViewModel.saveNewsCounter()
                // redireciona pra fullvideo activity passando a url do vídeo e o título
                startActivity(FullScreenVideoActivity.openFullVideoScreen(this@MoreVideosActivity, urlVideo, title))
            }
        }

        // seta configs do recyclerview
        moreVideosBinding.rvAllVideos.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(baseContext)
            // attachToRecyclerView throws IllegalStateException if a fling listener is already
            // set, so clearing it first keeps repeated calls of this method from crashing.
            onFlingListener = null
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
        }

        // atualiza recyclerview
        moreVideosBinding.rvAllVideos.adapter?.notifyDataSetChanged()

        // remove shimmer ao finalizar a requisicao e stopShimmer
        moreVideosBinding.shimmerVideos.stopShimmer()
        // The list becomes visible only here, after the first emission; until then the shimmer
        // covers the screen.
        moreVideosBinding.shimmerVideos.visibility = View.GONE
        moreVideosBinding.rvAllVideos.visibility = View.VISIBLE
    }

    /**
     * Opens the link from the string resource in whichever app handles ACTION_VIEW; if no app can
     * handle it, startActivity throws ActivityNotFoundException.
     */
    private fun openIntentUrl() {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contact_social_media_youtube)))
        )
    }

    override fun onResume() {
        // Runs on every resume, so returning from the full-screen video sends the screen title
        // again.
        youtubeViewModel.mixPanelSendTitleScreen(
            getString(R.string.learn_title_screen_videos)
        )
        super.onResume()
    }

    companion object {

        private const val PLAYLIST_ID = "PLAYLIST_ID"

        /**
         * Uses the same key that loadPlaylistVideos reads; the caller must start the returned
         * Intent.
         */
        fun openMoreVideosPlayList(context: Context, playlistId: String): Intent {
            val intent = Intent(context, MoreVideosActivity::class.java)
            intent.putExtra(PLAYLIST_ID, playlistId)
            return intent
        }
    }
}
