/*
 * Hosts the insurer quiz: it inflates its layout, installs the quiz navigation graph on the
 * fragment container, and watches the view model for submitted answers. When answers arrive, it
 * packs them into a result intent, passes it with RESULT_OK to the output held by
 * QuestionarioSeguradoraScreenOutputs when one is set, and closes itself.
 */
package br.com.taltario.feature.questionarioseguradora.presentation.view.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.models.dps.AnswerAPI
import br.com.taltario.feature.questionarioseguradora.R
import br.com.taltario.feature.questionarioseguradora.databinding.ActivityInsurerQuizBinding
import br.com.taltario.feature.questionarioseguradora.presentation.view.coordinator.QuestionarioSeguradoraScreenOutputs
import br.com.taltario.feature.questionarioseguradora.presentation.viewmodel.InsurerQuizViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InsurerQuizMain : BaseActivity() {

    companion object {
        private const val ANSWERS_INTENT = "answers"

        /**
         * Only builds the launch intent with no extras; the caller must still start it.
         */
        fun start(context: Context): Intent {
            return Intent(context, InsurerQuizMain::class.java)
        }
    }

    private val viewModel by viewModel<InsurerQuizViewModel>()
    private lateinit var binding: ActivityInsurerQuizBinding
    private lateinit var navGraph: NavGraph

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInsurerQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The observer is bound to this activity's lifecycle, so answers are delivered only while
        // it is at least started.
        setupObservers()
        initNavigation()
    }

    private fun setupObservers() {
        viewModel.answersApi.observe(this) {
            val intent = Intent().apply {
                // The cast needs the emitted list to be an ArrayList; any other List type throws
                // ClassCastException here.
                putParcelableArrayListExtra(ANSWERS_INTENT, it as ArrayList<AnswerAPI>)
            }

            // When no output is set, the safe call skips delivery, but the activity still finishes
            // and the answers are lost.
            QuestionarioSeguradoraScreenOutputs.output()
                ?.onResultActivity(RESULT_OK, intent)
            finish()
        }
    }

    private fun initNavigation() {
        val navController =
            Navigation.findNavController(this, R.id.fragmentInsurerQuiz)
        val navInflater = navController.navInflater
        // Assigning this graph to the controller makes its start destination the first screen
        // shown.
        navGraph = navInflater.inflate(R.navigation.navigation_inusurer_quiz)

        navController.graph = navGraph
    }

}
