/*
 * Implements the investment-profile adjustment repository by sending each request to
 * AdequarPerfilApi through ApiCaller.safeApiCall, so every method returns the API result wrapped
 * in a ResultWrapper. Most methods fill in identifiers from the current session user held by
 * CoreSession, namely the CPF, the selected plan's id or its idAccession. These values are read
 * fresh on every call through safe calls, so a missing user or plan turns into null arguments
 * rather than failing in this class. Apart from the injected api and session, no state is kept
 * between calls.
 */
package com.taltario.adequarperfilinvestimento.data.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ProfilePlanReviewHistoryResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.profitability.LaminaFile
import br.com.taltario.common.models.profitability.Laminas
import br.com.taltario.feature.coresession.CoreSession

import com.taltario.adequarperfilinvestimento.data.data.AdequarPerfilApi
import com.taltario.adequarperfilinvestimento.model.CancelMigrationRequest
import com.taltario.adequarperfilinvestimento.model.Document
import com.taltario.adequarperfilinvestimento.model.InvestmentProfileResponse
import com.taltario.adequarperfilinvestimento.model.PlanMigrationSuccessResponse
import com.taltario.adequarperfilinvestimento.model.ProfilesInvestorResponse
import com.taltario.adequarperfilinvestimento.model.UpdateProfileRequest

class AdequarPerfilRepositoryImpl(
    private val api: AdequarPerfilApi,
    private val coreSession: CoreSession,
) : AdequarPerfilRepository {

    /**
     * The document is looked up by the selected plan's id together with the caller's document
     * code; the plan id may be null.
     */
    override suspend fun getDocument(codeDocument: Int): ResultWrapper<DefaultResponse<Document>> {
        return ApiCaller.safeApiCall {
            api.getDocument(
                coreSession.getSessionUser?.selectedPlan?.id,
                codeDocument
            )
        }
    }

    /**
     * The request is passed through unchanged.
     */
    override suspend fun deleteSolicitationProfileChange(cancelMigrationRequest: CancelMigrationRequest): ResultWrapper<DefaultResponse<CommonResponse>> {
        return ApiCaller.safeApiCall {
            api.deleteSolicitationProfileChange(cancelMigrationRequest)
        }
    }

    /**
     * Date and status filters are forwarded exactly as given, nulls included, alongside the
     * session user's CPF and selected plan id.
     */
    override suspend fun historyProfileChanges(
        startDate: String?,
        endDate: String?,
        status: String?
    ): ResultWrapper<DefaultResponse<List<ProfilePlanReviewHistoryResponse>>> {
        return ApiCaller.safeApiCall {
            api.historySolicitationProfileChanges(
                coreSession.getSessionUser?.cpf,
                startDate,
                endDate,
                status,
                coreSession.getSessionUser?.selectedPlan?.id
            )
        }
    }

    /**
     * Keyed by the plan's idAccession, not its id, unlike the plan-scoped lookups elsewhere in
     * this class.
     */
    override suspend fun getInvestmentProfile(): ResultWrapper<DefaultResponse<InvestmentProfileResponse>> {
        return ApiCaller.safeApiCall {
            api.getInvestmentProfile(
                coreSession.getSessionUser?.selectedPlan?.idAccession
            )
        }
    }

    override suspend fun modifySolicitationProfileChange(profile: Int): ResultWrapper<DefaultResponse<PlanMigrationSuccessResponse>> {
        // The request pairs the chosen profile id with the session plan's idAccession; it is built
        // before the safe call and is the only argument sent.
        with(
            UpdateProfileRequest(
                investmentProfileId = profile,
                accessionId = coreSession.getSessionUser?.selectedPlan?.idAccession
            )
        ) {
            return ApiCaller.safeApiCall {
                api.modifySolicitationProfileChange(this)
            }
        }
    }

    override suspend fun getLamina(idProfile: Int,
                                   initialDate: String
    ): ResultWrapper<DefaultResponse<Laminas>> {
        // Arguments go in the order plan id, profile id, initial date; the date string is not
        // checked or reformatted here.
        return ApiCaller.safeApiCall {
            api.getLamina(
                coreSession.getSessionUser?.selectedPlan?.id,
                idProfile,
                initialDate
            )
        }
    }

    override suspend fun getFile(fileId: String): ResultWrapper<DefaultResponse<LaminaFile>> {
        return ApiCaller.safeApiCall {
            // Only fileId varies between calls; the second argument is always the fixed value 1.
            api.getFile(fileId,1)
        }
    }

    override suspend fun getListProfiles(): ResultWrapper<DefaultResponse<ProfilesInvestorResponse>> {
        // Profiles are requested with both the session user's CPF and the selected plan id, and
        // either may be null.
        return ApiCaller.safeApiCall {
            api.getListProfiles(
                coreSession.getSessionUser?.cpf,
                coreSession.getSessionUser?.selectedPlan?.id
            )
        }
    }
}
