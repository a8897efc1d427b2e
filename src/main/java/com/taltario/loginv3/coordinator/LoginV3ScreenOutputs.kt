package com.taltario.loginv3.coordinator

/**
 * Process-wide slot for a single output: each registration replaces the previous one, and passing
 * null or nothing clears it.
 */
object LoginV3ScreenOutputs {

    private var screenOutputs: LoginV3Outputs? = null

    fun registerLoginV2ScreenOutputs(outputs: LoginV3Outputs? = null) {
        screenOutputs = outputs
    }

    fun output(): LoginV3Outputs? = screenOutputs
}
