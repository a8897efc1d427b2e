/*
 * Converts between JSON text and objects with Gson, building a new Gson instance on every call.
 */
package br.com.taltario.common.service

import com.google.gson.Gson

object CommonJsonParser {
    @JvmStatic
    fun <T> jsonToObject(stringToParse: String?, type: Class<T>?): T = Gson().fromJson(stringToParse, type)

    @JvmStatic
    fun <T> objectToJson(objectToParse: T): String = Gson().toJson(objectToParse)
}
