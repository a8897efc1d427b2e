/*
 * Turns a loaded rescue simulation into an e-mail request and reports the call's progress through
 * viewState and showSuccessDialog. The caller sets simulation, typeRescue and parcelSize first.
 * getEmails then takes the session user's default address and calls sendEmail at once. sendEmail
 * routes partial concession types to sendEmailPartial, which sends the stored Simulation itself,
 * and every other type to sendEmailTotal with a PartialSimulation built from these fields.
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
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.simularresgate.data.model.PartialSimulation
import br.com.taltario.feature.simularresgate.data.model.Simulation
import br.com.taltario.feature.simularresgate.data.repository.SimularResgateRepository
import br.com.taltario.feature.simularresgate.ui.util.SharedPreferencesUtil
import kotlinx.coroutines.launch

class PlanRescueSimulationResultViewModel(
    private val planRescueRepository: SimularResgateRepository,
    private val coreSession: CoreSession
) : BaseViewModelV2() {

    /**
     * parcelSize and typeRescue are read only by sendEmail, where typeRescue is compared against
     * RescueType concession ids.
     */
    var parcelSize: Int = 0
    var typeRescue: Int = 0
    private val _viewState = SingleLiveEvent<ViewState<Boolean>>()
    val viewState: LiveData<ViewState<Boolean>> = _viewState
    var simulation: MutableLiveData<Simulation?> = MutableLiveData()
    val email = MutableLiveData<String>()
    val showSuccessDialog = MutableLiveData<Boolean>()
    val sharedPreferencesUtil = MutableLiveData<SharedPreferencesUtil>()

    fun getEmails() {
        email.value = coreSession.getSessionUser?.defaultEmail.orEmpty()
        sendEmail()
    }

    fun calculateValuesWhenParceled() {
        // Scales the totals in place on the held Simulation for parceled types, so a quota of 3
        // turns a totalGrossValue of 100 into 300. Each call multiplies again. Observers of
        // simulation are not notified, because the object is changed rather than replaced.
        simulation.value?.let { simulation: Simulation ->
            if (simulation.concessionTypeCode == RescueType.PARTIAL_PARCELED.tipoConcessaoId ||
                simulation.concessionTypeCode == RescueType.TOTAL_PARCELED.tipoConcessaoId
            ) {
                with(simulation) {
                    totalValueLNet *= quota
                    totalGrossValue *= quota
                    discountsTotal *= quota
                }
            }
        }
    }

    fun sendEmail() {
        // Only the two single types get ParcelaUnica. Partial types leave through
        // sendEmailPartial, so in practice TOTAL_SINGLE gives ParcelaUnica and any other total or
        // unknown type gives PrazoDeterminado.
        val typeRescueForEmail =
            if (typeRescue == RescueType.TOTAL_SINGLE.tipoConcessaoId ||
                typeRescue == RescueType.PARTIAL_SINGLE.tipoConcessaoId
            ) {
                "ParcelaUnica"
            } else {
                "PrazoDeterminado"
            }
        // Partial types send the whole current simulation with the e-mail. All others send a
        // PartialSimulation built from typeRescue and parcelSize.
        if (typeRescue == RescueType.PARTIAL_PARCELED.tipoConcessaoId || typeRescue == RescueType.PARTIAL_SINGLE.tipoConcessaoId) {
            sendEmailPartial()
        } else {
            sendEmailTotal(
                totalSimulation = PartialSimulation(
                    planCode = simulation.value?.planCode ?: -1,
                    rescueDate = NewDateUtils.today,
                    inscription = simulation.value?.inscription.orEmpty(),
                    dueQuota = parcelSize,
                    rescueType = typeRescueForEmail,
                    concessionTypeCode = typeRescue,
                    email = email.value
                )
            )
        }
    }

    fun sendEmailPartial() {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            // Requires a loaded simulation, since !! throws otherwise. It also writes the current
            // email into that Simulation object before sending it.
            when (val response =
                planRescueRepository.sendPartialSimulationEmail(partialSimulation = simulation.value!!.also { it.email = email.value })) {
                is ResultWrapper.Success -> {
                    _viewState.value = ViewState.Success(response.value.result != null)
                    // postValue sets the dialog flag asynchronously, after viewState is already
                    // Success. Nothing in this class resets it to false.
                    showSuccessDialog.postValue(true)
                }

                is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(
                    response.throwable
                )

                is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(
                    response.errorMessage
                )
            }
        }
    }

    fun sendEmailTotal(totalSimulation: PartialSimulation) {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            when (val response =
                planRescueRepository.sendTotalSimulationEmail(simulation = totalSimulation)) {
                is ResultWrapper.Success -> {
                    // Handles the result the same way as sendEmailPartial. Only the request body
                    // and the repository call differ.
                    _viewState.value = ViewState.Success(response.value.result != null)
                    showSuccessDialog.postValue(true)
                }

                is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(
                    response.throwable
                )

                is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(
                    response.errorMessage
                )
            }
        }
    }
}
