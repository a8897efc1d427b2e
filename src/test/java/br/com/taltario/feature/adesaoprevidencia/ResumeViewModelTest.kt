/*
 * Tests ResumeViewModel, which reads every stored sign-up step, builds the summary rows and sends
 * the contract request. FakeSteps serves those steps from (Step, storage) pairs, and steps() fills
 * each section with fixed values while letting a test vary the payment type, the bond, the family
 * protection and the birth country. The first test goes through the real
 * ResumeCooprevRepositoryImpl and Retrofit to the StandIn server and checks the JSON the server
 * stored, waiting on the main looper with awaitMain. The second captures the request in
 * CapturingRepository and checks the choices that drop whole blocks from it.
 */
package br.com.taltario.feature.adesaoprevidencia

import br.com.taltario.common.models.Address
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.PaymentType
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.preaccession.Company
import br.com.taltario.common.models.steps.Step
import br.com.taltario.common.models.steps.StepModel
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.common.models.steps.StepUiModel
import br.com.taltario.common.repository.local.step.StepsRepository
import br.com.taltario.feature.adesaoprevidencia.data.api.ResumeCooprevAPI
import br.com.taltario.feature.adesaoprevidencia.data.models.ContractCooprevRequest
import br.com.taltario.feature.adesaoprevidencia.data.models.Proposal
import br.com.taltario.feature.adesaoprevidencia.data.repository.ResumeCooprevRepository
import br.com.taltario.feature.adesaoprevidencia.domain.models.ResumeItem
import br.com.taltario.feature.adesaoprevidencia.domain.repository.ResumeCooprevRepositoryImpl
import br.com.taltario.feature.adesaoprevidencia.presentation.viewmodel.ResumeViewModel
import br.com.taltario.feature.coresession.entities.ValidatingContractPlan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Steps kept in memory, as the Room-backed repository would hand them back. */
class FakeSteps(vararg storages: Pair<Step, StepStorage?>) : StepsRepository {
    /**
     * Every stored model gets an empty CPF; the list is mutable because initialSteps appends to
     * it.
     */
    val steps = storages.map { (step, storage) -> StepUiModel(cpf = "", name = step.name, step = step, stepStorage = storage) }.toMutableList()
    var saved: List<StepUiModel> = emptyList()
    /**
     * A copy is returned, so callers cannot change the stored list.
     */
    override suspend fun getSteps(cpf: String) = steps.toList()
    /**
     * Every Step except DONE, with SIMULATE marked in progress and first; they are appended after
     * any stored ones.
     */
    override suspend fun initialSteps(cpf: String) = Step.values().filter { it != Step.DONE }
        .map { StepUiModel(cpf = cpf, name = it.name, step = it, inProgress = it == Step.SIMULATE, firstStep = it == Step.SIMULATE) }
        .also { steps.addAll(it) }
    /**
     * The first match wins, so a stored step shadows one appended later; a step that is absent
     * throws NoSuchElementException.
     */
    override suspend fun getStep(step: Step, cpf: String) = steps.first { it.step == step }
    override suspend fun updateStep(step: StepModel) = Unit
    override suspend fun saveStep(stepModel: StepModel) = Unit
    override suspend fun getPercentageStepsCompleted(cpf: String) = 0f to "0%"
    /**
     * Copies are kept, so later changes to the models passed in do not alter what was saved.
     */
    override suspend fun saveSteps(steps: List<StepUiModel>) { saved = steps.map { it.copy() } }
    override suspend fun deleteAllSteps(cpf: String) = Unit
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResumeViewModelTest {

    /**
     * The same CPF names the session user, the server login and the participant record read back
     * after the contract.
     */
    private val guest = "39053344705"

    /**
     * Each section is filled except protection and bond, which may be null, and country, which
     * defaults to Brasil.
     */
    private fun steps(payment: String, bond: StepStorage.StepChooseBond?, protection: StepStorage.StepFamiliarProtection?, country: String = "Brasil") = FakeSteps(
        Step.PERSONAL_INFO to StepStorage.StepPersonalInfo(
            name = "Carla Lima", email = "carla.lima@example.com", phone = "5511955554444", country = country,
            idCountry = 1, birthCity = "São Paulo - SP", civilState = 1, ppe = "Não",
            address = Address("São Paulo", "", "01310-100", "Avenida Paulista", "200", "Bela Vista", "SP")
        ),
        Step.SIMULATE to StepStorage.StepSimulateRetirement(
            birthdate = "1995-09-30", benefitAge = 65, profession = OptionModel("2231", "ANALISTA", "2124-05"),
            currentIncome = 4200.0, monthContribution = 300.0
        ),
        Step.PROTECTION_FAMILIAR to protection,
        Step.PROFILE_INVESTMENTS to StepStorage.StepProfileInvestment(profileId = 2, profile = "Moderado", investorProfile = "moderado"),
        Step.PAYMENT_TYPE to StepStorage.StepPaymentType(
            paymentType = payment, dueDay = 10, bankCode = 341, agency = 1234, agencyDigit = 5, accountNumber = 12345, accountDigit = 6
        ),
        Step.TABLE_TRIBUTE to StepStorage.StepChooseTaxTable(taxName = "Tabela Progressiva"),
        Step.CHOOSE_BOND to bond
    )

    /**
     * A 20.0 death contribution shows as "R$ 20,00" and is sent as valorContribuicao 20.0; having
     * this cover makes isContractFamiliarProtection true.
     */
    private val death = StepStorage.StepFamiliarProtection(gender = "2", contributionDeath = 20.0, securityCapitalDeath = 100000.0)

    @Test
    fun summaryAndContractGoThroughTheBackend() = StandIn(guest).use { standIn ->
        val session = FakeSession(sessionUser(guest))
        // Account debit with a cooperative bond of code "12" and the referral code "CARLA9".
        val stored = steps(PaymentType.ACCOUNT_DEBIT.description, StepStorage.StepChooseBond(cooperative = Company(code = "12"), codeIndicateFamiliar = "CARLA9"), death)
        val repository = ResumeCooprevRepositoryImpl(standIn.retrofit.create(ResumeCooprevAPI::class.java))
        // The two unused() dependencies are not expected to be needed here; a call on them that
        // returns a value would throw.
        val viewModel = ResumeViewModel(stored, repository, unused(), unused(), session)

        viewModel.getResumeFullInformation()
        // Headers come in a fixed order, one per section, with each section's rows after its
        // header.
        val rows = viewModel.resumeInfo.value!!
        assertEquals(
            listOf("DADOS PESSOAIS", "PREVIDÊNCIA", "PROTEÇÃO FAMILIAR", "PERFIL DE INVESTIMENTO", "PAGAMENTO", "TRIBUTAÇÃO"),
            rows.filterIsInstance<ResumeItem.ResumeHeader>().map { it.value }
        )
        assertTrue(ResumeItem.ResumeModel("Celular", "(11) 95555-4444") in rows)
        assertTrue(ResumeItem.ResumeModel("Contribuição mensal", "R$ 20,00", "Complementação por Morte") in rows)
        assertTrue(viewModel.isContractFamiliarProtection())

        // The contract call is given a token the server has already confirmed.
        viewModel.contractCooprevPlan(standIn.validatedToken())
        awaitMain { viewModel.contractViewState.value is ViewState.Success }
        // The server keeps what it received under the participant, inside proposta.pedido.
        val sent = standIn.server.participant(guest).getAsJsonObject("proposta").getAsJsonObject("pedido")
        val charge = sent.getAsJsonObject("adesao").getAsJsonObject("cobranca")
        // A cooperative bond gives channel "cooperativa", account debit gives formaPagamento 2
        // with bank 341, "Tabela Progressiva" becomes "progressivo" and the cooperative code "12"
        // becomes idPostoAtendimento 12.
        assertEquals("cooperativa", sent.getAsJsonObject("adesao").get("canalAdesao").asString)
        assertEquals(2, charge.get("formaPagamento").asInt)
        assertEquals(341, charge.getAsJsonObject("contaBancaria").get("codBanco").asInt)
        assertEquals("progressivo", sent.getAsJsonObject("previdencia").get("regimeImpostoRenda").asString)
        val proponent = sent.getAsJsonObject("proponente")
        assertEquals("SP", proponent.getAsJsonObject("naturalidade").get("uf").asString)
        assertEquals(12, proponent.getAsJsonObject("vinculo").getAsJsonObject("cooperativa").get("idPostoAtendimento").asInt)
        assertEquals(20.0, sent.getAsJsonObject("protecaoFamiliar").getAsJsonObject("coberturas").getAsJsonObject("morte").get("valorContribuicao").asDouble, 0.0)
        // A successful contract stores (CPF, true) in the session.
        assertEquals(ValidatingContractPlan(guest, true), session.validatingContractPlan)

        // Deleting the referral sends the stored "CARLA9", which the server then marks as used.
        viewModel.deleteIndicateFamily()
        awaitMain { viewModel.viewStateDeleteInvite.value == true }
        assertEquals("CARLA9", standIn.server.participant(guest).get("indicacaoUsada").asString)

        // One proposal at a time: the second attempt comes back as an error.
        viewModel.contractCooprevPlan(standIn.validatedToken())
        // This rejection is read from viewState, not contractViewState, and carries the server's
        // message.
        awaitMain { viewModel.viewState.value is ViewState.Error }
        assertEquals("Já existe uma proposta de adesão em análise.", (viewModel.viewState.value as ViewState.Error).errorMessage)
    }

    /**
     * proposal is the id the contract answer carries, possibly null; deleting a referral always
     * fails here.
     */
    private class CapturingRepository(val proposal: String?) : ResumeCooprevRepository {
        var request: ContractCooprevRequest? = null
        override suspend fun contractCooprevPlan(request: ContractCooprevRequest): ResultWrapper<DefaultResponse<Proposal>> {
            this.request = request
            return ResultWrapper.Success(DefaultResponse<Proposal>().apply { result = Proposal(proposal) })
        }
        override suspend fun deleteIndicateFamily(code: String?): ResultWrapper<DefaultResponse<CommonResponse>> =
            ResultWrapper.GenericError("Código de indicação inválido.")
    }

    @Test
    fun boletoWithoutBondOrCoverAndAnAnswerWithoutProposal() {
        val repository = CapturingRepository(proposal = null)
        val session = FakeSession(sessionUser(guest))
        // Boleto payment, no bond, no cover and a birth country other than Brasil.
        val viewModel = ResumeViewModel(steps(PaymentType.BOLETO.description, null, null, country = "Portugal"), repository, unused(), unused(), session)

        viewModel.getResumeFullInformation()
        // Due day 10 is shown as "Dia 10".
        assertTrue(ResumeItem.ResumeModel("Data de vencimento", "Dia 10") in viewModel.resumeInfo.value!!)
        viewModel.contractCooprevPlan("token")

        val request = repository.request!!
        // No bond gives channel "acqua", and boleto gives formaPagamento 1.
        assertEquals("acqua", request.adesao?.canalAdesao)
        assertEquals(1, request.adesao?.cobranca?.formaPagamento)
        assertNull("only account debit carries bank data", request.adesao?.cobranca?.contaBancaria)
        assertNull("no cover chosen, no family protection", request.protecaoFamiliar)
        // Outside Brasil the birth state is sent as "ZZ" instead of a state taken from birthCity.
        assertEquals("ZZ", request.proponente?.naturalidade?.uf)
        assertTrue("an answer without proposal id is an error", viewModel.contractViewState.value is ViewState.Error)
        // Since the answer was an error, the session gets no ValidatingContractPlan.
        assertNull(session.validatingContractPlan)

        // A failed referral deletion still lets the flow reach the success screen.
        viewModel.deleteIndicateFamily()
        // viewStateDeleteInvite becomes true even though this repository always answers the
        // deletion with an error.
        awaitMain { viewModel.viewStateDeleteInvite.value == true }
    }
}
