/*
 * An Activity that inflates its generated view binding and shows it as its content, with a
 * companion factory that builds the Intent used to open it.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.inicio.databinding.ActivityBeneficiosCooprevMainBinding

class BeneficiosCooprevMain : BaseActivity() {

    private lateinit var binding: ActivityBeneficiosCooprevMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBeneficiosCooprevMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        fun start(context: Context): Intent {
            // The Intent is only built and passed through NavigationUtils.applyClear, not started;
            // the caller must launch it.
            return NavigationUtils.applyClear(Intent(context, BeneficiosCooprevMain::class.java))
        }
    }

}
