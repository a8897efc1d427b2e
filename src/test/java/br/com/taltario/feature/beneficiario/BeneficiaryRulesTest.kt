/*
 * Exercises the beneficiary list and division screens: the even split of 100 percent, loading and
 * saving through a BackendStandIn, the cap on a dragged share when other rows are locked, and the
 * first-visit tips. Each test gets a freshly started BackendStandIn with a view model built on it,
 * and the backend is stopped afterwards. The same session goes to both repository and view model,
 * so anything one of them sets on it, the other reads.
 */
package br.com.taltario.feature.beneficiario

import android.app.Application
import backend.BackendStandIn
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.beneficiario.data.api.BeneficiaryApi
import br.com.taltario.feature.beneficiario.data.models.BeneficiaryResponse
import br.com.taltario.feature.beneficiario.domain.repository.BeneficiaryRepositoryImpl
import br.com.taltario.feature.beneficiario.presetation.view.adapter.BeneficiaryDivisionAdapter
import br.com.taltario.feature.beneficiario.presetation.viewmodel.division.BeneficiaryDivisionViewModel
import br.com.taltario.feature.beneficiario.presetation.viewmodel.list.BeneficiaryListViewModel
import br.com.taltario.feature.inicio.awaitMain
import br.com.taltario.feature.inicio.standInApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J57: beneficiaries listed, shares split and saved against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeneficiaryRulesTest {

    private lateinit var backend: BackendStandIn
    private lateinit var viewModel: BeneficiaryListViewModel
    private val session = sessionOf()

    @Before
    fun start() {
        backend = BackendStandIn.start(0)
        val repository = BeneficiaryRepositoryImpl(standInApi(backend, BeneficiaryApi::class.java), session)
        viewModel = BeneficiaryListViewModel(repository, session, EventLog())
    }

    @After
    fun stop() = backend.stop()

    /**
     * Makes n beneficiaries named B1 to Bn with ids 1 to n and default percents.
     */
    private fun people(n: Int) = ArrayList((1..n).map { BeneficiaryResponse(nameBeneficiary = "B$it", idBeneficiary = it) })

    @Test
    fun resetSplitsOneHundredAndHandsTheRemainderOutFromTheFront() {
        // 100 split three ways is 33 with 1 left over, which goes to the first row: 34, 33, 33.
        // Split seven ways it is 14 with 2 left over, so the first two rows get 15.
        viewModel.resetPercentBeneficiary(true, people(3))
        assertEquals(listOf(34.0, 33.0, 33.0), viewModel.listBeneficiary.value!!.map { it.percent })
        viewModel.resetPercentBeneficiary(true, people(7))
        assertEquals(listOf(15.0, 15.0, 14.0, 14.0, 14.0, 14.0, 14.0), viewModel.listBeneficiary.value!!.map { it.percent })

        // without reset the shares stay as they are
        val kept = people(2).onEach { it.percent = 70.0 }
        viewModel.resetPercentBeneficiary(false, kept)
        assertEquals(listOf(70.0, 70.0), viewModel.listBeneficiary.value!!.map { it.percent })

        // the add button is disabled only at one hundred beneficiaries
        viewModel.checkNumberBeneficiaries()
        assertFalse(viewModel.enableButton.value!!)
        viewModel.setListBeneficiary(people(100))
        viewModel.checkNumberBeneficiaries()
        assertTrue(viewModel.enableButton.value!!)
    }

    @Test
    fun listIsLoadedAndASplitSavedOnlyWhenItMakesOneHundred() {
        viewModel.getBeneficiary()
        // Polls until the load has left Loading; the backend holds one beneficiary with the whole
        // 100 percent.
        awaitMain { viewModel.viewState.value.let { it != null && it !is ViewState.Loading } }
        val loaded = (viewModel.viewState.value as ViewState.Success).data!!
        assertEquals(listOf("João Souza"), loaded.map { it.nameBeneficiary })
        assertEquals(100.0, loaded[0].percent, 0.0)

        val split = ArrayList(loaded + BeneficiaryResponse(nameBeneficiary = "Maria Souza", kinship = 3))
        // Adding a second person and resetting gives each 50, which sums to 100, so the split is
        // saved.
        viewModel.resetPercentBeneficiary(true, split)
        viewModel.updateListBeneficiary(split)
        awaitMain { viewModel.success.value !is ViewState.Loading }
        assertEquals(ViewState.Success(true), viewModel.success.value)

        // Now 10 + 50 = 60, so the save is refused with the sum message.
        split[0].percent = 10.0
        viewModel.updateListBeneficiary(split)
        awaitMain { viewModel.success.value !is ViewState.Loading }
        assertEquals("A soma dos percentuais deve ser 100%.", (viewModel.success.value as ViewState.Error).errorMessage)
    }

    @Test
    fun withTwoRowsLockedADraggedRowLeavesOnePointToEachFreeRow() {
        val repository = BeneficiaryRepositoryImpl(standInApi(backend, BeneficiaryApi::class.java), session)
        val adapter = BeneficiaryDivisionAdapter(BeneficiaryDivisionViewModel(repository, EventLog(), session))
        adapter.context = RuntimeEnvironment.getApplication()
        // Rows one and two are locked at 40 each; rows three and four are free at 10 each.
        val rows = people(4).onEachIndexed { i, it -> it.percent = if (i < 2) 40.0 else 10.0; it.lock = i < 2 }
        adapter.getDiffer().submitList(rows)
        // With 80 locked and two free rows, a dragged free row may reach 100 − 80 − 1 = 19,
        // keeping at least one point for the other free row.
        assertEquals(19, adapter.checkSomaItemsPercentLock())
        adapter.divideValueEntryItems(true, rows[2], 19)
        // Setting row three to 19 and rebalancing leaves the remaining 1 for row four, so the
        // total stays 100.
        adapter.checkTheSumAndUpdate(rows[2])
        assertEquals(listOf(40.0, 40.0, 19.0, 1.0), rows.map { it.percent })
    }

    @Test
    fun tipsShowOnTheFirstVisitOnly() {
        // The first call of each shows its hint; the second, on the same session object, gets
        // false.
        viewModel.showTipTaps()
        assertTrue(viewModel.showTipTaps.value!!)
        viewModel.showToolTips()
        assertTrue(viewModel.showToolTips.value!!)

        viewModel.showTipTaps()
        viewModel.showToolTips()
        assertFalse(viewModel.showTipTaps.value!!)
        assertFalse(viewModel.showToolTips.value!!)
    }
}
