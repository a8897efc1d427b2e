/*
 * Hosts the choose-taxation screen. onCreate inflates the view binding, registers the feature's
 * analytics event through the view model, then observes the view model's boolean view state to
 * drive the loader and error display. The companion builds the launch Intent used by the
 * coordinator, carrying the optional step data as an extra.
 */
package br.com.taltario.feature.escolhertributacao.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.feature.escolhertributacao.databinding.ActivityChooseTaxationBinding
import br.com.taltario.feature.escolhertributacao.presentation.viewmodel.ChooseTaxationViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.scope.emptyState

class ChooseTaxationActivity : BaseActivity() {

    private lateinit var binding: ActivityChooseTaxationBinding
    private val viewModel: ChooseTaxationViewModel by viewModel(state = emptyState())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView, because its root view becomes the
        // content.
        binding = ActivityChooseTaxationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.registerChooseTaxesMixPanelFeature()
        observeViewModel()
    }

    /**
     * Configuração das observações (Live Datas) -> [ChooseTaxationViewModel]
     */
    private fun observeViewModel() {
        // Observing with the activity as owner ties updates to its lifecycle; each terminal state
        // hides the loader shown for Loading.
        viewModel.booleanViewState.observe(this, Observer {
            when (it) {
                is ViewState.Error -> {
                    hideLoader()
                    showMessage(it.errorMessage.toString())
                }
                is ViewState.Success -> hideLoader()
                is ViewState.Loading -> showLoader()
                is ViewState.NetworkError -> {
                    hideLoader()
                    showError(it.throwable)
                }
                else -> Unit
            }
        })
    }

    companion object {
        private const val ARG_CHOOSE_TAX_RESULT = "ARG_CHOOSE_TAX_RESULT"

        /**
         * Returns the Intent without starting it; the caller must launch it.
         */
        fun openActivity(context: Context, stepInfo: StepStorage.StepChooseTaxTable?): Intent {
            val intent = Intent(context, ChooseTaxationActivity::class.java)
            intent.putExtra(ARG_CHOOSE_TAX_RESULT, stepInfo)
            return intent
        }
    }
}
