/*
 * Hosts the payment-option choice flow: onCreate inflates the layout, starts observing the view
 * model, registers an analytics feature, stores any StepPaymentType passed in the launching Intent
 * and then asks the view model to load the available options. The view model is shared with the
 * fragments, so the states observed here drive the loader and messages for the whole screen.
 */
package br.com.taltario.feature.formapagamento.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.feature.formapagamento.databinding.ActivityPaymentOptionBinding
import br.com.taltario.feature.formapagamento.presentation.viewmodel.PaymentOptionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentOptionActivity : BaseActivity() {

    private lateinit var binding: ActivityPaymentOptionBinding
    private lateinit var navController: NavController
    private val viewModel: PaymentOptionViewModel by viewModel()

    companion object {
        const val ARG_PAYMENT_TYPE_RESULT = "ARG_PAYMENT_TYPE_RESULT"

        // Only builds the Intent, and the caller must start it; a null stepInfo is still put under
        // the key and is read back as null in onCreate.
        fun openActivity(
            context: Context,
            stepInfo: StepStorage.StepPaymentType?
        ) = Intent(context, PaymentOptionActivity::class.java).also {
            it.putExtra(ARG_PAYMENT_TYPE_RESULT, stepInfo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentOptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Attaching the observer before fetchPaymentOptions means the states posted by that fetch
        // drive the loader and messages.
        observeViewModel()
        viewModel.registerChoosePaymentMixPanelFeature()
        val stepInfo = intent.getParcelableExtra<StepStorage.StepPaymentType>(ARG_PAYMENT_TYPE_RESULT)
        stepInfo?.let { stepPaymentInfo ->
            viewModel.saveObjectPayment(stepPaymentInfo)
        }

        viewModel.fetchPaymentOptions()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Reading a lateinit property before assignment throws, so the default up behaviour is
        // used until navController has been set.
        if (!::navController.isInitialized) return super.onSupportNavigateUp()
        return NavigationUI.navigateUp(navController, null as Openable?)
    }

    private fun observeViewModel() {
        viewModel.viewState.observe(this) {
            when (it) {
                is ViewState.Success -> {
                    hideLoader()
                }

                is ViewState.Error -> {
                    showMessage(it.errorMessage.toString())
                }

                is ViewState.Loading -> {
                    showLoader()
                }

                is ViewState.NetworkError -> {
                    showError(it.throwable)
                }
            }
        }
    }
}
