package br.com.taltario.formapagamento.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.formapagamento.ui.coordinator.FormaPagamentoScreenOutputs
import br.com.taltario.formapagamento.ui.databinding.ActivityPaymentMethodBinding

/**
 * Hosts the payment-method screens; the nav host in its layout starts at PaymentMethodFragment.
 */
class PaymentMethodMainActivity : BaseActivity() {

    private lateinit var binding: ActivityPaymentMethodBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        // Tells the coordinator that started the flow that it has closed.
        if (!isChangingConfigurations) FormaPagamentoScreenOutputs.output()?.onResultActivity()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context): Intent {
            return Intent(context, PaymentMethodMainActivity::class.java)
        }
    }
}
