package br.com.cyveZo.jobs.invest

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.cyveZo.jobs.JobSupport
import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobSupport.follow
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.navigator
import br.com.cyveZo.jobs.JobSupport.session
import br.com.cyveZo.jobs.JobSupport.shows
import br.com.cyveZo.jobs.JobSupport.texts
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobTest
import br.com.taltario.feature.composition.presentation.view.CompositionActivity
import br.com.taltario.feature.simularperfil.presentation.view.StartInvestorSimulationActivity
import br.com.taltario.rentabilidade.presentation.view.ProfitabilityActivity
import br.com.cyveZo.R
import com.br.taltario.feature.investimentos.presentation.view.investmentprofile.InvestProfileActivity
import com.br.taltario.feature.investimentos.presentation.view.main.InvestmentsMain
import com.br.taltario.feature.investimentos.presentation.view.policy.InvestmentPolicyActivity
import com.taltario.adequarperfilinvestimento.ui.presentation.home.PlanMigrationMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J56: the investments tab of the active participant and what its menu opens. */
@RunWith(RobolectricTestRunner::class)
class InvestmentsJobsTest : JobTest() {

    /** Logs in, opens the investments tab through the navigator and waits for its chart and menu. */
    private fun investmentsTab(): InvestmentsMain {
        login(ACTIVE)
        waitFor("the session's menus") { session.getSessionUser?.menuItems?.isNotEmpty() == true } // as home loads them
        navigator.selectedTabInvestments()
        val main = follow<InvestmentsMain> {
            (it.binding.investmentsMenuRecycler.adapter?.itemCount ?: 0) > 0 && it.binding.chart.visibility == View.VISIBLE
        }
        main.binding.investmentsMenuRecycler.run { // lays the menu cards out at a phone's size
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2400)
        }
        return main
    }

    /** Clicks the menu card labelled [label]. */
    private fun openMenu(main: InvestmentsMain, label: String) {
        val menu: RecyclerView = main.binding.investmentsMenuRecycler
        val adapter = menu.adapter!!
        val card = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(menu, 0).also { adapter.bindViewHolder(it, position) }.itemView
        }.first { texts(it).contains(label) }
        card.findViewById<View>(R.id.button_menu).performClick()
    }

    private fun <A : Activity> openFromMenu(label: String, type: Class<A>, text: String): A {
        val main = investmentsTab()
        openMenu(main, label)
        val screen = type.cast(JobSupport.followUntil { type.isInstance(it) && shows(it, text) })
        println("== ${type.simpleName}: " + texts(screen.window.decorView))
        return screen
    }

    @Test
    fun `J56 change investment profile`() {
        openFromMenu("Adequar Perfil de Investimento", PlanMigrationMain::class.java, "Moderado")
    }
}
