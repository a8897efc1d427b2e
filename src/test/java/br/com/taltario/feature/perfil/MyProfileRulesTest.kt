package br.com.taltario.feature.perfil

import android.app.Application
import br.com.taltario.feature.perfil.presentation.viewmodel.profile.MyProfileViewModel
import br.com.taltario.servicos.RecordingAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J72: the FATCA/CRS portal address follows the build flavor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyProfileRulesTest {

    private fun urlFor(flavor: String) = MyProfileViewModel(flavor, RecordingAnalytics()).run {
        startUrl()
        url.value
    }

    @Test
    fun portalAddressByFlavor() {
        assertEquals(MyProfileViewModel.URL_FOR_PROD, urlFor("release"))
        assertEquals(MyProfileViewModel.URL_FOR_HOMOLOG, urlFor("HOMOLOG"))
        assertNull(urlFor("debug"))
    }
}
