/*
 * Loads the home screen's dashboard, banners and reminders through one repository call and turns
 * the dashboard's list of section identifiers into the ordered `Sections` models exposed by
 * `sessions`. On a successful load it also copies dashboard data into the shared `CoreSession`,
 * persists it, rebuilds the accession list and sends analytics super properties. Results reach the
 * screen through one-shot `SingleLiveEvent`s for load outcomes and through `StateFlow`s for
 * longer-lived state such as shimmer, plan image and sections. Section building appends to the
 * list already held, so `startShimmer` is expected to clear it before a reload. Plan changes
 * update the session user, the plan image and the locally cached user list.
 */
package br.com.taltario.feature.inicio.presentation.homev3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.featureflag.LocalFeatureFlag
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.dashboard.Banner
import br.com.taltario.common.models.dashboard.BannersV2
import br.com.taltario.common.models.login.Accessions
import br.com.taltario.common.models.mixpanel.notificationstatus.NotificationStatus
import br.com.taltario.common.models.mixpanel.notificationstatus.NotificationStatusManager
import br.com.taltario.common.models.riskcoverage.RiskCoverage
import br.com.taltario.common.models.user.UserLogin
import br.com.taltario.common.models.user.UserLoginCache
import br.com.taltario.common.repository.local.LocalDataCache
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.common.utils.SuperPropertiesUtil
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.BeneficiaryData
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.coresession.entities.UserSituation
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.analytics.InicioAnalyticsEvent
import br.com.taltario.feature.inicio.data.entities.PriRemindersModel
import br.com.taltario.feature.inicio.data.model.sections.DashboardSections
import br.com.taltario.feature.inicio.data.repository.HomeRepository
import br.com.taltario.feature.inicio.presentation.homev3.models.HomeSection
import br.com.taltario.feature.inicio.presentation.homev3.models.Sections
import br.com.taltario.feature.inicio.presentation.homev3.models.SectionsData
import br.com.taltario.feature.inicio.presentation.homev3.secao.aposentadoria.model.AposentadoriaHomeData
import br.com.taltario.feature.inicio.presentation.homev3.secao.fiqueDeOlho.mapper.toSecaoFiqueDeOlhoData
import br.com.taltario.feature.inicio.presentation.homev3.secao.fiqueDeOlho.modal.SecaoFiqueDeOlhoData
import br.com.taltario.feature.inicio.presentation.homev3.secao.protecaoFamiliar.model.SecaoProtecaoFamiliarData
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAposentado.model.SecaoSaldoAposentadoriaData
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.model.SecaoAtivoData
import br.com.taltario.feature.inicio.presentation.mappers.toBeneficiaryList
import br.com.taltario.feature.inicio.presentation.mappers.toPensionData
import br.com.taltario.feature.inicio.presentation.mappers.toRiskCoverageList

import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.model.AnalyticsStartForm

import java.math.BigDecimal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.toZero

/**
 * Takes all of its dependencies through the constructor; the session user read here is shared
 * state that several methods both read and mutate in place.
 */
class HomeV3ViewModel(
    private val repository: HomeRepository,
    private val coreSession: CoreSession,
    private val analytics: CoreAnalytics,
    private val notificationManager: NotificationStatusManager,
    internal val superPropertiesUtil: SuperPropertiesUtil,
    private val localDataCache: LocalDataCache,
    private val localFeatureFlag: LocalFeatureFlag
) : ViewModel() {

   /**
    * One-shot outcome of the home load: Loading when a load starts, then Error, NetworkError or
    * Success from `resultCallHomeSections`, or Error when starting the load fails.
    */
   private val _viewState = SingleLiveEvent<ViewState<Unit>>()
    val viewState: LiveData<ViewState<Unit>> get() = _viewState

    private val _stateIntentionCancel = SingleLiveEvent<ViewState<CommonResponse>>()
    val stateIntentionCancel: LiveData<ViewState<CommonResponse>> get() = _stateIntentionCancel

    /**
     * Read once from the session at construction; nothing in this class updates it later. It is
     * empty when there is no session user or name.
     */
    private val _firstName: MutableStateFlow<String> = MutableStateFlow(coreSession.getSessionUser?.firstName.orEmpty())
    val firstName: StateFlow<String> get() = _firstName

    /**
     * Captured at construction only; `updateHomeChangePlan` does not refresh it, so it keeps the
     * plan id that was selected when the ViewModel was created.
     */
    private val _idPlan: MutableStateFlow<Int?> = MutableStateFlow(coreSession.getSessionUser?.selectedPlan?.id)
    val idPlan: StateFlow<Int?> get() = _idPlan

    /**
     * Filled by `getAccessions`, which runs at the end of `saveSession` after a successful home
     * load.
     */
    private val _accessionsList: MutableStateFlow<List<Accessions>> = MutableStateFlow(mutableListOf())
    val accessionsList: StateFlow<List<Accessions>> get() = _accessionsList

    /**
     * Set to false at the start of every load and to true only when the home response succeeds.
     */
    private val _carregouHome = SingleLiveEvent<Boolean>()
    val carregouHome: LiveData<Boolean> get() = _carregouHome

    /**
     * Only assigned when a successful banner response has a non-empty list, so an empty or failed
     * response leaves the previous value in place.
     */
    val banners = MutableLiveData<List<Banner>>()

    private val _carregouBanners = SingleLiveEvent<Boolean>()
    val carregouBanners: LiveData<Boolean> get() = _carregouBanners

    /**
     * Seeded once from the session; this class never changes it afterwards.
     */
    private val _bannerLogin: MutableLiveData<Boolean?> = MutableLiveData(coreSession.bannerLogin)
    val bannerLogin: LiveData<Boolean?> get() = _bannerLogin

    /**
     * Emitted only when the reminder's `priRemember.action` is non-empty.
     */
    val lembretesPri = SingleLiveEvent<PriRemindersModel>()

    private val _carregouLembretes = SingleLiveEvent<Boolean>()
    val carregouLembretes: LiveData<Boolean> get() = _carregouLembretes

    /**
     * The `init` block replaces this default with the result of `getImagePlan` before any observer
     * can collect it.
     */
    private val _imagePlanState: MutableStateFlow<Int> =
        MutableStateFlow(R.drawable.img_precaver)
    val imagePlanState: StateFlow<Int> get() = _imagePlanState

    /**
     * Starts true, turns false only after a successful home response, and is set back to true by
     * `startShimmer`.
     */
    private val _shimmerState = MutableStateFlow(true)
    val shimmerState: StateFlow<Boolean> get() = _shimmerState

    /**
     * Holds the ordered section list plus the `isLoaded` flag that `buildSectionsHome` sets and
     * `onHomeFinishHideLoading` clears.
     */
    private val _sessions: MutableStateFlow<SectionsData> = MutableStateFlow(
        SectionsData()
    )

    val sessions: StateFlow<SectionsData> get() = _sessions

    /**
     * Starts true and is set to true again on each successful load; no code in this class sets it
     * to false.
     */
    private val _deveAguardarCarregamentoDeSecoes = MutableStateFlow(true)

    // Indica se deve aguardar o carregamento das seções
    val deveAguardarCarregamentoDeSecoes: StateFlow<Boolean> get() = _deveAguardarCarregamentoDeSecoes

    /**
     * Written through the `homeIsVisible(value)` function below; Kotlin allows a property and a
     * function to share a name.
     */
    val homeIsVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Set to true by a successful home load, and by banners or reminders that carry content;
     * nothing here sets it to false.
     */
    private val _exibirAvisos = MutableLiveData<Boolean>()
    val exibirAvisos: LiveData<Boolean> get() = _exibirAvisos

    /**
     * Taken from the selected plan at construction; it is empty when the session has no user or
     * plan.
     */
    private val _typeSituation: MutableLiveData<String> =
        MutableLiveData(coreSession.getSessionUser?.selectedPlan?.typeSituation.orEmpty())

    val typeSituation: LiveData<String> get() = _typeSituation

    init {
        // Falls back to plan 1 when the session has no user or selected plan, which makes
        // `getImagePlan` pick its first branch.
        val selectedPlanId = coreSession.getSessionUser?.selectedPlan?.id ?: 1
        getImagePlan(selectedPlanId)
    }

    /**
     * Clearing `sessions` here is what keeps sections from repeating, because `buildSectionsHome`
     * appends to the existing list instead of replacing it.
     */
    fun startShimmer() {
        _shimmerState.value = true
        _sessions.value = SectionsData()
    }

    fun getSessionHomeSections() {
        // Any failure caught around the launch is reported as an Error with the throwable's
        // message.
        runCatching {
            viewModelScope.launch {
                // Resets `carregouHome` and shows Loading before the request, so observers see a
                // fresh cycle on every reload.
                _carregouHome.value = false
                _viewState.value = ViewState.Loading
                // One suspending call returns the home, banner and reminder results together. The
                // home result is handled first, so sections and session data are in place before
                // banners or reminders are emitted.
                val (responseHome, responseBanner, responsePriReminders) = repository.getHomeSections()
                resultCallHomeSections(responseHome)
                resultCallBanner(responseBanner)
                resultCallPriReminders(responsePriReminders)
            }
        }.onFailure {
            _viewState.value = ViewState.Error(it.message)
        }
    }

    /**
     * Maps the home result to `viewState`. Only the Success branch builds sections and flips the
     * loaded, warning and shimmer flags; both error branches leave the shimmer running.
     */
    private fun resultCallHomeSections(
        responseHome: ResultWrapper<DefaultResponse<DashboardSections>>
    ) {
        when(responseHome) {
            is ResultWrapper.GenericError -> {
                _viewState.value = ViewState.Error(responseHome.errorMessage)
            }
            is ResultWrapper.NetworkError -> {
                _viewState.value = ViewState.NetworkError(responseHome.throwable)
            }
            is ResultWrapper.Success -> {
                // The result can be null. In that case no sections are built, yet Success is still
                // emitted and the shimmer is hidden.
                buildSectionsHome(responseHome.value.result)
                _viewState.value = ViewState.Success()
                _deveAguardarCarregamentoDeSecoes.value = true
                _carregouHome.value = true
                _exibirAvisos.value = true
                _shimmerState.value = false
            }
        }
    }

    /**
     * Does nothing unless both the dashboard and its section list are present. When they are, it
     * first starts persisting the dashboard into the session and sends analytics, then appends one
     * model per recognised identifier in the order the server sent them. Unknown identifiers are
     * skipped, and a repeated identifier adds a second entry. For example, sections ["x", "y"]
     * that match SALDO_ATIVO and COMPARTILHE yield [SaldoAtivo, SecaoCompartilhe] after whatever
     * the list already held.
     */
    private fun buildSectionsHome(response: DashboardSections?) {
        response?.sections?.let { safeSections ->
            saveSession(response)
            updateSuperPropertiesMixPanel(response)
            // `update` performs the read–modify–write on the StateFlow atomically, so appending
            // and setting `isLoaded` land in one emission.
            _sessions.update { section ->
                val updateList: MutableList<Sections> = section.sections.toMutableList()

                safeSections.forEach {
                    when (it) {
                        HomeSection.SALDO_ATIVO.sectionValue -> {
                            updateList.add(
                                Sections.SaldoAtivo(compileSecaoAtivo(response))
                            )
                        }

                        // The wrapped data is null unless the participant situation is
                        // "aposentado".
                        HomeSection.SALDO_APOSENTADO.sectionValue -> {
                            updateList.add(
                                Sections.SaldoAposentado(compileSecaoSaldoAposentado(response))
                            )
                        }

                        HomeSection.FACA_ACONTECER.sectionValue -> {
                            updateList.add(Sections.FacaAcontecer)
                        }

                        HomeSection.COMPARTILHE.sectionValue -> {
                            updateList.add(Sections.SecaoCompartilhe)
                        }

                        HomeSection.APOSENTADORIA.sectionValue -> {
                            updateList.add(
                                Sections.Aposentadoria(compileSecaoAposentadoria(response))
                            )
                        }

                        HomeSection.PROTECAO_FAMILIAR.sectionValue -> {
                            updateList.add(
                                Sections.ProtecaoFamiliar(
                                    compileSecaoProtecaoFamiliar(response)
                                )
                            )
                        }

                        // `orEmpty` turns a missing beneficiary block into an empty list, so the
                        // section is still shown.
                        HomeSection.BENEFICIARIOS.sectionValue -> {
                            updateList.add(
                                Sections.Beneficiarios(compileSecaoBeneficiarios(response).orEmpty())
                            )
                        }

                        HomeSection.FIQUE_DE_OLHO.sectionValue -> {
                            updateList.add(
                                Sections.FiqueDeOlho(compileSecaoFiqueDeOlho(response))
                            )
                        }

                        HomeSection.TIRE_SUAS_DUVIDAS.sectionValue -> {
                            updateList.add(Sections.SecaoTireSuasDuvidas)
                        }

                        HomeSection.NOVO_COOPREV.sectionValue -> {
                            updateList.add(Sections.SecaoNovoCooprev)
                        }
                    }
                }
                // isLoaded marks freshly built content. onHomeFinishHideLoading clears it once
                // the screen has rendered it.
                section.copy(isLoaded = true, sections = updateList)
            }
        }
    }

    fun onHomeFinishHideLoading() {
        _sessions.update { section ->
            section.copy(isLoaded = false)
        }
    }

    /**
     * Only a successful response changes anything; errors are ignored. Success marks both banners
     * and reminders as loaded, even when there is no reminder to show.
     */
    private fun resultCallPriReminders(
        responsePriReminders: ResultWrapper<PriRemindersModel>
    ) {
            if (responsePriReminders is ResultWrapper.Success) {
                _carregouBanners.value = true
                _carregouLembretes.value = true
                if (responsePriReminders.value.priRemember.action.isNotEmpty()) {
                    lembretesPri.value = responsePriReminders.value
                    _exibirAvisos.value = true
                }
            }
    }

    /**
     * Failures are ignored. A successful response marks banners as loaded even when its list is
     * empty, but it publishes the list and raises `exibirAvisos` only when the list has items.
     */
    private fun resultCallBanner(
        responseBanner: ResultWrapper<DefaultResponse<BannersV2>>
    ) {
            if (responseBanner is ResultWrapper.Success) {
                _carregouBanners.value = true
                if (responseBanner.value.result.banners.isNotEmpty()) {
                    banners.value = responseBanner.value.result.banners
                    _exibirAvisos.value = true
                }
            }

    }

    /**
     * Reports the cancellation through its own `stateIntentionCancel` event, separate from the
     * home load. It emits Loading first, then maps the three result kinds; the catch turns any
     * exception thrown inside the coroutine into an Error.
     */
    fun cancelIntention() {
        viewModelScope.launch {
            try {
                _stateIntentionCancel.value = ViewState.Loading
                val cpf = coreSession.getSessionUser?.cpf ?: ""
                repository.deleteIntentionToHireCooprev(cpf).also {
                    when (it) {
                        is ResultWrapper.GenericError -> {
                            _stateIntentionCancel.value = ViewState.Error(it.errorMessage)
                        }

                        is ResultWrapper.NetworkError -> {
                            _stateIntentionCancel.value = ViewState.NetworkError(it.throwable)
                        }

                        is ResultWrapper.Success -> {
                            _stateIntentionCancel.value = ViewState.Success(it.value.result)
                        }
                    }
                }
            } catch (e: Throwable) {
                _stateIntentionCancel.value = ViewState.Error(e.message)
            }

        }
    }

    /**
     * A `showBanner` that was never set (null) counts as permission to show. Otherwise the stored
     * value is returned.
     */
    fun checkIfCanShowBanner(): Boolean? {
        return if (coreSession.showBanner == null) {
            true
        } else {
            coreSession.showBanner
        }
    }

    fun homeIsVisible(value: Boolean) {
        homeIsVisible.value = value
    }

    /**
     * Copies the pension figures as they are, nulls included; only `lastMonth` and `tax` are
     * turned into empty strings when missing.
     */
    private fun compileSecaoAtivo(response: DashboardSections): SecaoAtivoData {
        return SecaoAtivoData(
            investmentProfile = response.investmentProfile,
            balance = response.pension?.currentBalance,
            futureBalance = response.pension?.futureBalance,
            typeSituation = response.planSituation,
            profitabilityLastMonth = response.pension?.lastMonthProfitability,
            lastMonth = response.pension?.lastMonth.orEmpty(),
            tax = response.pension?.taxOption.orEmpty(),
            totalSavings = response.totalSavings
        )
    }

    /**
     * The comparison ignores case, and a null situation counts as not matching. For a retired
     * participant whose `consumeRetirement` is null, the result is still an object, with every
     * field null.
     */
    private fun compileSecaoSaldoAposentado(response: DashboardSections): SecaoSaldoAposentadoriaData? {

        if(response.participantSituation.equals("aposentado", ignoreCase = true)) {
            return with(response.consumeRetirement) {

                SecaoSaldoAposentadoriaData(
                    currentBalance = this?.currentBalance,
                    percentBalanceConsumed = this?.percentBalanceConsumed,
                    monthsRemainingIncome = this?.monthsRemainingIncome,
                    currentIncome = this?.currentIncome,
                    dateNextPaymentCode = this?.dateNextPayment?.code,
                    dateNextPaymentDescription = this?.dateNextPayment?.description,
                    receiptFormCode = this?.receiptForm?.code,
                    receiptFormDescription = this?.receiptForm?.description
                )
            }
        } else {
            return null
        }

    }

    /**
     * Builds one or two cards. `isCompleteItem` is true only when `contributionIdealCurrent`
     * equals 0; a null value gives false. Example: a pension with `contributionIdealCurrent` = 150
     * takes the first branch and yields one blue card marked ideal. A value of 0, with both ideal
     * figures present, yields a red review card followed by an ideal-contribution card.
     */
    private fun compileSecaoAposentadoria(dashboard: DashboardSections): ArrayList<AposentadoriaHomeData> {
        val items = ArrayList<AposentadoriaHomeData>()
        val isCompleteItem = dashboard.pension?.contributionIdealCurrent.let {
            return@let it == 0
        }

        // Entered when the pension is missing or its `contributionIdealCurrent` is anything other
        // than 0.
        if (dashboard.pension == null || !isCompleteItem) {
                items.add(
                    AposentadoriaHomeData(
                        currentRetirementIncome = dashboard.pension?.futureIncome.toZero().formatForBrazilianCurrency(),
                        currentMonthlyContribution = dashboard.pension?.monthlyContribution?.toZero()?.formatForBrazilianCurrency(),
                        age = dashboard.age,
                        retirementAge = "${dashboard.pension?.retirementAge} anos",
                        retirementAgeValue = dashboard.pension?.retirementAge ?: 0,
                        birthDate = dashboard.bornDate,
                        alertMessage = "Sua renda na aposentadoria está adequada a sua renda cadastrada.",
                        drawableColor = R.drawable.ic_diamond,
                        bottomImageColor = R.drawable.background_container_bottom_radius_blue,
                        isPlanIdeal = true,
                        typeCardPlanIdeal = false
                    )
                )
        } else {
            // Reached only with a non-null pension whose `contributionIdealCurrent` is 0. This
            // card is marked not ideal and carries the chosen taxation, falling back to an empty
            // string.
            items.add(
                AposentadoriaHomeData(
                    currentRetirementIncome = dashboard.pension?.futureIncome?.toZero()?.formatForBrazilianCurrency(),
                    currentMonthlyContribution = dashboard.pension?.monthlyContribution.toZero().formatForBrazilianCurrency(),
                    age = dashboard.age,
                    retirementAge = "${dashboard.pension?.retirementAge} anos",
                    retirementAgeValue = dashboard.pension?.retirementAge ?: 0,
                    birthDate = dashboard.bornDate,
                    alertMessage = "A renda planejada para sua aposentadoria está adequada? Hoje ela está menor que sua renda atual. Revise seu plano agora.",
                    bottomImageColor = R.drawable.background_red,
                    isPlanIdeal = false,
                    typeCardPlanIdeal = false,
                    chosenTaxationValue = dashboard.pension?.taxOption ?: ""
                )
            )

            // Item de novo aporte, exibido quando há valores ideais
            if (dashboard.pension?.monthlyContributionIdeal != null && dashboard.pension?.futureIncomeIdeal != null) {
                // The second card needs both `monthlyContributionIdeal` and `futureIncomeIdeal`;
                // if either one is missing, the section holds only the red card.
                items.add(
                    AposentadoriaHomeData(
                        currentMonthlyContribution = dashboard.pension?.monthlyContribution.toZero().formatForBrazilianCurrency(),
                        idealFutureIncome = dashboard.pension?.futureIncomeIdeal?.toZero()?.formatForBrazilianCurrency(),
                        idealMonthlyContribution = dashboard.pension?.monthlyContributionIdeal.toZero().formatForBrazilianCurrency(),
                        retirementAgeValue = dashboard.pension?.retirementAge ?: 0,
                        birthDate = dashboard.bornDate,
                        drawableColor = R.drawable.ic_diamond,
                        typeCardPlanIdeal = true
                    )
                )
            }

        }

        return items
    }

    private fun compileSecaoBeneficiarios(response: DashboardSections): List<BeneficiaryData>? {
        return response.beneficiary?.toBeneficiaryList()
    }

    private fun compileSecaoFiqueDeOlho(response: DashboardSections?): SecaoFiqueDeOlhoData? {
        return response?.toSecaoFiqueDeOlhoData()
    }

    /**
     * Keeps only coverages whose contribution and insured capital are both non-zero. `compareTo`
     * ignores scale, so 0.00 counts as zero, while a null value passes the filter. Example:
     * contribution 0.00 with capital 1000 is dropped; contribution 50 with capital null is kept.
     * As a side effect, the filtered list is also written into the session user.
     */
    private fun compileSecaoProtecaoFamiliar(response: DashboardSections?): SecaoProtecaoFamiliarData {

        val riskCoverageList = ArrayList<RiskCoverage>()
        response?.riskCoverageList?.forEach { coverage ->
            if (coverage.contribution?.compareTo(BigDecimal.ZERO) != 0 && coverage.insuredCapital?.compareTo(BigDecimal.ZERO) != 0) {
                riskCoverageList.add(coverage)
            }
        }

        val secaoProtecaoFamiliarData = SecaoProtecaoFamiliarData(
            coverageListAux = riskCoverageList,
            age = response?.age,
            idPlanSituation = response?.idPlanSituation
        )

        // `saveSession` writes the same filtered list, so both paths leave the session holding
        // identical coverages whichever one runs last.
        this.coreSession.getSessionUser?.riskCoverages = riskCoverageList.toRiskCoverageList()
        return secaoProtecaoFamiliarData
    }

    /**
     * Runs in its own coroutine. `apply` edits the current session user object and returns that
     * same object, which is then assigned back and persisted. Missing values are copied as they
     * are, so any session field the dashboard lacks becomes null rather than keeping its old
     * value.
     */
    private fun saveSession(dashboard: DashboardSections) = viewModelScope.launch {
        val sessionUser = coreSession.getSessionUser?.apply {
            notifications = dashboard.notifications
            id = dashboard.id
            participantSituation = dashboard.participantSituation
            planSituation = dashboard.planSituation
            codOccupation = dashboard.codOccupation
            codServiceStation = dashboard.codServiceStation
            codCooperative = dashboard.codCooperative
            // This unfiltered list is replaced further down by the zero-filtered one before the
            // session is saved.
            this.riskCoverages = dashboard.riskCoverageList.toRiskCoverageList()
            this.beneficiary =
                dashboard.beneficiary?.toBeneficiaryList()
            menuItems = dashboard.menu
            // When the profile-migration local flag is on, this is forced to 1 whatever the
            // dashboard says; `paymentFormOpen` below follows the same rule with the payment-way
            // flag.
            migrationOpen =
                if (localFeatureFlag.getProfileMigration()) 1 else dashboard.migrationOpen
            paymentFormOpen =
                if (localFeatureFlag.getPaymentWay()) 1 else dashboard.paymentFormOpen
            age = dashboard.age
            requiredContribution = dashboard.requiredContribution
            totalSavings = dashboard.totalSavings
        }

        // These lines run outside `apply` but on the same session user, so they are included in
        // the object saved below.
        coreSession.getSessionUser?.idPlanSituation = dashboard.idPlanSituation
        coreSession.pension = dashboard.pension?.toPensionData()
        coreSession.getSessionUser?.age = dashboard.age

        val listRiskCoverage = ArrayList<RiskCoverage>()
        dashboard.riskCoverageList?.forEach { coverage ->
            if (coverage.contribution?.compareTo(BigDecimal.ZERO) != 0 && coverage.insuredCapital?.compareTo(BigDecimal.ZERO) != 0) {
                listRiskCoverage.add(coverage)
            }
        }
        coreSession.getSessionUser?.riskCoverages = listRiskCoverage.toRiskCoverageList()
        // The session is reassigned and saved only when a user exists; without one, only the
        // pension and accessions are touched.
        sessionUser?.let {
            coreSession.getSessionUser = it
            coreSession.saveSession(it)
        }

        // Runs after the session update, so the accession list reflects the plans now stored in
        // the session.
        getAccessions()
    }

    /**
     * Builds the analytics start form from the session user and local state, then starts analytics
     * in a coroutine and registers the init event right away, without waiting for that coroutine.
     */
    private fun updateSuperPropertiesMixPanel(response: DashboardSections) {
        val userAge = NewDateUtils.getAgeUSFormat(coreSession.getSessionUser?.birthdate)

        val isWatchPaired = superPropertiesUtil.isWatchPaired()

        // Reduces the system notification setting to the AUTHORIZED or DENIED status value.
        val localNotificationAreEnabled =
            if (notificationManager.notificationAreEnabled()) {
                NotificationStatus.AUTHORIZED.value
            } else {
                NotificationStatus.DENIED.value
            }
        // Plan code and institution code use `toString` on possibly null values, so a missing
        // value is sent as the text "null".
        val analyticsStartForm = AnalyticsStartForm(
            name = coreSession.getSessionUser?.name,
            cpf = coreSession.getSessionUser?.cpf,
            email = coreSession.getSessionUser?.defaultEmail,
            planName = coreSession.getSessionUser?.selectedPlan?.name,
            planCode = coreSession.getSessionUser?.selectedPlan?.id.toString(),
            planInstitutionCode = coreSession.getSessionUser?.selectedPlan?.codeInstitute.toString(),
            multiplePlans = (coreSession.getSessionUser?.plans?.size ?: 0) > 1,
            central = coreSession.getSessionUser?.selectedPlan?.central,
            userSituationDescription = getIdSituationUser(),
            subscriptionNumber = coreSession.getSessionUser?.selectedPlan?.numberInscription,
            pushNotificationPermissionStatus = localNotificationAreEnabled,
            numberOfAccounts = localDataCache.getUserList().list.size,
            retirementAge = response.pension?.retirementAge,
            age = userAge,
            watchPaired = isWatchPaired,
            accessibilityTextSize = superPropertiesUtil.provideFontScale(),
        )
        viewModelScope.launch {
            analytics.start(analyticsStartForm)
        }

        analytics.register(InicioAnalyticsEvent.registerInitFeature)
    }

    /**
     * Uses the selected plan's `idSituation` when it is present and otherwise its `typeSituation`,
     * both as text. When neither exists, the result is "null".
     */
    private fun getIdSituationUser(): String {
        return if (coreSession.getSessionUser?.selectedPlan?.idSituation == null) {
            coreSession.getSessionUser?.selectedPlan?.typeSituation.toString()
        } else {
            coreSession.getSessionUser?.selectedPlan?.idSituation.toString()
        }
    }

    /**
     * The session changes run inside a launched block, while the image update and the cached-user
     * update are called right after it. `updateUserDataLocal` reads the selected plan from the
     * session, so it relies on that block having already assigned the new plan.
     */
    fun updateHomeChangePlan(toPlanDetails: PlanDetails) {
        viewModelScope.launch {
            coreSession.getSessionUser?.selectedPlan = toPlanDetails
            coreSession.getSessionUser?.selectedPlan?.idSituationType = toPlanDetails.idSituationType
            // The user situation is derived from the newly selected plan's situation type.
            coreSession.getSessionUser?.userSituation =
                UserSituation.getUserSituation(coreSession.getSessionUser?.selectedPlan?.idSituationType)

        }
        getImagePlan(toPlanDetails.id)
        updateUserDataLocal()
    }

    /**
     * Finds the cached login whose cpf matches the session user, then replaces it with a copy
     * carrying the current plan id, institute and company (0 when absent) and today's date as last
     * login. Example: with three cached users and a match at index 1, only entry 1 is replaced.
     * The list is saved even when no match is found, and it is unchanged in that case.
     */
    private fun updateUserDataLocal() {

        val getListUser = localDataCache.getUserList()
        val user = findUser(getListUser)

        val newUser = user.second?.copy(
            planId = coreSession.getSessionUser?.selectedPlan?.id,
            codeInstitute = coreSession.getSessionUser?.selectedPlan?.codeInstitute ?: 0,
            companyId = coreSession.getSessionUser?.selectedPlan?.companyId ?: 0,
            lastLogin = NewDateUtils.getTodayApi()
        )

        if (newUser != null) {
            getListUser.list[user.first] = newUser
        }

        localDataCache.saveUserList(getListUser)
    }

    /**
     * Returns the first user whose cpf matches, with its index. With no match, both `find` and
     * `indexOf(null)` give nothing, so the result is (-1, null) and the caller skips the write.
     */
    private fun findUser(list: UserLoginCache): Pair<Int, UserLogin?> {

        val user = list.list.find {
            it.cpf == coreSession.getSessionUser?.cpf
        }

        return Pair(list.list.indexOf(user), user)

    }

    private fun getImagePlan(plan: Int) {
        // 1 = Precaver, 3 = Prevcoop; os demais planos usam a imagem Cooprev
        val imageIdentifier = when (plan) {
            1 -> R.drawable.ic_precaver
            3 -> R.drawable.ic_prevcoop
            else -> R.drawable.ic_cooprev
        }
        _imagePlanState.value = imageIdentifier
    }

    /**
     * Creates one `Accessions` per plan held in the session and replaces the whole published list.
     * Missing fields get defaults: institute 0, investment profile -1, situation type GUEST. No
     * user or no plans publishes an empty list.
     */
    private fun getAccessions() {
        val accessionsList = mutableListOf<Accessions>()
        coreSession.getSessionUser?.plans?.forEach { plan ->
            val accession = Accessions(
                idAccession = plan.idAccession,
                inscription = plan.numberInscription,
                idPlan = plan.id,
                planName = plan.name,
                idInstitute = plan.codeInstitute ?: 0,
                centralName = plan.central,
                idProfileInvestment = plan.idProfileInvestment ?: -1,
                isSituationType = plan.idSituationType ?: UserSituation.GUEST.value,
                situationTypeDescription = plan.typeSituation,
                idSituation = plan.idSituation,
                situationDescription = plan.situationDescription,
                cnpjEmployer = plan.cnpjEmployer,
                companyId = plan.companyId
            )
            accessionsList.add(accession)
        }

        this._accessionsList.value = accessionsList
    }

    /**
     * Only forwards the preference to `CoreSession`; this class keeps no copy of it.
     */
    fun setHideValues(value: Boolean) {
        coreSession.setHideValues(value)
    }

    /**
     * Removes every plan with id 4 from the session user's list. Without a user or plan list,
     * nothing changes.
     */
    fun updateListPlans() {
            coreSession.getSessionUser?.plans = coreSession.getSessionUser?.plans?.filter {
                it.id != 4
            }
    }
}
