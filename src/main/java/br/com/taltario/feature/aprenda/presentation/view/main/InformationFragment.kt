/*
 * Builds the learning screen: a blog list, up to three videos in a pager, social-media links and a
 * button that opens the Acqua feature, each filled from view models observed in initObservers.
 * Loading starts in onViewCreated with blogViewModel.getBlogNews(). A successful blog load
 * triggers the Acqua access request, and that response hides every shimmer, reveals the content
 * and, if a deep link with host "acqua" is pending, opens Acqua once. Videos follow
 * codePlanSelected, where the plan code and the session user's situation pick the playlist. Blog,
 * video and "see more" taps raise the blog view model's iteration counter, and the user-question
 * flow and onDestroy reset it.
 */
package br.com.taltario.feature.aprenda.presentation.view.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.deeplink.DeepLinkArgs
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.aprenda.R
import br.com.taltario.feature.aprenda.data.models.AcquaControlAccess
import br.com.taltario.feature.aprenda.databinding.InformationFragmentBinding
import br.com.taltario.feature.aprenda.domain.models.Items
import br.com.taltario.feature.aprenda.domain.models.NewsData
import br.com.taltario.feature.aprenda.presentation.models.PesquisaUsuarioAprenda
import br.com.taltario.feature.aprenda.presentation.view.acqua.AcquaAprendaCoordinator
import br.com.taltario.feature.aprenda.presentation.view.adapter.BlogsAdapter
import br.com.taltario.feature.aprenda.presentation.view.adapter.VideosAdapter
import br.com.taltario.feature.aprenda.presentation.view.news.FullScreenVideoActivity
import br.com.taltario.feature.aprenda.presentation.view.videos.MoreVideosActivity
import br.com.taltario.feature.aprenda.presentation.viewmodel.AcquaAprendaViewModel
import br.com.taltario.feature.aprenda.presentation.viewmodel.BlogViewModel
import br.com.taltario.feature.aprenda.presentation.viewmodel.YoutubeViewModel
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.pesquisausuario.ui.PesquisaUsuarioCoordinator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class InformationFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. Observers are bound to viewLifecycleOwner, so their callbacks only
     * touch the binding while the view exists.
     */
    private lateinit var infoBinding: InformationFragmentBinding
    private val blogViewModel: BlogViewModel by viewModel()
    private val youtubeViewModel: YoutubeViewModel by viewModel()
    /**
     * Scoped to the host activity rather than this fragment, so the access state is shared with
     * whatever else in that activity uses the same view model.
     */
    private val acquaViewModel: AcquaAprendaViewModel by sharedViewModel()
    private val coreSession: CoreSession by inject()
    private val userQuestionsCoordinator: PesquisaUsuarioCoordinator by inject()
    /**
     * Holds a fresh default instance until the first access response replaces it, so openAcqua
     * called earlier works with that default.
     */
    private var acquaControlAccess: AcquaControlAccess = AcquaControlAccess()
    /**
     * Read in onViewCreated and cleared by checkOpenAcqua once the deep link has been handled.
     */
    private var args: DeepLinkArgs? = null

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is started. Only RESULT_OK resets the counter.
     */
    private val userQuestionCoordinatorResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK)
                blogViewModel.resetIterationsCounter()
        }

    /**
     * The access data is requested again only when Acqua returns RESULT_OK with the requestAcqua
     * extra set to true. The shimmer shown here replaces the button until the access observer's
     * Success branch calls stopShimmerViews.
     */
    private val acquaResultLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            if (result.data?.getBooleanExtra(REQUEST_ACQUA, false) == true) {
                infoBinding.shimmerButtonAcqua.startShimmer()
                infoBinding.shimmerButtonAcqua.visible()
                infoBinding.buttonAccessAcqua.gone()
                acquaViewModel.getAcquaAccessControl()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        infoBinding = InformationFragmentBinding
            .inflate(inflater, container, false)
        return infoBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the observers are attached, so the first access success can already act on a
        // pending deep link.
        args = deepLinkArgs()
        blogViewModel.getBlogNews()
        initObservers()
        setListeners()
        // Upper-cases only the first character, using Brazilian Portuguese rules. For example, a
        // title starting with "a" starts with "A", and one that is already capitalised is left
        // unchanged.
        infoBinding.titleInfo.text = getString(R.string.learn).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale("pt", "BR")) else it.toString()
        }
    }

    /**
     * Uses the typed getParcelable overload on API 33 and above and the deprecated untyped one
     * below that. The result is null when there are no arguments or no deep-link entry.
     */
    private fun deepLinkArgs() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arguments?.getParcelable(ARG_DEEP_LINK_URL, DeepLinkArgs::class.java)
    } else {
        @Suppress("DEPRECATION")
        arguments?.getParcelable(ARG_DEEP_LINK_URL)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the questionnaire check and the screen event are repeated each
        // time the user returns to the screen.
        blogViewModel.isShouldShowUserQuestion()
        blogViewModel.sendShowInitialScreen(getString(R.string.learn_title_screen_learn))
    }

    override fun onDestroy() {
        // An exception thrown by the reset is swallowed so that super.onDestroy still runs.
        try {
            blogViewModel.resetIterationsCounter()
        } catch (_: Exception) {
        }
        super.onDestroy()
    }

    private fun initObservers() {
        // All three shimmers start here. A later Loading state restarts only the blog and video
        // shimmers.
        infoBinding.shimmerVideos.startShimmer()
        infoBinding.shimmerBlogs.startShimmer()
        infoBinding.shimmerButtonAcqua.startShimmer()
        blogViewModel.blogNews.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Success -> {
                    // Access is requested only after the blogs succeed, so the shimmers stay
                    // visible until both loads have completed. Null blog data shows an empty list.
                    acquaViewModel.getAcquaAccessControl()
                    initBlogAdapter(viewState.data ?: emptyList())
                }

                is ViewState.Error -> showMessage(viewState.errorMessage.toString())
                is ViewState.Loading -> {
                    infoBinding.shimmerVideos.startShimmer()
                    infoBinding.shimmerBlogs.startShimmer()
                }

                is ViewState.NetworkError -> showError(viewState.throwable)
            }
        }
        acquaViewModel.viewStateAccess.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Success -> {
                    stopShimmerViews()
                    // A response without acqua data falls back to a new default instance.
                    acquaControlAccess = viewState.data?.acqua ?: AcquaControlAccess()
                    // Runs after the access data is stored, so openAcqua decides with the current
                    // data.
                    args?.let {
                        checkOpenAcqua(it)
                    }
                }

                is ViewState.Error -> showMessage(viewState.errorMessage.toString())
                is ViewState.NetworkError -> showError(viewState.throwable)
                is ViewState.Loading -> {}
            }
        }

        // Null plan codes are ignored. Each non-null emission starts a new playlist lookup.
        youtubeViewModel.codePlanSelected.observe(viewLifecycleOwner) {
            if (it != null) {
                loadVideos(it)
            }
        }

        // A null list is shown as an empty pager.
        youtubeViewModel.listAdapter.observe(viewLifecycleOwner) {
            loadVideoAdapter(it?.toList() ?: emptyList())
        }

        youtubeViewModel.showError.observe(viewLifecycleOwner) { hasErrors ->
            if (hasErrors) {
                (requireActivity() as? BaseActivity)?.showMessage(getString(R.string.text_account_problem))
            }
        }

        blogViewModel.isShowUserQuestion.observe(viewLifecycleOwner) {
            if (it) showUserQuestions()
        }
    }

    /**
     * Removing the argument as well as nulling args stops the redirect from firing again on a
     * later access success. Fragment arguments survive recreation, so without the removal a
     * recreated fragment would reopen Acqua.
     */
    private fun checkOpenAcqua(deepLink: DeepLinkArgs) {
        if (deepLink.host == ROUTE_ACQUA) {
            openAcqua()
            arguments?.remove(ARG_DEEP_LINK_URL)
            args = null
        }
    }

    /**
     * If start returns no intent, nothing is launched. The counter is reset both by closeFeature
     * and by a RESULT_OK result.
     */
    private fun showUserQuestions() {
        userQuestionsCoordinator.start(
            data = PesquisaUsuarioAprenda.build(),
            closeFeature = { blogViewModel.resetIterationsCounter() }
        )?.let(userQuestionCoordinatorResult::launch)
    }

    private fun loadVideos(codePlan: Int) {
        lifecycleScope.launch {
            val playlist = withContext(Dispatchers.IO) {
                // A null user or situation compares as false, so that user is treated as not
                // retired. The comparison ignores case.
                val isRetiredUser =
                    coreSession.getSessionUser?.participantSituation.equals(
                        RETIRED,
                        ignoreCase = true
                    )
                // YouTube playlist chosen by participant situation and plan code
                if (isRetiredUser) {
                    // For retired users only plans 3 and 4 have their own playlists. Plan 2, for
                    // example, falls to the else branch.
                    when (codePlan) {
                        3 -> "PLax4hCY0BJTUjf40IW6zW2awJ8lr6Ku_Q"
                        4 -> "PLax4hCY0BJTW7MagInlgTi-R5Lnw3X5nn"
                        else -> "PLax4hCY0BJTWEVfBhItMKo-AaWLvs1vs0"
                    }
                } else {
                    when (codePlan) {
                        2 -> "PLax4hCY0BJTWLGO8h8s8_wJQ-4YE59jHQ"
                        3 -> "PLax4hCY0BJTUqZALl_EqBxH_caMAItwf4"
                        4 -> "PLax4hCY0BJTVm7WX-Gh1Iwe059Abn8R0b"
                        else -> "PLax4hCY0BJTXr-qgivk05A2cBPenMDGif"
                    }
                }
            }
            // Runs back on the lifecycleScope's main dispatcher after the IO block returns.
            youtubeViewModel.callVideos(playlist)
        }
    }

    /**
     * Each icon and the read-more button opens a URL stored as a string resource.
     */
    private fun setListeners() {
        infoBinding.ivLinkedin.setOnClickListener {
            openIntentUrl(R.string.contact_social_media_linkedin)
        }
        infoBinding.ivFacebook.setOnClickListener {
            openIntentUrl(R.string.contact_social_media_facebook)
        }
        infoBinding.ivInstagram.setOnClickListener {
            openIntentUrl(R.string.contact_social_media_instagram)
        }
        infoBinding.ivYoutube.setOnClickListener {
            openIntentUrl(R.string.contact_social_media_youtube)
        }
        infoBinding.ivTelegram.setOnClickListener {
            openIntentUrl(R.string.contact_social_media_telegram)
        }
        infoBinding.ivSpotify.setOnClickListener {
            openIntentUrl(R.string.contact_social_media_spotify)
        }
        infoBinding.btnReadMoreBlog.setOnClickListener {
            openIntentUrl(R.string.url_blog_quanta)
        }
        infoBinding.seeMoreVideos.setOnClickListener {
            openSeeMoreVideos()
        }
        infoBinding.buttonAccessAcqua.setOnClickListener {
            openAcqua()
        }
    }

    /**
     * A non-empty cannotAccessMessage blocks access with a dialog. A null or empty message
     * launches the coordinator with the current access data.
     */
    private fun openAcqua() {
        if (!acquaControlAccess.cannotAccessMessage.isNullOrEmpty()) {
            showDialog()
        } else {
            acquaResultLaunch.launch(
                AcquaAprendaCoordinator.start(requireContext(), acquaControlAccess)
            )
        }
    }

    private fun showDialog() {
        // The dialog's callback is empty, so the OK button only dismisses it.
        CommonDialog(requireContext()).showDialog(
            icon = R.drawable.ic_inspecting_emoji,
            title = getString(R.string.title_ops),
            descriptionString = acquaControlAccess.cannotAccessMessage ?: "",
            buttonOkName = R.string.got_it
        ) {
        }
    }

    /**
     * Builds a new adapter on each blog success. Tapping an item passes its id to openBlogDetail.
     */
    private fun initBlogAdapter(list: List<NewsData>) {
        with(infoBinding.rvBlog) {
            adapter = BlogsAdapter(list) { openBlogDetail(it) }
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun openBlogDetail(id: String) {
        blogViewModel.increaseIterationCounter()
        // If output() returns null, the tap only raises the counter.
        AprendaScreenOutputs.output()?.selectedBlogDetail(id)
    }

    private fun openSeeMoreVideos() {
        blogViewModel.increaseIterationCounter()
        // Passes the playlist identifier currently held by youtubeViewModel, converted to a
        // string.
        startActivity(
            MoreVideosActivity.openMoreVideosPlayList(
                requireContext(),
                youtubeViewModel.playlistIdentifier.get().toString()
            )
        )
    }

    private fun loadVideoAdapter(list: List<Items>) {
        // Shows at most three videos; with ten items, for example, only the first three appear. An
        // empty list gives an empty pager.
        val listResult = if (list.isNotEmpty()) list.take(3) else emptyList()
        infoBinding.viewPagerVideos.adapter =
            VideosAdapter(
                listResult,
                youtubeViewModel
            ) { openVideoDetailActivity(it) }
        // Page spacing and the offscreen page limit both come from integer resources.
        infoBinding.viewPagerVideos.pageMargin =
            requireContext().resources.getInteger(R.integer.margin_card_videos)
        infoBinding.viewPagerVideos.offscreenPageLimit =
            requireContext().resources.getInteger(R.integer.offset_card_videos)
    }

    private fun openVideoDetailActivity(videoInfo: Pair<String, String>) {
        blogViewModel.increaseIterationCounter()
        // The pair's first and second values are passed in that order to openFullVideoScreen.
        startActivity(
            FullScreenVideoActivity.openFullVideoScreen(
                requireContext(),
                videoInfo.first,
                videoInfo.second
            )
        )
    }

    /**
     * Called only on access success. After an error or network error, the shimmers stay on screen
     * and the content stays hidden.
     */
    private fun stopShimmerViews() {
        infoBinding.shimmerBlogs.stopShimmer()
        infoBinding.shimmerVideos.stopShimmer()
        infoBinding.shimmerButtonAcqua.stopShimmer()
        infoBinding.shimmerBlogs.gone()
        infoBinding.shimmerVideos.gone()
        infoBinding.shimmerButtonAcqua.gone()
        infoBinding.buttonAccessAcqua.visible()
        infoBinding.viewPagerVideos.visible()
        infoBinding.rvBlog.visible()
        infoBinding.btnReadMoreBlog.visible()
    }

    private fun openIntentUrl(url: Int) {
        // Parses the resolved string as a URI and lets the system pick a viewer for it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(url))))
    }

    private companion object {
        const val ARG_DEEP_LINK_URL = "ARG_DEEP_LINK_URL"
        const val REQUEST_ACQUA = "requestAcqua"
        const val ROUTE_ACQUA = "acqua"
        /**
         * Matched against participantSituation ignoring case.
         */
        const val RETIRED = "aposentado"
    }
}
