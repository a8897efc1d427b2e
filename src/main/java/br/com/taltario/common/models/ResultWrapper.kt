/*
 * Models an outcome as Success or an error; errors extend ResultWrapper<Nothing>, so covariance
 * lets them match any T.
 */
package br.com.taltario.common.models

sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class GenericError(
        val errorMessage: String? = null,
        val informationCode: Int? = null
    ) : ResultWrapper<Nothing>()

    data class NetworkError(val throwable: Throwable) :
        ResultWrapper<Nothing>()
}
