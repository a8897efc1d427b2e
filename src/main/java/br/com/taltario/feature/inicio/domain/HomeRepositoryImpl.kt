/*
 * Loads the data for the home screen and deletes a contract intention through HomeApi, wrapping
 * each request in ApiCaller.safeApiCall. getHomeSections starts the sections, banner and reminders
 * requests concurrently and waits for all three. It returns them together as a Triple, with only
 * the reminders result mapped. The CPF and the vision id come from the session user once, when the
 * repository is built. The selected plan is read again on every call.
 */
package br.com.taltario.feature.inicio.domain

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.dashboard.BannersV2
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.UserSituation
import br.com.taltario.feature.inicio.data.api.HomeApi
import br.com.taltario.feature.inicio.data.entities.PriRemindersModel
import br.com.taltario.feature.inicio.data.mapper.PriRemindersMapper
import br.com.taltario.feature.inicio.data.model.sections.DashboardSections
import br.com.taltario.feature.inicio.data.repository.HomeRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class HomeRepositoryImpl(
    private val api: HomeApi,
    private val coreSession: CoreSession
) : HomeRepository {

    private companion object {
        @Deprecated("Ambas as visões levam ao mesmo endpoint, tendo o CORE como responsável de separá-las.")
        const val ID_VISION_GUEST = 5

        @Deprecated("Ambas as visões levam ao mesmo endpoint, tendo o CORE como responsável de separá-las.")
        const val ID_VISION_PARTICIPANT = 3
    }

    /**
     * Read once at construction, so later calls reuse this value even if the session user changes.
     * It is null when there is no session user.
     */
    private val cpf = coreSession.getSessionUser?.cpf

    private val idVision = getIdVision()

    /**
     * A null user or situation falls to the else branch. For example, GUEST gives 5, while
     * PARTICIPANT or null gives 3.
     */
    private fun getIdVision(): Int =
        coreSession.getSessionUser?.userSituation.let {
            if (it == UserSituation.GUEST) ID_VISION_GUEST else ID_VISION_PARTICIPANT
        }

    override suspend fun getHomeSections(): Triple<ResultWrapper<DefaultResponse<DashboardSections>>, ResultWrapper<DefaultResponse<BannersV2>>, ResultWrapper<PriRemindersModel>> {
        // coroutineScope returns only after every async child finishes. If one child throws, its
        // siblings are cancelled.
        return coroutineScope {

            val getHome = async {
                ApiCaller.safeApiCall {
                    api.getInicioSecoes(
                        idAccession = coreSession.getSessionUser?.selectedPlan?.idAccession
                    )
                }
            }

            val getBanner = async {
                ApiCaller.safeApiCall {
                    api.getBannerV2(
                        cpf = cpf,
                        idPlan = coreSession.getSessionUser?.selectedPlan?.id,
                        idVision = idVision
                    )
                }
            }

            val getPriReminders = async {
                ApiCaller.safeApiCall {
                    api.getPriReminders(
                        cpf = cpf,
                        numberInscription = coreSession.getSessionUser?.selectedPlan?.numberInscription
                    )
                }
            }

            val home = getHome.await()
            val banner = getBanner.await()
            // Only the reminders result is converted, because the repository contract returns a
            // PriRemindersModel wrapper for it. Home and banner pass through as received.
            val priReminders = PriRemindersMapper.convertResponseToPriRememberModel(getPriReminders.await())

            Triple(home, banner, priReminders)
        }
    }

    override suspend fun deleteIntentionToHireCooprev(cpf: String): ResultWrapper<DefaultResponse<CommonResponse>> {
        // Uses the cpf argument, not the session-derived field.
        return ApiCaller.safeApiCall { api.deleteIntentionToHireCooprev(cpf) }
    }
}
