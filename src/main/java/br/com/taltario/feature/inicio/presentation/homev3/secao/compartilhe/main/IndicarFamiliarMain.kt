/*
 * Hosts the family-referral flow. The Intent from start is passed through
 * NavigationUtils.applyClear, and onCreate inflates the layout and places an
 * IndicarFamiliarFragment in fragmentContainer.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.compartilhe.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.databinding.IndicarFamiliarActivityBinding
import br.com.taltario.feature.inicio.presentation.homev3.secao.compartilhe.indicarfamiliar.IndicarFamiliarFragment

class IndicarFamiliarMain : BaseActivity() {

    private lateinit var binding: IndicarFamiliarActivityBinding

    companion object {
        fun start(context: Context): Intent =
            NavigationUtils.applyClear(Intent(context, IndicarFamiliarMain::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = IndicarFamiliarActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, and running replace again would swap it for a fresh instance and lose its
        // state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, IndicarFamiliarFragment())
                .commit()
        }
    }
}
