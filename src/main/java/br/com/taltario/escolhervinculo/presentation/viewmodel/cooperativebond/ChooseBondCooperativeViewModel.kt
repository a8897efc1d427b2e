/*
 * Drives a cooperative-bond selection screen. It loads the list of cooperatives, lets the user
 * pick a cooperative and then an agency of that cooperative, and decides whether the user may
 * continue. It then builds the StepChooseBond result and sends registration and analytics events.
 * The selected cooperative id is stored by saveCooperative and then read by
 * getListCooperativeAgency and postRegistrationCooperative. The agency response cached by
 * getListCooperativeAgency is what updateChoose later searches. Each remote call maps its
 * ResultWrapper to ViewState as Loading, then Success, Error or NetworkError, through its own
 * observable field.
 */
package br.com.taltario.escolhervinculo.presentation.viewmodel.cooperativebond

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.preaccession.Company
import br.com.taltario.common.models.rdstation.AnalyticsData
import br.com.taltario.common.models.rdstation.RdStationRequest
import br.com.taltario.common.models.steps.StepStorage.StepChooseBond
import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.escolhervinculo.analytics.EscolherVinculoAnalyticsEvent
import br.com.taltario.escolhervinculo.data.models.AgencyModel
import br.com.taltario.escolhervinculo.data.models.CooperativeModel
import br.com.taltario.escolhervinculo.data.models.CooperativesAgencyResponse
import br.com.taltario.escolhervinculo.data.models.RegistrationResponse
import br.com.taltario.escolhervinculo.data.repository.ChooseBondRepository
import br.com.taltario.feature.coresession.CoreSession
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.launch

class ChooseBondCooperativeViewModel(
    private val repository: ChooseBondRepository,
    private val mixPanel: CoreAnalytics,
    private val commonRepository: CommonRepository,
    private val coreSession: CoreSession
) : BaseViewModelV2() {

    private val _viewStateCooperative = SingleLiveEvent<ViewState<ArrayList<CooperativeModel>?>>()
    val viewStateCooperative: LiveData<ViewState<ArrayList<CooperativeModel>?>>
        get() = _viewStateCooperative

    private val _viewStateAgency = SingleLiveEvent<ViewState<ArrayList<AgencyModel>?>>()
    val viewStateAgency: LiveData<ViewState<ArrayList<AgencyModel>?>>
        get() = _viewStateAgency

    private val _viewStateRegistration = SingleLiveEvent<ViewState<RegistrationResponse>>()
    val viewStateRegistration: LiveData<ViewState<RegistrationResponse>>
        get() = _viewStateRegistration

    private val _booleanViewState = SingleLiveEvent<ViewState<Boolean>>()
    val booleanViewState: LiveData<ViewState<Boolean>>
        get() = _booleanViewState

    /**
     * Holds the full agency response and is set only on a successful agency load. updateChoose
     * searches it by agency name, so it stays empty until getListCooperativeAgency succeeds.
     */
    private val cooperativeListResult = SingleLiveEvent<CooperativesAgencyResponse>()

    private val _cooperativeName = SingleLiveEvent<String>()
    val cooperativeName: SingleLiveEvent<String>
        get() = _cooperativeName

    /**
     * The id is a nullable string. The repository calls convert it to Int and send 0 when nothing
     * has been selected yet.
     */
    private val _cooperativeId = SingleLiveEvent<String?>()
    val cooperativeId: SingleLiveEvent<String?>
        get() = _cooperativeId

    private val _agencyName = SingleLiveEvent<String>()
    val agencyName: SingleLiveEvent<String>
        get() = _agencyName

    private val _agencyId = SingleLiveEvent<String>()

    private val _canProgress = SingleLiveEvent<Boolean>()
    val canProgress: SingleLiveEvent<Boolean>
        get() = _canProgress

    /**
     * updateChoose only checks this for null, so saveChooseModel must run first or updateChoose
     * returns null.
     */
    private val _stepModel = MutableLiveData<StepChooseBond?>()

    fun saveChooseModel(stepModel: StepChooseBond) {
        _stepModel.value = stepModel
    }

    fun getListCooperatives() {
        viewModelScope.launch {
            // Loading is emitted before the suspend call so observers show progress until one of
            // the three result branches replaces it.
            _viewStateCooperative.value = ViewState.Loading
            val response = repository.getListCooperatives()
            when (response) {
                is ResultWrapper.Success -> {
                    _viewStateCooperative.value = ViewState.Success(
                        response.value.result.cooperatives
                    )
                }
                is ResultWrapper.GenericError -> {
                    _viewStateCooperative.value = ViewState.Error(response.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _viewStateCooperative.value = ViewState.NetworkError(response.throwable)
                }
            }
        }
    }

    fun postRegistrationCooperative() {
        viewModelScope.launch {
            _viewStateRegistration.value = ViewState.Loading
            // Sends the session user's CPF, or an empty string when there is no session user,
            // together with the selected cooperative id, or 0 if none is stored.
            val response = repository.getRegistrationCooperative(
                coreSession.getSessionUser?.cpf.orEmpty(),
                _cooperativeId.value?.toInt() ?: 0
            )
            when (response) {
                is ResultWrapper.Success -> {
                    _viewStateRegistration.value = ViewState.Success(
                        response.value.result
                    )
                }
                is ResultWrapper.GenericError -> {
                    _viewStateRegistration.value = ViewState.Error(response.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _viewStateRegistration.value = ViewState.NetworkError(response.throwable)
                }
            }
        }
    }

    fun getListCooperativeAgency() {
        viewModelScope.launch {
            _viewStateAgency.value = ViewState.Loading
            // Uses the cooperative chosen via saveCooperative, so this should be called after a
            // cooperative is picked; otherwise it requests agencies for id 0.
            val response = repository.getListCooperativesAgency(_cooperativeId.value?.toInt() ?: 0)
            when (response) {
                is ResultWrapper.Success -> {
                    _viewStateAgency.value = ViewState.Success(
                        response.value.result.agency
                    )
                    // Caches the whole result alongside the agency list so updateChoose can later
                    // rebuild the Company, including its hierarchy, from the chosen agency.
                    cooperativeListResult.value = response.value.result
                }
                is ResultWrapper.GenericError -> {
                    _viewStateAgency.value = ViewState.Error(response.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _viewStateAgency.value = ViewState.NetworkError(response.throwable)
                }
            }
        }
    }

    /**
     * The title is compared exactly with COOPERATIVE ("Cooperativa"). Any other title, including
     * an empty one, is treated as an agency pick.
     */
    fun saveChoose(title: String, item: OptionModel) {
        if (title == COOPERATIVE) {
            saveCooperative(item)
        } else {
            saveAgency(item)
        }
    }

    fun saveCooperative(item: OptionModel) {
        _cooperativeName.value = item.value
        _cooperativeId.value = item.id
        // Each pick re-evaluates canProgress so the continue state follows the latest selections.
        checkFieldsPageCooperativeMember()
    }

    fun saveAgency(item: OptionModel) {
        _agencyName.value = item.value
        _agencyId.value = item.id
        checkFieldsPageCooperativeMember()
    }

    fun checkFieldsPageCooperativeMember() {
        // "Outros" lets the user continue without picking an agency
        if (_cooperativeName.value == OUTROS) {
            _canProgress.value = true
        } else {
            // For example, cooperative "A" with no agency gives false, and "A" with agency "B"
            // gives true. Picking a new cooperative does not clear an earlier agency name, so an
            // old agency still counts here.
            _canProgress.value = _cooperativeName.value.isNullOrBlank().not() &&
                _agencyName.value.isNullOrBlank().not()
        }
    }

    fun updateChoose(): StepChooseBond? {
        val initialStep = _stepModel.value
        // Takes the first cached agency whose name equals the selected agency name and uses its
        // cooperativeId as the code and its hierarchy's cooperative name. With no cached response
        // or no match, an empty Company() is used.
        val cooperative = cooperativeListResult.value?.agency?.filter {
            it.name == _agencyName.value
        }?.firstOrNull()?.let {
            Company(
                code = it.cooperativeId.toString(),
                name = it.hierarchy?.cooperative?.name,
                hierarchy = it.hierarchy
            )
        } ?: Company()

        // Returns null until saveChooseModel has been called. Only selectedBond, flow and
        // cooperative are set on the new step; no other field of the saved step is carried over.
        return initialStep?.let {
            // The selected bond is always COOPERATIVE with flow "cooperativa". Choosing "Outros"
            // drops the looked-up cooperative and sets it to null.
            StepChooseBond(
                selectedBond = COOPERATIVE,
                flow = "cooperativa",
                cooperative = if (_cooperativeName.value == OUTROS) null else cooperative
            )
        }
    }

    fun registerCooperativeMixPanel(bond: StepChooseBond?) {
        // Registers an empty name when the step or its cooperative is null, for example after
        // picking "Outros".
        val nameCooperative = bond?.cooperative?.name.orEmpty()
        mixPanel.register(EscolherVinculoAnalyticsEvent.registerCooperative(nameCooperative))
    }

    fun postEventRdStation() {
        // Unlike the loaders above, Loading is set before launching the coroutine, so it is
        // emitted synchronously on the calling thread.
        _booleanViewState.value = ViewState.Loading

        viewModelScope.launch {
            // The metadata pairs the selected cooperative name, which may be null if nothing was
            // picked, with a fixed adhesion type. The request is tagged for the bond-choice lead.
            val requestRdStation =
                RdStationRequest(
                    cpf = coreSession.getSessionUser?.cpf.orEmpty(),
                    metadata = listOf(
                        AnalyticsData(
                            name = "singular",
                            value = _cooperativeName.value
                        ),
                        AnalyticsData(
                            name = "tipo_adesao",
                            value = "Cooperado"
                        )
                    ),
                    tags = listOf("lead-cooprev-escolher-vinculo")
                )

            val response = commonRepository.sendEventRdStation(requestRdStation)
            when (response) {
                is ResultWrapper.Success -> {
                    // Success can carry null when the response has no result, so observers must
                    // handle a null Boolean.
                    _booleanViewState.value = ViewState.Success(response.value.result?.success)
                }
                is ResultWrapper.GenericError -> {
                    _booleanViewState.value = ViewState.Error(response.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _booleanViewState.value = ViewState.NetworkError(response.throwable)
                }
            }
        }
    }

    /**
     * OUTROS is matched against the selected cooperative name to skip the agency requirement.
     * COOPERATIVE serves both as the saveChoose title and as the bond written into the step.
     */
    companion object {
        const val COOPERATED = "Cooperado"
        const val OUTROS = "Outros"
        const val COOPERATIVE = "Cooperativa"
    }
}
