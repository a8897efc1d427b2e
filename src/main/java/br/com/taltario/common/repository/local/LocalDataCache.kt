/*
 * Caches the user login list as JSON in the injected SharedPreferences and stores ExpirationUrl
 * objects as JSON under caller-chosen keys in a separate private preferences file. The injected
 * instance is replaced by an encrypted store only when initCryptoSharedPreferences succeeds, so
 * user-list reads and writes go to whichever instance was assigned last, while expiration URLs
 * always use the plain file. Failures on read fall back to an empty UserLoginCache or to null
 * rather than throwing.
 */
package br.com.taltario.common.repository.local

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import br.com.taltario.common.models.user.ExpirationUrl
import br.com.taltario.common.models.user.UserLoginCache
import br.com.taltario.common.report.ReportServices
import br.com.taltario.common.service.CommonJsonParser

class LocalDataCache(
    private val context: Context,
    private var sharedPreferences: SharedPreferences
) {
    // Plain (non-encrypted) preferences, used for expiration URLs
    private fun getSharedPreferences(): SharedPreferences? {
        return context.getSharedPreferences("QUANTA_PREFS", Context.MODE_PRIVATE)
    }

    /**
     * Synchronized so concurrent calls cannot interleave the swap of the sharedPreferences field;
     * if creating the encrypted store throws, the error is reported and the previous instance
     * stays in use.
     */
    @Synchronized
    fun initCryptoSharedPreferences(context: Context) {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        try {
            sharedPreferences = EncryptedSharedPreferences.create(
                context,
                "user_prefs",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            ReportServices.logException(e.message ?: "")
        }
    }

    fun saveUserList(userLoginCache: UserLoginCache) {
        sharedPreferences.edit()?.putString("USER_LIST", CommonJsonParser.objectToJson(userLoginCache))?.apply()
    }
    fun getUserList(): UserLoginCache {
        return try {
            // A missing key, a parse that returns null, and a thrown exception all produce a
            // UserLoginCache with an empty list.
            sharedPreferences.getString("USER_LIST", null)?.let { userLoginCache ->
                return CommonJsonParser.jsonToObject(userLoginCache, UserLoginCache::class.java) ?: UserLoginCache(mutableListOf())
            } ?: UserLoginCache(mutableListOf())
        } catch (e: Exception) {
            ReportServices.logException(error = e.message ?: "")
            UserLoginCache(mutableListOf())
        }
    }
    fun saveExpirationUrl(key: String, expirationUrl: ExpirationUrl) {
        val sharedPreferences = getSharedPreferences()
        sharedPreferences?.edit()?.putString(key, CommonJsonParser.objectToJson(expirationUrl))?.apply()
    }
    fun getExpirationUrl(key: String): ExpirationUrl? {
        val sharedPreferences = getSharedPreferences()
        // The empty-string default makes an absent key and a stored empty value both end in null.
        val expirationUrlJson = sharedPreferences?.getString(key, "")

        expirationUrlJson?.let {
            if (it.isNotEmpty())
                return CommonJsonParser.jsonToObject(it, ExpirationUrl::class.java)
        }

        return null
    }
}
