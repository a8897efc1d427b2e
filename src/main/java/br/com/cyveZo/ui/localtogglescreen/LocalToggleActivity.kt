/*
 * Shows switches for three locally stored feature flags and saves every switch change back to the
 * flag store. onCreate inflates the layout, reads the onboarding extra and shows the build
 * version. Each onStart re-reads the stored values, binds them to the switches and sets the
 * continue button, which starts the app navigator and closes this screen.
 */
package br.com.cyveZo.ui.localtogglescreen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import br.com.taltario.common.databinding.ActivityLocalToggleBinding
import br.com.taltario.common.featureflag.LocalFeatureFlag
import br.com.taltario.feature.quanta.app.QuantaAppNavigator
import br.com.cyveZo.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Intent extra key read in onCreate.
 */
const val ARG_CALL_ON_BOARDING = "ARG_CALL_ON_BOARDING"

private fun setupToggle(
    switch: SwitchCompat,
    currentState: Boolean,
    action: (Boolean) -> Unit
) {
    // On first setup the state is set before the listener exists, so showing the stored value does
    // not call action.
    switch.isChecked = currentState
    switch.setOnCheckedChangeListener { _, isChecked ->
        action(isChecked)
    }
}

class LocalToggleActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLocalToggleBinding
    private var shouldCallOnBoarding: Boolean = false
    private val localFlags: LocalFeatureFlag by inject()
    private val version = "2.43.2"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLocalToggleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Falls back to false when the extra is missing.
        shouldCallOnBoarding = intent.getBooleanExtra(ARG_CALL_ON_BOARDING, false)
        binding.versionCode.text = getString(
            R.string.build_version,
            version
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the switches show the stored values again each time the screen
        // becomes visible.
        getValuesLocalSaved()
    }

    private fun getValuesLocalSaved() {
        lifecycleScope.launch {
            // The lazy delegate reads the flag once, when it is passed to setupToggle.
            val periodOpen by lazy { localFlags.profileMigration }
            setupToggle(
                binding.periodProfileMigrationOpenSwitch,
                periodOpen
            ) { isChecked ->
                localFlags.saveProfileMigration(isChecked)
            }

            val periodOpenPaymentWay by lazy { localFlags.paymentWay }
            setupToggle(
                binding.periodPaymentWayOpenSwitch,
                periodOpenPaymentWay
            ) { isChecked ->
                localFlags.savePaymentWay(isChecked)
            }

            val securityTime by lazy { localFlags.securityTime }
            setupToggle(
                binding.securityTimeSwitch,
                securityTime
            ) { isChecked ->
                localFlags.saveSecurityTime(isChecked)
            }
        }

        // Initializing the navigator before finish hands control onward and removes this screen
        // from the back stack.
        binding.btnContinue.setOnClickListener {
            QuantaAppNavigator.getInstance(this).init()
            finish()
        }
    }
}
