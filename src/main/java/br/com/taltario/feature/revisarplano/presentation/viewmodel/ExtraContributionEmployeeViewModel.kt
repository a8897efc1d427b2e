package br.com.taltario.feature.revisarplano.presentation.viewmodel

import br.com.taltario.common.base.BaseViewModelV2

/**
 * Holds the answer of the employer contribution toggle ("Sim"/"Não"); null until the toggle emits.
 */
class ExtraContributionEmployeeViewModel : BaseViewModelV2() {

    var requiredContribution: String? = null
        private set

    fun setContributionSelected(value: String) {
        requiredContribution = value
    }
}
