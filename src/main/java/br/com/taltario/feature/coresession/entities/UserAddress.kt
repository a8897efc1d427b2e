/*
 * Serializable, mutable postal address; every field is nullable but has no default, so all nine
 * must be passed on construction.
 */
package br.com.taltario.feature.coresession.entities

import java.io.Serializable

data class UserAddress(
    var neighborhood: String?,
    var cep: String?,
    var complement: String?,
    var street: String?,
    var number: String?,
    var cityIbgeCode: Int?,
    var cityName: String?,
    var stateInitials: String?,
    var stateName: String?
) : Serializable
