/*
 * Enum pairing each notification state with its lowercase string value.
 */
package br.com.taltario.common.models.mixpanel.notificationstatus

enum class NotificationStatus(val value: String) {
    AUTHORIZED("authorized"),
    DENIED("denied")
}
