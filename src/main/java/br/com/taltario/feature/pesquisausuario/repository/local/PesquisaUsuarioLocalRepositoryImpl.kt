/*
 * Stores per-module survey expiry dates as one JSON map of yyyy-MM-dd strings in
 * SharedPreferences. setSurveyExpiration reads the whole map, sets the module's date to 30 days
 * ahead and writes the map back, so entries for other modules are kept. isSurveyExpired reads the
 * same map and compares the stored date with the current time.
 */
package br.com.taltario.feature.pesquisausuario.repository.local

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class PesquisaUsuarioLocalRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson = Gson()
) : PesquisaUsuarioLocalRepository {

    companion object {
        private const val SURVEY_USER = "RespondeuPesquisaUsuario"
        private const val EXPIRED_DATE = 30
    }

    override suspend fun setSurveyExpiration(moduleName: String) {
        coroutineScope {
            withContext(Dispatchers.IO) {
                val map = getSurveyExpirationMap().toMutableMap()

                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, EXPIRED_DATE)
                val expirationDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
                map[moduleName] = expirationDate

                val json = gson.toJson(map)
                // The whole map replaces the previous JSON, and apply commits it asynchronously.
                sharedPreferences.edit().putString(SURVEY_USER, json).apply()
            }
        }
    }

    override fun isSurveyExpired(moduleName: String): Boolean {
        val map = getSurveyExpirationMap()
        if (map.containsKey(moduleName)) {
            val expirationDate = map[moduleName].toString()
            // Parsing gives midnight at the start of the stored day, so the module already counts
            // as expired on that day itself.
            val expirationDateObj = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(expirationDate)
            val currentDate = Calendar.getInstance().time
            return currentDate.after(expirationDateObj)
        }
        // A module with no saved entry counts as expired.
        return true
    }

    private fun getSurveyExpirationMap(): Map<String, String> {
        val json = sharedPreferences.getString(SURVEY_USER, null)
        return if (json != null) {
            gson.fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
        } else {
            emptyMap()
        }
    }
}
