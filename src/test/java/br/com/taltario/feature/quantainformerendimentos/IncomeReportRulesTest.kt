/*
 * Checks that IncomeReportViewModel sends the report request for a past year and refuses the
 * current year. It uses IncomeReportRepositoryImpl over a client made by standInApi against
 * BackendStandIn. The view model takes the e-mail from the session after it is created, and the
 * test waits for that before sending. The backend is stopped in finally, so a failed assertion
 * does not leave it running.
 */
package br.com.taltario.feature.quantainformerendimentos

import android.app.Application
import backend.BackendStandIn
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.beneficiario.EventLog
import br.com.taltario.feature.inicio.awaitMain
import br.com.taltario.feature.beneficiario.sessionOf
import br.com.taltario.feature.inicio.standInApi
import br.com.taltario.feature.quantainformerendimentos.data.api.IncomeReportApi
import br.com.taltario.feature.quantainformerendimentos.domain.repository.IncomeReportRepositoryImpl
import br.com.taltario.feature.quantainformerendimentos.presentation.viewmodel.IncomeReportViewModel
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J75: the income-tax report of a past year is sent to the participant's e-mail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IncomeReportRulesTest {

    @Test
    fun pastYearIsSentAndTheCurrentOneRefused() {
        val backend = BackendStandIn.start(0)
        try {
            val session = sessionOf()
            val vm = IncomeReportViewModel(IncomeReportRepositoryImpl(standInApi(backend, IncomeReportApi::class.java)), EventLog(), session)
            awaitMain { vm.email.value == "ana@example.com" }

            // The year is derived from today, one below the current year, so it is always in the
            // past.
            val lastYear = (LocalDate.now().year - 1).toString()
            vm.yearSelected.value = lastYear
            vm.sendEmail()
            awaitMain { vm.emailSent.value == true }
            assertEquals(ViewState.Success<Boolean>(), vm.viewState.value)
            // The last message the backend recorded must have type "informe-rendimentos", with the
            // year and the e-mail under "conteudo".
            val sent = backend.outbox.last()
            assertEquals("informe-rendimentos", sent.get("tipo").asString)
            assertEquals(lastYear, sent.getAsJsonObject("conteudo").get("anoCompetencia").asString)
            assertEquals("ana@example.com", sent.getAsJsonObject("conteudo").get("email").asString)

            // The current year is refused with an error message and is not sent.
            vm.yearSelected.value = LocalDate.now().year.toString()
            vm.sendEmail()
            awaitMain { vm.viewState.value is ViewState.Error }
            assertEquals(ViewState.Error("Informe de rendimentos disponível apenas para anos anteriores."), vm.viewState.value)
        } finally {
            backend.stop()
        }
    }
}
