/*
 * Hosts the bond-choosing screen: it inflates its view binding, reads an optional StepChooseBond
 * from the launching Intent and hands that same object to five Koin view models, then calls a
 * tracking registration on the company view model. Callers build the launch Intent with
 * openActivity, which stores the step under ARG_CHOOSE_BOND_RESULT, the same key onCreate reads.
 */
package br.com.taltario.escolhervinculo.presentation.view.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.escolhervinculo.databinding.ActivityChooseBondBinding
import br.com.taltario.escolhervinculo.presentation.viewmodel.acquaBondTerms.AcquaAssociationNumberViewModel
import br.com.taltario.escolhervinculo.presentation.viewmodel.bondMenu.ChooseBondMenuViewModel
import br.com.taltario.escolhervinculo.presentation.viewmodel.bondindicate.BondIndicateViewModel
import br.com.taltario.escolhervinculo.presentation.viewmodel.companybond.ChooseBondCompanyViewModel
import br.com.taltario.escolhervinculo.presentation.viewmodel.cooperativebond.ChooseBondCooperativeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ChooseBondActivity : BaseActivity() {

    private lateinit var binding: ActivityChooseBondBinding

    /**
     * Each view model is resolved through Koin lazily, on first access, which here happens inside
     * onCreate after super.onCreate has run.
     */
    private val viewModelChooseBondMenu by lazy { getViewModel<ChooseBondMenuViewModel>() }
    private val viewModelCompany by lazy { getViewModel<ChooseBondCompanyViewModel>() }
    private val viewModelCooperative by lazy { getViewModel<ChooseBondCooperativeViewModel>() }
    private val viewModelAcquaViewModel by lazy { getViewModel<AcquaAssociationNumberViewModel>() }
    private val viewModelBondIndicateViewModel by lazy { getViewModel<BondIndicateViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseBondBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When the extra is absent or null, as when openActivity was given a null stepInfo, no
        // view model receives a step, but the registration call below still runs.
        intent.getParcelableExtra<StepStorage.StepChooseBond>(ARG_CHOOSE_BOND_RESULT)?.let { stepChooseBond ->
            viewModelChooseBondMenu.saveChooseModel(stepChooseBond)
            viewModelAcquaViewModel.saveChooseModel(stepChooseBond)
            viewModelCompany.saveChooseModel(stepChooseBond)
            viewModelCooperative.saveChooseModel(stepChooseBond)
            viewModelBondIndicateViewModel.saveChooseModel(stepChooseBond)
        }

        // Runs on every onCreate, including recreation, whether or not a step was passed in.
        viewModelCompany.registerChooseBondMixPanelFeature()
    }

    companion object {
        const val ARG_CHOOSE_BOND_RESULT = "ARG_CHOOSE_BOND_RESULT"

        fun openActivity(
            context: Context,
            stepInfo: StepStorage.StepChooseBond?
        ): Intent {
            // Only builds the Intent; the caller must start it.
            return Intent(context, ChooseBondActivity::class.java).apply {
                putExtra(ARG_CHOOSE_BOND_RESULT, stepInfo)
            }
        }
    }
}
