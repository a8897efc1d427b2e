/*
 * Hosts the profile screen by inflating its view binding as the content view, and records a
 * closedFeature analytics event through CoreAnalytics when the activity finishes for good. Callers
 * get the launch Intent from start and launch it themselves.
 */
package br.com.taltario.feature.perfil.presentation.view.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.feature.perfil.databinding.MyProfileActivityBinding
import br.com.taltario.feature.perfil.presentation.analytics.DadosCadastraisAnalyticsEvent

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent

class MyProfileActivity : BaseActivity() {
    lateinit var binding : MyProfileActivityBinding
    /**
     * Koin resolves this lazily on first access, which here happens only in onDestroy.
     */
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    companion object {
        // Only builds the Intent. Nothing opens until the caller passes it to startActivity.
        fun start(context: Context) : Intent {

            return Intent(context, MyProfileActivity::class.java)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MyProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        // A configuration change that recreates the activity records no closedFeature.
        if (!isChangingConfigurations) {
            coreAnalytics.register(DadosCadastraisAnalyticsEvent.closedFeature)
        }
        super.onDestroy()
    }
}
