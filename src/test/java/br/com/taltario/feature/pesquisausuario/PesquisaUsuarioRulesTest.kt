package br.com.taltario.feature.pesquisausuario

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import br.com.taltario.feature.pesquisausuario.models.PesquisaUsuarioLinks
import br.com.taltario.feature.pesquisausuario.repository.local.PesquisaUsuarioLocalRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J36: the survey shows at most once per 30 days per module. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PesquisaUsuarioRulesTest {

    @Test
    fun surveyIsThrottledPerModule() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("local_prefs", Context.MODE_PRIVATE)
        val repo = PesquisaUsuarioLocalRepositoryImpl(prefs)
        val links = PesquisaUsuarioLinks("QuantaAprenda", "CES 2.0", "https://prd.example/s", "https://hlg.example/s")

        // Never answered: due. Answered: not due again for this module only.
        assertTrue(repo.isSurveyExpired(links.key))
        runBlocking { repo.setSurveyExpiration(links.key) }
        assertFalse(repo.isSurveyExpired(links.key))
        assertTrue(repo.isSurveyExpired("QuantaRevisarPlano-CES 2.0"))

        // Once the stored date has passed the survey is due again
        prefs.edit().putString("RespondeuPesquisaUsuario", """{"${links.key}":"2000-01-01"}""").commit()
        assertTrue(repo.isSurveyExpired(links.key))
    }
}
