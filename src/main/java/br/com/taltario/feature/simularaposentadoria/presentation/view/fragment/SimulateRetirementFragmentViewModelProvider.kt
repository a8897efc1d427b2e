/*
 * Resolves SimulateRetirementIncomeViewModel through Koin's getViewModel for the given
 * ViewModelStoreOwner, passing along the optional qualifier and parameter factory.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

import br.com.taltario.feature.simularaposentadoria.presentation.viewmodel.SimulateRetirementIncomeViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SimulateRetirementFragmentViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> SimulateRetirementIncomeViewModel {
    override fun invoke(): SimulateRetirementIncomeViewModel {
        // This lookup runs on each invoke. The owner's ViewModelStore keeps the instance, so
        // repeated calls with the same owner and qualifier return the same view model.
        return owner.getViewModel(
            qualifier,
            clazz = SimulateRetirementIncomeViewModel::class,
            parameters = parameters
        )
    }
}
