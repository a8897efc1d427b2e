/*
 * Builds session data for the contributions tests: plan makes a PlanDetails whose accession id
 * defaults to 700 plus the plan id (plan(3) gives 703).
 */
package br.com.taltario.contribuicoes

import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.coresession.entities.SessionUser
import br.com.taltario.feature.coresession.entities.UserSituation

/** Plan ids: 1 Precaver, 3 PrevCoop, 4 corporate. */
fun plan(id: Int, idAccession: Int = 700 + id) =
    PlanDetails(idAccession = idAccession, id = id, name = "Plano $id", codeInstitute = 55, numberInscription = "INS-$id")

/**
 * A null selectedPlan gives an empty plans list through listOfNotNull.
 */
fun user(
    selectedPlan: PlanDetails? = plan(1),
    situation: UserSituation? = UserSituation.ACTIVE,
    menu: List<String>? = null
) = SessionUser(
    cpf = "52998224725", birthdate = "1980-05-10", plans = listOfNotNull(selectedPlan),
    selectedPlan = selectedPlan, bannerLogin = null, userSituation = situation, menuItems = menu
)
