/*
 * Supplies a fixed build type, a number and a version string as a new object on each call.
 */
package br.com.cyveZo.utils

import br.com.taltario.common.BuildConfigFields
import br.com.taltario.common.BuildConfigFieldsProvider

class ApplicationBuildConfigFieldsProvider : BuildConfigFieldsProvider {
    override fun get(): BuildConfigFields {
        return BuildConfigFields(
            "release",
            1726260644,
            "2.43.2",
        )
    }
}
