/*
 * Gathers the data for the information screen: the session user's CPF and name, the device text
 * passed in at construction, and the app version. It also fetches the user's plan details from the
 * repository. `getInformation` publishes Loading, then either an error state or the plan whose
 * code equals the session user's selected plan id. The version text is filled in only on that
 * success path.
 */
package br.com.taltario.feature.configuracoes.presentation.viewmodel.information

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.BuildConfigFieldsProvider
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.configuracoes.data.models.InformationResponse
import br.com.taltario.feature.configuracoes.data.repository.ConfigurationRepository
import br.com.taltario.feature.coresession.CoreSession
import kotlinx.coroutines.launch

class InformationViewModel(
    deviceModel: String,
    deviceManufacturer: String,
    deviceRelease: String,
    private val repository: ConfigurationRepository,
    private val buildConfigFieldsProvider: BuildConfigFieldsProvider,
    private val coreSession: CoreSession,
) : BaseViewModelV2() {

    /**
     * A single-delivery event carrying the request state, so a result is not replayed to a
     * re-attached screen.
     */
    private val _viewState = SingleLiveEvent<ViewState<InformationResponse>>()
    val getInformationState: LiveData<ViewState<InformationResponse>> = _viewState

    private val _cpf = MutableLiveData(coreSession.getSessionUser?.cpf.toString())
    val cpf: LiveData<String> get() = _cpf
    private val _name = MutableLiveData(coreSession.getSessionUser?.name.toString())
    val name: LiveData<String> get() = _name
    /**
     * Built once from the constructor arguments; for example, manufacturer "Acme" and model "X1"
     * give "Acme - X1".
     */
    private val _manufacturerModel = MutableLiveData("$deviceManufacturer - $deviceModel")
    val manufacturerModel: LiveData<String> get() = _manufacturerModel
    private val _version = MutableLiveData<String>()
    val version: LiveData<String> get() = _version
    private val _system = MutableLiveData("Android")
    val system: LiveData<String> get() = _system
    private val _release = MutableLiveData(deviceRelease)
    val release: LiveData<String> get() = _release


    fun getInformation() {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading

            when (val result = repository.getInformation()) {
                is ResultWrapper.GenericError -> {
                    _viewState.value = ViewState.Error(result.errorMessage)
                }

                is ResultWrapper.NetworkError -> {
                    _viewState.value = ViewState.NetworkError(result.throwable)
                }

                is ResultWrapper.Success -> {

                    // The success payload is cast to a list of plan responses before it is
                    // searched.
                    setResultComparingIdPlan(result.value.result as List<InformationResponse>)
                    // Called only after a successful response, so `version` stays empty when the
                    // request fails.
                    getVersionsNumber()
                }
            }
        }

    }

    private fun getVersionsNumber() {
        // Formats as name followed by code in parentheses, for example "1.4.0 (42)".
        _version.value = "${buildConfigFieldsProvider.get().versionName} " +
                "(${buildConfigFieldsProvider.get().versionCode})"
    }

    private fun setResultComparingIdPlan(result: List<InformationResponse>) {

        // Takes the first entry whose code equals the selected plan id; with no session user or no
        // selected plan, the id is null and only an entry with a null code could match.
        val returnTypePlan =
            result.find { it.code == coreSession.getSessionUser?.selectedPlan?.id }

        returnTypePlan?.let { typePlan ->
            _viewState.value = ViewState.Success(typePlan)
        }

        // An empty list or no matching code ends in this Error, even though the request itself
        // succeeded.
        if (returnTypePlan == null) {
            _viewState.value = ViewState.Error("Plano não encontrado")
        }
    }

}
