/*
 * Holds optional death and disability coverage values; a default Gson drops whichever one is left
 * null.
 */
package br.com.quararo.familiarprotection.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoverageReq(
    @SerializedName("morte")
    val death: CoverageValue? = null,
    @SerializedName("invalidez")
    val disability: CoverageValue? = null
) : Serializable
