/*
 * Subclasses implement tracking an event by name and supplying its properties as a nullable
 * JSONObject.
 */
package br.com.taltario.common.models

import org.json.JSONObject

abstract class MixPanelService {
    abstract fun doTrack(event: String)
    abstract fun getProperties(event: String): JSONObject?
}
