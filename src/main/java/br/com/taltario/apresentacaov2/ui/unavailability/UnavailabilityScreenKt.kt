/*
 * Shows the unavailability dialog once per activity and skips it when a fragment with that tag is
 * already present.
 */
@file:JvmName("UnavailabilityScreenKt")

package br.com.taltario.apresentacaov2.ui.unavailability

import androidx.fragment.app.FragmentActivity

import br.com.taltario.common.models.ScheduledEvents

fun FragmentActivity.showUnavailabilityScreen(events:List<ScheduledEvents>? = null) {
    val fragment = supportFragmentManager.findFragmentByTag("unavailability_screen")
    if (fragment == null) {
        UnavailabilityScreen.newInstance(events).show(supportFragmentManager, "unavailability_screen")
        // Commits now, so the next call finds the tag.
        supportFragmentManager.executePendingTransactions()
    }
}
