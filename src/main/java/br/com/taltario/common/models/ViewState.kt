/*
 * Models a screen's load state as one of four cases; out T lets the cases typed Nothing fit any
 * ViewState.
 */
package br.com.taltario.common.models

sealed class ViewState<out T> {
    object Loading : ViewState<Nothing>()
    data class Success<T>(val data: T? = null) : ViewState<T>()
    data class Error(val errorMessage: String? = null) : ViewState<Nothing>()
    data class NetworkError(val throwable: Throwable) : ViewState<Nothing>()
}
