/*
 * Checks PaymentOptionViewModel: which query keys go out for each step flow, when bank data is
 * fetched and how the payment step object is built. The view model reads its flow from the step
 * saved with saveObjectPayment, so each fetch below uses the step saved just before it. The fake
 * repository records every query it receives and answers with default-constructed data.
 */
package br.com.taltario.feature.formapagamento

import android.app.Application
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.steps.StepStorage.StepPaymentType
import br.com.taltario.escolhervinculo.FakeCommonRepository
import br.com.taltario.escolhervinculo.FakeCoreAnalytics
import br.com.taltario.escolhervinculo.FakeCoreSession
import br.com.taltario.escolhervinculo.MainDispatcherTest
import br.com.taltario.escolhervinculo.response
import br.com.taltario.escolhervinculo.sessionUser
import br.com.taltario.feature.formapagamento.data.models.AvailablePaymentOptions
import br.com.taltario.feature.formapagamento.data.models.BankingInformation
import br.com.taltario.feature.formapagamento.data.repository.PaymentOptionRepository
import br.com.taltario.feature.formapagamento.presentation.viewmodel.PaymentOptionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J51: the rules behind choosing how the contributions are paid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentOptionRulesTest : MainDispatcherTest() {

    private class FakePaymentOptionRepository : PaymentOptionRepository {
        /**
         * Each entry is flow, cooperative id, company id and bond, in call order.
         */
        val optionQueries = mutableListOf<List<String?>>()
        val bankingQueries = mutableListOf<String>()
        override suspend fun getAvailablePaymentOptions(flow: String?, idCooperativa: String?, idEmpresa: String?, vinculo: String?):
            ResultWrapper<DefaultResponse<AvailablePaymentOptions>> {
            optionQueries.add(listOf(flow, idCooperativa, idEmpresa, vinculo))
            return ResultWrapper.Success(response(AvailablePaymentOptions()))
        }
        override suspend fun getPaymentData(idCooperativa: String): ResultWrapper<DefaultResponse<BankingInformation>> {
            bankingQueries.add(idCooperativa)
            return ResultWrapper.Success(response(BankingInformation()))
        }
    }

    private val repository = FakePaymentOptionRepository()
    private val viewModel = PaymentOptionViewModel(
        repository, FakeCommonRepository(), FakeCoreSession(sessionUser(email = "maria@example.com")), FakeCoreAnalytics()
    )

    @Test
    fun optionsAreAskedForTheBondFlow() {
        // For the company flow only the company code is sent, and radioLinkUser picks the bond:
        // false gives "Funcionário", true gives "Dependente".
        viewModel.saveObjectPayment(StepPaymentType(companyCode = "10", radioLinkUser = false, flow = "empresa"))
        viewModel.fetchPaymentOptions()
        viewModel.saveObjectPayment(StepPaymentType(companyCode = "10", radioLinkUser = true, flow = "empresa"))
        viewModel.fetchPaymentOptions()
        // For the cooperative flow only the cooperative id is sent, although a company code is
        // also set.
        viewModel.saveObjectPayment(StepPaymentType(idCooperative = "7", companyCode = "10", flow = "cooperativa"))
        viewModel.fetchPaymentOptions()
        // The acqua flow sends only its name, dropping the cooperative id.
        viewModel.saveObjectPayment(StepPaymentType(idCooperative = "7", flow = "acqua"))
        viewModel.fetchPaymentOptions()

        assertEquals(
            listOf(
                listOf("empresa", null, "10", "Funcionário"),
                listOf("empresa", null, "10", "Dependente"),
                listOf("cooperativa", "7", null, null),
                listOf("acqua", null, null, null)
            ),
            repository.optionQueries
        )
    }

    @Test
    fun bankDataIsFetchedOnlyForACooperative() {
        // With the company flow no bank-data request is made.
        viewModel.saveObjectPayment(StepPaymentType(flow = "empresa"))
        viewModel.callGetPaymentData()
        assertTrue(repository.bankingQueries.isEmpty())

        viewModel.saveObjectPayment(StepPaymentType(idCooperative = "7", flow = "cooperativa"))
        // With the cooperative flow the saved cooperative id is the query key.
        viewModel.callGetPaymentData()
        assertEquals(listOf("7"), repository.bankingQueries)
    }

    @Test
    fun theStepHoldsTheChosenOptionAndItsBankData() {
        // The email passed in is the view model's own email value, which the expected step shows
        // as the session's e-mail.
        val debit = viewModel.paymentTypeObject(
            paymentDay = 25, bankCode = 136, bankAgencyNumber = 1234, bankAgencyDigit = 5, bankAccountNumber = 98765,
            bankAccountDigit = 0, bankAccountType = "Corrente", email = viewModel.email.value, paymentOption = "Débito em Conta"
        )
        // The account holder is always the participant of the session
        val holder = StepPaymentType(accountHolderName = "Maria", cpf = "52998224725")
        assertEquals(
            holder.copy(paymentType = "Débito em Conta", dueDay = 25, bankCode = 136, agency = 1234, agencyDigit = 5,
                accountNumber = 98765, accountDigit = 0, accountType = "Corrente", email = "maria@example.com"),
            debit
        )

        // Every call rewrites every field, so a later option leaves no bank data behind
        val discount = viewModel.paymentTypeObject(paymentDay = null, email = null, paymentOption = "Desconto em Folha")
        assertEquals(holder.copy(paymentType = "Desconto em Folha"), discount)
    }
}
