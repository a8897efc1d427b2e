/*
 * Turns an image URI into JPEG bytes at quality 100, shrinking large bitmaps first. A null URI, a
 * stream that cannot be opened, or any exception gives an empty array. getMediaType returns the
 * MIME type the content resolver reports for a URI.
 */
package br.com.taltario.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream

private const val JPEG_COMPRESSION_QUALITY = 100

class ImageResolver(
    private val context: Context,
) {
    fun decode(uri: Uri?): ByteArray {
        if (uri == null) return ByteArrayOutputStream().toByteArray()
        return try {
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                val bitmap = resizeImage(BitmapFactory.decodeStream(inputStream))
                ByteArrayOutputStream().use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_COMPRESSION_QUALITY, outputStream)
                    outputStream.toByteArray()
                }
            } ?: ByteArrayOutputStream().toByteArray()
        } catch (e: Exception) {
            ByteArrayOutputStream().toByteArray()
        }
    }

    // Images above 1,000,000 bytes are scaled down to a tenth of their width and height.
    private fun resizeImage(image: Bitmap): Bitmap {
        val width = image.width
        val height = image.height
        val scaleX = width.div(10)
        val scaleY = height.div(10)

        // Example: a 1000x1000 ARGB_8888 bitmap holds 4,000,000 bytes, so it becomes 100x100; the
        // integer division drops remainders, so 1005 pixels also become 100.
        if (image.byteCount <= 1000000) return image

        return Bitmap.createScaledBitmap(image, scaleX, scaleY, false)
    }

    fun getMediaType(uri: Uri): String? = context.contentResolver.getType(uri)
}
