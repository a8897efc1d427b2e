/*
 * Immutable retry-countdown state; timer and secondsRemaining both start at TIMER_TRY_AGAIN.
 */
package br.com.taltario.feature.quanta.unavailableservice.models

data class ServerTimeModel(
    val isCanTryAgain: Boolean = false,
    val timer: Long = TIMER_TRY_AGAIN,
    val secondsRemaining: Long = TIMER_TRY_AGAIN,
)
