/*
 * A short-lived screen that shows the splash layout and hands the incoming intent's data URI to
 * the app navigator for routing.
 */
package br.com.cyveZo.deeplink

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import br.com.taltario.feature.quanta.app.QuantaAppNavigator
import br.com.cyveZo.R
import kotlinx.coroutines.launch

class DeepLinkingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // The navigator call runs in a coroutine tied to this activity's lifecycle, so it is
        // cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            QuantaAppNavigator.getInstance(this@DeepLinkingActivity).handlerDeepLink(intent.data)
        }
    }

    /**
     * Once another screen covers this one, it finishes itself so it is not left behind.
     */
    override fun onStop() {
        super.onStop()
        finish()

    }
}
