/*
 * Holds the plan-comparison form state (bank, modality, balance, contact e-mail and phone), builds
 * a contact e-mail from it, and reports the send result and analytics events. The setters write
 * bank, modality and balance to both SavedStateHandle and their LiveData, and init restores them
 * from the handle, so they survive process recreation; onClear removes them from both places.
 * getContacts fills phoneList and emailList from the session user. sendEmail should run after
 * getContacts, because it takes default e-mail and phone values from those lists when the user
 * chose none. It then posts through the repository and turns the ResultWrapper into a ViewState,
 * and the mixPanel methods register events built from the same state.
 */
package br.com.taltario.feature.comparePlans.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.extensions.reverseDateString
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.SendEmailTextRequest
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.comparePlans.analytics.CompararPlanosAnalyticsEvent
import br.com.taltario.feature.comparePlans.data.repository.CompararPlanosRepository
import br.com.taltario.feature.coresession.CoreSession
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ComparePlansViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: CompararPlanosRepository,
    private val mixPanel: CoreAnalytics,
    private val coreSession: CoreSession,
) : ViewModel() {

    /**
     * An empty string means no bank is chosen; onClear resets to this same value.
     */
    private val _bankSelected = MutableLiveData<String>("")
    val bankSelected: LiveData<String>
        get() = _bankSelected

    /**
     * Holds (id, label), where -1 and an empty label mean no modality is chosen; only the label
     * (second) reaches the e-mail and analytics.
     */
    private val _modalityId = MutableLiveData<Pair<Int, String>>(Pair(-1, ""))
    val modalityId: LiveData<Pair<Int, String>>
        get() = _modalityId

    private val _balance = MutableLiveData<String>("")
    val balance: LiveData<String>
        get() = _balance

    /**
     * These public lists are written by getContacts and read by sendEmail to pick default
     * contacts.
     */
    val phoneList: MutableLiveData<List<String>> = MutableLiveData()
    val emailList: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * One request object is reused, and each sendEmail call overwrites its fields.
     */
    private var sendEmailTextRequest = SendEmailTextRequest()

    /**
     * The view sets these to the user's choice; null means no choice yet, and sendEmail then fills
     * in a default.
     */
    val email = MutableLiveData<String>()
    val phone = MutableLiveData<String>()

    /**
     * A key missing from the handle leaves the default set by the field initializer above.
     */
    init {
        savedStateHandle.get<String>(ARG_BANK_SELECTED)?.let {
            _bankSelected.value = it
        }

        savedStateHandle.get<Pair<Int, String>>(ARG_MODALITY_SELECTED)?.let {
            _modalityId.value = it
        }

        savedStateHandle.get<String>(ARG_BALANCE_SELECTED)?.let {
            _balance.value = it
        }
    }

    /**
     * The handle is written before the LiveData, inside viewModelScope, so the value is set on the
     * main dispatcher.
     */
    fun setBankSelected(bankName: String) {
        viewModelScope.launch {
            savedStateHandle.set(ARG_BANK_SELECTED, bankName)
            _bankSelected.value = bankName
        }
    }

    fun setModalitySelected(value: String, id: Int) {
        viewModelScope.launch {
            savedStateHandle.set(ARG_MODALITY_SELECTED, Pair(id, value))
            _modalityId.value = Pair(id, value)
        }
    }

    fun setBalance(value: String) {
        viewModelScope.launch {
            savedStateHandle.set(ARG_BALANCE_SELECTED, value)
            _balance.value = value
        }
    }

    /**
     * Each call builds a new list; the ids are positional strings from "1" to "6", and "Outro"
     * comes last.
     */
    fun getBankList() = arrayListOf(
        OptionModel("1", "Bradesco"),
        OptionModel("2", "Caixa Econômica"),
        OptionModel("3", "Itaú"),
        OptionModel("4", "Banco do Brasil"),
        OptionModel("5", "Santander"),
        OptionModel("6", "Outro")
    )

    /**
     * Each list gets one entry from the session user; the phone entry joins ddd and number with no
     * separator, and a null user or field becomes the text "null".
     */
    fun getContacts(mobileHint: String, emailHint: String) = viewModelScope.launch {
        val ddd = coreSession.getSessionUser?.defaultPhone?.ddd
        val phone = coreSession.getSessionUser?.defaultPhone?.phone
        phoneList.value = listOf("$ddd$phone")
        emailList.value = listOf("${coreSession.getSessionUser?.defaultEmail}")
        // When a list has more than one entry, its hint is placed at index 0, so real contacts
        // start at index 1.
        when {
            phoneList.value?.isNotEmpty() == true -> {
                val list = arrayListOf<String>()
                // The elvis binds before the comparison, so a null list counts as size 0 and gets
                // no hint.
                if (phoneList.value?.size ?: 0 > 1) {
                    list.add(mobileHint)
                }

                phoneList.value?.forEach {
                    list.add(it)
                }
                phoneList.value = list
            }
            emailList.value?.isNotEmpty() == true -> {
                val list = arrayListOf<String>()
                if (emailList.value?.size ?: 0 > 1) {
                    list.add(emailHint)
                }

                emailList.value?.forEach {
                    list.add(it)
                }
                emailList.value = list
            }
        }
    }

    fun sendEmail(
        emailTitleParam: String,
        textComparePlans: String,
        contactTime: String,
        contactWay: String
    ) {
        val name = coreSession.getSessionUser?.name
        val cpf = coreSession.getSessionUser?.cpf
        val rawBirthdate = coreSession.getSessionUser?.birthdate
        // The date string is reversed and dashes become slashes; the raw value is kept only when
        // that result is null.
        val birthdate = rawBirthdate?.reverseDateString()?.replace("-", "/") ?: rawBirthdate

        // Index 1 skips the hint that getContacts places first in longer lists, and a one-entry
        // list uses its only item.
        if (email.value == null) {
            if (emailList.value?.size!! > 1) {
                email.value = emailList.value?.get(1)
            } else {
                email.value = emailList.value?.first()
            }
        }

        if (phone.value == null) {
            if (phoneList.value?.size!! > 1) {
                phone.value = phoneList.value?.get(1)
            } else {
                phone.value = phoneList.value?.first()
            }
        }

        val nomePlano = coreSession.getSessionUser?.selectedPlan?.name
        // The plan name follows the caller's prefix with no separator, and a null name appends
        // "null".
        val title = emailTitleParam + nomePlano
        val addresses = arrayListOf<SendEmailTextRequest.EmailAddress>()

        if ("release".equals("homolog", true) ||
            "release".equals("beta", true)
        ) {
            addresses.add(SendEmailTextRequest.EmailAddress("qa.one@mail.example"))
            addresses.add(SendEmailTextRequest.EmailAddress("qa.two@mail.example"))
        } else {
            addresses.add(SendEmailTextRequest.EmailAddress("contact@mail.example"))
        }

        val emailValue = email.value
        val phoneValue = phone.value
        val bankValue = _bankSelected.value
        val modalityValue = _modalityId.value?.second
        val balanceValue = balance.value

        // The body is the caller's text, a blank line, then one labeled line per field; any null
        // value prints as "null".
        val completeText =
            "$textComparePlans\n\nNome: $name\nCPF: $cpf\nData de nascimento: $birthdate\nE-mail: $emailValue\nTelefone: $phoneValue\nNome do plano: $bankValue\nModalidade do plano: $modalityValue\nSaldo atual aplicado em Previdência (R$): $balanceValue\nPeríodo para contato: $contactTime\nForma de contato: $contactWay"

        // These fields are set before the coroutine below reads the shared request.
        sendEmailTextRequest.addresses = SendEmailTextRequest.Emails(addresses)
        sendEmailTextRequest.message =
            SendEmailTextRequest.Message(SendEmailTextRequest.Email(title, completeText))

        viewModelScope.launch {
            // Loading is emitted first, then replaced by exactly one of the three outcomes.
            _viewState.value = ViewState.Loading
            when (val response = repository.postSendEmailText(sendEmailTextRequest)) {
                is ResultWrapper.GenericError -> {
                    _viewState.value = ViewState.Error(response.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _viewState.value =
                        ViewState.NetworkError(response.throwable)
                }
                is ResultWrapper.Success -> {
                    // A successful call whose body has a non-null error still yields
                    // Success(false).
                    _viewState.value = ViewState.Success(
                        response.value.error == null
                    )
                }
            }
        }
    }

    /**
     * This is declared after sendEmail but initialized at construction, before any coroutine can
     * assign it.
     */
    private val _viewState = SingleLiveEvent<ViewState<Boolean>>()
    val viewState: LiveData<ViewState<Boolean>> get() = _viewState

    fun mixPanelComparePlansInit() {
        mixPanel.register(
            CompararPlanosAnalyticsEvent
                .registrationFeatureComparePlanEvent
        )
    }

    // verificar se tem number ou email
    fun mixPanelComparePlansSuccess(
        contactWay: String,
        contactTime: String,
    ) {
        // The match ignores case, so "E-mail" gives "E-mail - " plus the chosen e-mail; any other
        // way appends the phone.
        val contact: String = if (contactWay.equals("e-mail", ignoreCase = true)) {
            "$contactWay - ${email.value}"
        } else {
            "$contactWay - ${phone.value}"
        }
        // Empty strings replace nulls so the event always gets non-null arguments.
        val bankSelected: String = bankSelected.value ?: ""
        val modalitySelected: String = modalityId.value?.second ?: ""
        val balance: String = balance.value ?: ""
        mixPanel.register(
            CompararPlanosAnalyticsEvent
                .registrationComparePlanSuccessEvent(
                    bankSelected,
                    modalitySelected,
                    balance,
                    contactTime,
                    contact
                )
        )
    }

    /**
     * Removing the keys keeps a later init from restoring old values; email and phone are left
     * untouched.
     */
    fun onClear() {
        viewModelScope.launch {
            savedStateHandle.remove<String>(ARG_BANK_SELECTED)
            savedStateHandle.remove<String>(ARG_MODALITY_SELECTED)
            savedStateHandle.remove<String>(ARG_BALANCE_SELECTED)
            _bankSelected.value = ""
            _balance.value = ""
            _modalityId.value = Pair(-1, "")
        }
    }

    /**
     * The same keys are shared by init, the setters and onClear.
     */
    companion object {
        private const val ARG_BANK_SELECTED = "ARG_BANK_SELECTED"
        private const val ARG_MODALITY_SELECTED = "ARG_MODALITY_SELECTED"
        private const val ARG_BALANCE_SELECTED = "ARG_BALANCE_SELECTED"
    }
}
