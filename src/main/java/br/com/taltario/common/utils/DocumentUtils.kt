/*
 * Writes a Base64-encoded PDF to the public Downloads folder under the given name and asks another
 * app to show it. The bytes are decoded, copied to the file, and exposed through a FileProvider
 * URI whose authority is the VARIANT_NAME string plus ".provider", with read permission granted on
 * the intent. I/O failures and a missing PDF viewer are caught and only printed, so callers get no
 * sign of failure.
 */
package br.com.taltario.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Base64
import androidx.core.content.FileProvider
import br.com.taltario.common.R
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import org.apache.commons.io.IOUtils

class DocumentUtils {
    companion object {
        fun openDocument(
            context: Context,
            base64String: String?,
            namePdf: String?,
        ) {
            try {
                // Base64.DEFAULT accepts line breaks in the text; malformed Base64 throws
                // IllegalArgumentException, which neither catch handles.
                val pdfBytes = Base64.decode(base64String, Base64.DEFAULT)
                val `is`: InputStream = ByteArrayInputStream(pdfBytes)
                var file: File? = null
                if (namePdf != null) {
                    file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), namePdf)
                }
                // An existing file with the same name is truncated and overwritten.
                val output: OutputStream = FileOutputStream(file)
                try {
                    IOUtils.copy(`is`, output)
                } finally {
                    // Closing in finally releases the file even when the copy throws.
                    output.close()
                }
                val pdfIntent = Intent(Intent.ACTION_VIEW)
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Needed because the context may not be an Activity, and starting an activity from
                // any other context requires a new task.
                pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The viewer is not kept in the back stack once the user leaves it.
                pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                pdfIntent.setDataAndType(
                    file?.let {
                        FileProvider.getUriForFile(
                            context,
                            context.getString(R.string.VARIANT_NAME) + ".provider",
                            it,
                        )
                    },
                    "application/pdf",
                )
                context.startActivity(pdfIntent)
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
