/*
 * Drives a company-bond selection screen. It loads the company list and the kinship options from
 * the repository and gathers form input through save methods. Every save method re-evaluates
 * canProgress, and updatePreAccessionModel builds a StepChooseBond from the current selection.
 * Each network call runs in viewModelScope and publishes Loading, then Error, NetworkError or
 * Success to its own LiveData. The company list cached by getListCompany is what
 * updatePreAccessionModel reads, and saveChooseModel must have run first or that method returns
 * null.
 */
package br.com.taltario.escolhervinculo.presentation.viewmodel.companybond

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.ItemListSimple
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.choosebond.LinkUser
import br.com.taltario.common.models.preaccession.Company
import br.com.taltario.common.models.preaccession.CompanyResponse
import br.com.taltario.common.models.rdstation.AnalyticsData
import br.com.taltario.common.models.rdstation.RdStationRequest
import br.com.taltario.common.models.steps.StepStorage.StepChooseBond
import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.escolhervinculo.analytics.EscolherVinculoAnalyticsEvent
import br.com.taltario.escolhervinculo.data.repository.ChooseBondRepository
import br.com.taltario.feature.coresession.CoreSession
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.launch

class ChooseBondCompanyViewModel(
    private val repository: ChooseBondRepository,
    private val commonRepository: CommonRepository,
    private val mixPanel: CoreAnalytics,
    private val coreSession: CoreSession
): BaseViewModelV2() {

    private val _viewState = SingleLiveEvent<ViewState<ArrayList<Company>>>()
    val viewState: LiveData<ViewState<ArrayList<Company>>> = _viewState

    private val _booleanViewState = SingleLiveEvent<ViewState<Boolean>>()
    val booleanViewState: LiveData<ViewState<Boolean>> = _booleanViewState

    private val _companyState = SingleLiveEvent<ViewState<CommonResponse>>()
    val companyViewState: LiveData<ViewState<CommonResponse>> = _companyState

    /**
     * Full response from the last successful getListCompany. Only updatePreAccessionModel reads
     * it, to turn the selected name back into a complete Company.
     */
    private val companyListResult = SingleLiveEvent<CompanyResponse>()

    private val _listKinship = SingleLiveEvent<ViewState<ArrayList<ItemListSimple>>>()
    val listKinship: LiveData<ViewState<ArrayList<ItemListSimple>>> = _listKinship

    /**
     * Read from the session once, when the object is built. A later change to the session user is
     * not reflected here.
     */
    val participantCpf = MutableLiveData(coreSession.getSessionUser?.cpf)

    /**
     * Set by saveChooseModel. updatePreAccessionModel checks only whether it is null and copies
     * none of its fields.
     */
    private val _stepModel = MutableLiveData<StepChooseBond?>()
    private val _company = SingleLiveEvent<OptionModel>()
    val company: SingleLiveEvent<OptionModel> get() = _company
    val nameCollaborator = SingleLiveEvent<String>()
    val cpfCollaborator = SingleLiveEvent<String>()
    private val _kinshipId = SingleLiveEvent<Int>()
    private val _kinship = SingleLiveEvent<String>()
    val kinship get() = _kinship
    val registration = SingleLiveEvent<String>()
    private val _dateInit = SingleLiveEvent<String>()
    val dateInit get() = _dateInit

    val radioImCollaborator = SingleLiveEvent<Boolean>()
    val radioLinkedCollaborator = SingleLiveEvent<Boolean>()
    val radioReadTerms = SingleLiveEvent<Boolean>()

    private val _canProgress = SingleLiveEvent<Boolean>()
    val canProgress: SingleLiveEvent<Boolean> get() = _canProgress

    fun saveChooseModel(stepModel: StepChooseBond) {
        _stepModel.value = stepModel
    }

    fun getListCompany() {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            when (val response = repository.getListCompany()) {
                is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(response.errorMessage)
                is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(response.throwable)
                is ResultWrapper.Success -> {
                    // The cache is written after Success is set, so it still holds the previous
                    // list while that value is being published.
                    _viewState.value = ViewState.Success(response.value.result!!.company)
                    companyListResult.value = response.value.result
                }
            }
        }
    }

    fun getKinshipList() {
        viewModelScope.launch {
            _listKinship.value = ViewState.Loading
            when (val response = repository.getKinship()) {
                is ResultWrapper.GenericError -> _listKinship.value = ViewState.Error(response.errorMessage)
                is ResultWrapper.NetworkError -> _listKinship.value = ViewState.NetworkError(response.throwable)
                is ResultWrapper.Success -> {
                    val listKinship = arrayListOf<ItemListSimple>()
                    // A null result or null degreesOfKinship still yields Success, with an empty
                    // list. Each id is stringified, so an id of 3 becomes "3".
                    response.value.result?.degreesOfKinship?.forEach { kinship ->
                        listKinship.add(ItemListSimple(kinship.id.toString(), kinship.name))
                    }
                    _listKinship.value = ViewState.Success(listKinship)
                }
            }
        }
    }

    fun checkCompany(company: OptionModel) {
        viewModelScope.launch {
            _companyState.value = ViewState.Loading
            // A null id is sent as an empty string rather than skipping the call.
            when (val response = repository.checkCompany(company.id.orEmpty())) {
                is ResultWrapper.GenericError -> _companyState.value = ViewState.Error(response.errorMessage)
                is ResultWrapper.NetworkError -> _companyState.value = ViewState.NetworkError(response.throwable)
                is ResultWrapper.Success -> _companyState.value = ViewState.Success(response.value.result)
            }
        }
    }

    /**
     * Like every save method below, it stores the value and then recomputes canProgress, so the
     * progress state follows each edit.
     */
    fun saveCompany(company: OptionModel) {
        _company.value = company
        checkFieldsPageCompanyDoWork()
    }
    fun saveNameCollaborator(name: String) {
        nameCollaborator.value = name
        checkFieldsPageCompanyDoWork()
    }
    fun saveCpfCollaborator(cpf: String) {
        cpfCollaborator.value = cpf
        checkFieldsPageCompanyDoWork()
    }

    fun saveChooseRadioOne(isChecked: Boolean) {
        radioImCollaborator.value = isChecked
        checkFieldsPageCompanyDoWork()
    }

    fun saveChooseRadioTwo(isChecked: Boolean) {
        radioLinkedCollaborator.value = isChecked
        checkFieldsPageCompanyDoWork()
    }

    fun saveChooseRadioReadTerms(isChecked: Boolean) {
        radioReadTerms.value = isChecked
        checkFieldsPageCompanyDoWork()
    }

    fun saveKinship(item: ItemListSimple) {
        // The id must parse as an Int, or toInt throws. Ids built by getKinshipList come from
        // Int.toString, so they round-trip.
        _kinshipId.value = item.id.toInt()
        _kinship.value = item.value
        checkFieldsPageCompanyDoWork()
    }
    fun saveRegistration(registration: String) {
        this.registration.value = registration
        checkFieldsPageCompanyDoWork()
    }
    fun saveDateInit(dateInit: String) {
        _dateInit.value = dateInit
        checkFieldsPageCompanyDoWork()
    }

    fun checkFieldsPageCompanyDoWork() {
        if (radioLinkedCollaborator.value == true && checkFieldsWhenLinkCollaborator()) {
            _canProgress.value = true
        } else {
            canProgress.value = radioImCollaborator.value == true
        }
    }

    /**
     * Company, registration, dateInit and the kinship id are left untouched. canProgress is not
     * recomputed here, so it keeps its last value until the next save call.
     */
    fun resetFieldsPageCompanyDoWork() {
        nameCollaborator.value = ""
        cpfCollaborator.value = ""
        kinship.value = ""
        radioLinkedCollaborator.value = false
        radioImCollaborator.value = false
        radioReadTerms.value = false
    }

    /**
     * The company is validated by its display value, not its id. All five conditions must hold,
     * and the terms radio must be exactly true, so null counts as unchecked.
     */
    private fun checkFieldsWhenLinkCollaborator(): Boolean {
        return _company.value?.value.isNullOrBlank().not() &&
                nameCollaborator.value.isNullOrBlank().not() &&
                cpfCollaborator.value.isNullOrBlank().not() &&
                kinship.value.isNullOrBlank().not() &&
                radioReadTerms.value == true
    }

    fun updatePreAccessionModel(): StepChooseBond? {
        // Matches by comparing Company.name with the selected option's value. If names repeat, the
        // first match is used.
        val filteredCompany = companyListResult.value?.company?.filter { company ->
            company.name == _company.value?.value
        }

        // Falls back to an empty company when the selection isn't in the loaded list
        val company = if (filteredCompany != null) {
            filteredCompany.firstOrNull()?.let {
                // Builds a fresh Company from the matched entry's code, name, cnpj, contracts and
                // hierarchy.
                Company(it.code, it.name, it.cnpj, it.contracts, it.hierarchy)
            } ?: Company()
        } else Company()

        // Returns null when saveChooseModel has not been called, whatever the form holds.
        return _stepModel.value?.let { stepModel ->
            val linkUser = LinkUser(
                nameCollaborator = nameCollaborator.value,
                cpfCollaborator = cpfCollaborator.value,
                kinship = ItemListSimple(_kinshipId.value.toString(), _kinship.value.toString())
            )

            // The flow is fixed to "empresa". A null linked radio becomes false, and linkUser is
            // attached only when that radio is true.
            StepChooseBond(
                flow = "empresa",
                company = company,
                radioLinkUser = radioLinkedCollaborator.value ?: false,
                linkUser = if (radioLinkedCollaborator.value == true) linkUser else null
            )
        }
    }

    fun registerChooseBondMixPanelFeature() {
        mixPanel.register(EscolherVinculoAnalyticsEvent.getInitFeatureChooseBond())
    }

    /**
     * A null bond, company or linkUser is sent as empty strings.
     */
    fun registerCompanyMixPanel(bond: StepChooseBond?) {
        mixPanel.register(
            EscolherVinculoAnalyticsEvent.registerCompany(
                bond?.company?.name.orEmpty(),
                bond?.linkUser?.cpfCollaborator.orEmpty()
            )
        )
    }

    /**
     * Loading is set synchronously, before the coroutine starts, so observers see it even before
     * the request is built. The cpf is read from the session at send time, unlike participantCpf.
     * The metadata carries the selected company's display value and the given adhesionType.
     */
    fun postEventRdStation(adhesionType: String) {
        _booleanViewState.value = ViewState.Loading
        viewModelScope.launch {
            val rdStationRequest = RdStationRequest(
                cpf = coreSession.getSessionUser?.cpf,
                tags = listOf(RD_STATION_CHOOSE_BOND),
                metadata = listOf(
                    AnalyticsData(name = RD_STATION_BOND_NAME, value = _company.value?.value),
                    AnalyticsData(name = RD_STATION_ADHESION_TYPE, value = adhesionType)
                )
            )

            when (val response = commonRepository.sendEventRdStation(rdStationRequest)) {
                is ResultWrapper.GenericError -> _booleanViewState.value = ViewState.Error(response.errorMessage)
                is ResultWrapper.NetworkError -> _booleanViewState.value = ViewState.NetworkError(response.throwable)
                is ResultWrapper.Success -> _booleanViewState.value = ViewState.Success(response.value.result!!.success)
            }
        }
    }

    /**
     * Literal values used as the event tag and as metadata names and values in postEventRdStation.
     */
    companion object {
        const val RD_STATION_CHOOSE_BOND = "lead-cooprev-escolher-vinculo"
        const val RD_STATION_BOND_NAME = "singular"
        const val RD_STATION_EMPLOYEE = "Funcionário"
        const val RD_STATION_DEPENDENT = "Dependente"
        const val RD_STATION_ADHESION_TYPE = "tipo_adesao"
    }
}
