/*
 * Hosts the fast simulator flow. It inflates the main layout and passes the boolean login flag
 * from the launching intent to the activity-scoped FastSimulatorViewModel. When the activity ends
 * for good, it calls onFinish on the current screen output, if one is set.
 */
package br.com.taltario.simulacaorapida.presentation.view.main

import android.content.Context
import android.content.Intent
import android.os.Bundle

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.simulacaorapida.databinding.ActivityFastSimulatorMainBinding
import br.com.taltario.simulacaorapida.presentation.coordinator.FastSimulatorScreenOutputs
import br.com.taltario.simulacaorapida.presentation.viewmodel.FastSimulatorViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class FastSimulatorActivity : BaseActivity() {

  companion object {
    private const val ARG_LOGIN = "login"

    /**
     * Builds the intent without launching it. A null origen puts a null extra, which
     * getBooleanExtra reads back as false.
     */
    fun start(context: Context, origen: Boolean? = false) = Intent(context, FastSimulatorActivity::class.java).apply {
      putExtra(ARG_LOGIN, origen)
    }
  }

  private lateinit var binding: ActivityFastSimulatorMainBinding

  private val viewModel by viewModel<FastSimulatorViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityFastSimulatorMainBinding.inflate(layoutInflater)
    setContentView(binding.root)

    val islogin = intent.getBooleanExtra(ARG_LOGIN, false)
    viewModel.saveOrigen(islogin)
  }

  override fun onDestroy() {
    // Configuration changes such as rotation skip onFinish, so it fires only when the activity is
    // really finishing.
    if (!isChangingConfigurations) {
      FastSimulatorScreenOutputs.output()?.onFinish()
    }
    super.onDestroy()
  }
}
