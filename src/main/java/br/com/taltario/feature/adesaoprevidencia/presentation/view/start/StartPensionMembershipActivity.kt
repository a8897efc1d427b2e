/*
 * Hosts the pension membership screen: start builds the launching Intent, onCreate inflates and
 * shows the view binding, and onDestroy notifies the registered StartPensionOutputs once the
 * activity is finally destroyed.
 */
package br.com.taltario.feature.adesaoprevidencia.presentation.view.start

import android.content.Context
import android.content.Intent
import android.os.Bundle

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.adesaoprevidencia.databinding.StartPensionMembershipActivityBinding
import br.com.taltario.feature.adesaoprevidencia.presentation.view.StartPensionOutputs
import br.com.taltario.feature.adesaoprevidencia.presentation.view.StartPensionScreenOutputs

class StartPensionMembershipActivity : BaseActivity() {

    companion object {
        /**
         * Only builds the Intent, passed through NavigationUtils.applyClear; the caller still has
         * to launch it.
         */
        fun start(context: Context): Intent = NavigationUtils.applyClear(
            Intent(context, StartPensionMembershipActivity::class.java)
        )
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: StartPensionMembershipActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so its root becomes the whole content view.
        binding = StartPensionMembershipActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The finish callback runs before super.onDestroy(). It is skipped when no outputs are
     * registered, or when the destroy is for a configuration change.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) {
            val outputs: StartPensionOutputs? = StartPensionScreenOutputs.outputs()
            outputs?.onFinish()
        }
        super.onDestroy()
    }
}
