/*
 * Sends an error message to Firebase Crashlytics, wrapped in an Exception and recorded as
 * non-fatal.
 */
package br.com.taltario.common.report

import com.google.firebase.crashlytics.FirebaseCrashlytics

object ReportServices {

    fun logException(error: String): Unit = FirebaseCrashlytics.getInstance().recordException(Exception(error))

}
