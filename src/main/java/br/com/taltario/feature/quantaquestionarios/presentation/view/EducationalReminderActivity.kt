/*
 * Shows an educational reminder screen that hosts a navigation graph, launched with the intent
 * built by openScreen. onCreate copies the message and questionnaire id extras into the view model
 * and starts a questionnaire fetch when an id is present. It then reads the mandatory flag, sets
 * up the toolbar, inflates the graph and subscribes to view model state. The view model's LiveData
 * drives the toolbar colours, closing the screen, and the loader and error feedback. A close event
 * is registered with analytics when the screen is destroyed.
 */
package br.com.taltario.feature.quantaquestionarios.presentation.view

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.quantaquestionarios.R
import br.com.taltario.feature.quantaquestionarios.analytics.QuestionariosAnalyticsEvent
import br.com.taltario.feature.quantaquestionarios.databinding.ActivityEducationalReminderBinding
import br.com.taltario.feature.quantaquestionarios.presentation.viewmodel.EducationalReminderViewModel
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EducationalReminderActivity : BaseActivity() {
    private lateinit var binding: ActivityEducationalReminderBinding
    private val viewModel by lazy { getViewModel<EducationalReminderViewModel>() }
    private val coreAnalytics: CoreAnalytics by inject()
    private lateinit var navController: NavController

    companion object {
        private const val QUESTION_ID = "idQuestionario"
        private const val MESSAGE = "message"
        private const val IS_MANDATORY = "isMandatory"
        /**
         * questionId may be null, and then onCreate skips the questionnaire fetch. The extra keys
         * here are the same constants onCreate reads back.
         */
        fun openScreen(
            context: Context,
            message: String,
            questionId: String?,
            isMandatory: Boolean
        ): Intent {
            val intent = Intent(context, EducationalReminderActivity::class.java)
            intent.putExtra(MESSAGE, message)
            intent.putExtra(QUESTION_ID, questionId)
            intent.putExtra(IS_MANDATORY, isMandatory)
            return intent
        }
    }

    /**
     * Stays false when the extra is missing, because getBooleanExtra falls back to false.
     */
    private var isMandatory = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEducationalReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.idQuestionario = intent.getStringExtra(QUESTION_ID)
        viewModel.message = intent.getStringExtra(MESSAGE)
        // This must run before setupToolbar, which reads isMandatory to decide whether to hide the
        // back button.
        isMandatory = intent.getBooleanExtra(IS_MANDATORY, false)

        // The fetch runs only for a non-null id; its progress arrives through questionaryData,
        // observed further down.
        viewModel.idQuestionario?.let { viewModel.getQuestionario(idQuestionario = it) }

        setupToolbar()

        navController = Navigation.findNavController(this, R.id.fragment)
        val graph = navController.navInflater.inflate(R.navigation.educational_reminder_navigation)

        // Setting the graph programmatically navigates to its start destination, so fragments
        // appear only after this line.
        navController.graph = graph

        observeViewModel()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Passing no Openable means there is no drawer to open, so this pops the navigation
        // graph, or closes the screen when already at the start destination.
        return NavigationUI.navigateUp(navController, null as Openable?) || run {
            finish()
            true
        }
    }

    private fun setupToolbar() {
        with(binding) {
            if (isMandatory) {
                // A hidden view gets no clicks, so the listener below does nothing for a mandatory
                // reminder.
                toolbar.toolbarBackButton.visibility = View.GONE
            }
            toolbar.toolbarBackButton.setOnClickListener {
                onSupportNavigateUp()
            }

            toolbar.toolbarContactButton.setOnClickListener {
                toolbarOnContactPressed(this@EducationalReminderActivity)
            }
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // The observed value is a colour resource id, not a colour, so it is resolved through
            // ContextCompat before use.
            toolbarColor.observe(this@EducationalReminderActivity) { color ->
                with(binding) {
                    toolbar.appBar.setBackgroundColor(ContextCompat.getColor(this@EducationalReminderActivity, color))
                    // Icon tint is picked for contrast: a white2 bar gets dark blue back and chat
                    // icons, and every other bar colour gets white icons.
                    if (color == R.color.white2) {
                        toolbar.toolbarImageBack.setColorFilter(ContextCompat.getColor(applicationContext, R.color.dark_blue), PorterDuff.Mode.SRC_IN)
                        toolbar.toolbarImageChat.setColorFilter(ContextCompat.getColor(applicationContext, R.color.dark_blue), PorterDuff.Mode.SRC_IN)
                    } else {
                        toolbar.toolbarImageBack.setColorFilter(ContextCompat.getColor(applicationContext, R.color.white), PorterDuff.Mode.SRC_IN)
                        toolbar.toolbarImageChat.setColorFilter(ContextCompat.getColor(applicationContext, R.color.white), PorterDuff.Mode.SRC_IN)
                    }
                }
            }

            finishActivity.observe(this@EducationalReminderActivity) {
                this@EducationalReminderActivity.finish()
            }

            // Success only hides the loader, because the questionnaire data itself is not read
            // here. Error shows a message, and NetworkError passes its throwable to showError.
            questionaryData.observe(this@EducationalReminderActivity) { response ->
                when (response) {
                    is ViewState.Error -> showMessage(response.errorMessage.toString())
                    is ViewState.Loading -> showLoader()
                    is ViewState.NetworkError -> showError(response.throwable)
                    is ViewState.Success -> hideLoader()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registered on every destroy except ones caused by configuration changes.
        if (!isChangingConfigurations) {
            coreAnalytics.register(QuestionariosAnalyticsEvent.closedFeature)
        }
    }

    /**
     * super is not called, so the system back press neither pops the navigation graph nor closes
     * the screen. The toolbar button and the view model's finishActivity event can still leave.
     */
    override fun onBackPressed() {
        //back nao funciona
    }
}
