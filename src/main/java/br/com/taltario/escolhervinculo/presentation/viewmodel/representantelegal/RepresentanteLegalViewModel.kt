package br.com.taltario.escolhervinculo.presentation.viewmodel.representantelegal

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.escolhervinculo.data.repository.ChooseBondRepository

/**
 * The legal representative screen keeps its fields in RepresentanteLegalCompose and hands them
 * straight to the terms screen, so this view model holds no state of its own.
 */
class RepresentanteLegalViewModel(
    private val repository: ChooseBondRepository
) : BaseViewModelV2()
