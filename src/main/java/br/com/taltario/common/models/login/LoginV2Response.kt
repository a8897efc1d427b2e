/*
 * Gson target for a login response with tokens, expiry data, a user status and visions, each JSON
 * key mapped by SerializedName onto a differently named property.
 */
package br.com.taltario.common.models.login

import com.google.gson.annotations.SerializedName

class LoginV2Response(
    @SerializedName("accessToken") var token: String? = null,
    @SerializedName("idToken") var idToken: String? = null,
    @SerializedName("refreshToken") var refreshToken: String? = null,
    @SerializedName("tokenType") var tokenType: String? = null,
    @SerializedName("expiresIn") var expiresIn: Int = 0,
    @SerializedName("issued") var issued: String? = null,
    @SerializedName("expires") var expire: String? = null,
    @SerializedName("userStatus") var status: String? = null,
    @SerializedName("visoes") var visions: List<Visions>? = null
)
