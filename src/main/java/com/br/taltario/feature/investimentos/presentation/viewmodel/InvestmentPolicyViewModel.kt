/*
 * Requests the investment policy list from InvestmentsRepository and publishes it on
 * investmentPolitical, first as Loading and then as Success, NetworkError or Error, depending on
 * which ResultWrapper case comes back.
 */
package com.br.taltario.feature.investimentos.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState

import com.br.taltario.feature.investimentos.data.models.InvestmentPoliticalData
import com.br.taltario.feature.investimentos.data.models.PoliticaInvestimentos
import com.br.taltario.feature.investimentos.data.repository.InvestmentsRepository

import kotlinx.coroutines.launch

class InvestmentPolicyViewModel(
    private val investmentsRepository: InvestmentsRepository
) : BaseViewModelV2() {

    private val _investmentPolitical = SingleLiveEvent<ViewState<List<PoliticaInvestimentos>>>()
    val investmentPolitical : LiveData<ViewState<List<PoliticaInvestimentos>>> = _investmentPolitical

    fun getInvestmentPolitical() {
        viewModelScope.launch {
            // Set before the request so observers see Loading ahead of any result.
            _investmentPolitical.value = ViewState.Loading
            // Nothing here catches exceptions. A throw from this call or from the cast below
            // escapes the coroutine instead of becoming a ViewState.
            val investmentPolitical = investmentsRepository.getInvestmentPolitical()
            when (investmentPolitical) {
                is ResultWrapper.Success -> {
                    // Success carries only the politicaInvestimentos list, not the
                    // InvestmentPoliticalData wrapper, so observers receive a
                    // List<PoliticaInvestimentos>.
                    _investmentPolitical.value = ViewState.Success(
                        (investmentPolitical.value.result as InvestmentPoliticalData).politicaInvestimentos
                    )
                }
                is ResultWrapper.NetworkError -> {
                    // A network failure keeps its throwable, while GenericError below passes on
                    // only its message, letting the view tell the two apart.
                    _investmentPolitical.value = ViewState.NetworkError(investmentPolitical.throwable)
                }
                is ResultWrapper.GenericError -> {
                    _investmentPolitical.value = ViewState.Error(investmentPolitical.errorMessage)
                }
            }
        }
    }
}
