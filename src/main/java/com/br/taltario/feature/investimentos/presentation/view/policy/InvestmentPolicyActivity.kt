/*
 * Shows the list of investment policy documents. On creation it asks for write permission, wires
 * the toolbar, subscribes to the view model's investmentPolitical states and only then asks the
 * view model to load. A Loading state swaps the content layout for a shimmer. Error, network-error
 * and success states all bring the content back, and success builds a PolicyInvestmentAdapter over
 * the returned documents with this activity as its listener. A tap on a row's download image comes
 * back through onDownloadClicked, which opens that document's urlAssinada.
 */
package com.br.taltario.feature.investimentos.presentation.view.policy

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.openFile
import br.com.taltario.common.extensions.setDivider
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.PermissionUtils
import com.br.taltario.feature.investimentos.R
import com.br.taltario.feature.investimentos.data.models.PoliticaInvestimentos
import com.br.taltario.feature.investimentos.databinding.ActivityInvestmentPolicyBinding
import com.br.taltario.feature.investimentos.presentation.viewmodel.InvestmentPolicyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class InvestmentPolicyActivity : BaseActivity(), PolicyInvestmentAdapter.Listener {
    /**
     * Koin resolves this lazily on first access, which happens in setupObservers during onCreate.
     */
    private val viewModel: InvestmentPolicyViewModel by viewModel()
    /**
     * This is lateinit and assigned in onCreate before any other member reads it, so reading it
     * earlier throws.
     */
    lateinit var binding: ActivityInvestmentPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvestmentPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The loading below does not wait on this call's outcome; it runs straight after it
        // returns.
        PermissionUtils.requestWritePermission(this)
        setupToolbar()
        // The observer is attached before the fetch starts, so the Loading state and the result
        // that follows both reach the UI.
        setupObservers()
        viewModel.getInvestmentPolitical()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            toolbarOnBackPressed()
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            toolbarOnContactPressed(this)
        }
    }

    private fun setupObservers() {
        // With the activity as lifecycle owner, updates are delivered only while it is active and
        // the observer is removed when it is destroyed.
        viewModel.investmentPolitical.observe(this) { viewState ->
            when (viewState) {
                is ViewState.Loading -> {
                    showShimmerLoading()
                }

                is ViewState.Error -> {
                    // Every non-loading branch hides the shimmer first, so the content layout
                    // returns even when the request fails.
                    hideShimmerLoading()
                    showMessage(viewState.errorMessage.toString())
                }

                is ViewState.NetworkError -> {
                    hideShimmerLoading()
                    showError(viewState.throwable)
                }

                is ViewState.Success -> {
                    hideShimmerLoading()
                    // A Success whose data is null still hides the shimmer but leaves the list as
                    // it was.
                    viewState.data?.let {
                        showDocumentsList(it)
                    }
                }
            }
        }
    }

    private fun showDocumentsList(investmentPoliticalList: List<PoliticaInvestimentos>?) {
        // Each call sets a fresh adapter and replaces any earlier list; a null list is shown as an
        // empty one.
        binding.listDocuments.adapter =
            PolicyInvestmentAdapter(investmentPoliticalList ?: emptyList(), this)
        binding.listDocuments.setDivider(R.drawable.recycler_view_divider)
        binding.listDocuments.layoutManager = LinearLayoutManager(this)
    }

    override fun onDownloadClicked(document: PoliticaInvestimentos) {
        // When urlAssinada is null, the tap does nothing.
        document.urlAssinada?.openFile(this)
    }

    /**
     * The content layout stays hidden while the shimmer plays and is shown again when loading ends.
     */
    private fun showShimmerLoading() {
        binding.layoutPolicy.gone()
        binding.shimmerLoadingPolicy.visible()
        binding.shimmerLoadingPolicy.startShimmer()
    }

    /**
     * This reverses showShimmerLoading and is called from every branch that ends loading.
     */
    private fun hideShimmerLoading() {
        binding.shimmerLoadingPolicy.gone()
        binding.shimmerLoadingPolicy.stopShimmer()
        binding.layoutPolicy.visible()
    }
}
