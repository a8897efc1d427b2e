/*
 * Activity for the personal data step. It reads an optional StepStorage.StepPersonalInfo from its
 * launch Intent, passes it to PersonalDataViewModel and asks the view model to load the data. It
 * watches getViewState to show or hide the loader and to show errors. Each finished, failed or
 * network-failed state is written back into the view model's personalDataRequestSuccess flag. When
 * finishedFlow emits, a dialog confirms the save and then closes the screen. Observers are
 * registered in onCreate before initData starts the view model work.
 */
package br.com.taltario.feature.quantadadospessoais.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.quararo.quantadadospessoais.R
import br.com.quararo.quantadadospessoais.databinding.ActivityPersonalDataBinding
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.quantadadospessoais.presentation.viewmodel.PersonalDataViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalDataActivity : BaseActivity() {
    companion object {
        const val ARG_PERSONAL_INFO_RESULT = "ARG_PERSONAL_INFO_RESULT"

        /**
         * Builds the launch Intent. stepInfo may be null, and initData handles that case by saving
         * null and skipping address setup.
         */
        fun openActivity(
            context: Context,
            stepInfo: StepStorage.StepPersonalInfo?
        ): Intent {
            return Intent(context, PersonalDataActivity::class.java).apply {
                putExtra(ARG_PERSONAL_INFO_RESULT, stepInfo)
            }
        }
    }

    private lateinit var binding: ActivityPersonalDataBinding

    private val personalDataViewModel by viewModel<PersonalDataViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeViewModel()
        initData()
    }

    private fun initData() {
        val bundle = intent.getParcelableExtra<StepStorage.StepPersonalInfo>(ARG_PERSONAL_INFO_RESULT)
        personalDataViewModel.savePersonalInfo(bundle)
        // The address is set up only when the extra was present. savePersonalInfo and
        // loadPersonalData run either way.
        bundle?.let { personalDataViewModel.initAddress(it.address) }
        personalDataViewModel.loadPersonalData()
        personalDataViewModel.registerPersonalDataMixPanelFeature()
    }

    private fun showCompletedDialog() {
        CommonDialog(this).showDialog(
            R.drawable.ic_checked,
            R.string.all_very_well,
            R.string.profile_data_saved,
            R.string.ok_all_caps
        ) {
            finish()
        }
    }

    private fun observeViewModel() {
        with(personalDataViewModel) {
            // Loading shows the loader, and every other state hides it first.
            getViewState.observe(this@PersonalDataActivity, {
                when (it) {
                    is ViewState.Success -> {
                        hideLoader()
                        // postValue sets the success flag asynchronously on the main thread, not
                        // during this callback.
                        personalDataRequestSuccess.postValue(true)
                    }
                    is ViewState.Error -> {
                        hideLoader()
                        showMessage(it.errorMessage.toString())
                        personalDataRequestSuccess.postValue(false)
                    }
                    is ViewState.Loading -> showLoader()
                    is ViewState.NetworkError -> {
                        hideLoader()
                        showError(it.throwable)
                        personalDataRequestSuccess.postValue(false)
                    }
                }
            })

            // Every emission shows the dialog, whatever value finishedFlow carries.
            finishedFlow.observe(this@PersonalDataActivity, {
                showCompletedDialog()
            })
        }
    }
}
