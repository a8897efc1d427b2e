/*
 * Invokes onTimeout when the observed lifecycle starts again after being stopped for at least
 * TIME_TO_LOGOUT minutes; onStop stamps the wall-clock time that onStart compares against.
 */
package br.com.taltario.feature.quanta.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

class AppLifecycleObserver(
    private val onTimeout: () -> Unit
) : DefaultLifecycleObserver {

    private var lastStopTime: Long = 0L

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        val now = System.currentTimeMillis()

        // Zero means no stop has been seen yet, so the first start never fires; a gap of 15 or
        // more minutes does.
        if (lastStopTime != 0L && now - lastStopTime >= TimeUnit.MINUTES.toMillis(TIME_TO_LOGOUT)) {
            onTimeout.invoke()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        lastStopTime = System.currentTimeMillis()
    }

    companion object {
        // Minutes in background before the timeout callback fires
        const val TIME_TO_LOGOUT = 15L
    }
}
