package com.taltario.loginv3.coordinator

/**
 * Events the login screen raises toward whatever drives the flow.
 */
interface LoginV3Outputs {
    fun onLoginCompleted()
    fun onCreateAccount()
    fun selectedFastSimulator(origin: Boolean = false)
}
