/*
 * Extends MutableLiveData so that each value set is delivered at most once. setValue raises a
 * shared pending flag, and every wrapped observer atomically clears it before forwarding. When
 * several observers are registered, only the first to clear the flag receives the value.
 */
package br.com.taltario.common.base

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * True between a setValue and the first observer that consumes it.
     */
    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.v("SingleLiveEvent", "registered but only one will be notified of changes.")
        }

        super.observe(owner, Observer<T> { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Fires a null value, for events that carry no payload.
     */
    fun call() {
        value = null
    }
}
