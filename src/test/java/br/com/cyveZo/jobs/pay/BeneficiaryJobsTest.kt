/*
 * Walks the beneficiary flow for the active participant, starting from the Services menu: the
 * home, the list, the new beneficiary's form and the division of shares. It then checks the
 * beneficiaries stored on the plan. Views are found by their resource names through PaySteps and
 * JobSupport, and each fragment is awaited before it is touched.
 */
package br.com.cyveZo.jobs.pay

import android.view.View
import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobSupport.click
import br.com.cyveZo.jobs.JobSupport.follow
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobTest
import br.com.cyveZo.jobs.pay.PaySteps.dialogWith
import br.com.cyveZo.jobs.JobSupport.service
import br.com.cyveZo.jobs.JobSupport.services
import br.com.cyveZo.jobs.pay.PaySteps.tap
import br.com.cyveZo.jobs.pay.PaySteps.fill
import br.com.taltario.feature.beneficiario.presetation.view.BeneficiaryMainActivity
import br.com.taltario.feature.beneficiario.presetation.view.detail.BeneficiaryDetailFragment
import br.com.taltario.feature.beneficiario.presetation.view.division.BeneficiaryDivisionFragment
import br.com.taltario.feature.beneficiario.presetation.view.home.BeneficiaryHomeFragment
import br.com.taltario.feature.beneficiario.presetation.view.list.BeneficiaryListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J57: beneficiaries, from the Services menu. */
@RunWith(RobolectricTestRunner::class)
class BeneficiaryJobsTest : JobTest() {

    @Test
    fun `J57 manage beneficiaries`() {
        val screen = service<BeneficiaryMainActivity>(services(ACTIVE), "Beneficiários")
        val home = awaitFragment<BeneficiaryHomeFragment>(screen).requireView()
        waitFor("the beneficiaries") { view<View>(home, "btn_start_beneficiary").isShown }
        report("J57-beneficiaries", screen)
        tap(home, "btn_start_beneficiary")
        tap(awaitFragment<BeneficiaryListFragment>(screen).requireView(), "btn_new_beneficiary")
        val detail = awaitFragment<BeneficiaryDetailFragment>(screen).requireView()
        fill(detail, "edt_name_beneficiary", "Maria Souza")
        fill(detail, "edt_birth_date_beneficiary", "31022010") // no such day
        assertTrue(view<View>(detail, "error_date").isShown)
        // The date is typed as day, month and year digits; 10052010 is stored as 2010-05-10, as
        // checked below.
        fill(detail, "edt_birth_date_beneficiary", "10052010")
        tap(detail, "tv_sexual_gender_beneficiary")
        click(dialogWith("rvOptions"), "Feminino")
        tap(detail, "tvt_kinship_beneficiary")
        click(dialogWith("rvOptions"), "Filho(a)")
        // Save enables only after the name, a valid date, the gender and the kinship are all set.
        waitFor("the form complete") { view<View>(detail, "btn_save_beneficiary").isEnabled }
        tap(detail, "btn_save_beneficiary")
        val division = awaitFragment<BeneficiaryDivisionFragment>(screen).requireView()
        tap(division, "btn_save_division")
        // The plan already holds one beneficiary, so the new one is the second entry, at index 1.
        waitFor("the new beneficiary stored") { plan(ACTIVE).getAsJsonArray("beneficiarios").size() == 2 }
        val saved = plan(ACTIVE).getAsJsonArray("beneficiarios").map { it.asJsonObject }
        assertEquals("2010-05-10", saved[1].get("dataNascimento").asString)
        // With two beneficiaries the division stores 50 percent for each.
        assertEquals(listOf(50.0, 50.0), saved.map { it.get("percentualParticipacao").asDouble })
        assertFalse(saved[1].get("nome").asString.isBlank())
    }
}
