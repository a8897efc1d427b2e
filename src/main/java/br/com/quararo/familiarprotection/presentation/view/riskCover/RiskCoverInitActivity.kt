/*
 * Entry screen that asks the view model to load family protection data and shows the loader or
 * error messages while the request is pending. It then redirects to the menu screen or to the
 * no-cover screen, depending on hasFamiliarProtection. The start helper only builds the Intent;
 * callers launch it themselves.
 */
package br.com.quararo.familiarprotection.presentation.view.riskCover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import br.com.quararo.familiarprotection.databinding.RiskCoverInitActivityBinding
import br.com.quararo.familiarprotection.presentation.viewmodel.riskCover.RiskCoverInitViewModel
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.NavigationUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class RiskCoverInitActivity : BaseActivity() {

    private lateinit var binding: RiskCoverInitActivityBinding

    private val viewModel: RiskCoverInitViewModel by viewModel()

    companion object {
        fun start(context: Context): Intent {
            return Intent(context, RiskCoverInitActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RiskCoverInitActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The request starts before the observers are attached. LiveData-style observe still hands
        // over the latest value once the activity is started, so a result posted in between is not
        // lost.
        viewModel.getInitProtectionFamiliar()
        setupObservers()
    }

    private fun setupObservers() {
        // Success only hides the loader; navigation is driven separately by the
        // hasFamiliarProtection observer below.
        viewModel.viewState.observe(this) { viewState ->
            when (viewState) {
                is ViewState.Success -> hideLoader()
                is ViewState.Error -> showMessage(viewState.errorMessage.toString())
                is ViewState.Loading -> showLoader()
                is ViewState.NetworkError -> showError(viewState.throwable)
            }
        }

        // Routes to the menu or the no-cover screen, clearing this screen from the stack
        viewModel.hasFamiliarProtection.observe(this) { hasFamiliarProtection ->
            if (hasFamiliarProtection) {
                startActivity(
                    NavigationUtils.applyClear(RiskCoverMenuActivity.start(this)),
                    ActivityOptionsCompat.makeCustomAnimation(this, 0, 0).toBundle()
                )
                // Finishing keeps the back button on the destination from returning to this
                // loading screen.
                finish()
            } else {
                startActivity(
                    NavigationUtils.applyClear(RiskCoverNoCoverActivity.start(this)),
                    ActivityOptionsCompat.makeCustomAnimation(this, 0, 0).toBundle()
                )
                finish()
            }
        }
    }
}
