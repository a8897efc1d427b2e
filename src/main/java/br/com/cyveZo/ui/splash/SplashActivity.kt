/*
 * Starts the app navigator from this activity and then closes the activity right away.
 */
package br.com.cyveZo.ui.splash

import android.os.Bundle
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.feature.quanta.app.QuantaAppNavigator

class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QuantaAppNavigator.getInstance(this).init()
        finish()
    }
}
