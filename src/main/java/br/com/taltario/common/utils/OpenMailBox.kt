package br.com.taltario.common.utils

import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri

/**
 * Callers get callBack once a mail app is started, and callBackNotEmail when no app answers
 * "mailto:" or anything throws.
 */
fun Context.openMailbox(
    chooserTitle: String,
    callBack: (() -> Unit)? = null,
    callBackNotEmail: (() -> Unit)? = null
) {
    val uriStartWithMail = Uri.parse("mailto:")

    try {
        Intent(Intent.ACTION_VIEW, uriStartWithMail).apply {
            val appInfoList = packageManager.queryIntentActivities(this, 0)
            // A single mailto handler is started through its launcher intent, not the mailto view.
            // With no launcher intent, neither callback runs.
            if (appInfoList.size == 1) {
                val packageName = appInfoList[0].activityInfo.packageName
                val singleIntent = packageManager.getLaunchIntentForPackage(packageName)
                if (singleIntent != null) {
                    startActivity(singleIntent)
                    callBack?.invoke()
                }
            } else if (appInfoList.isNotEmpty()) {
                // The first app with a launcher intent is the chooser target. Every resolved app
                // with one is added as an initial intent.
                appInfoList.firstNotNullOf { packageManager.getLaunchIntentForPackage(it.activityInfo.packageName) }.run {
                    Intent.createChooser(this, chooserTitle).apply {
                        putExtra(Intent.EXTRA_INITIAL_INTENTS, appInfoList.toLabeledIntentArray(packageManager))
                    }
                        .let {
                            startActivity(it)
                            callBack?.invoke()
                        }
                }
            } else {
                callBackNotEmail?.invoke()
            }
        }
    } catch (e: Exception) {
        callBackNotEmail?.invoke()
    }
}

/**
 * Wraps each app's launcher intent with its label and icon so the chooser can show it. Apps
 * without a launcher intent are left out.
 */
private fun List<ResolveInfo>.toLabeledIntentArray(packageManager: PackageManager): Array<LabeledIntent> {
    val intentList = mapNotNullTo(arrayListOf()) { appInfo ->
        val packageName = appInfo.activityInfo.packageName
        packageManager.getLaunchIntentForPackage(packageName)?.run {
            LabeledIntent(this, packageName, appInfo.loadLabel(packageManager), appInfo.icon)
        }
    }

    return intentList.toTypedArray()
}
