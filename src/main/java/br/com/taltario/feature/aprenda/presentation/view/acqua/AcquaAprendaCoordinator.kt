/*
 * Hosts the Acqua flow in a navigation host and picks the first step from the access data in the
 * launch intent. With a known associate number, it requests the URL at once. If the data asks for
 * a birth date, it starts on the age screen. Otherwise, it posts the stored birth date to register
 * the association. After that, two view-model LiveData streams drive the flow: a successful
 * association result with data triggers the URL request, and a successful URL result rebuilds the
 * graph to open the web fragment with that URL. Build the launch intent with start, which stores
 * the access data under the private extra key.
 */
package br.com.taltario.feature.aprenda.presentation.view.acqua

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.navigation.NavGraph
import androidx.navigation.findNavController

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.aprenda.R
import br.com.taltario.feature.aprenda.data.models.AcquaControlAccess
import br.com.taltario.feature.aprenda.databinding.ActivityAcquaAprendaBinding
import br.com.taltario.feature.aprenda.presentation.viewmodel.AcquaAprendaViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class AcquaAprendaCoordinator : BaseActivity() {

    private lateinit var binding: ActivityAcquaAprendaBinding

    private val viewModel by viewModel<AcquaAprendaViewModel>()

    private lateinit var navGraph: NavGraph

    /**
     * The same Bundle is reused on each URL result, so every new "url" value overwrites the
     * previous one.
     */
    private val bundle = Bundle()

    /**
     * Lazy because the nav host fragment exists only after setContentView has run in onCreate.
     */
    private val navController by lazy {
        findNavController(R.id.fragmentAcquaAprenda)
    }

    private var destinationFragment: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcquaAprendaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navGraph = navController.navInflater.inflate(R.navigation.acqua_navigation)
        // API 33 added the class-typed getParcelableExtra, and older versions fall back to the
        // deprecated overload. Both return null when the extra is absent.
        initNavigation(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra<AcquaControlAccess>(CONTROL_ACCESS, AcquaControlAccess::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(CONTROL_ACCESS) as AcquaControlAccess?
        })
        setObservers()
    }

    private fun setObservers() {
        viewModel.viewState.observe(this) {
            when (it) {
                is ViewState.Error -> showMessage(it.errorMessage.toString())
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Loading -> showLoader()
                is ViewState.Success -> {
                    hideLoader()
                    // Only a non-null payload marks the request and asks for the URL. A null
                    // payload just hides the loader.
                    it.data?.let {
                        viewModel.requestAcqua.value = true
                        viewModel.getUrlAcqua()
                    }
                }
            }
        }
        viewModel.stateUrlResult.observe(this) {
            when (it) {
                is ViewState.Error -> showMessage(it.errorMessage.toString())
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Loading -> showLoader()
                is ViewState.Success -> {
                    hideLoader()
                    // The start destination must be set before setGraph, on a fresh graph (the
                    // one already set would keep the current screen). The bundle becomes the web
                    // fragment's start arguments.
                    navGraph = navController.navInflater.inflate(R.navigation.acqua_navigation)
                    navGraph.setStartDestination(R.id.acquaWebFragment)
                    bundle.putString("url", it.data)
                    navController.setGraph(navGraph, bundle)
                }
            }
        }
    }

    private fun initNavigation(controlAccess: AcquaControlAccess?) {
        // Known associate: load the URL directly; otherwise ask for the birth date or register the association
        when {
            controlAccess?.associateNumber != null -> {
                viewModel.getUrlAcqua()
            }
            controlAccess?.mustAskForDateOfBirth == true -> {
                navGraph.setStartDestination(R.id.suaIdadeFragment)
                navController.graph = navGraph
            }
            else -> {
                // This branch is also reached when the intent carries no access data. A birth date
                // that was never stored is posted as an empty string.
                viewModel.postAssociationNumber(viewModel.birthDate.value.orEmpty())
            }
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            destinationFragment = destination.id
        }
    }

    companion object {
        private const val CONTROL_ACCESS = "CONTROL_ACCESS"
        const val REQUEST_ACQUA = "requestAcqua"

        /**
         * Returns the intent without launching it, so the caller must start the activity.
         */
        fun start(context: Context, controlAccess: AcquaControlAccess): Intent {
            val intent =  Intent(context, AcquaAprendaCoordinator::class.java)
            intent.putExtra(CONTROL_ACCESS, controlAccess)
            return intent
        }
    }
}
