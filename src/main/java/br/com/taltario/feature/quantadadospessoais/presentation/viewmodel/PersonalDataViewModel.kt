/*
 * Backs the personal-data step of a flow: it loads the selector lists, the user's stored personal
 * data and an address by CEP, works out whether the user is underage, sends an RD Station event
 * and updates contact details. Each remote call first sets a Loading state, then runs in
 * viewModelScope and maps the ResultWrapper outcome to Success, Error or NetworkError on its own
 * LiveData. The calls share state: personalData feeds personalInfoObject and updateContact, and
 * savePersonalInfo fills birthday before userAge reads it. getViewState is shared by
 * loadPersonalData and getAddressByCep, so an observer sees the states of both calls on one
 * stream.
 */
package br.com.taltario.feature.quantadadospessoais.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.Address
import br.com.taltario.common.models.Contact
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.personaldata.BornIn
import br.com.taltario.common.models.personaldata.BornInResponse
import br.com.taltario.common.models.personaldata.CivilStatus
import br.com.taltario.common.models.personaldata.CivilStatusResponse
import br.com.taltario.common.models.personaldata.Countries
import br.com.taltario.common.models.personaldata.CountriesResponse
import br.com.taltario.common.models.rdstation.RdStationRequest
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quantadadospessoais.data.models.PersonalDataResult
import br.com.taltario.feature.quantadadospessoais.data.repository.PersonalDataRepository
import br.com.taltario.feature.quantadadospessoais.presentation.analytics.DadosPessoaisAnalyticsEvent

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import kotlinx.coroutines.launch

class PersonalDataViewModel(
    private val coreSession: CoreSession,
    private val repository: PersonalDataRepository,
    private val commonRepository: CommonRepository,
    private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {

    companion object {
        /**
         * Tag sent in the RD Station request built by postEventRdStation.
         */
        const val RD_STATION_REGISTERED = "lead-cooprev-preencheu-cadastro"
    }

    val finishedFlow = MutableLiveData<Boolean>()
    val isUnderage = MutableLiveData<Boolean>(false)
    val address = MutableLiveData<Address>()
    val personalDataRequestSuccess = MutableLiveData<Boolean>()
    val countrySelected = MutableLiveData<String>()
    val personalData = MutableLiveData<PersonalDataResult>()

    /**
     * Written only by savePersonalInfo, which stores an empty string when the saved birthdate is
     * null so that userAge falls back to the session flag.
     */
    private val birthday = MutableLiveData<String>()

    fun getBirthday(): String? = birthday.value

    // Toda vez que é feito um update ela é sobrescrita.
    var personalInfo: StepStorage.StepPersonalInfo = StepStorage.StepPersonalInfo()

    // State
    private val _viewState = SingleLiveEvent<ViewState<PersonalDataResult>>()
    val getViewState: LiveData<ViewState<PersonalDataResult>>
        get() = _viewState

    private val _viewStatePersonalData = SingleLiveEvent<ViewState<Unit>>()
    val viewStatePersonalData: LiveData<ViewState<Unit>>
        get() = _viewStatePersonalData

    private val personalDataCivilStatus = MutableLiveData<ArrayList<CivilStatus>?>()

    private val personalDataCountries = MutableLiveData<ArrayList<Countries>?>()

    private val personalDataBornIn = MutableLiveData<ArrayList<BornIn>?>()

    /**
     * These getters read the current list value, so they stay null until getSelectorsPersonalData
     * has succeeded once.
     */
    val civilStatus: ArrayList<CivilStatus>? get() = personalDataCivilStatus.value
    val countries: ArrayList<Countries>? get() = personalDataCountries.value
    val bornIn: ArrayList<BornIn>? get() = personalDataBornIn.value

    private val _booleanViewState = SingleLiveEvent<ViewState<Boolean>>()
    val booleanViewState: LiveData<ViewState<Boolean>>
        get() = _booleanViewState

    fun initAddress(result: Address?) {
        address.postValue(result)
    }

    fun getSelectorsPersonalData() {
        _viewStatePersonalData.value = ViewState.Loading

        viewModelScope.launch {
            try {
                // The repository result is destructured in a fixed order: marital status,
                // countries, then birthplace.
                val (maritalStatus, countries, bornIn) = commonRepository.getSelectorsPersonalData()

                // Each cast assumes a Success wrapper; any other outcome throws, is caught below
                // and is reported as Error with the exception message.
                val civilStatus =
                    (maritalStatus as ResultWrapper.Success<DefaultResponse<CivilStatusResponse>>).value.result.maritalStatus
                val countriesResult =
                    (countries as ResultWrapper.Success<DefaultResponse<CountriesResponse>>).value.result.countries
                val bornInResult =
                    (bornIn as ResultWrapper.Success<DefaultResponse<BornInResponse>>).value.result.bornIn

                personalDataCivilStatus.value = civilStatus
                personalDataCountries.value = countriesResult
                personalDataBornIn.value = bornInResult

                _viewStatePersonalData.value = ViewState.Success()
            } catch (exception: Throwable) {
                _viewStatePersonalData.value = ViewState.Error(exception.message)
            }
        }
    }

    fun loadPersonalData() {
        // Loading is set synchronously, before the coroutine starts, so an observer sees it before
        // any result.
        _viewState.value = ViewState.Loading

        viewModelScope.launch {
            when (val result = repository.getPersonalData()) {
                is ResultWrapper.Success -> {
                    personalData.postValue(result.value.result)
                    _viewState.value = ViewState.Success()
                }
                is ResultWrapper.GenericError -> {
                    _viewState.value = ViewState.Error(result.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _viewState.value = ViewState.NetworkError(result.throwable)
                }
            }
        }
    }

    /**
     * A saved birthday takes priority over the session flag; an age strictly below 18 counts as
     * underage, so a user aged 17 gives true and one aged 18 gives false.
     */
    fun userAge(){
        viewModelScope.launch{
            if (!birthday.value.isNullOrEmpty()){
                if(NewDateUtils.getAge(birthday.value!!) < 18){
                    setValidUnderage(true)
                } else {
                    setValidUnderage(false)
                }
            } else {
                if(coreSession.isUnderAge){
                    setValidUnderage(true)
                } else {
                    setValidUnderage(false)
                }
            }
        }
    }

    private fun setValidUnderage(underaged: Boolean) {
        isUnderage.postValue(underaged)
    }

    /**
     * Copies cpf, name and email from the loaded data into personalInfo, writing null when
     * personalData has not loaded yet.
     */
    fun personalInfoObject(): StepStorage.StepPersonalInfo {
        val mainPhone = personalData.value?.personalData?.mainPhone

        // Joins the three phone parts with no separators, so ddi 55, ddd 11 and phone 912345678
        // give "5511912345678".
        var phone = if (mainPhone != null) {
            "${mainPhone.ddi}${mainPhone.ddd}${mainPhone.phone}"
        } else {
            ""
        }

        // When the loaded data has no main phone, the phone already held in personalInfo is kept
        // as its string form.
        if (phone.isEmpty()) {
            phone = "${personalInfo.phone}"
        }

        personalInfo.cpf = personalData.value?.personalData?.cpf
        personalInfo.name = personalData.value?.personalData?.completeName
        personalInfo.email = personalData.value?.personalData?.email
        personalInfo.phone = phone

        return personalInfo
    }

    /**
     * A null argument is ignored and leaves personalInfo and birthday unchanged.
     */
    fun savePersonalInfo(data: StepStorage.StepPersonalInfo?) {
        viewModelScope.launch {
            data?.let {
                personalInfo = it
                birthday.value = it.birthdate ?: ""
            }
        }
    }

    fun registerPersonalDataMixPanelFeature() {
        mixPanel.register(DadosPessoaisAnalyticsEvent.accessFeature)
    }

    /**
     * Unlike the other calls, Loading is set inside the coroutine rather than before launch.
     */
    fun getAddressByCep(cep: String) {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            when (val result = repository.getAddressByCep(cep)) {
                is ResultWrapper.GenericError -> {
                    _viewState.value = ViewState.Error(result.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _viewState.value = ViewState.NetworkError(result.throwable)
                }
                is ResultWrapper.Success -> {
                    // A Success response can still carry an error text; a non-empty one is
                    // reported as Error and the address is left unchanged.
                    if (!result.value.error.isNullOrEmpty()) {
                        _viewState.value = ViewState.Error(result.value.error)
                    } else {
                        address.value = result.value.result
                        _viewState.value = ViewState.Success()
                    }
                }
            }
        }
    }

    fun postEventRdStation() {
        _booleanViewState.value = ViewState.Loading

        viewModelScope.launch {
            // The CPF comes from the session user and is passed as null when there is no session
            // user.
            val param = RdStationRequest(
                coreSession.getSessionUser?.cpf,
                listOf(RD_STATION_REGISTERED)
            )

            when (val result = commonRepository.sendEventRdStation(param)) {
                is ResultWrapper.GenericError -> {
                    _booleanViewState.value = ViewState.Error(result.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _booleanViewState.value = ViewState.NetworkError(result.throwable)
                }
                is ResultWrapper.Success -> {
                    // The success flag is read through a safe call, so Success can carry null when
                    // the response has no result.
                    _booleanViewState.value = ViewState.Success(result.value.result?.success)
                }
            }
        }
    }

    private val _updateViewState = SingleLiveEvent<ViewState<Boolean>>()
    val updateViewState: LiveData<ViewState<Boolean>> get() = _updateViewState

    /**
     * Set once, from the session user present when the ViewModel is created, and not refreshed
     * afterwards.
     */
    val participantCpf = MutableLiveData(coreSession.getSessionUser?.cpf)

    fun updateContact() {
        // The phone comes from personalInfo with a leading plus added, so "5511912345678" is sent
        // as "+5511912345678"; personalInfoObject or savePersonalInfo should run first to fill it.
        val contact = Contact(
            "+${personalInfo.phone}",
            personalData.value?.personalData?.email
        )

        _updateViewState.value = ViewState.Loading

        viewModelScope.launch {
            when (val response = repository.updateContact(contact)) {
                is ResultWrapper.GenericError -> {
                    _updateViewState.value = ViewState.Error(response.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _updateViewState.value = ViewState.NetworkError(response.throwable)
                }
                is ResultWrapper.Success -> {
                    // Success carries the success flag from the response result, which is read
                    // here without a null check.
                    _updateViewState.value = ViewState.Success(response.value.result.success)
                }
            }
        }
    }
}
