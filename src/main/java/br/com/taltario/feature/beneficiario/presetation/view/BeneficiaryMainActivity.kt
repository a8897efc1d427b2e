/*
 * Hosts the beneficiary feature as a single activity whose layout comes from view binding. It
 * reports its final close through BeneficiaryScreenOutputs.
 */
package br.com.taltario.feature.beneficiario.presetation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.beneficiario.databinding.BeneficiaryHomeActivityBinding
import br.com.taltario.feature.beneficiario.presetation.coordinator.BeneficiaryScreenOutputs

class BeneficiaryMainActivity : BaseActivity() {

    private lateinit var binding: BeneficiaryHomeActivityBinding

    companion object {
        fun start(context: Context): Intent{
           return NavigationUtils.applyClear(Intent(context, BeneficiaryMainActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BeneficiaryHomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        // isChangingConfigurations is true while the activity is being recreated, so onFinish
        // fires only when the screen really closes. output() is null if no coordinator was ever
        // built, and the call is then skipped.
        if (!isChangingConfigurations) BeneficiaryScreenOutputs.output()?.onFinish()
        super.onDestroy()
    }
}
