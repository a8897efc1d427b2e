package br.com.taltario.feature.adesaoprevidencia

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.DeepLinkData
import br.com.taltario.feature.coresession.entities.FastSimulationLocalData
import br.com.taltario.feature.coresession.entities.PensionLocalData
import br.com.taltario.feature.coresession.entities.RiskCoverageData
import br.com.taltario.feature.coresession.entities.SessionUser
import br.com.taltario.feature.coresession.entities.ValidatingContractPlan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.lang.reflect.Proxy

/** An implementation of [T] whose members are never expected to run (Unit/null for analytics-style calls). */
inline fun <reified T> unused(): T = Proxy.newProxyInstance(
    T::class.java.classLoader, arrayOf(T::class.java)
) { _, method, _ ->
    if (method.returnType == Void.TYPE) null else throw UnsupportedOperationException(method.name)
} as T

/** An in-memory session holding one user. */
class FakeSession(user: SessionUser? = null) : CoreSession {
    override var didFirstAccess: Boolean? = null
    override var isFirstTimeOpenHomeGuest: Boolean? = null
    override var didFirstAccessScheduleExtraContribution: Boolean? = null
    override var didFirstAccessBeneficiariesList: Boolean? = null
    override var divisionBeneficiaryFirstAccess: Boolean? = null
    override var didShowTooltipForPlanList: Boolean? = null
    override var didShowFutureGoal: List<String>? = null
    override var riskCoverages: List<RiskCoverageData>? = null
    override var pension: PensionLocalData? = null
    override var bannerGuest: Boolean? = null
    override var bannerLogin: Boolean? = null
    override var fastSimulation: FastSimulationLocalData? = null
    override var showBanner: Boolean? = null
    override var deepLinkArgument: DeepLinkData? = null
    override var tanderaEyesOpen: Boolean? = null
    override var validatingContractPlan: ValidatingContractPlan? = null
    override var getSessionUser: SessionUser? = user
    private val hide = MutableStateFlow(false)
    override val hideValues: Flow<Boolean> get() = hide
    override fun saveSession(sessionUser: SessionUser) { getSessionUser = sessionUser }
    override fun setHideValues(value: Boolean) { hide.value = value }
}

fun sessionUser(cpf: String = "39053344705") = SessionUser(
    cpf = cpf, name = "Carla Lima", defaultEmail = "carla.lima@example.com",
    plans = null, selectedPlan = null, bannerLogin = null
)
