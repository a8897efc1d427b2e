/*
 * Forwards each protocol call unchanged to the MixpanelAPI passed in at construction and keeps no
 * other state.
 */
package com.taltario.coreanalytics.mixpanel

import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

class MixpanelInstance (
        private val mixpanelAPI: MixpanelAPI
) : MixpanelExtensionProtocol {
    override fun eventTrack(event: String?, properties: JSONObject?) {
        mixpanelAPI.track(event, properties)
    }

    override fun doIdentify(distinctId: String) {
        mixpanelAPI.identify(distinctId)
    }

    override fun peopleSet(properties: JSONObject?) {
        mixpanelAPI.people.set(properties)
    }

    override fun peopleIdentify(identify: String?) {
        mixpanelAPI.people.identify(identify)
    }

    /**
     * Mixpanel keeps super properties and attaches them to every event tracked after this call.
     */
    override fun doRegisterSuperProperties(properties: JSONObject?) {
        mixpanelAPI.registerSuperProperties(properties)
    }

    /**
     * Mixpanel's reset clears the stored identity and super properties, so both must be set again
     * afterwards.
     */
    override fun doReset() {
        mixpanelAPI.reset()
    }
}
