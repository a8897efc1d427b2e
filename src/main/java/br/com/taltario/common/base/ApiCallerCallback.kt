/*
 * Suspends ApiCaller until the retry screen for a failure is done.
 */
package br.com.taltario.common.base

import br.com.taltario.common.models.throwable.ThrowableResponse

interface ApiCallerCallback {
    suspend fun showOnRetryScreen(errorData: ThrowableResponse? = null)
}
