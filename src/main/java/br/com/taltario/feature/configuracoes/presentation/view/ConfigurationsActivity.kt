/*
 * Hosts the configurations screen by inflating its layout through view binding, and tells the
 * registered outputs that the feature ended when it is destroyed while finishing, so a recreation
 * caused by a configuration change reports nothing. The companion start only builds the intent,
 * and the caller launches it.
 */
package br.com.taltario.feature.configuracoes.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.feature.configuracoes.databinding.ActivityConfigurationsBinding
import br.com.taltario.feature.configuracoes.presentation.coordinator.ConfigurationsScreenOutputs

class ConfigurationsActivity : BaseActivity() {

    private lateinit var binding: ActivityConfigurationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfigurationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        // Reports the finish, when the activity is finishing, before the base teardown. If no
        // coordinator has registered, nothing is reported.
        if (isFinishing) {
            ConfigurationsScreenOutputs.output()?.onFinish()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * The intent carries no extras, because the screen takes no arguments.
         */
        fun start(context: Context) = Intent(context, ConfigurationsActivity::class.java)
    }
}
