/*
 * Holds the screen state: compositions defaults to an empty list, profile data defaults to null,
 * and either may be null.
 */
package br.com.taltario.feature.composition.presentation.viewmodel

import br.com.taltario.feature.composition.data.models.InitialComposicaoCarteira
import br.com.taltario.feature.composition.data.models.PercentComposition

data class CompositionState(
    val compositions: List<PercentComposition>? = ArrayList(),
    val profileInvestmentData: InitialComposicaoCarteira? = null,
)
