package br.com.taltario.feature.revisarplano

import br.com.taltario.common.sessionWith
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.PensionLocalData
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.coresession.entities.SessionUser
import com.google.gson.Gson
import java.math.BigDecimal

/** Test doubles shared by the plan review, retirement and withdrawal simulation tests. */
object PlanDoubles {
    val gson = Gson()

    /** A session whose user (and pension) are the given ones; other properties keep what is set. */
    fun session(user: SessionUser?): CoreSession = sessionWith(user).apply { pension = user?.pension }

    /** Plan ids: 1 Precaver (minimum R$ 30), 3 PrevCoop and 4 corporate (minimum R$ 50). */
    fun user(
        planId: Int = 1,
        age: Int = 40,
        pension: PensionLocalData? = pension()
    ) = SessionUser(
        cpf = "52998224725", birthdate = "1985-05-10", age = age, codOccupation = 2124,
        plans = listOf(PlanDetails(idAccession = 700, id = planId, name = "Plano", codeInstitute = 55, numberInscription = "INS-1")),
        selectedPlan = PlanDetails(idAccession = 700, id = planId, name = "Plano", codeInstitute = 55, numberInscription = "INS-1"),
        bannerLogin = null, pension = pension
    )

    fun pension(employer: String = "200", retirementAge: Int = 65) = PensionLocalData(
        currentBalance = BigDecimal("50000"), monthlyContribution = BigDecimal("300"), retirementAge = retirementAge,
        futureIncome = BigDecimal("2000"), declaredIncome = BigDecimal("4000"), monthlyContributionEmployer = BigDecimal(employer)
    )

    inline fun <reified T> json(text: String): T = gson.fromJson(text, T::class.java)
}
