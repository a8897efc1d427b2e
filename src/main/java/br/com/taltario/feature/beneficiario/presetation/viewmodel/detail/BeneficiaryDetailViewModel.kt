/*
 * Backs a beneficiary detail form. It loads the kinship and gender choice lists through the
 * repository, keeps each form field in a one-shot live event, and enables the confirm button once
 * all four text fields are filled. It edits a beneficiary list the caller passes in: it updates,
 * appends or removes the entry, spreads the percentages evenly, and sends the list back through
 * the repository. The call order is init, then the selector load, and only after that the
 * beneficiary under edit is stored. Update, add and the analytics events then read the saved field
 * values.
 */
package br.com.taltario.feature.beneficiario.presetation.viewmodel.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.ItemListSimple
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.feature.beneficiario.data.models.BeneficiaryResponse
import br.com.taltario.feature.beneficiario.data.repository.BeneficiaryRepository
import br.com.taltario.feature.beneficiario.presetation.mixpanel.BeneficiarioAnalyticsEvent
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.launch

class BeneficiaryDetailViewModel(
    private val repository: BeneficiaryRepository,
    private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {

    /**
     * Reports only the progress of the selector load; saving the list reports through _success
     * instead.
     */
    private val _viewState = SingleLiveEvent<ViewState<Unit>>()
    val viewState: LiveData<ViewState<Unit>> = _viewState

    /**
     * The beneficiary being edited, or null when the form starts empty; set only after the
     * selector load finishes.
     */
    private val _beneficiaryDetail = SingleLiveEvent<BeneficiaryResponse>()

    val beneficiaryDetail: LiveData<BeneficiaryResponse>
        get() = _beneficiaryDetail

    private val _beneficiary = SingleLiveEvent<ArrayList<BeneficiaryResponse>>()

    val beneficiary: LiveData<ArrayList<BeneficiaryResponse>>
        get() = _beneficiary

    private val _beneficiaryReset = SingleLiveEvent<ArrayList<BeneficiaryResponse>>()

    val beneficiaryReset: LiveData<ArrayList<BeneficiaryResponse>>
        get() = _beneficiaryReset

    private val _name = SingleLiveEvent<String>()

    val name: LiveData<String>
        get() = _name


    /**
     * Has no public getter; the list-building methods pass it through DateUtil.getDateUnmask, and
     * the analytics events send it as typed.
     */
    private val _birthDate = SingleLiveEvent<String>()

    /**
     * Each selector keeps an id and a label: the id goes into the built BeneficiaryResponse, and
     * the label feeds checkFields and analytics.
     */
    private val _kinshipId = SingleLiveEvent<Int>()
    private val _kinship = SingleLiveEvent<String>()

    val kinship: LiveData<String>
        get() = _kinship

    private val _genderId = SingleLiveEvent<Int>()
    private val _gender = SingleLiveEvent<String>()

    val gender: LiveData<String>
        get() = _gender

    private val _enableButton = SingleLiveEvent<Boolean>()

    val enableButton: LiveData<Boolean>
        get() = _enableButton

    private val _listKinship = SingleLiveEvent<ArrayList<ItemListSimple>>()

    val listKinship: LiveData<ArrayList<ItemListSimple>>
        get() = _listKinship

    private val _listGender = SingleLiveEvent<ArrayList<ItemListSimple>>()

    val listGender: LiveData<ArrayList<ItemListSimple>>
        get() = _listGender

    /**
     * State of the save request sent by updateListBeneficiary.
     */
    private val _success = SingleLiveEvent<ViewState<Boolean>>()
    val success: LiveData<ViewState<Boolean>>
        get() = _success

    fun init(beneficiary: BeneficiaryResponse?) {
        getSelectorsBeneficiary(beneficiary)
    }

    fun updateBeneficiary(response: ArrayList<BeneficiaryResponse>) {

        // The position is found once, by the list's own equality against the stored detail, so
        // every id match in the loop below writes to this same index.
        val positionOfBeneficiary = response.indexOf(_beneficiaryDetail.value)

        response.forEach {
            if (it.idBeneficiary == _beneficiaryDetail.value?.idBeneficiary) {

                // Rebuilt from the current form values, keeping the detail's idBeneficiary so the
                // entry still refers to the same beneficiary.
                val beneficiary = BeneficiaryResponse(
                    _name.value,
                    null,
                    _kinshipId.value,
                    null,
                    DateUtil.getDateUnmask(_birthDate.value),
                    0.0,
                    _beneficiaryDetail.value?.idBeneficiary,
                    null,
                    null,
                    _genderId.value
                )
                response[positionOfBeneficiary] = beneficiary
            }
        }

        // The caller's list is changed in place, and that same instance is emitted.
        _beneficiary.value = response
    }

    fun newBeneficiary(response: ArrayList<BeneficiaryResponse>) {

        // A new entry gets id 0, where updateBeneficiary keeps the existing id.
        response.add(
            BeneficiaryResponse(
                _name.value,
                null,
                _kinshipId.value,
                null,
                DateUtil.getDateUnmask(_birthDate.value),
                0.0,
                0,
                null,
                null,
                _genderId.value
            )
        )

        _beneficiary.value = response
    }

    fun deleteBeneficiary(response: ArrayList<BeneficiaryResponse>) {
        // Removal uses list equality; when the detail is null or not in the list, nothing is
        // removed, but the list is still emitted.
        response.remove(_beneficiaryDetail.value)
        _beneficiary.value = response
    }

    fun updateListBeneficiary(body: List<BeneficiaryResponse>) {
        viewModelScope.launch {
            // Loading is posted inside the coroutine, right before the request starts.
            _success.value = ViewState.Loading

            when (val response = repository.updateListBeneficiary(body)) {
                is ResultWrapper.GenericError -> _success.value =
                    ViewState.Error(response.errorMessage)
                is ResultWrapper.NetworkError -> _success.value =
                    ViewState.NetworkError(response.throwable)
                is ResultWrapper.Success -> {
                    // The success flag comes from the wrapped result read as a CommonResponse.
                    _success.value = ViewState.Success(
                        (response.value.result as CommonResponse).success
                    )
                }
            }
        }
    }

    fun getSelectorsBeneficiary(beneficiary: BeneficiaryResponse?) {

        // Set before launching, so observers see Loading before either selector result arrives.
        _viewState.value = ViewState.Loading

        viewModelScope.launch {

            try {

                // One repository call returns both results as a pair; each is handled on its own
                // below.
                val (responseKinship, responseGender) = repository.getSelectorsBeneficiary()

                when (responseKinship) {
                    is ResultWrapper.Success -> {

                        val list = ArrayList<ItemListSimple>()

                        // map is used only for its side effect; each item's idAtena becomes the
                        // string id of a selector entry.
                        responseKinship.value.result.degreesOfKinship.map {
                            list.add(
                                ItemListSimple(
                                    id = it.idAtena.toString(),
                                    value = it.name
                                )
                            )
                        }

                        _listKinship.value = list
                        _viewState.value = ViewState.Success()
                    }
                    is ResultWrapper.GenericError -> _viewState.value =
                        ViewState.Error(responseKinship.errorMessage)
                    is ResultWrapper.NetworkError -> _viewState.value =
                        ViewState.NetworkError(responseKinship.throwable)
                }

                // A gender error overwrites _viewState, while a gender success keeps an earlier
                // kinship error.
                when (responseGender) {
                    is ResultWrapper.Success -> {

                        val list = ArrayList<ItemListSimple>()

                        responseGender.value.result.gender.map {
                            list.add(
                                ItemListSimple(
                                    id = it.idAtena.toString(),
                                    value = it.description
                                )
                            )
                        }

                        _listGender.value = list
                        if (responseKinship is ResultWrapper.Success) {
                            _viewState.value = ViewState.Success()
                        }
                    }
                    is ResultWrapper.GenericError -> _viewState.value =
                        ViewState.Error(responseGender.errorMessage)
                    is ResultWrapper.NetworkError -> _viewState.value =
                        ViewState.NetworkError(responseGender.throwable)
                }

                // Runs even when a selector failed, so the detail is stored either way; only a
                // thrown exception skips it.
                getBeneficiaryDetail(beneficiary)

            } catch (t: Throwable) {
                // Any exception from the repository or the list building ends up here as Error,
                // with its message, which may be null.
                _viewState.value = ViewState.Error(t.message)
            }
        }
    }

    /**
     * Storing the detail does not fill the form fields, so checkFields only reflects values saved
     * earlier.
     */
    private fun getBeneficiaryDetail(data: BeneficiaryResponse?) {
        _beneficiaryDetail.value = data
        checkFields()
    }

    fun saveNameBeneficiary(name: String) {
        this._name.value = name
        checkFields()
    }

    fun saveBirthDateBeneficiary(birthDate: String) {
        _birthDate.value = birthDate
        checkFields()
    }

    fun saveKinshipBeneficiary(id: Int, kinship: String) {
        this._kinshipId.value = id
        this._kinship.value = kinship
        checkFields()
    }

    fun saveGenderBeneficiary(id: Int, gender: String) {
        this._genderId.value = id
        this._gender.value = gender
        checkFields()
    }

    fun checkFields() {
        // Only the four text values are checked, not the ids; for example, a name with an empty
        // birth date gives false.
        _enableButton.value = !_name.value.isNullOrEmpty() &&
                !_birthDate.value.isNullOrEmpty() &&
                !_gender.value.isNullOrEmpty() &&
                !_kinship.value.isNullOrEmpty()
    }

    // Splits 100% evenly, then adds 1 to entries while the integer total is still below 100
    fun resetPercentBeneficiary(beneficiaries: ArrayList<BeneficiaryResponse>) {
        // The list must not be empty: with size 0, 100 / count throws ArithmeticException.
        val count = beneficiaries.size
        // Integer division: 3 entries give 33 each, and 7 entries give 14 each.
        var share = 100 / count
        beneficiaries.forEach { it.percent = share.toDouble() }
        // Before each entry, the whole-number total is recounted; while it is not 100, that entry
        // gets 1 more. For 3 entries, 33+33+33=99, so the first becomes 34 and the rest stay 33.
        // For 6 entries, 96 gives 17,17,17,17,16,16. For 101 entries the share is 0, so the first
        // 100 entries get 1 and the last gets 0.
        beneficiaries.forEach {
            var sum = 0
            beneficiaries.forEach { sum += it.percent.toInt() }
            if (sum != 100) {
                it.percent += 1
            }
        }
        // Emits the same list instance, now holding the changed percents.
        _beneficiaryReset.value = beneficiaries
    }

    fun sendEventMixPanel() {
        // Logs nothing unless a reset has run. It matches entries by name, so each entry with that
        // name sends its own event, with the percent as text such as "34.0".
        _beneficiaryReset.value?.forEach {
            if (it.nameBeneficiary == _name.value) {
                mixPanel.register(
                    BeneficiarioAnalyticsEvent.registrationBeneficiaryContinueEvent(
                        _name.value ?: "",
                        _birthDate.value ?: "",
                        _kinship.value ?: "",
                        it.percent.toString()
                    )
                )
            }
        }
    }

    /**
     * Sends a fixed event that carries no form data.
     */
    fun sendEventMixPanelDelete() {
        mixPanel.register(
            BeneficiarioAnalyticsEvent.registrationBeneficiaryClickButtonDeleteScreenDetailEvent
        )
    }

    /**
     * Fields that were never saved are sent as empty strings.
     */
    fun sendMixPanelInfoBeneficiaryDeleted() {
        mixPanel.register(
            BeneficiarioAnalyticsEvent.registrationBeneficiaryConfirmDeleteUserEvent(
                _name.value ?: "",
                _birthDate.value ?: "",
                _kinship.value ?: ""
            )
        )
    }

}
