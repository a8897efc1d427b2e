/*
 * Hosts the profile choice screen: onCreate inflates the view binding, sets its root as the
 * content view, and then calls the view model's sendInfoMixPanel. The companion builds the Intent
 * that opens this activity, carrying the profile investment step under a private key.
 */
package br.com.taltario.feature.escolherperfil.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.feature.escolherperfil.databinding.ActivityChooseProfileBinding
import br.com.taltario.feature.escolherperfil.presentation.viewmodel.ChooseProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseProfileActivity : BaseActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityChooseProfileBinding

    private val viewModel: ChooseProfileViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChooseProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.sendInfoMixPanel()
    }

    companion object {
        private const val ARG_PROFILE_INV_RESULT = "ARG_PROFILE_INV_RESULT"

        /**
         * Only builds the Intent and does not start it; the caller must launch it.
         */
        fun openActivity(context: Context, stepInfo: StepStorage.StepProfileInvestment?): Intent {
            val intent = Intent(context, ChooseProfileActivity::class.java)
            intent.putExtra(ARG_PROFILE_INV_RESULT, stepInfo)
            return intent
        }
    }
}
