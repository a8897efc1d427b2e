/*
 * Fetches the blog list and single blog entries through the repository and publishes them as
 * ViewState streams, with the list cut to a short preview. It also counts user interactions and,
 * on request, emits whether enough have happened to show a user question. The counter lives only
 * in this ViewModel: callers increase it, reset it and query it, and the query never changes it.
 */
package br.com.taltario.feature.aprenda.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.aprenda.data.repository.BlogRepository
import br.com.taltario.feature.aprenda.domain.models.NewsData
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showScreen
import kotlinx.coroutines.launch

class BlogViewModel(
    private val repository: BlogRepository,
    private val mixPanel: CoreAnalytics
) : ViewModel() {
    /**
     * Checked against SHOW_USER_QUESTION_COUNT in isShouldShowUserQuestion.
     */
    private var interactionsCounter = 0
    private val listNewsResult = SingleLiveEvent<ViewState<List<NewsData>>>()
    val blogNews: SingleLiveEvent<ViewState<List<NewsData>>>
        get() = listNewsResult

    private val blogDetailResult = SingleLiveEvent<ViewState<NewsData>>()
    val blogDetail: SingleLiveEvent<ViewState<NewsData>>
        get() = blogDetailResult

    private val _isShowUserQuestion = SingleLiveEvent<Boolean>()
    val isShowUserQuestion: SingleLiveEvent<Boolean> = _isShowUserQuestion

    /**
     * Emits only the final result, with no Loading state before the request.
     */
    fun getBlogNews() {
        viewModelScope.launch {
            when (val response = repository.getBlogNews()) {
                is ResultWrapper.Success -> {
                    // An empty list becomes null, so observers get Success(null); otherwise only
                    // the first NEWS_UPDATED items are kept, e.g. 10 items give 4 and 2 items give
                    // 2.
                    val list = response.value.ifEmpty { null }?.take(NEWS_UPDATED)
                    listNewsResult.value = ViewState.Success(list)
                }
                is ResultWrapper.GenericError -> {
                    listNewsResult.value = ViewState.Error(errorMessage = response.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    listNewsResult.value = ViewState.NetworkError(response.throwable)
                }
            }
        }
    }

    /**
     * Success forwards the repository's NewsData unchanged.
     */
    fun getBlogDetail(blogId: String) {
        viewModelScope.launch {
            when (val response = repository.getBlogDetail(blogId)) {
                is ResultWrapper.Success -> {
                    blogDetailResult.value = ViewState.Success(response.value)
                }
                is ResultWrapper.GenericError -> {
                    blogDetailResult.value = ViewState.Error(errorMessage = response.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    blogDetailResult.value = ViewState.NetworkError(response.throwable)
                }
            }
        }
    }

    fun increaseIterationCounter() {
        interactionsCounter++
    }

    fun resetIterationsCounter() {
        interactionsCounter = 0
    }

    /**
     * Uses postValue, so it may be called from any thread; after three increments it emits true,
     * after two false, and the counter keeps its value.
     */
    fun isShouldShowUserQuestion() {
        _isShowUserQuestion.postValue(interactionsCounter >= SHOW_USER_QUESTION_COUNT)
    }

    /**
     * Uses the same "QuantaAprenda" group as the Acqua screen events.
     */
    fun sendShowInitialScreen(screen: String) {
        mixPanel.register(showScreen("QuantaAprenda", screen))
    }

    companion object {
        private const val NEWS_UPDATED = 4
        private const val SHOW_USER_QUESTION_COUNT = 3
    }
}
