/*
 * Builds the review screen of a pension enrollment flow from the steps saved for the session
 * user's CPF, then sends the contract proposal. getResumeFullInformation reads each saved step,
 * turns it into header and row items for resumeInfo, and copies the values the contract needs into
 * private fields. contractCooprevPlan later reads those fields through
 * createContractRequestCooprev, so the resume must be loaded before contracting, or the request
 * goes out with defaults. Results reach the screen through one-shot events: contractViewState for
 * the proposal, viewState for the RD Station event and for contract errors, viewStateRegulation
 * for the regulation and viewStateDeleteInvite for the invite removal.
 */
package br.com.taltario.feature.adesaoprevidencia.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.models.Address
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.PaymentType
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.preaccession.Company
import br.com.taltario.common.models.rdstation.RdStationRequest
import br.com.taltario.common.models.steps.Step
import br.com.taltario.common.models.steps.StepStorage.StepChooseBond
import br.com.taltario.common.models.steps.StepStorage.StepChooseTaxTable
import br.com.taltario.common.models.steps.StepStorage.StepFamiliarProtection
import br.com.taltario.common.models.steps.StepStorage.StepPaymentType
import br.com.taltario.common.models.steps.StepStorage.StepPersonalInfo
import br.com.taltario.common.models.steps.StepStorage.StepProfileInvestment
import br.com.taltario.common.models.steps.StepStorage.StepSimulateRetirement
import br.com.taltario.common.repository.local.step.StepsRepository
import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.adesaoprevidencia.analytics.AdesaoPrevidenciaAnalyticsEvent
import br.com.taltario.feature.adesaoprevidencia.data.models.Adesao
import br.com.taltario.feature.adesaoprevidencia.data.models.Coberturas
import br.com.taltario.feature.adesaoprevidencia.data.models.CoberturasValores
import br.com.taltario.feature.adesaoprevidencia.data.models.Cobranca
import br.com.taltario.feature.adesaoprevidencia.data.models.Consentimento
import br.com.taltario.feature.adesaoprevidencia.data.models.ContaBancaria
import br.com.taltario.feature.adesaoprevidencia.data.models.ContractCooprevRequest
import br.com.taltario.feature.adesaoprevidencia.data.models.Cooperativa
import br.com.taltario.feature.adesaoprevidencia.data.models.Empregador
import br.com.taltario.feature.adesaoprevidencia.data.models.Endereco
import br.com.taltario.feature.adesaoprevidencia.data.models.EstadoCivil
import br.com.taltario.feature.adesaoprevidencia.data.models.GrauParentesco
import br.com.taltario.feature.adesaoprevidencia.data.models.Nacionalidade
import br.com.taltario.feature.adesaoprevidencia.data.models.Naturalidade
import br.com.taltario.feature.adesaoprevidencia.data.models.Parentesco
import br.com.taltario.feature.adesaoprevidencia.data.models.PlanoPrevidencia
import br.com.taltario.feature.adesaoprevidencia.data.models.Previdencia
import br.com.taltario.feature.adesaoprevidencia.data.models.Proponente
import br.com.taltario.feature.adesaoprevidencia.data.models.ProponenteOcupacao
import br.com.taltario.feature.adesaoprevidencia.data.models.ProtecaoFamiliar
import br.com.taltario.feature.adesaoprevidencia.data.models.Questionario
import br.com.taltario.feature.adesaoprevidencia.data.models.ResponsavelLegal
import br.com.taltario.feature.adesaoprevidencia.data.models.Resposta
import br.com.taltario.feature.adesaoprevidencia.data.models.Sexo
import br.com.taltario.feature.adesaoprevidencia.data.models.Telefone
import br.com.taltario.feature.adesaoprevidencia.data.models.Vinculo
import br.com.taltario.feature.adesaoprevidencia.data.repository.ResumeCooprevRepository
import br.com.taltario.feature.adesaoprevidencia.domain.models.ResumeItem
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.ValidatingContractPlan
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.launch
import unnamed.trigger

/**
 * Local steps come from stepsRepo, remote calls go through resumeRepo and commonRepository,
 * analytics go to mixPanel, and the user's CPF, name and email are read from coreSession.
 */
class ResumeViewModel(
    private val stepsRepo: StepsRepository,
    private val resumeRepo: ResumeCooprevRepository,
    private val commonRepository: CommonRepository,
    private val mixPanel: CoreAnalytics,
    private val coreSession: CoreSession
) :
    BaseViewModelV2() {

    companion object {
        /**
         * Event tag sent to RD Station by postEventRdStation, once the proposal screen asks for
         * it.
         */
        const val RD_STATION_SENT_PROPOSAL = "lead-cooprev-enviou-proposta"
    }

    /**
     * Starts as an empty list that getResumeFullInformation appends to in place. Nothing here
     * clears it, so each call adds its sections after the ones already in the list.
     */
    private val _resumeInfo = MutableLiveData<MutableList<ResumeItem>>(mutableListOf())
    val resumeInfo: LiveData<MutableList<ResumeItem>> get() = _resumeInfo

    /**
     * Only reports load state. On success the regulation data is not kept, and the screen gets an
     * empty Success.
     */
    fun getRegulationInfo() {
        viewModelScope.launch {
            _viewStateRegulation.value = ViewState.Loading
            // The two numbers are passed to the repository as they are.
            val response = commonRepository.getRegulation(4, 1)
            when (response) {
                is ResultWrapper.NetworkError -> _viewStateRegulation.value =
                    ViewState.NetworkError(response.throwable)
                is ResultWrapper.GenericError -> _viewStateRegulation.value =
                    ViewState.Error(response.errorMessage)
                is ResultWrapper.Success -> _viewStateRegulation.value = ViewState.Success()
            }
        }
    }

    /**
     * Only Loading, Success with the proposal id, and Error for a missing id are posted here.
     * Network and generic failures of the contract call go to _viewState instead.
     */
    private val _contractViewState = SingleLiveEvent<ViewState<String>>()
    val contractViewState: LiveData<ViewState<String>> get() = _contractViewState

    private val _viewState = SingleLiveEvent<ViewState<String>>()
    val viewState: LiveData<ViewState<String>> get() = _viewState

    /**
     * Filled only by getRegulationInfo.
     */
    private val _viewStateRegulation = SingleLiveEvent<ViewState<Unit>>()
    val viewStateRegulation: LiveData<ViewState<Unit>> get() = _viewStateRegulation

    /**
     * Gets true after a success or a generic error when removing the family invite. A network
     * error posts nothing.
     */
    private val _viewStateDeleteInvite = SingleLiveEvent<Boolean>()
    val viewStateDeleteInvite: LiveData<Boolean> get() = _viewStateDeleteInvite

    /**
     * Turns true as soon as the protection step has a death or a disability contribution. It never
     * goes back to false.
     */
    private val _isFamiliarProtectionContract = MutableLiveData(false)

    /**
     * The CPF is read once, when the view model is built, so getUserCpf does not follow later
     * changes to the session.
     */
    private val _userCpf = MutableLiveData(coreSession.getSessionUser?.cpf)

    private val _usernameContract = MutableLiveData("")

    /**
     * Contract fields copied from the resume steps. Each keeps its initial value until the
     * matching resume method runs with a non-null step.
     */
    private var address: Endereco? = null
    private var nacionalidade: Int? = null
    private var naturalidade: Naturalidade? = null
    private var politicamenteExposto: Boolean = false
    private var kinship: Parentesco? = null
    private var responsavelLegal: ResponsavelLegal? = null
    private var company: Company? = null
    private var cooperative: Company? = null
    private var currentIncome: Double? = 0.0
    private var retirementAge: Int? = null
    private var contribuicaoMensal: Double = 0.0
    private var birthDate: String? = ""
    private var idGender: Int? = null
    private var idEstadoCivil: Int? = null
    private var phone: Telefone? = null
    private var profileInvestment: String? = ""
    private var idProfileInvestment: Int? = null
    private var profession: OptionModel? = OptionModel()

    /**
     * regimeIR stays empty without a tax step. paymentType stays -1 until resumePaymentData
     * matches one of its three payment descriptions.
     */
    private var regimeIR: String = ""
    private var paymentType: Int = -1
    private var paymentMethodSelected: StepPaymentType? = null
    private var protecaoFamiliar: StepFamiliarProtection? = null
    private var codeIndicateFamiliar: String? = null

    /**
     * Set to 1 when the bond step has a kinship link.
     */
    private var familiarFuncionario = MutableLiveData(0)

    /**
     * Runs the steps in a fixed order: personal data, pension, family protection, investment
     * profile, payment, tax and bond. That order sets both the row order on screen and the fields
     * the contract request reads.
     */
    fun getResumeFullInformation() {
        viewModelScope.launch {
            // With no session user the empty CPF is used as the key, and missing steps simply come
            // back null.
            val cpf = coreSession.getSessionUser?.cpf ?: ""
            // A missing step, or one stored with another type, becomes null through the safe cast,
            // and its section is then skipped.
            val dataPersonalInfo =
                stepsRepo.getStep(Step.PERSONAL_INFO, cpf)?.stepStorage as? StepPersonalInfo
            val dataPrevid =
                stepsRepo.getStep(Step.SIMULATE, cpf)?.stepStorage as? StepSimulateRetirement
            val familiarProtection =
                stepsRepo.getStep(Step.PROTECTION_FAMILIAR, cpf)?.stepStorage as? StepFamiliarProtection
            val profileInvestmnt =
                stepsRepo.getStep(Step.PROFILE_INVESTMENTS, cpf)?.stepStorage as? StepProfileInvestment
            val paymentData =
                stepsRepo.getStep(Step.PAYMENT_TYPE, cpf)?.stepStorage as? StepPaymentType
            val taxTb =
                stepsRepo.getStep(Step.TABLE_TRIBUTE, cpf)?.stepStorage as? StepChooseTaxTable
            val bondData =
                stepsRepo.getStep(Step.CHOOSE_BOND, cpf)?.stepStorage as? StepChooseBond
            // The block runs only if the LiveData holds a list. The initial empty list makes sure
            // it does.
            _resumeInfo.value?.apply {
                addAll(resumePersonalData(dataPersonalInfo))
                addAll(resumePrevData(dataPrevid))

                val familiarData = resumeFamiliarProtectionData(familiarProtection)
                // A size of 1 means only the header was built, with neither coverage present, so
                // the section is left off the screen. The step is still stored in protecaoFamiliar
                // for the contract.
                if (familiarData.size > 1) {
                    addAll(familiarData)
                }

                addAll(resumeProfileInvestData(profileInvestmnt))
                addAll(resumePaymentData(paymentData))
                addAll(resumeTributeData(taxTb))
                // Adds no rows. It only fills company, cooperative, kinship and the invite code.
                resumeBondData(bondData)
                // Called once, after every section has been appended to the same list instance.
                _resumeInfo.trigger()
            }
        }
    }

    /**
     * Removes every saved step for the session CPF, or for the empty key if there is no session
     * user.
     */
    fun deleteAllSteps() {
        viewModelScope.launch {
            val cpf = coreSession.getSessionUser?.cpf ?: ""
            stepsRepo.deleteAllSteps(cpf)
        }
    }

    /**
     * Stores phone, email, legal representative, name, address, birthplace, nationality and PPE
     * flag for the contract. It also returns the "DADOS PESSOAIS" rows, or an empty list if there
     * is no step.
     */
    private fun resumePersonalData(stepData: StepPersonalInfo?): List<ResumeItem> {
        // Set before the null check, so a missing step resets the civil state to null.
        idEstadoCivil = stepData?.civilState
        val list = mutableListOf<ResumeItem>()
        stepData?.let {
            list.add(ResumeItem.ResumeHeader("DADOS PESSOAIS"))
            // A phone shorter than four characters makes substring throw. The catch then drops
            // only the phone row, and this.phone keeps its earlier value.
            try {
                if (stepData.phone != null) {
                    this.phone = Telefone(
                        stepData.phone?.substring(0, 2),
                        stepData.phone?.substring(2, 4),
                        stepData.phone?.substring(4),
                    )
                    // For "5511987654321" the parts are "55", "11" and "987654321". The row shows
                    // "(11) 98765-4321": dropLast(4) gives "98765" and takeLast(4) gives "4321".
                    list.add(
                        ResumeItem.ResumeModel(
                            "Celular",
                            "(${stepData.phone?.substring(2, 4)}) ${
                                stepData.phone?.substring(4)?.dropLast(4)
                            }-${stepData.phone?.substring(4)?.takeLast(4)}"
                        )
                    )
                }
            } catch (error: Exception) {
            }
            list.add(ResumeItem.ResumeModel("Email", stepData.email))
            // Kept only in _userEmail. fillProponente takes the email from the session instead.
            _userEmail.value = stepData.email
            // A legal representative is sent only when a name exists. Its CPF is unmasked from the
            // text form of legalRepresentativeCpf.
            stepData.legalRepresentativeName?.let { legalRepName ->
                list.add(ResumeItem.ResumeModel("Representante legal", legalRepName))
                responsavelLegal = ResponsavelLegal(
                    cpf = StringUtil.unmaskCPF(stepData.legalRepresentativeCpf.toString()),
                    nomeCompleto = legalRepName
                )
            }
            // Read back through getUsernameContractPlan, with an empty string when there is no
            // name.
            _usernameContract.value = stepData.name ?: ""
            setAddressToContractPlan(stepData, stepData.address)
        }
        return list
    }

    /**
     * Besides the two rows, it copies income, benefit age, birthdate, profession and monthly
     * contribution into the contract fields.
     */
    private fun resumePrevData(stepData: StepSimulateRetirement?): MutableList<ResumeItem> {
        val list = mutableListOf<ResumeItem>()
        stepData?.let {
            list.add(ResumeItem.ResumeHeader("PREVIDÊNCIA"))
            list.add(
                ResumeItem.ResumeModel(
                    "Contribuição mensal",
                    stepData.monthContribution.formatForBrazilianCurrency()
                )
            )
            list.add(
                ResumeItem.ResumeModel(
                    "Idade para benefício",
                    stepData.benefitAge.toString() + " anos"
                )
            )
            // With no step these keep their initial values, for example contribuicaoMensal 0.0 and
            // retirementAge null. retirementAge is later sent as 0.
            currentIncome = it.currentIncome
            retirementAge = it.benefitAge
            birthDate = it.birthdate
            profession = it.profession
            contribuicaoMensal = it.monthContribution
        }
        return list
    }

    /**
     * Each non-null contribution adds a contribution row tagged with its coverage name, followed
     * by its insured capital row. Missing capitals show as null values.
     */
    private fun resumeFamiliarProtectionData(familiarData: StepFamiliarProtection?): MutableList<ResumeItem> {
        val list = mutableListOf<ResumeItem>()
        familiarData?.let {
            list.add(ResumeItem.ResumeHeader("PROTEÇÃO FAMILIAR"))
            // Death and disability are checked separately, so either one, or both, can appear
            // under the same header.
            if (it.contributionDeath != null) {
                _isFamiliarProtectionContract.value = true
                list.add(
                    ResumeItem.ResumeModel(
                        "Contribuição mensal",
                        familiarData.contributionDeath?.formatForBrazilianCurrency(),
                        "Complementação por Morte"
                    )
                )
                list.add(
                    ResumeItem.ResumeModel(
                        "Capital Segurado",
                        familiarData.securityCapitalDeath?.formatForBrazilianCurrency()
                    )
                )
            }

            if (it.contributionDisability != null) {
                _isFamiliarProtectionContract.value = true
                list.add(
                    ResumeItem.ResumeModel(
                        "Contribuição mensal",
                        familiarData.contributionDisability?.formatForBrazilianCurrency(),
                        "Invalidez total e permanente"
                    )
                )
                list.add(
                    ResumeItem.ResumeModel(
                        "Capital Segurado",
                        familiarData.securityCapitalDisability?.formatForBrazilianCurrency()
                    )
                )
            }

            // Stored even without coverages. getProtecaoFamiliar then returns null for such a
            // step.
            protecaoFamiliar = familiarData
            // Gender is taken from this step, so without it the contract's Sexo holds null.
            idGender = it.gender?.toInt()
        }
        return list
    }

    /**
     * Turns the personal-info address into Endereco and works out naturalidade, nacionalidade and
     * the PPE flag.
     */
    private fun setAddressToContractPlan(info: StepPersonalInfo, data: Address?) {
        // This changes the caller's Address object in place: an empty or null complement becomes
        // "-" before it is copied.
        if (data != null && data.complement.isNullOrEmpty()) data.complement = "-"
        // The hyphen is removed from the CEP, so "13010-000" becomes "13010000". A null number is
        // sent as "0".
        this.address = Endereco(
            cep = data?.cep?.replace("-", ""),
            logradouro = data?.address,
            numero = data?.number ?: "0",
            complemento = data?.complement,
            bairro = data?.neighborhood,
            cidade = data?.city,
            siglaUf = data?.state
        )

        // The comparison ignores case. For Brazil, birthCity must look like "City - UF": "Campinas
        // - SP" gives cidade "Campinas" and uf "SP". Without " - ", data[1] throws
        // IndexOutOfBoundsException.
        this.naturalidade = if (info.country?.lowercase() == "brasil") {
            val data: List<String> = info.birthCity.toString().split(" - ")
            Naturalidade(
                cidade = data[0],
                uf = data[1]
            )
        } else {
            Naturalidade(
                cidade = info.birthCity,
                uf = "ZZ"
            )
        }
        this.nacionalidade = info.idCountry
        // Only the exact text "Sim" counts as politically exposed.
        this.politicamenteExposto = info.ppe == "Sim"
    }

    /**
     * The profile name is shown as the label, with an empty value. The text and the id are kept
     * for the contract.
     */
    private fun resumeProfileInvestData(stepData: StepProfileInvestment?): MutableList<ResumeItem> {
        val list = mutableListOf<ResumeItem>()
        stepData?.let {
            profileInvestment = it.investorProfile
            idProfileInvestment = it.profileId
            list.add(ResumeItem.ResumeHeader("PERFIL DE INVESTIMENTO"))
            list.add(ResumeItem.ResumeModel(stepData.profile, ""))
        }
        return list
    }

    /**
     * The step is kept whole for getCobranca, whatever its type, even if the type text matches
     * none of the branches.
     */
    private fun resumePaymentData(stepUiModel: StepPaymentType?): MutableList<ResumeItem> {
        val list = mutableListOf<ResumeItem>()
        stepUiModel?.let {
            paymentMethodSelected = it
            list.add(ResumeItem.ResumeHeader("PAGAMENTO"))
            // Matches the stored text against each PaymentType description. Any other text adds
            // only the header and leaves paymentType unchanged.
            when (it.paymentType) {
                PaymentType.BOLETO.description -> {
                    list.add(ResumeItem.ResumeModel("Forma de pagamento", PaymentType.BOLETO.description))
                    // A missing due day is shown as day 15, the same default getCobranca sends.
                    list.add(
                        ResumeItem.ResumeModel(
                            "Data de vencimento",
                            "Dia " + (it.dueDay ?: 15).toString(),
                        )
                    )
                    paymentType = 1
                }
                PaymentType.PAYROLL_DISCOUNT.description -> {
                    list.add(ResumeItem.ResumeModel("Forma de pagamento", PaymentType.PAYROLL_DISCOUNT.description))
                    paymentType = 3
                }
                PaymentType.ACCOUNT_DEBIT.description -> {
                    list.add(ResumeItem.ResumeModel("Forma de pagamento", PaymentType.ACCOUNT_DEBIT.description))
                    paymentType = 2
                }
            }
        }
        return list
    }

    /**
     * The tax name is shown as the label with an empty value.
     */
    private fun resumeTributeData(value: StepChooseTaxTable?): MutableList<ResumeItem> {
        val list = mutableListOf<ResumeItem>()
        value?.let {
            list.add(ResumeItem.ResumeHeader("TRIBUTAÇÃO"))
            list.add(ResumeItem.ResumeModel(value.taxName, ""))
            // Only the exact text "Tabela Progressiva" maps to "progressivo". Every other name,
            // including a null one, maps to "regressivo".
            this.regimeIR = if (value.taxName == "Tabela Progressiva") "progressivo" else "regressivo"
        }
        return list
    }

    /**
     * Both company and cooperative are stored, but getBond and the contract channel prefer company
     * when both are set.
     */
    private fun resumeBondData(step: StepChooseBond?) {
        step?.let {
            company = it.company
            cooperative = it.cooperative

            // Kinship is filled only when the link has a kinship. Otherwise kinship keeps its
            // previous value.
            if (step.linkUser?.kinship != null) {
                familiarFuncionario.value = 1
                val cpfCollaborator = step.linkUser?.cpfCollaborator
                val nameCollaborator = step.linkUser?.nameCollaborator
                val parentesco = step.linkUser?.kinship?.id?.toInt()

                this.kinship = Parentesco(
                    cpf = cpfCollaborator,
                    nomeCompleto = nameCollaborator,
                    grauParentesco = GrauParentesco(parentesco)
                )
            }

            // Used as the key by deleteIndicateFamily, which passes it on even when it is null.
            codeIndicateFamiliar = step.codeIndicateFamiliar
        }
    }

    /**
     * Returns the CPF captured at construction, not a fresh read of the session.
     */
    fun getUserCpf(): String? = _userCpf.value
    private val _userEmail = MutableLiveData<String?>("")

    /**
     * Needs getResumeFullInformation to have finished first, since the request is built from the
     * fields it fills.
     */
    public fun contractCooprevPlan(tokenSms: String?) {
        viewModelScope.launch {
            _contractViewState.value = ViewState.Loading
            // A null token becomes the text "null" through toString in the envelope field.
            val contract = createContractRequestCooprev(tokenSms)
            // On success, the proposal id in the result decides between success and error.
            // Transport failures go to _viewState, not to _contractViewState.
            when (val response = resumeRepo.contractCooprevPlan(contract)) {
                is ResultWrapper.NetworkError -> _viewState.value =
                    ViewState.NetworkError(response.throwable)
                is ResultWrapper.GenericError -> _viewState.value =
                    ViewState.Error(response.errorMessage)
                is ResultWrapper.Success -> {
                    when {
                        // The id is saved as a validation mark and reported to analytics before
                        // the screen gets Success.
                        response.value.result.idProposta != null -> {
                            // creates a persisted mark indicating all the contract steps were taken, but it is validating the end of the process
                            saveLocalValidatingPlan(coreSession.getSessionUser?.cpf ?: "")
                            registerAdhesionMixPanel(response.value.result.idProposta ?: "")
                            _contractViewState.value =
                                ViewState.Success(response.value.result.idProposta ?: "")
                        }

                        // The error from the response body is shown when the server answers
                        // without a proposal id.
                        response.value.result.idProposta == null -> {
                            _contractViewState.value = ViewState.Error(response.value.error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the CPF as having a contract under validation. The caller passes an empty CPF if there
     * is no session user.
     */
    private fun saveLocalValidatingPlan(cpf: String) {
        viewModelScope.launch {
            coreSession.validatingContractPlan = ValidatingContractPlan(cpf, true)
        }
    }

    /**
     * Account debit (type 2) also sends bank details, and each missing bank field defaults to 1.
     * The due day defaults to 15 in both branches.
     */
    private fun getCobranca(): Cobranca {
        return if (paymentType == 2) {
            Cobranca(
                paymentMethodSelected?.dueDay ?: 15,
                paymentType,
                ContaBancaria(
                    codBanco = paymentMethodSelected?.bankCode ?: 1,
                    agencia = paymentMethodSelected?.agency ?: 1,
                    agenciaDigito = paymentMethodSelected?.agencyDigit ?: 1,
                    contaCorrente = paymentMethodSelected?.accountNumber ?: 1,
                    contaCorrenteDigito = paymentMethodSelected?.accountDigit ?: 1
                )
            )
        } else {
            // Boleto (1), payroll (3), and the unset -1 send no bank account.
            Cobranca(
                paymentMethodSelected?.dueDay ?: 15,
                paymentType
            )
        }
    }

    /**
     * Builds each coverage only when its contribution exists, with a missing capital sent as 0.0.
     * It returns null when neither coverage exists.
     */
    private fun getProtecaoFamiliar(): ProtecaoFamiliar? {
        var questionarios: List<Questionario> = emptyList()
        val respostas = mutableListOf<Resposta>()
        var protecaoFamiliar: ProtecaoFamiliar? = null

        val contributionDeath = if (this.protecaoFamiliar?.contributionDeath != null) {
            CoberturasValores(
                valorContribuicao = this.protecaoFamiliar?.contributionDeath ?: 0.0,
                valorCapitalSegurado = this.protecaoFamiliar?.securityCapitalDeath ?: 0.0
            )
        } else {
            null
        }

        val contributionDisability = if (this.protecaoFamiliar?.contributionDisability != null) {
            CoberturasValores(
                valorContribuicao = this.protecaoFamiliar?.contributionDisability ?: 0.0,
                valorCapitalSegurado = this.protecaoFamiliar?.securityCapitalDisability ?: 0.0
            )
        } else {
            null
        }

        // Every DPS result becomes a Resposta. All answers go into one questionnaire with id 40,
        // and an empty or missing result list leaves the questionnaire list empty.
        if (!this.protecaoFamiliar?.resultDps.isNullOrEmpty()) {
            this.protecaoFamiliar?.resultDps?.forEach {
                respostas.add(
                    Resposta(
                        it.id,
                        it.respostas
                    )
                )
            }
            // Only this single questionnaire is ever sent.
            questionarios = listOf(Questionario(40, respostas))
        }

        // Answers are dropped when neither coverage is present, because then no ProtecaoFamiliar
        // is built.
        if (contributionDeath != null || contributionDisability != null) {
            val coberturasFamiliar = Coberturas(contributionDeath, contributionDisability)
            protecaoFamiliar = ProtecaoFamiliar(coberturasFamiliar, questionarios)
        }
        return protecaoFamiliar
    }

    /**
     * Name, CPF and email come from the session, and the other fields from the resumed steps. A
     * missing defaultEmail is sent as an empty string.
     */
    private fun fillProponente(): Proponente {
        // The occupation falls back to -1 when the profession or its id is missing. Consent is
        // always sent as false.
        return Proponente(
            cpf = coreSession.getSessionUser?.cpf ?: "",
            nomeCompleto = coreSession.getSessionUser?.name ?: "",
            email = coreSession.getSessionUser?.defaultEmail ?: "",
            dataNascimento = birthDate,
            politicamenteExposto = politicamenteExposto,
            rendaDeclarada = currentIncome,
            perfilInvestidor = profileInvestment,
            ocupacao = ProponenteOcupacao(profession?.id?.toInt() ?: -1),
            naturalidade = naturalidade,
            nacionalidade = Nacionalidade(nacionalidade),
            estadoCivil = EstadoCivil(idEstadoCivil),
            sexo = Sexo(idGender),
            consentimento = Consentimento(false),
            telefone = phone,
            endereco = address,
            parentesco = kinship,
            responsavelLegal = responsavelLegal,
            vinculo = getBond()
        )
    }

    /**
     * A company code becomes an Empregador and a cooperative code a Cooperativa. Both codes are
     * converted with toInt. A present company with a null code still gives a Vinculo with no
     * employer.
     */
    private fun getBond(): Vinculo? {
        return if (company != null) {
            val empregador = company?.code?.let { Empregador(it.toInt()) }
            Vinculo(empregador = empregador)
        } else if (cooperative != null) {
            val cooperativa = cooperative?.code?.let { Cooperativa(it.toInt()) }
            Vinculo(cooperativa = cooperativa)
        } else
            null
    }

    /**
     * Puts together the enrollment, pension, family protection and proponent parts from the fields
     * stored during the resume. The plan is fixed at PlanoPrevidencia(4).
     */
    private fun createContractRequestCooprev(tokenSms: String?): ContractCooprevRequest {
        return ContractCooprevRequest(
            adesao = Adesao(
                canalAdesao = when {
                    // Uses the same priority as getBond: company first, then cooperative, and
                    // "acqua" when neither is set.
                    company != null -> "empresa"
                    cooperative != null -> "cooperativa"
                    else -> "acqua"
                },
                tokenEnvelope = tokenSms.toString(),
                cobranca = this.getCobranca(),
            ),
            previdencia = Previdencia(
                plano = PlanoPrevidencia(4),
                idadeBeneficio = retirementAge ?: 0,
                regimeImpostoRenda = regimeIR,
                contribuicaoMensal = contribuicaoMensal,
                idPerfilInvestimento = idProfileInvestment
            ),
            protecaoFamiliar = getProtecaoFamiliar(),
            proponente = fillProponente()
        )
    }

    /**
     * Reads the flag set while building the family protection rows. The fallback true applies only
     * if the LiveData value were null.
     */
    fun isContractFamiliarProtection(): Boolean = _isFamiliarProtectionContract.value ?: true

    fun getUsernameContractPlan() = _usernameContract.value ?: ""

    /**
     * Asks the server to remove the family invite identified by codeIndicateFamiliar.
     */
    fun deleteIndicateFamily() {
        viewModelScope.launch {
            // postValue is used here, unlike the other methods, which set value directly.
            when (val response = resumeRepo.deleteIndicateFamily(codeIndicateFamiliar)) {
                is ResultWrapper.GenericError -> _viewStateDeleteInvite.postValue(true)
                is ResultWrapper.NetworkError -> {}
                is ResultWrapper.Success -> _viewStateDeleteInvite.postValue(true)
            }
        }
    }

    /**
     * Sends the proposal event for the session CPF to RD Station and reports the result on
     * _viewState.
     */
    public fun postEventRdStation() {
        // Loading is posted right away, before the coroutine starts.
        _viewState.value = ViewState.Loading
        viewModelScope.launch {
            val request =
                RdStationRequest(coreSession.getSessionUser?.cpf, listOf(RD_STATION_SENT_PROPOSAL))

            when (val response = commonRepository.sendEventRdStation(request)) {
                is ResultWrapper.NetworkError -> _viewState.value =
                    ViewState.NetworkError(response.throwable)
                is ResultWrapper.GenericError -> _viewState.value =
                    ViewState.Error(response.errorMessage)
                is ResultWrapper.Success -> _viewState.value =
                    ViewState.Success(response.value.information)
            }
        }
    }

    /**
     * Reports a successful enrollment with its proposal id. It is called only from the success
     * branch of contractCooprevPlan.
     */
    private fun registerAdhesionMixPanel(idProposal: String) {
        mixPanel.register(
            AdesaoPrevidenciaAnalyticsEvent.socialSecurityAdhesionSuccess(idProposal)
        )
    }
}
