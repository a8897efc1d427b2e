package br.com.taltario.rentabilidade.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.rentabilidade.databinding.ProfitabilityActivityBinding
import br.com.taltario.rentabilidade.presentation.coordinator.ProfitabilityCoordinatorCallback

class ProfitabilityActivity : BaseActivity() {

    lateinit var binding: ProfitabilityActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfitabilityActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        // Runs the stored callback before super.onDestroy() on every destroy but a configuration
        // change. After the first run the callback clears itself, so later destroys do nothing.
        if (!isChangingConfigurations) {
            ProfitabilityCoordinatorCallback.onActivityResult()
        }
        super.onDestroy()
    }


    companion object {
        /**
         * A plain intent with no extras; callers add flags such as NavigationUtils.applyClear.
         */
        fun start(context: Context) = Intent(context, ProfitabilityActivity::class.java)
    }
}
