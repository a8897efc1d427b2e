/*
 * Serializable phone parts with helpers that join them into one string.
 */
package br.com.taltario.feature.coresession.entities

import java.io.Serializable

data class UserPhone(val ddd: String?, val ddi: String?, val phone: String?) : Serializable {

    /**
     * String templates render a null part as "null", so neither helper returns null.
     */
    fun phoneNumberDddPhone(): String? = "$ddd$phone"
    fun phoneFull(): String? = "$ddi$ddd$phone"
}
