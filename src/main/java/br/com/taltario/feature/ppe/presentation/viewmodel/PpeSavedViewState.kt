/*
 * States for saving the answer: Loading first, then Success, Error with an optional message, or
 * NetworkError with its throwable.
 */
package br.com.taltario.feature.ppe.presentation.viewmodel

sealed class PpeSavedViewState {

    object Loading : PpeSavedViewState()

    data class NetworkError(val throwable: Throwable) : PpeSavedViewState()

    data class Error(val errorMessage: String? = null) : PpeSavedViewState()

    object Success : PpeSavedViewState()
}
