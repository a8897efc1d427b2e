/*
 * Shows the income receipt term screen: it inflates the view binding, wires the toolbar buttons to
 * BaseActivity handlers and closes itself from the go-back button.
 */
package br.com.taltario.feature.inicio.presentation.homev3.incomereceipt

import android.os.Bundle
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.feature.inicio.databinding.DashboardIncomeReceiptTermActivityBinding

class DashboardIncomeReceiptTermActivity : BaseActivity() {

    private lateinit var binding: DashboardIncomeReceiptTermActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before setupToolbar runs, since that reads the lateinit
        // field and would throw if it were still unset.
        binding = DashboardIncomeReceiptTermActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setupToolbar()

        binding.btnTermGoBack.setOnClickListener {
            finish()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            toolbarOnBackPressed()
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            toolbarOnContactPressed(applicationContext)
        }
    }
}
