/*
 * Holds one process-wide Context in a companion, set by initialize before getContext is called.
 */
package br.com.taltario.common.broadcasreceiver

import android.content.Context

class ContextProvider {
    companion object {
        private var context: Context? = null

        fun initialize(context: Context) {
            this.context = context
        }

        fun getContext(): Context {
            // Calling getContext before initialize throws IllegalStateException with this message.
            checkNotNull(context) { "Context not initialized" }
            return context!!
        }
    }
}
