/*
 * States for loading the answer: Loading first, then Success with the fetched value, Error, or
 * NetworkError.
 */
package br.com.taltario.feature.ppe.presentation.viewmodel

sealed class PpeViewState {

    object Loading : PpeViewState()

    data class NetworkError(val throwable: Throwable) : PpeViewState()

    data class Error(val errorMessage: String? = null) : PpeViewState()

    data class Success(val ppeResult: String? = "") : PpeViewState()
}
