/*
 * Shows a splash screen with optional company and plan logos and a growing divider bar, then sends
 * the user to the next screen. onCreate resets tracking, prepares encrypted preferences and loads
 * user data. It then takes logo URLs either from the view model's stored values or from a remote
 * request. Once logos are handled, the divider animation starts and the unavailability check runs.
 * When the two-second animation ends it sets animationEnd, and only then is stateView observed.
 * That state leads to the forced-update screen, the unavailability screen or the onboarding
 * output.
 */
package br.com.taltario.apresentacaov2.ui.splash

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.core.content.ContextCompat

import br.com.taltario.apresentacaov2.coordinator.ApresentacaoV2ScreenOutputs
import br.com.taltario.apresentacaov2.ui.R
import br.com.taltario.apresentacaov2.ui.aplicativoDesatualizado.showExpiredAppVersionScreen
import br.com.taltario.apresentacaov2.ui.databinding.SplashScreenActivityBinding
import br.com.taltario.apresentacaov2.ui.unavailability.showUnavailabilityScreen
import br.com.taltario.apresentacaov2.viewModel.SplashViewModel
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.repository.local.LocalDataCache
import br.com.taltario.common.utils.NewDateUtils

import com.bumptech.glide.Glide

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashScreenActivity : BaseActivity() {
    internal val viewModel by viewModel<SplashViewModel>()
    private val localDataCache: LocalDataCache by inject()
    private lateinit var binding: SplashScreenActivityBinding

    companion object {
        const val SPLASH_NAME = "Splash"
        const val IS_CURRENT_TIME = 0
        /**
         * CLEAR_TASK together with NEW_TASK makes the splash the root of a fresh task, clearing
         * any existing back stack.
         */
        fun start(context: Context): Intent {
            return Intent(context, SplashScreenActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashScreenActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.resetMixPanel()
        // A failure here is only logged at verbose level and swallowed, so startup continues.
        try {
            localDataCache.initCryptoSharedPreferences(this)
        } catch (e: Exception) {
            e.message?.let { it -> Log.v("TAG", it) }
        }
        // callLogos reads viewModel.dataUsers right after, so this call must come first.
        viewModel.getDataUsers()

        // Observers are registered before any logo request or unavailability check below is
        // issued.
        setupViewModel()
        if (viewModel.checkHasCache().not()) {
            callLogos()
        } else {
            startViewAnimation()
            // With a cache, the stored expiration image URLs fill the company and plan slots and
            // no logo request is made.
            handleLogos(viewModel.expirationImageUrl.value, viewModel.planExpirationImageUrl.value)
            viewModel.checkUnavailability()
        }
    }

    private fun callLogos() {
        // Logos are requested only when the first user has a planId plus a companyId or a
        // codeInstitute. In that case the animation and unavailability check wait for
        // logoStateView. With an empty user list or no planId, both start at once.
        if (viewModel.dataUsers.firstOrNull()?.planId != null && viewModel.dataUsers.firstOrNull()?.companyId != null) {
            viewModel.getLogos()
            return
        }

        if (viewModel.dataUsers.firstOrNull()?.planId != null && viewModel.dataUsers.firstOrNull()?.codeInstitute != null) {
            viewModel.getLogos()
            return
        }

        startViewAnimation()
        viewModel.checkUnavailability()
    }

    // Funcoes responsaveis pelo tracking de atualizacao de view pela viewModel
    private fun setupViewModel() {
        // The hasObservers guard stops a second true from adding a duplicate stateView observer.
        // stateView is never handled before the divider animation has finished.
        viewModel.animationEnd.observe(this) { animationEnd ->
            if (animationEnd && !viewModel.stateView.hasObservers()) {
                viewModel.stateView.observe(this) { state ->
                    when (state) {
                        is ViewState.Error -> showMessage(state.errorMessage)
                        is ViewState.Loading -> return@observe
                        is ViewState.NetworkError -> showError(state.throwable)
                        is ViewState.Success -> {
                            // A null data, version or forceUpdate counts as not forced.
                            val isForcedUpdate = state.data?.version?.forceUpdate == true
                            if (isForcedUpdate) {
                                this.showExpiredAppVersionScreen()
                            } else {
                                if (state.data?.scheduledEvents.isNullOrEmpty()) {
                                    handleOnBoardingChange(viewModel.readFirstInApp())
                                } else {
                                    // If any scheduled event is active, the unavailability screen
                                    // opens; otherwise the onboarding finishes.
                                    val isUnavailable = state.data?.scheduledEvents?.any { event ->
                                        val isDateDifferent =
                                            NewDateUtils.dateDifferent(event.`final` ?: "") < 0

                                        // An event counts as active only when dateDifferent of its
                                        // final date is negative and dateDifferent of its init
                                        // date is positive; a missing date is passed as an empty
                                        // string. For example, results of -1 for final and 3 for
                                        // init make it active, while a final result of 2 skips the
                                        // event.
                                        val isDateResultLiberado =
                                            isDateDifferent && NewDateUtils.dateDifferent(event.init ?: "") > 0

                                        isDateDifferent && isDateResultLiberado
                                    } == true
                                    if (isUnavailable) {
                                        showUnavailabilityScreen(state.data?.scheduledEvents)
                                    } else {
                                        handleOnBoardingChange(viewModel.readFirstInApp())
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // On error or network error the flow falls back to no logos but still starts the animation
        // and the unavailability check, so the splash never stalls on logo failure.
        viewModel.logoStateView.observe(this) { state ->
            when (state) {
                is ViewState.Error, is ViewState.NetworkError -> {
                    hideLoader()
                    startViewAnimation()
                    viewModel.checkUnavailability()
                }
                is ViewState.Loading -> showLoader()
                is ViewState.Success -> {
                    hideLoader()
                    val hasEmpresa = !state.data?.logos?.empresa.isNullOrEmpty()
                    val hasInstituidor = !state.data?.logos?.instituidor.isNullOrEmpty()
                    val hasPlano = !state.data?.logos?.plano.isNullOrEmpty()
                    if (hasEmpresa || hasInstituidor || hasPlano) {
                        // The company slot takes empresa, or instituidor when empresa is null.
                        // Even with no logos at all, the animation and check below still run.
                        handleLogos(
                            state.data?.logos?.empresa ?: state.data?.logos?.instituidor,
                            state.data?.logos?.plano
                        )
                    }

                    // The animation starts after the logos are requested.
                    startViewAnimation()
                    viewModel.checkUnavailability()
                }
            }
        }
    }

    // Funcao responsavel pelo tracking de tela
    override fun onResume() {
        super.onResume()
        // The screen name is sent to tracking on every resume, not only on first creation.
        viewModel.mixPanelSendTitleScreen(SPLASH_NAME)
    }

    private fun handleLogos(urlCompany: String?, urlPlan: String?) {
        if (!urlCompany.isNullOrEmpty()) {
            // SRC_IN with white keeps the image's alpha shape but paints all its visible pixels
            // white.
            binding.imageCompany.setColorFilter(
                ContextCompat.getColor(this, R.color.white),
                android.graphics.PorterDuff.Mode.SRC_IN
            )

            Glide.with(binding.imageCompany)
                .load(urlCompany)
                .into(binding.imageCompany)

            // The fade-in starts right away, while Glide may still be loading the image.
            startFadeInAnimation(binding.imageCompany)
        }

        if (!urlPlan.isNullOrEmpty()) {
            binding.imagePLan.setColorFilter(
                ContextCompat.getColor(this, R.color.white),
                android.graphics.PorterDuff.Mode.SRC_IN
            )

            Glide.with(binding.imagePLan)
                .load(urlPlan)
                .into(binding.imagePLan)

            startFadeInAnimation(binding.imagePLan)
        }
    }


    // Funcao responsavel por definir para qual tela sera enviado o usuario
    internal fun handleOnBoardingChange(shouldCallLogin: Boolean) {
        // shouldCallLogin comes from readFirstInApp. finish then removes the splash, so back does
        // not return to it.
        ApresentacaoV2ScreenOutputs.didFinishApresentacao(shouldCallLogin)
        finish()
    }

    private fun startFadeInAnimation(imageView: ImageView) {
        val fadeInAnim =
            AnimationUtils.loadAnimation(this@SplashScreenActivity, R.anim.fade_in)
        imageView.startAnimation(fadeInAnim)
    }

    private fun startViewAnimation() {
        val view = binding.viewDivisor

        view.visible()

        // The width goes from 32 to 480 pixels, since layout params are in pixels, over 2000 ms.
        val animator = ValueAnimator.ofInt(32, 480)

        animator.addUpdateListener {
            val value = it.animatedValue as Int
            val layoutParams = binding.viewDivisor.layoutParams
            layoutParams.width = value
            // Reassigning layoutParams on each frame is what requests a relayout at the new width.
            binding.viewDivisor.layoutParams = layoutParams
        }

        animator.duration = 2000

        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                // This post is what lets the animationEnd observer in setupViewModel attach the
                // stateView observer.
                viewModel.animationEnd.postValue(true)
            }
        })

        animator.start()
    }
}
