/*
 * Sends fiscal-incentive requests to FiscalIncentiveApi for the user held in CoreSession. Each
 * method reads the session user's CPF, and sometimes plan data, builds the call's arguments and
 * runs it inside ApiCaller.safeApiCall, returning the ResultWrapper it produces. No state is kept
 * between calls, so the methods can be called in any order.
 */
package br.com.taltario.incentivofiscal.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.extensions.extractDate
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.UpdateUserDataRequest
import br.com.taltario.common.models.incentive.IncentiveRequest
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.incentivofiscal.data.api.FiscalIncentiveApi
import br.com.taltario.incentivofiscal.data.models.BoletoAporteResponse
import br.com.taltario.incentivofiscal.data.models.FiscalIncentiveSavings
import br.com.taltario.incentivofiscal.data.models.IncentivoFiscal
import br.com.taltario.incentivofiscal.data.repository.FiscalIncentiveRepository

class FiscalIncentiveRepositoryImpl(
    private val api: FiscalIncentiveApi,
    private val coreSession: CoreSession
) : FiscalIncentiveRepository {

    /**
     * The CPF comes from the session at call time and is null when no user is in session;
     * annualIncome is passed through unchanged, null included.
     */
    override suspend fun getContribution(annualIncome: String?): ResultWrapper<DefaultResponse<IncentivoFiscal>> {
        return ApiCaller.safeApiCall {
            api.getValueIncentive(coreSession.getSessionUser?.cpf, annualIncome)
        }
    }

    override suspend fun updateDeclaredIncome(income: Double): ResultWrapper<DefaultResponse<CommonResponse>> {
        // getSessionUser is read again for each field, so any missing user, plan or pension leaves
        // that field null. The one exception is retirementAge, which falls back to 0.
        val request = UpdateUserDataRequest(
            coreSession.getSessionUser?.cpf,
            coreSession.getSessionUser?.selectedPlan?.id,
            coreSession.getSessionUser?.selectedPlan?.codeInstitute,
            coreSession.getSessionUser?.birthdate,
            income,
            coreSession.getSessionUser?.pension?.retirementAge ?: 0
        )
        return ApiCaller.safeApiCall {
            api.updateUserData(request)
        }
    }

    override suspend fun buildTicket(
        value: Double,
        dueDate: String
    ): ResultWrapper<DefaultResponse<BoletoAporteResponse>> {
        // The due date is converted with extractDate before it is placed in the request, not sent
        // as given.
        val realDue = dueDate.extractDate()
        // codePlan takes the plan's idAccession, whereas updateDeclaredIncome sends the plan's id
        // and codeInstitute.
        val request = IncentiveRequest(
            valueAmount = value,
            dateDue = realDue,
            cpf = coreSession.getSessionUser?.cpf,
            codePlan = coreSession.getSessionUser?.selectedPlan?.idAccession
        )
        return ApiCaller.safeApiCall {
            api.buildTicket(request)
        }
    }

    /**
     * The year is sent as a string, alongside the session CPF, to the fiscal summary endpoint.
     */
    override suspend fun getEconomy(year: String): ResultWrapper<DefaultResponse<FiscalIncentiveSavings>> {
        return ApiCaller.safeApiCall {
            api.getFiscalSummary(coreSession.getSessionUser?.cpf, year)
        }
    }
}
