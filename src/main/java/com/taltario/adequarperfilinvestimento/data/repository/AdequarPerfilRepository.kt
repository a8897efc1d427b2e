/*
 * Defines a suspend data-access contract in which each method matches one AdequarPerfilApi
 * endpoint but returns a ResultWrapper around that endpoint's DefaultResponse. The plan, CPF and
 * accession arguments are left out, so the implementation must supply or omit them.
 */
package com.taltario.adequarperfilinvestimento.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ProfilePlanReviewHistoryResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.profitability.LaminaFile
import br.com.taltario.common.models.profitability.Laminas

import com.taltario.adequarperfilinvestimento.model.CancelMigrationRequest
import com.taltario.adequarperfilinvestimento.model.Document
import com.taltario.adequarperfilinvestimento.model.InvestmentProfileResponse
import com.taltario.adequarperfilinvestimento.model.PlanMigrationSuccessResponse
import com.taltario.adequarperfilinvestimento.model.ProfilesInvestorResponse

interface AdequarPerfilRepository {
    suspend fun getDocument(codeDocument: Int): ResultWrapper<DefaultResponse<Document>>
    suspend fun getInvestmentProfile(): ResultWrapper<DefaultResponse<InvestmentProfileResponse>>
    suspend fun getLamina(idProfile: Int, initialDate: String): ResultWrapper<DefaultResponse<Laminas>>
    suspend fun getFile(fileId: String): ResultWrapper<DefaultResponse<LaminaFile>>
    suspend fun historyProfileChanges(startDate: String?, endDate: String?, status: String?): ResultWrapper<DefaultResponse<List<ProfilePlanReviewHistoryResponse>>>
    suspend fun getListProfiles(): ResultWrapper<DefaultResponse<ProfilesInvestorResponse>>
    /**
     * This takes only a profile number, while the PUT endpoint expects an UpdateProfileRequest
     * body, so any other field of that body has to come from the implementation.
     */
    suspend fun modifySolicitationProfileChange(profile: Int): ResultWrapper<DefaultResponse<PlanMigrationSuccessResponse>>
    /**
     * Unlike the other methods, this takes the API's request model directly, so the caller builds
     * the cancellation body.
     */
    suspend fun deleteSolicitationProfileChange(cancelMigrationRequest: CancelMigrationRequest): ResultWrapper<DefaultResponse<CommonResponse>>
}
