/*
 * Bridges the survey page's JavaScript to Kotlin. onTextFound, exposed to the page, waits
 * timeToDismiss milliseconds in a coroutine on the given scope (the IO dispatcher by default). It
 * then invokes onTextFoundDocument on that coroutine's thread.
 */
package br.com.taltario.feature.pesquisausuario.ui.composables

import android.webkit.JavascriptInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WebAppInterface(private val onTextFoundDocument: () -> Unit, private val coroutinesScope: CoroutineScope = CoroutineScope(Dispatchers.IO)) {

    private val timeToDismiss: Long = 1000

    @JavascriptInterface
    fun onTextFound() {
        coroutinesScope.launch {
            delay(timeToDismiss) // Delay for 1 second
            onTextFoundDocument()
        }
    }
}
