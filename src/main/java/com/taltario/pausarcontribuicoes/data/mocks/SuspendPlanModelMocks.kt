/*
 * Builds fixed sample objects for the plan-suspension, reactivation and overdue-quota models, and
 * for the DefaultResponse wrappers around them. Request builders return the model itself. Response
 * builders create an empty DefaultResponse and fill its result inside apply, so each call gives a
 * fresh instance. The suspension and reactivation requests call DateUtil.getDateApi(), so their
 * date field depends on when they are built.
 */
package com.taltario.pausarcontribuicoes.data.mocks

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ListContributionDanger
import br.com.taltario.common.models.ListTypeContribution
import br.com.taltario.common.models.MyPlanContribution
import br.com.taltario.common.utils.DateUtil
import com.taltario.pausarcontribuicoes.data.model.PlanReactivationRequest
import com.taltario.pausarcontribuicoes.data.model.PlanSuspensionOverdueQuotas
import com.taltario.pausarcontribuicoes.data.model.PlanSuspensionOverdueQuotasRequest
import com.taltario.pausarcontribuicoes.data.model.PlanSuspensionOverdueQuotasResponse
import com.taltario.pausarcontribuicoes.data.model.PlanSuspensionRequest
import com.taltario.pausarcontribuicoes.data.model.SuspendedPlanResponse
import java.math.BigDecimal

fun mockPlanSuspensionOverdueQuotasRequest() = PlanSuspensionOverdueQuotasRequest(
    "1",
    1,
    listOf(mockPlanSuspensionOverdueQuotas())
)

fun mockPlanSuspensionOverdueQuotas() = PlanSuspensionOverdueQuotas(
    "09/09",
    "09/09",
    1000.0,
    "1",
    "",
    ""
)

/**
 * Repeats the quota values of mockPlanSuspensionOverdueQuotas inline instead of calling it, so
 * changing one builder does not change the other.
 */
fun mockPlanSuspensionOverdueQuotasResponse() = DefaultResponse<PlanSuspensionOverdueQuotasResponse>().apply {
    this.result = PlanSuspensionOverdueQuotasResponse(
        listOf(
            PlanSuspensionOverdueQuotas(
                "09/09",
                "09/09",
                1000.0,
                "1",
                "",
                ""
            )
        )
    )
}

fun mockPlanSuspensionRequest() = PlanSuspensionRequest(
    "1",
    1,
    DateUtil.getDateApi(),
    30,
    "",
    ""
)

fun mockPlanReactivationRequest() = PlanReactivationRequest(
    "1",
    1,
    DateUtil.getDateApi(),
    "Aposentadoria"
)

/**
 * The success flag defaults to true; pass false to get a wrapper whose CommonResponse reports
 * failure.
 */
fun mockCommonResponse(success: Boolean = true) = DefaultResponse<CommonResponse>().apply {
    this.result = CommonResponse(success)
}

/**
 * Unlike the other wrappers, the result here is a list, holding a single suspended-plan entry.
 */
fun mockSuspendedPlanResponse() = DefaultResponse<List<SuspendedPlanResponse>>().apply {
    this.result = listOf(
        SuspendedPlanResponse(
            "09/10",
            "9/12",
            "9/12",
            "Outros",
            "",
            "1000"
        )
    )
}

fun mockMyPlanContribution() = DefaultResponse<MyPlanContribution>().apply {
    this.result = MyPlanContribution(
        listOf(ListTypeContribution("", 1000.0)),
        BigDecimal.valueOf(100.00),
        listOf(ListContributionDanger("explicari", BigDecimal.valueOf(100.00), BigDecimal.valueOf(100.00))),
        "reprehendunt"
    )
}
