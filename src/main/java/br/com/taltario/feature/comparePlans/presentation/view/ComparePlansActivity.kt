/*
 * Hosts the plans-comparison flow and owns the ComparePlansViewModel that its fragments share. On
 * creation it inflates the layout and fires the view model's initial analytics call. It clears the
 * view model on back press and on a real destroy, and it tells the registered outputs that the
 * flow finished.
 */
package br.com.taltario.feature.comparePlans.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.feature.compararplanos.databinding.ComparePlansActivityBinding
import br.com.taltario.feature.comparePlans.presentation.viewmodel.ComparePlansViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.scope.emptyState

internal class ComparePlansActivity : BaseActivity() {

    companion object {
        /**
         * Only builds the Intent; the caller must launch it.
         */
        fun start(context: Context) = Intent(
            context, ComparePlansActivity::class.java
        )
    }

    private lateinit var binding: ComparePlansActivityBinding
    // With a state, Koin 2.2 creates it through its saved-state factory, which hands over the
    // SavedStateHandle; the flow's fragments share this instance.
    private val viewModel: ComparePlansViewModel by viewModel(state = emptyState())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ComparePlansActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.mixPanelComparePlansInit()

        // The callback is tied to this activity's lifecycle, so the dispatcher drops it when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onClear()
        }
    }

    override fun onDestroy() {
        // A rotation recreates the activity while the view model survives, so the finish callback
        // and the cleanup run only when the activity really goes away.
        if (!isChangingConfigurations) {
            CompararPlanosScreenOutputs.output()?.onFinish()
            viewModel.onClear()
        }
        super.onDestroy()
    }
}
