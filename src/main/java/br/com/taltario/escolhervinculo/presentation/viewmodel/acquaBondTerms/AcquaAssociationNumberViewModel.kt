/*
 * Sends the acqua association-number request and reports the outcome as a view state that carries
 * the user id. postAssociationNumber emits Loading and builds the request. It then calls the
 * repository and maps the GenericError, NetworkError and Success results to matching states. A
 * step stored earlier through saveChooseModel supplies the birth date when none is passed, so it
 * must be saved before posting for that fallback to apply. updateChoose only builds a new step
 * value, and registerAcquaMixPanel only sends an analytics event.
 */
package br.com.taltario.escolhervinculo.presentation.viewmodel.acquaBondTerms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.extensions.formatBirthDate
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.escolhervinculo.analytics.EscolherVinculoAnalyticsEvent
import br.com.taltario.escolhervinculo.data.models.AcquaAssociationNumberRequest
import br.com.taltario.escolhervinculo.data.repository.ChooseBondRepository
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.launch

class AcquaAssociationNumberViewModel(
    private val repository: ChooseBondRepository,
    private val mixPanel: CoreAnalytics
) :
    BaseViewModelV2() {

    /**
     * Emits Loading first, then one of Error, NetworkError or Success, where Success holds the Int
     * user id.
     */
    private val _viewState = SingleLiveEvent<ViewState<Int>>()
    val viewState: LiveData<ViewState<Int>> = _viewState

    /**
     * Holds the step given to saveChooseModel and is read only by the birth date fallback. While
     * nothing has been saved, its value is null, so a post without a birth date sends a null
     * dataNascimento.
     */
    private val _stepModel = MutableLiveData<StepStorage.StepChooseBond>()

    fun saveChooseModel(stepModel: StepStorage.StepChooseBond) {
        this._stepModel.value = stepModel
    }

    fun postAssociationNumber(
        legalRepresentativeCpf: String? = null,
        nameRepresentativeLegal: String? = null,
        birthDateRepresentativeLegal: String? = null,
        emailRepresentativeLegal: String? = null
    ) {
        viewModelScope.launch {
            // Set before the repository call so the screen sees Loading ahead of the final state,
            // and both updates happen on the coroutine started in viewModelScope.
            _viewState.value = ViewState.Loading
            // Falls back to the birth date of the saved step when no representative birth date is given
            val birthDate =
                if(birthDateRepresentativeLegal.isNullOrEmpty()) { _stepModel.value?.birthdate } else { birthDateRepresentativeLegal.formatBirthDate() }
            // Any representative field not passed stays null and goes into the request unchanged.
            val request = AcquaAssociationNumberRequest(
                dataNascimento = birthDate,
                cpfRepresentanteLegal = legalRepresentativeCpf,
                nomeRepresentanteLegal = nameRepresentativeLegal,
                emailRepresentanteLegal = emailRepresentativeLegal
            )
            val result = repository.postAssociationNumber(request)
            // On Success the Int sent to the view is read from result.value.result.idUsuario.
            when (result) {
                is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(result.throwable)
                is ResultWrapper.Success -> _viewState.value =
                    ViewState.Success(result.value.result.idUsuario)
            }
        }
    }

    /**
     * Builds a new step with alias and flow fixed to "acqua" and does not store it in _stepModel; pass it
     * to saveChooseModel if it should feed the birth date fallback.
     */
    fun updateChoose(
        cpfLegalFamiliar: String?,
        birthDateLegalFamiliar: String?,
        nameLegalFamiliar: String?,
        emailLegalFamiliar: String?,
        codigo: String? = null,
    ) = StepStorage.StepChooseBond(
        alias = "acqua",
        flow = "acqua",
        codigo = codigo,
        cpfLegalFamiliar = cpfLegalFamiliar,
        birthDateLegalFamiliar = birthDateLegalFamiliar,
        nameLegalFamiliar = nameLegalFamiliar,
        legalRepresentativeEmail = emailLegalFamiliar

    )

    /**
     * Sends the fixed registerChooseAcqua event, with no data from the current screen.
     */
    fun registerAcquaMixPanel() {
        mixPanel.register(EscolherVinculoAnalyticsEvent.registerChooseAcqua)
    }
}
