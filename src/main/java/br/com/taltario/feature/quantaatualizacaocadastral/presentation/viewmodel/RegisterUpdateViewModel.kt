/*
 * Loads a user's registration data, holds the screen's edits and sends the update as a chain of
 * requests. Loading starts at construction and runs getInitialData, then getJobs, then
 * getCivilStates, where each step launches the next only on success; any failure sets
 * `getViewState` and `canProceedToNextStep` to false. Submitting runs updateIncome, updateAddress,
 * updateContact and updateProfessionMaritalStatus in order, reporting through
 * `registerUpdateState`. A failed step stops the chain, but requests already sent are not rolled
 * back. The address setters change the held Address in place, so observers of `address` are not
 * told about those edits.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.BrazilianStateEnum
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.OccupationsModel
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.personaldata.CivilStatus
import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.UserPhone
import br.com.taltario.feature.quantaatualizacaocadastral.data.models.Address
import br.com.taltario.feature.quantaatualizacaocadastral.data.models.ProfileRequest
import br.com.taltario.feature.quantaatualizacaocadastral.domain.model.ContactUpdate
import br.com.taltario.feature.quantaatualizacaocadastral.domain.repository.UpdateRegisterRepository
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.mixpanel.AtualizacaoCadastralAnalyticsEvent
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import java.math.BigDecimal
import kotlinx.coroutines.launch

class RegisterUpdateViewModel(
    private val updateRegisterRepository: UpdateRegisterRepository,
    private val commonRepository: CommonRepository,
    private val mixPanel: CoreAnalytics,
    private val coreSession: CoreSession
) : BaseViewModelV2() {

    var isFromSingleRisk : Boolean = false
    var isFromProfile = MutableLiveData<Boolean>()
    var isMandatoryUpdate = MutableLiveData<Boolean>()

    private val _canProceedToNextStep: MutableLiveData<Boolean> = MutableLiveData()
    val canProceedToNextStep: LiveData<Boolean> get() = _canProceedToNextStep

    private val _name: MutableLiveData<String> = MutableLiveData()
    val name: LiveData<String> get() = _name

    /**
     * Starts from the session pension's income, or zero without a pension, but getInitialData
     * later overwrites it, with null when the API sends no income.
     */
    private val _declaredIncome: MutableLiveData<BigDecimal> = MutableLiveData(coreSession.pension?.declaredIncome ?: BigDecimal.ZERO)
    val declaredIncome: LiveData<BigDecimal> get() = _declaredIncome

    private val _address: MutableLiveData<Address> =
        MutableLiveData()
    val address: LiveData<Address> get() = _address

    private val _mail: MutableLiveData<String> = MutableLiveData()
    val mail: LiveData<String> get() = _mail

    private val _celPhone: MutableLiveData<String> = MutableLiveData()
    val celPhone: LiveData<String> get() = _celPhone

    val canGetNewAddress = MutableLiveData(false)
    /**
     * Posted true only after every request in the submit chain has succeeded.
     */
    val isUpdated = MutableLiveData(false)
    /**
     * True while a CEP lookup runs and after a failed one; false only after a successful lookup.
     */
    val isInvalidCep = MutableLiveData(false)

    private val _jobList: MutableLiveData<List<OccupationsModel>> =
        MutableLiveData()
    val jobList: LiveData<List<OccupationsModel>> get() = _jobList

    private val _maritalStatusList: MutableLiveData<List<CivilStatus>> =
        MutableLiveData()
    val maritalStatusList: LiveData<List<CivilStatus>> get() = _maritalStatusList

    private val _professionSelected: MutableLiveData<OptionModel> = MutableLiveData()
    val professionSelected: LiveData<OptionModel> get() = _professionSelected

    private val _maritalStatusSelected: MutableLiveData<OptionModel> = MutableLiveData()
    val maritalStatusSelected: LiveData<OptionModel> get() = _maritalStatusSelected

    /**
     * Filled by allowLessIncome once the job list arrives.
     */
    var lessIncomeAllowed = MutableLiveData<Boolean>()


    /**
     * Load and CEP-lookup states; submission states go through `_registerUpdateState`, so a screen
     * can tell the two flows apart.
     */
    private val _viewState = SingleLiveEvent<ViewState<Unit>>()
    val getViewState: LiveData<ViewState<Unit>> get() = _viewState

    private val _registerUpdateState = SingleLiveEvent<ViewState<CommonResponse>>()
    val registerUpdateState: LiveData<ViewState<CommonResponse>> get() = _registerUpdateState




    /**
     * Building the view model starts the load chain at once, before any observer is attached.
     */
    init {
        getInitialData()
    }


    fun saveMail(mail: String) {
        _mail.value = mail
    }

    fun savePhone(phone: String) {
        _celPhone.value = phone

    }

    /**
     * This and the other address setters do nothing while `_address` is null, which holds until
     * getInitialData succeeds or a CEP lookup succeeds.
     */
    fun saveCep(cep: String) {
        _address.value?.cep = cep
    }

    fun saveAddress(address: String) {
        _address.value?.address = address
    }

    fun saveNumber(number: String) {
        _address.value?.number = number
    }

    fun saveComplement(complement: String) {
        _address.value?.complement = complement
    }

    fun saveNeighborhood(neighborhood: String) {
        _address.value?.neighborhood = neighborhood
    }

    fun saveState(state: String) {
        _address.value?.state = state
    }

    fun saveCity(city: String) {
        _address.value?.city = city
    }

    /**
     * BigDecimal(String) throws NumberFormatException if the prepared string is not a plain
     * decimal number.
     */
    fun saveNewIncome(income: String) {
        _declaredIncome.value = BigDecimal(StringUtil.prepareValueBRCurrencyApi(income))
    }

    /**
     * postValue applies the value later on the main thread, so reading `professionSelected.value`
     * right after this call can still return the old option.
     */
    fun setProfession(value : OptionModel){
        _professionSelected.postValue(value)
    }

    fun setMaritalStatus(value : OptionModel){
        _maritalStatusSelected.postValue(value)
    }

    /**
     * Returns all 27 abbreviations in a fixed order written here; that order is not tied to the
     * enum's `index` values, which the two lookups below use.
     */
    fun getStatesOfBrazil(): List<String> {

        val states = arrayListOf(
            BrazilianStateEnum.AC.name,
            BrazilianStateEnum.AL.name,
            BrazilianStateEnum.AP.name,
            BrazilianStateEnum.AM.name,
            BrazilianStateEnum.BA.name,
            BrazilianStateEnum.CE.name,
            BrazilianStateEnum.DF.name,
            BrazilianStateEnum.ES.name,
            BrazilianStateEnum.GO.name,
            BrazilianStateEnum.MA.name,
            BrazilianStateEnum.MT.name,
            BrazilianStateEnum.MS.name,
            BrazilianStateEnum.MG.name,
            BrazilianStateEnum.PA.name,
            BrazilianStateEnum.PB.name,
            BrazilianStateEnum.PR.name,
            BrazilianStateEnum.PE.name,
            BrazilianStateEnum.PI.name,
            BrazilianStateEnum.RJ.name,
            BrazilianStateEnum.RN.name,
            BrazilianStateEnum.RS.name,
            BrazilianStateEnum.RO.name,
            BrazilianStateEnum.RR.name,
            BrazilianStateEnum.SC.name,
            BrazilianStateEnum.SP.name,
            BrazilianStateEnum.SE.name,
            BrazilianStateEnum.TO.name
        )

        return states
    }

    /**
     * Scans every enum value and keeps the last match; an unknown name returns 0, which cannot be
     * told apart from a state whose index is 0.
     */
    fun getIndexOfStateByName(state: String): Int {
        var index = 0
        BrazilianStateEnum.values().forEach {
            if (state == it.name) {
                index = it.index
            }
        }
        return index
    }

    /**
     * An index matching no state falls back to "AC".
     */
    fun getNameOfStateByIndex(index: Int): String {
        var state = "AC"
        BrazilianStateEnum.values().forEach {
            if (index == it.index) {
                state = it.name
            }
        }
        return state
    }

    fun getInitialData() {
        _viewState.value = ViewState.Loading
        viewModelScope.launch {
            when (val result = updateRegisterRepository.getInitialData()) {
                is ResultWrapper.GenericError -> {
                    _viewState.value = ViewState.Error(result.errorMessage)
                    _canProceedToNextStep.value = false
                }
                is ResultWrapper.NetworkError -> {
                    _viewState.value = ViewState.NetworkError(result.throwable)
                    _canProceedToNextStep.value = false
                }
                is ResultWrapper.Success -> {
                    val data = result.value.result
                    _name.value = data.firstName ?: ""
                    _declaredIncome.value = data.incomeDeclared?.let { BigDecimal(it) }
                    _celPhone.value = data.phone ?: ""
                    _mail.value = data.mail ?: ""
                    _address.value = data.address ?: Address()
                    // Only the id is known here, so the description is empty: professionId 12
                    // gives OptionModel("12", ""), and getJobs fills in the description. A missing
                    // id becomes "0".
                    _professionSelected.postValue(OptionModel("${data.professionId ?: 0}",""))
                    _maritalStatusSelected.postValue(OptionModel("${data.stateCivilId ?: 0}",""))
                    getJobs()
                }
            }
        }
    }

    fun getJobs() {
        viewModelScope.launch {
            when (val result = updateRegisterRepository.getJobs()) {
                is ResultWrapper.GenericError -> {
                    _viewState.value = ViewState.Error(result.errorMessage)
                    _canProceedToNextStep.value = false
                }
                is ResultWrapper.NetworkError -> {
                    _viewState.value = ViewState.NetworkError(result.throwable)
                    _canProceedToNextStep.value = false
                }
                is ResultWrapper.Success -> {
                    val data = result.value.result

                    val list = data.occupations.filter {
                        it.description.isNotEmpty()
                    }

                    _jobList.value = list
                    // With no selection, `?.id.toString()` yields "null", which matches no
                    // occupation, so the selection stays unchanged.
                    val filteredList = list.filter { it.id == _professionSelected.value?.id.toString() }
                    if(filteredList.isNotEmpty()){
                        _professionSelected.postValue(OptionModel(filteredList.first().id,filteredList.first().description))
                    }
                    // Decided by the session's occupation code, not by the profession just
                    // selected.
                    lessIncomeAllowed.value = allowLessIncome()
                    getCivilStates()
                }
            }
        }
    }


    /**
     * Last step of the load chain; only here does a successful load set Success and allow
     * `canProceedToNextStep`.
     */
    fun getCivilStates() {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            // Any exception in this step, including a null result reaching `!!` or a non-numeric
            // id reaching toInt, is turned into an Error state.
            try {
                when (val result = commonRepository.getCivilStates()) {
                    is ResultWrapper.GenericError -> {
                        _viewState.value = ViewState.Error(result.errorMessage)
                        _canProceedToNextStep.value = false
                    }
                    is ResultWrapper.NetworkError -> {
                        _viewState.value = ViewState.NetworkError(result.throwable)
                        _canProceedToNextStep.value = false
                    }
                    is ResultWrapper.Success -> {
                        _viewState.value = ViewState.Success(Unit)
                        val civilState = result.value.result!!
                        // The sorted copy is for display; the match below searches the list as the
                        // API sent it.
                        _maritalStatusList.postValue(civilState.maritalStatus.sortedBy { it.description })
                        _maritalStatusSelected.value?.id?.let{ id ->
                            val filteredMaritalStatus = civilState.maritalStatus.filter { it.idAtena == id.toInt() }
                            if(filteredMaritalStatus.isNotEmpty()){
                                _maritalStatusSelected.postValue(OptionModel(filteredMaritalStatus.first().idAtena.toString(),filteredMaritalStatus.first().description))
                            }
                        }
                        _canProceedToNextStep.value = true
                    }
                }
            } catch (e: Throwable) {
                _viewState.value = ViewState.Error(e.message)
            }
        }
    }


    /**
     * Entry point of the submit chain; the income falls back first to the session pension and then
     * to zero, and the retirement age is sent as -1 without a pension.
     */
    fun updateIncome() {
        viewModelScope.launch {
            _registerUpdateState.value = ViewState.Loading
            // The session keeps the birth date as the API sends it, yyyy-MM-dd.
            val birthDate = DateUtil.prepareDateApi(coreSession.getSessionUser?.birthdate, "yyyy-MM-dd")
            when (val result = updateRegisterRepository.updateUserData(birth = birthDate,
                declaredIncome = (_declaredIncome.value ?: coreSession.pension?.declaredIncome ?: BigDecimal.ZERO).toString(), coreSession.pension?.retirementAge ?: -1)) {
                is ResultWrapper.GenericError -> _registerUpdateState.value =
                    ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _registerUpdateState.value =
                    ViewState.NetworkError(result.throwable)
                is ResultWrapper.Success -> {
                    // Sends whatever Address is held, which is null if neither the initial load
                    // nor a CEP lookup has set one.
                    updateAddress(ProfileRequest(_address.value))
                }
            }
        }
    }


    fun getAddressByCep(cep: String) {
        viewModelScope.launch {
            // Set before the request so the CEP counts as invalid until a result proves otherwise;
            // a network error leaves it true.
            isInvalidCep.value = true
            _viewState.value = ViewState.Loading
            when (val result = updateRegisterRepository.getAddressByCep(cep)) {
                is ResultWrapper.GenericError -> {
                    isInvalidCep.value = true
                    _viewState.value = ViewState.Error(result.errorMessage) }
                is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(result.throwable)
                is ResultWrapper.Success -> {
                    // Replaces the whole Address with the lookup result, so number and complement
                    // saved earlier are kept only if the result carries them.
                    _address.value = result.value.result
                    isInvalidCep.value = false
                    _viewState.value = ViewState.Success(Unit)
                }
            }
        }
    }

    private fun updateAddress(profileRequest: ProfileRequest) {
        viewModelScope.launch {
            _registerUpdateState.value = ViewState.Loading
            when (val result = updateRegisterRepository.saveProfile(profileRequest)) {
                is ResultWrapper.GenericError -> _registerUpdateState.value =
                    ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _registerUpdateState.value =
                    ViewState.NetworkError(result.throwable)
                is ResultWrapper.Success -> {
                    // Sends the phone and mail as currently held, null if they were never loaded
                    // or saved.
                    updateContact(ContactUpdate(_celPhone.value, _mail.value))
                }
            }
        }
    }

    /**
     * Public, so calling it directly skips the income and address steps but still goes on to the
     * profession and marital status update.
     */
    fun updateContact(contact: ContactUpdate) {
        viewModelScope.launch {
            _registerUpdateState.value = ViewState.Loading
            when (val result = updateRegisterRepository.updateContact(contact)) {
                is ResultWrapper.GenericError -> _registerUpdateState.value =
                    ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _registerUpdateState.value =
                    ViewState.NetworkError(result.throwable)
                is ResultWrapper.Success -> {
                    updateProfessionMaritalStatus()
                }
            }
        }
    }

    private fun updateProfessionMaritalStatus() {
        viewModelScope.launch {
            _registerUpdateState.value = ViewState.Loading
            // Both selections must hold numeric ids; a missing one becomes the string "null" and
            // toInt throws NumberFormatException, which nothing here catches.
            when (val result = updateRegisterRepository.updateProfileProfessionMaritalStatus(
                maritalStatusSelected.value?.id.toString().toInt(),
                professionSelected.value?.id.toString().toInt()
            )) {
                is ResultWrapper.GenericError -> _registerUpdateState.value =
                    ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _registerUpdateState.value =
                    ViewState.NetworkError(result.throwable)
                is ResultWrapper.Success -> {
                    // The session is updated first, then the analytics event is sent and
                    // `isUpdated` is set, and Success is emitted last.
                    saveSession()
                    mixPanel.register(AtualizacaoCadastralAnalyticsEvent.registrationUpdateEvent)
                    isUpdated.postValue(true)
                    _registerUpdateState.value = ViewState.Success()
                }
            }
        }
    }

    /**
     * Copies only phone and mail into the session user; income, address, profession and marital
     * status are not written there.
     */
    private fun saveSession() {
        // The first two digits are taken as the area code and the rest as the number, with "55" as
        // the country code: "11987654321" gives "11" and "987654321". substring(2) throws if fewer
        // than two characters are held.
        val ddd = _celPhone.value?.take(2)
        val phone = _celPhone.value?.substring(2)
        coreSession.getSessionUser?.defaultPhone = UserPhone(ddd, "55", phone)
        coreSession.getSessionUser?.defaultEmail = _mail.value
    }

    // Lower income is allowed only when the user's current occupation is one without regular earnings
    private fun allowLessIncome(): Boolean {
        // The first occupation whose numeric id equals the session's occupation code decides the
        // result; toInt throws if a non-empty id is not numeric.
        _jobList.value?.forEach {
            if (it.id.isNotBlank() && it.id.isNotEmpty() && it.id.toInt() == coreSession.getSessionUser?.codOccupation) {
                // Emits Success on the view state as a side effect of a match.
                _viewState.value = ViewState.Success(Unit)
                return it.description == "DO LAR" || it.description == "ESTUDANTE" || it.description == "DESEMPREGADO"
            }
        }
      // No match, or no job list, returns false.
      return false
    }

}
