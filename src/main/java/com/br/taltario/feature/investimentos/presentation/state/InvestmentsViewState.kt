/*
 * Bundles one graph, a profile name and a list of investment profiles into one immutable value for
 * the view to render.
 */
package com.br.taltario.feature.investimentos.presentation.state

import com.br.taltario.feature.investimentos.data.models.PerfisInvestimento
import com.br.taltario.feature.investimentos.domain.models.InvestmentsGraph

data class InvestmentsViewState(
    val investmentsGraph: InvestmentsGraph,
    val profileName: String,
    val investmentsProfileList: List<PerfisInvestimento>
)
