package br.com.taltario.feature.contato

import br.com.taltario.feature.contato.presentation.viewModel.OmniChannelViewModel
import br.com.taltario.feature.contato.presentation.viewModel.SendMessageViewModel
import br.com.taltario.feature.coresession.entities.UserPhone
import br.com.taltario.servicos.RecordingAnalytics
import br.com.taltario.servicos.sessionWith
import br.com.taltario.servicos.user
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J29: who counts as logged in, the prefilled widget addresses and the link event. */
class ContactRulesTest {

    @Test
    fun widgetIsPrefilledForALoggedUser() {
        val ana = user(planName = "PRECAVER").apply {
            defaultEmail = "ana@exemplo.com"
            defaultPhone = UserPhone(ddd = "11", ddi = "55", phone = "999990000")
        }
        val viewModel = OmniChannelViewModel(sessionWith(ana))
        assertTrue(viewModel.isUserLogged())
        val chat = viewModel.getChatLoggedUrl()
        assertTrue(chat.contains("#/chat?"))
        assertTrue(chat.endsWith("neoNome=Ana&neoCpf=52998224725&neoEmail=ana@exemplo.com&neoTelefone=11999990000&neoPlano=Precaver"))
        assertTrue(viewModel.getContactLoggedUrl().contains("#/email?neoNome=Ana"))
        assertTrue(viewModel.getContactNotLoggedUrl().endsWith("#/email"))

        assertFalse(OmniChannelViewModel(sessionWith(user(cpf = ""))).isUserLogged())
        assertFalse(OmniChannelViewModel(sessionWith(null)).isUserLogged())
    }

    @Test
    fun contactLinkEventCarriesTheLink() {
        val analytics = RecordingAnalytics()
        val viewModel = SendMessageViewModel(analytics, sessionWith(user()))
        viewModel.mixPanelContactLinks("tel:0000000000")
        viewModel.closedFeature()
        val link = analytics.events[0]!!
        assertEquals("cont-1", link.id)
        assertEquals("QuantaContato", link.group)
        assertEquals(mapOf("link" to "tel:0000000000"), link.customProperties)
        assertEquals("Analytics - Fechou feature", analytics.events[1]!!.name)
    }
}
