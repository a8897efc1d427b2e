/*
 * Saves a bitmap as a JPEG through MediaStore: it inserts an image row, writes into its output
 * stream and returns the new row's Uri, or null when the insert fails.
 */
package br.com.taltario.common.utils

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

/**
 * Computed once when this file's class loads, so every call that uses the default gets the same
 * name.
 */
val DEFAULT_FILE_NAME = "${System.currentTimeMillis()}.jpg"

fun Activity.saveBitmap(
    bitmap: Bitmap,
    fileName: String = DEFAULT_FILE_NAME
): Uri? {

    val resolver = contentResolver
    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH is only set from Android Q onward, placing the image under Pictures.
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
    }

    val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    val fos = imageUri?.let {
        resolver.openOutputStream(it)
    }

    if (fos != null) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
    }

    fos?.close()

    return imageUri

}
