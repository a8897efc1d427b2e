/*
 * Lists the Mixpanel operations in use, covering identity, super properties, reset, event tracking
 * and people profiles; only doIdentify needs a non-null argument.
 */
package com.taltario.coreanalytics.mixpanel

import org.json.JSONObject

interface MixpanelExtensionProtocol {
    fun doIdentify(distinctId: String)
    fun doRegisterSuperProperties(properties: JSONObject?)
    fun doReset()
    fun eventTrack(
        event: String?,
        properties: JSONObject?
    )

    fun peopleIdentify(identify: String?)
    fun peopleSet(properties: JSONObject?)
}
