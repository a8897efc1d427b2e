/*
 * Checks when OmniChannelViewModel treats the session as logged in and how it prefills the chat
 * and e-mail widget addresses from the session user's name, cpf, e-mail, phone and plan.
 */
package br.com.taltario.feature.contato

import br.com.taltario.feature.contato.presentation.viewModel.OmniChannelViewModel
import br.com.taltario.feature.coresession.entities.UserPhone
import br.com.taltario.servicos.sessionWith
import br.com.taltario.servicos.user
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J29: who counts as logged in and the prefilled widget addresses. */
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
        // The expected query shows the phone built from ddd plus number without ddi, and the plan
        // name turned into a capitalised word.
        assertTrue(chat.endsWith("neoNome=Ana&neoCpf=52998224725&neoEmail=ana@exemplo.com&neoTelefone=11999990000&neoPlano=Precaver"))
        assertTrue(viewModel.getContactLoggedUrl().contains("#/email?neoNome=Ana"))
        assertTrue(viewModel.getContactNotLoggedUrl().endsWith("#/email"))

        // An empty cpf and a null user both count as logged out.
        assertFalse(OmniChannelViewModel(sessionWith(user(cpf = ""))).isUserLogged())
        assertFalse(OmniChannelViewModel(sessionWith(null)).isUserLogged())
    }
}
