package br.com.taltario.feature.revisarplano.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.revisarplano.data.repository.PlanReviewRepository
import java.math.BigDecimal
import kotlinx.coroutines.launch
import unnamed.toZero

/**
 * First step of the plan review: shows the declared income from the session and sends the edited
 * one. The session keeps the new income, so the compare step works out its percentage from it.
 */
class ActualSalaryPlanReviewViewModel(
    private val repository: PlanReviewRepository,
    private val coreSession: CoreSession
) : BaseViewModelV2() {

    val currentSalary: LiveData<BigDecimal> =
        MutableLiveData(coreSession.pension?.declaredIncome.toZero())

    // One event per request, so coming back to this step does not navigate again.
    private val _viewState = SingleLiveEvent<ViewState<Unit>>()
    val viewState: LiveData<ViewState<Unit>> = _viewState

    private var incomeUpdated: BigDecimal? = null

    // National minimum wage: a declared income below it is refused.
    val minIncomeValue: Double = MIN_INCOME_VALUE

    /**
     * The income sent in this flow, or null before any update succeeded.
     */
    fun getIncomeUpdated(): BigDecimal? = incomeUpdated

    /**
     * The employer contribution step is skipped when the plan has no employer contribution.
     */
    fun isOptionalExtraContributionChanges(): Boolean =
        coreSession.pension?.monthlyContributionEmployer.toZero() <= BigDecimal.ZERO

    fun updateDeclaredIncomeRemote(newIncome: BigDecimal) {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            when (val result = repository.updateDeclaredIncome(declaredIncome = newIncome)) {
                is ResultWrapper.Success -> {
                    coreSession.pension?.declaredIncome = newIncome
                    incomeUpdated = newIncome
                    _viewState.value = ViewState.Success()
                }
                is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(result.throwable)
            }
        }
    }

    companion object {
        const val MIN_INCOME_VALUE = 1518.0
    }
}
