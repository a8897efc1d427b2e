/*
 * Loads a plan-specific video list for a learning screen and exposes it to the UI through LiveData
 * and data-binding fields, alongside analytics logging. On creation it reads the session user's
 * selected plan id off the main thread. callVideos then asks the repository for videos keyed by
 * the plan's lowercased situation, drops private or deleted entries, and either publishes the rest
 * or raises the error flag. Analytics calls go straight to the injected CoreAnalytics instance.
 */
package br.com.taltario.feature.aprenda.presentation.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.aprenda.data.repository.BlogRepository
import br.com.taltario.feature.aprenda.domain.models.Items
import br.com.taltario.feature.aprenda.presentation.mixpanel.AprendaAnalyticsEvent
import br.com.taltario.feature.coresession.CoreSession
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class YoutubeViewModel(
    private val mixPanel: CoreAnalytics,
    private val coreSession: CoreSession,
    private val repo: BlogRepository
) :
    ViewModel() {

    /**
     * Buffer reused across calls to callVideos, which clears and refills it on each successful
     * non-empty result.
     */
    private val filteredVideos: MutableList<Items> = arrayListOf()
    private var interactionsCounter: Int = 0

    private val codeSelectedPlan = MutableLiveData<Int>()
    val codePlanSelected: LiveData<Int> = codeSelectedPlan

    val listAdapter = MutableLiveData<List<Items>>()

    val playlistIdentifier = ObservableField("")

    private val _showError = MutableLiveData(false)
    val showError: LiveData<Boolean> = _showError

    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is needed because this runs on the IO dispatcher; the posted value is
                // null when there is no session user or selected plan.
                codeSelectedPlan.postValue(coreSession.getSessionUser?.selectedPlan?.id)
            }
        }
    }

    fun callVideos(playlistId: String) {
        viewModelScope.launch {
            try {
                playlistIdentifier.set(playlistId)
                // The repository is queried by the plan's situation, so playlistId only ends up in
                // playlistIdentifier for the binding.
                when (val result =
                    repo.getVideos(coreSession.getSessionUser?.selectedPlan?.typeSituation?.lowercase())) {
                    is ResultWrapper.Success -> {
                        _showError.value = false

                        val itemsList = result.value.items
                        // A null or empty item list is not treated as an error: the error flag
                        // stays false and an empty list is published.
                        if (itemsList.isNullOrEmpty()) {
                            _showError.value = false
                            listAdapter.value = listOf()
                        } else {
                            filteredVideos.clear()
                            // Titles are lowercased with the pt-BR locale before comparison, so
                            // "Private Video" becomes "private video" and is skipped.
                            itemsList.forEach { dataCall ->
                                if (dataCall.title.lowercase(Locale("pt", "BR")) !=
                                    PRIVATE_VIDEO && dataCall.title.lowercase(Locale("pt", "BR")) !=
                                    DELETED_VIDEO
                                ) {
                                    filteredVideos.add(dataCall)
                                }
                            }
                            // Observers receive the filteredVideos instance itself, which the next
                            // successful call clears and refills.
                            listAdapter.value = filteredVideos
                        }
                    }
                    is ResultWrapper.GenericError, is ResultWrapper.NetworkError -> {
                        // On an error result, and likewise on any thrown exception below,
                        // listAdapter keeps its previous value.
                        _showError.value = true
                    }
                }
            } catch (ex: Throwable) {
                _showError.value = true
            }
        }
    }

    fun callVideo(url: String?, title: String?) {
        // A null url or title is sent as an empty string.
        mixPanel.register(AprendaAnalyticsEvent.executeVideoEvent(url ?: "", title ?: ""))
    }

    fun mixPanelSendTitleScreen(screen: String) {
        mixPanel.register(showScreen("QuantaAprenda", screen))
    }

    fun saveNewsCounter() {

    }

    companion object {
        /**
         * Compared against lowercased titles, so these values must stay lowercase to match.
         */
        const val DELETED_VIDEO = "deleted video"
        const val PRIVATE_VIDEO = "private video"
        const val MIN_VIDEOS = 3
        const val PLAYLIST_CIADPREV = "PLax4hCY0BJTWLGO8h8s8_wJQ-4YE59jHQ"
        const val PLAYLIST_PREVCOOP = "PLax4hCY0BJTUqZALl_EqBxH_caMAItwf4"
        const val PLAYLIST_CORPORATIVO = "PLax4hCY0BJTVm7WX-Gh1Iwe059Abn8R0b"
        const val PLAYLIST_PRECAVER = "PLax4hCY0BJTXr-qgivk05A2cBPenMDGif"
        const val RETIREMENT_PREVCOOP = "PLax4hCY0BJTUjf40IW6zW2awJ8lr6Ku_Q"
        const val RETIREMENT_CORPORATIVO = "PLax4hCY0BJTW7MagInlgTi-R5Lnw3X5nn"
        const val RETIREMENT_PRECAVER = "PLax4hCY0BJTWEVfBhItMKo-AaWLvs1vs0"
    }
}
