/*
 * Loads the home screen in one suspending call and deletes a Cooprev hiring intention by CPF in
 * another.
 */
package br.com.taltario.feature.inicio.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.dashboard.BannersV2
import br.com.taltario.feature.inicio.data.entities.PriRemindersModel
import br.com.taltario.feature.inicio.data.model.sections.DashboardSections

interface HomeRepository {

    /**
     * Returns three separate results, sections, banners and PriReminders, so each can fail on its
     * own without hiding the others.
     */
    suspend fun getHomeSections(): Triple<
            ResultWrapper<DefaultResponse<DashboardSections>>,
            ResultWrapper<DefaultResponse<BannersV2>>,
            ResultWrapper<PriRemindersModel>,
            >

    suspend fun deleteIntentionToHireCooprev(cpf: String): ResultWrapper<DefaultResponse<CommonResponse>>

}
