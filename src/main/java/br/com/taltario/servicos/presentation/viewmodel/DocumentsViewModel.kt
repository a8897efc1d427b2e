/*
 * Supplies the document list for the plan screen and fetches a single document on request.
 * getMyPlanDocuments builds an ordered list, with entries for the session user's selected plan
 * inserted in the middle, and posts it to documents. openPDF emits Loading, then asks
 * DocumentsRepository for the document inside viewModelScope. It maps the ResultWrapper outcome
 * onto a ViewState on getDocumentViewState, a SingleLiveEvent, so each result is handled once.
 */
package br.com.taltario.servicos.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.investments.MyPlanDocument
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.servicos.data.model.Document
import br.com.taltario.servicos.data.repository.DocumentsRepository
import kotlinx.coroutines.launch

class DocumentsViewModel(
    private val documentsRepository: DocumentsRepository,
    private val coreSession: CoreSession
) : BaseViewModelV2() {

    private val _documents = MutableLiveData<List<MyPlanDocument>>()
    val documents: LiveData<List<MyPlanDocument>> get() = _documents

    private val _getDocumentViewState = SingleLiveEvent<ViewState<Document>>()
    val getDocumentViewState: LiveData<ViewState<Document>> get() = _getDocumentViewState

    fun getMyPlanDocuments() {
        // Order matters for display: three fixed entries, then plan policies, then PARTICIPANT and
        // PORTAL. A Precaver plan yields 8 items; no session user, no selected plan, or a plan
        // matching no branch yields 5.
        val documents = arrayListOf(
            MyPlanDocument.REGULATION,
            MyPlanDocument.STATUTE,
            MyPlanDocument.PRIMER
        )
        addPoliteDoc(documents)
        documents.add(MyPlanDocument.PARTICIPANT)
        documents.add(MyPlanDocument.PORTAL)
        // postValue can be called from any thread; observers receive the list later on the main
        // thread.
        _documents.postValue(documents)
    }

    private fun addPoliteDoc(listDocuments: MutableList<MyPlanDocument>) {
        coreSession.getSessionUser?.selectedPlan?.let {
            // Branches are checked in order, so a plan matching several predicates gets only the
            // first group of three documents.
            when {
                it.isPrecaver() -> {
                    listDocuments.add(MyPlanDocument.PRECAVER_POLITE_FIXED_INCOME)
                    listDocuments.add(MyPlanDocument.PRECAVER_POLITE_QUANTA)
                    listDocuments.add(MyPlanDocument.PRECAVER_POLITE_VARIABLE_INCOME)
                }
                it.isPrevCoop() -> {
                    listDocuments.add(MyPlanDocument.PREVCOOP_POLITE_FIXED_INCOME)
                    listDocuments.add(MyPlanDocument.PREVCOOP_POLITE_QUANTA)
                    listDocuments.add(MyPlanDocument.PREVCOOP_POLITE_VARIABLE_INCOME)
                }
                it.isCorporate() -> {
                    listDocuments.add(MyPlanDocument.COOPREV_FIXED_INCOME_POLICY)
                    listDocuments.add(MyPlanDocument.COOPREV_VARIABLE_INCOME_POLICY)
                    listDocuments.add(MyPlanDocument.COOPREV_QUANTA_POLICY)
                }
            }
        }
    }

    fun openPDF(documentId: Int) {
        // Loading is posted before the request starts so the view can show progress immediately.
        _getDocumentViewState.postValue(ViewState.Loading)

        viewModelScope.launch {
            // The plan id is passed as null when there is no session user or selected plan.
            val responseWrapper = documentsRepository.document(documentId, coreSession.getSessionUser?.selectedPlan?.id)
            // Setting value directly needs the main thread, which viewModelScope's default
            // dispatcher provides; a result matching none of the three branches emits nothing
            // further.
            if (responseWrapper is ResultWrapper.Success) {
                _getDocumentViewState.value = ViewState.Success(responseWrapper.value.result)
            } else if (responseWrapper is ResultWrapper.GenericError) {
                _getDocumentViewState.value = ViewState.Error(responseWrapper.errorMessage)
            } else if (responseWrapper is ResultWrapper.NetworkError) {
                _getDocumentViewState.value = ViewState.NetworkError(responseWrapper.throwable)
            }
        }
    }

}
