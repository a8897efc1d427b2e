/*
 * The list reports the tapped notification to its host through this contract.
 */
package br.com.taltario.feature.inicio.presentation.notification

import br.com.taltario.feature.inicio.data.model.Notifications

interface OnNotificationClickListener {
    fun onNotificationClick(notification: Notifications)
}
