/*
 * Wraps Gson to turn JSON strings into objects and objects back into JSON, creating a new Gson
 * instance on every call.
 */
package br.com.taltario.feature.coresession.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class JsonParser {

    /**
     * Converts any String to the reified Class Type
     */
    inline fun <reified T> jsonToObject(stringToParse: String): T {
        return Gson().fromJson(
            stringToParse,
            T::class.java
        )
    }

    inline fun <reified T> jsonToObjectArray(stringToParse: String): T {
        // The anonymous TypeToken keeps the full reified type, generic arguments included, so list
        // element types are not lost.
        val listType = object : TypeToken<T>() {}.type
        return Gson().fromJson(
            stringToParse,
            listType
        )
    }

    fun <T> objectToJson(objectToParse: T): String {
        return Gson().toJson(objectToParse)
    }
}
