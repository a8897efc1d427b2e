/*
 * Holds the state of a screen where the user chooses accounts for a rescue simulation and edits
 * their amounts. simulation() loads a Simulation from the repository into accounts.
 * checkOrUncheckAccount and setNewValueForRescue then change that Simulation's entries in place
 * and recompute hasSelectedAccount and valueTotal. simulationPartial() posts only the checked
 * entries and publishes the repository's answer in accountsPartial. Both requests report loading,
 * error and success through viewState, and both read typeRescue and parcelSize, so these must be
 * set before either request is made.
 */
package br.com.taltario.feature.simularresgate.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.enum_.RescueType
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.simularresgate.data.model.AccountsRescue
import br.com.taltario.feature.simularresgate.data.model.Simulation
import br.com.taltario.feature.simularresgate.data.repository.SimularResgateRepository
import br.com.taltario.feature.simularresgate.ui.analytics.SimularResgateAnalyticsEvent
import br.com.taltario.feature.simularresgate.ui.util.SharedPreferencesUtil

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import kotlinx.coroutines.launch

class PlanRescueAccountsViewModel(
    private val planRescueRepository: SimularResgateRepository,
    private val mixPanelService: CoreAnalytics,
    private val coreSession: CoreSession
) : BaseViewModelV2() {

    companion object {
        const val MESSAGE_PARTICIPANT = "Você pode resgatar até 20% deste saldo a cada 24 meses."
        const val MESSAGE_CARENCY = "Você pode resgatar seu saldo após 36 meses de adesão ao Plano"
        const val MESSAGE_CARENCY_EMPLOYER =
            "Você pode resgatar o saldo desta subconta passados 36 meses após a última contribuição do empregador."
        const val MESSAGE_EMPLOYER = "Você pode resgatar o saldo dessa subconta de forma total."
        const val PARCELA_UNICA = "ParcelaUnica"
        const val PRAZO_DETERMINADO = "PrazoDeterminado"
    }

    /**
     * Sent as parcelSize by simulation() and written into quota by simulationPartial(), where a
     * value above 1 also forces PRAZO_DETERMINADO.
     */
    var parcelSize: Int = 0
    private var returnsFromPartialRescueAPi: Boolean = false
    private val _viewState: SingleLiveEvent<ViewState<Boolean>> = SingleLiveEvent()
    val viewState: LiveData<ViewState<Boolean>> = _viewState
    val valueTotal: MutableLiveData<Double> = MutableLiveData()
    /**
     * Rebuilt on each simulationPartial() call with the checked entries only.
     */
    private var copyAccounts: MutableList<AccountsRescue> = mutableListOf()
    val accounts: MutableLiveData<Simulation> = MutableLiveData()
    val accountsPartial: MutableLiveData<Simulation> = MutableLiveData()
    val hasSelectedAccount: MutableLiveData<Boolean> = MutableLiveData()
    val sharedPreferencesUtil: MutableLiveData<SharedPreferencesUtil> = MutableLiveData()
    /**
     * Compared with RescueType ids to choose the payment kind; null or any other id falls through
     * to PRAZO_DETERMINADO.
     */
    var typeRescue: Int? = 0
    var reasonID: Int? = 0

    /**
     * Gives observers 0.0 and false before any simulation has loaded.
     */
    init {
        valueTotal.value = 0.0
        hasSelectedAccount.value = false
    }

    /**
     * Every entry sharing the given eventCode is flipped. The Simulation is changed in place, so
     * accounts does not emit; only hasSelectedAccount and valueTotal do.
     */
    fun checkOrUncheckAccount(account: AccountsRescue, check: Boolean) {
        accounts.value?.accountsRescue?.forEach { accountsRescue ->
            if (accountsRescue.eventCode == account.eventCode) {
                accountsRescue.checkedForRescue = check
            }
        }
        setHasSelectedAccount()
        setValueTotal()
    }

    private fun setHasSelectedAccount() {
        // With no simulation loaded the count falls back to 0, so the flag becomes false.
        val checkedAccounts = accounts.value?.accountsRescue?.count { it.checkedForRescue } ?: 0
        if (checkedAccounts == 0) hasSelectedAccount.value = false
        else {
            hasSelectedAccount.value = true
        }
    }

    private fun setValueTotal() {
        // Resets, then adds each checked valorResgatavel, e.g. checked 100.0 and 50.5 give 150.5.
        // Each step sets the LiveData, so observers may see 0.0 and 100.0 before the final 150.5.
        valueTotal.value = 0.0
        accounts.value?.accountsRescue?.forEach { accountsRescue ->
            if (accountsRescue.checkedForRescue) {
                valueTotal.value = valueTotal.value?.plus(accountsRescue.valorResgatavel)
            }
        }
    }

    fun setNewValueForRescue(account: AccountsRescue, value: String) {
        val data = StringUtil.prepareValueBRCurrencyApi(value)
        val voucher = data.toDouble()
        accounts.value?.accountsRescue?.forEach { accountsRescue ->
            if (accountsRescue.eventCode == account.eventCode) {
                accountsRescue.valorResgatavel = voucher
            }
        }
        setValueTotal()
    }

    fun simulation() {
        viewModelScope.launch {
            // Both single-payment ids map to PARCELA_UNICA, e.g. TOTAL_SINGLE gives PARCELA_UNICA,
            // while any other value, null included, gives PRAZO_DETERMINADO.
            val tipoConcessao: String =
                when {
                    typeRescue == RescueType.TOTAL_SINGLE.tipoConcessaoId ||
                            typeRescue == RescueType.PARTIAL_SINGLE.tipoConcessaoId -> PARCELA_UNICA
                    else -> {
                        PRAZO_DETERMINADO
                    }
                }
            // Loading is emitted before the suspending request, so the screen shows progress while
            // it waits.
            _viewState.value = ViewState.Loading
            when (val response =
                planRescueRepository.getAccountsForRescue(
                    codConcession = typeRescue,
                    parcelSize = parcelSize,
                    typeRescue = tipoConcessao
                )
            ) {
                is ResultWrapper.GenericError -> {
                    _viewState.value = ViewState.Error(response.errorMessage)
                }

                is ResultWrapper.NetworkError -> {
                    _viewState.value = ViewState.NetworkError(response.throwable)
                }

                is ResultWrapper.Success -> {
                    // Success only says whether a result came back; if it is null, accounts
                    // becomes null and later checks and totals do nothing.
                    _viewState.value = ViewState.Success(response.value.result != null)
                    accounts.value = response.value.result?.simulation
                }
            }
        }
    }

    fun simulationPartial() {
        viewModelScope.launch {
            accounts.value?.apply {
                // A null typeRescue is sent as 0. paymentType is overwritten only above one
                // parcel; otherwise it keeps whatever the loaded simulation held.
                this.concessionTypeCode = typeRescue ?: 0
                this.quota = parcelSize
                if (parcelSize > 1) {
                    this.paymentType = PRAZO_DETERMINADO
                }
            }
            // A fresh list, since the previous one may already be the simulation's account list
            copyAccounts = mutableListOf()
            accounts.value?.accountsRescue?.forEach { accountsRescue ->
                if (accountsRescue.checkedForRescue) {
                    copyAccounts.add(accountsRescue)
                }
            }

            // This changes the current Simulation in place without re-posting accounts, so accounts
            // holds only the checked entries. A failed request keeps the user here, so the full
            // list is put back; a successful one leaves, and coming back loads the accounts again.
            val simulationToPost = accounts.value!!
            val allAccounts = simulationToPost.accountsRescue
            simulationToPost.accountsRescue = copyAccounts
            _viewState.value = ViewState.Loading
            val response = planRescueRepository.postPartialSimulation(simulationToPost)
            // The full list is restored before any error state is emitted, so observers reacting
            // to the error already see every account.
            if (response !is ResultWrapper.Success) simulationToPost.accountsRescue = allAccounts
            when (response) {
                is ResultWrapper.GenericError -> {
                    _viewState.value = ViewState.Error(response.errorMessage)
                }

                is ResultWrapper.NetworkError -> {
                    _viewState.value = ViewState.NetworkError(response.throwable)
                }

                is ResultWrapper.Success -> {
                    _viewState.value = ViewState.Success(response.value.result != null)
                    returnsFromPartialRescueAPi = true
                    // The answer goes to accountsPartial; accounts keeps the trimmed list that was
                    // posted.
                    accountsPartial.value = response.value.result?.simulation
                }
            }

        }
    }

    // Event code 7 is the participant subaccount, 12 the employer subaccount
    fun getMessage(account: AccountsRescue): String {
        // Stays empty when no rule matches, e.g. any other event code without carencia.
        var message = ""
        if (account.eventCode == 7) {
            message = MESSAGE_PARTICIPANT
        }
        // Codes 7 and 12 are excluded here so their own blocks decide their message; for 12 with
        // carencia true the result is MESSAGE_CARENCY_EMPLOYER.
        if (account.eventCode != 7 && account.eventCode != 12 && account.carencia) {
            message = MESSAGE_CARENCY
        }

        if (account.eventCode == 12) {
            message = when (account.carencia) {
                true -> {
                    MESSAGE_CARENCY_EMPLOYER
                }
                false -> {
                    MESSAGE_EMPLOYER
                }
            }
        }
        return message
    }

    /**
     * Registers the same simulation event on every call.
     */
    fun callMixPanelEvent() {
        mixPanelService.register(SimularResgateAnalyticsEvent.getResgateSimulacaoResgate())
    }

}
