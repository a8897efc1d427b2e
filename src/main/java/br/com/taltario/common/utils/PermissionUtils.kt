/*
 * Checks runtime permissions and asks for call or storage access only when it is not yet granted.
 * The request codes let the activity's permission result callback tell the two requests apart.
 */
package br.com.taltario.common.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {
    const val CALL_PHONE_CODE: Int = 104
    const val WRITE_EXTERNAL_STORAGE: Int = 103

    /**
     * Both arguments are force-unwrapped, so a null context or permission throws
     * NullPointerException.
     */
    fun isPermissionGranted(context: Context?, permission: String?): Boolean {
        return ContextCompat.checkSelfPermission(
            context!!,
            permission!!
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestCallPermission(activity: Activity?) {
        if (!isPermissionGranted(activity, Manifest.permission.CALL_PHONE)) {
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf(Manifest.permission.CALL_PHONE),
                CALL_PHONE_CODE
            )
        }
    }

    fun requestWritePermission(activity: Activity?){
        if (!isPermissionGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Write and read storage are requested together, and both results arrive under the
            // WRITE_EXTERNAL_STORAGE code.
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                WRITE_EXTERNAL_STORAGE
            )
        }
    }
}
