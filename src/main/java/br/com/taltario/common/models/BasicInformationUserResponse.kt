/*
 * Groups a user's basic fields as nullable strings, keyed by property names.
 */
package br.com.taltario.common.models

data class BasicInformationUserResponse(

    val retirementAge: String?,
    val name: String?,
    val declaredIncome: String?,
    val birthDayDate: String?

)
