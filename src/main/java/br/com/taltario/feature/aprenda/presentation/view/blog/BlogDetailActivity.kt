/*
 * Shows one blog entry whose id arrives as an intent extra. onCreate asks BlogViewModel for that
 * entry, and the activity renders each ViewState that the view model's blogDetail emits. A shimmer
 * placeholder runs until a Success with non-null data arrives; then the placeholder is hidden and
 * the content is shown. The read-more button opens a fixed URL from string resources, and each
 * resume reports the blog screen title to the view model.
 */
package br.com.taltario.feature.aprenda.presentation.view.blog

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.aprenda.R
import br.com.taltario.feature.aprenda.databinding.ActivityBlogDetailBinding
import br.com.taltario.feature.aprenda.presentation.viewmodel.BlogViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlogDetailActivity : BaseActivity() {

    companion object {

        private const val BLOG_ID = "EXTRA_BLOG_ID"


        /**
         * Builds the intent carrying the blog id but does not start it; the intent is passed
         * through NavigationUtils.applyClear before being returned, so callers must hand the
         * result to startActivity.
         */
        fun openActivity(context: Context, blogId: String): Intent {
            return NavigationUtils.applyClear(
                Intent(context, BlogDetailActivity::class.java).apply {
                putExtra(BLOG_ID,blogId)
            })
        }
    }

    private val infoViewModel by viewModel<BlogViewModel>()
    private lateinit var blogDetailBinding: ActivityBlogDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        blogDetailBinding = ActivityBlogDetailBinding.inflate(layoutInflater)
        setContentView(blogDetailBinding.root)
        // Passing 0 for both animations turns off the transition animation when this activity
        // opens.
        overridePendingTransition(0,0)
        blogDetailBinding.blogReadMore.setOnClickListener { openIntentUrl() }
        // The request is sent before initObservers registers the observer. A value posted in
        // between still reaches the observer, because LiveData hands its latest value to a newly
        // active observer.
        getBlogDetail()
        setupToolbar()
        initObservers()
    }

    private fun setupToolbar() {
        blogDetailBinding.toolbarInclude.appBar.background = AppCompatResources.getDrawable(this,R.drawable.background_medium_blue)
        blogDetailBinding.toolbarInclude.toolbarBackButton.setOnClickListener {
            toolbarOnBackPressed()
        }
        blogDetailBinding.toolbarInclude.toolbarContactButton.setOnClickListener {
            toolbarOnContactPressed(this)
        }
        blogDetailBinding.toolbarInclude.toolbarImageChat.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)
        blogDetailBinding.toolbarInclude.toolbarImageBack.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)
    }

    private fun getBlogDetail() {
        blogDetailBinding.shimmerBlogDetail.startShimmer()
        infoViewModel.getBlogDetail(intent.getStringExtra(BLOG_ID).toString())
    }

    private fun initObservers() {
        // Error shows its message and NetworkError shows its throwable, and neither stops the
        // shimmer. A Success whose data is null is ignored, so the placeholder stays visible.
        infoViewModel.blogDetail.observe(this,{
            when (it) {
                is ViewState.Error -> showMessage(it.errorMessage)
                is ViewState.Loading -> {
                    blogDetailBinding.shimmerBlogDetail.startShimmer()
                }
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Success -> {
                    it.data?.let {
                        blogDetailBinding.shimmerBlogDetail.stopShimmer()
                        blogDetailBinding.shimmerBlogDetail.visibility = View.GONE
                        blogDetailBinding.contentBlogDetail.visibility = View.VISIBLE
                        blogDetailBinding.blogTitle.text = it.title
                        blogDetailBinding.blogDate.text = it.getDateBlogDetail()
                        // FROM_HTML_MODE_LEGACY parses the description's HTML, and toString keeps
                        // only the plain text, dropping any links and styling spans.
                        blogDetailBinding.blogFullText.text = Html.fromHtml(it.description,Html.FROM_HTML_MODE_LEGACY).toString()
                    }
                }
            }
        })

    }

    private fun openIntentUrl() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_blog_quanta))))
    }

    override fun onResume() {
        // The title is sent before super.onResume on every resume, including a return from the
        // activity started by the read-more button.
        infoViewModel.sendShowInitialScreen(getString(R.string.learn_title_screen_blog))
        super.onResume()
    }
}
