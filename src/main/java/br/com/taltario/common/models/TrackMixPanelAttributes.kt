/*
 * Sets id, group and optionally action through the inherited setters in one call; the shorter
 * overload leaves action unchanged.
 */
package br.com.taltario.common.models

class TrackMixPanelAttributes: TrackMixPanel() {

    fun setProperties(id: String, group: String, action: String) {
        setId(id)
        setGroup(group)
        setAction(action)
    }

    fun setProperties(id: String, group: String) {
        setId(id)
        setGroup(group)
    }

}
