/*
 * Builds the navigation action from the age screen to the web fragment. It stores url in the
 * Bundle under "url", the same key AcquaWebFragmentArgs.fromBundle reads.
 */
package br.com.taltario.feature.aprenda.presentation.view.acqua

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.taltario.feature.aprenda.R

class SuaIdadeFragmentDirections private constructor() {
    /**
     * The class is kept private, so callers obtain it only through actionToAcquaWebFragment as a
     * plain NavDirections.
     */
    private data class ActionToAcquaWebFragment(
        val url: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_acquaWebFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A new Bundle is built on every read of arguments.
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }
    }

    companion object {
        fun actionToAcquaWebFragment(url: String = ""): NavDirections =
            ActionToAcquaWebFragment(url)
    }
}
