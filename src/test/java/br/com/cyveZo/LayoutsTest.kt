/*
 * Parses every XML file under src/main/res/layout, resolved from the working directory, with a
 * namespace-aware DOM parser and checks two rules. One concerns Guidelines and one concerns image
 * views. Each test gathers the sorted names of offending files and compares them with an empty
 * list, so a failure names every bad layout at once. Attributes are looked up by namespace URI,
 * which only works because the parser is namespace-aware.
 */
package br.com.cyveZo

import java.io.File
import javax.xml.parsers.DocumentBuilderFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.w3c.dom.Element

class LayoutsTest {

    /** ConstraintLayout throws "getAnchor(...) is null" at the first measure of a Guideline without these. */
    @Test
    fun everyGuidelineHasAnOrientationAndAPosition() {
        // A Guideline passes with any one of begin, end or percent in the app namespace, and it
        // must also have android:orientation.
        val guides = listOf("begin", "end", "percent").map { "layout_constraintGuide_$it" }
        val bad = File("src/main/res/layout").listFiles()!!.sorted().filter { file ->
            val nodes = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder()
                .parse(file).getElementsByTagName("androidx.constraintlayout.widget.Guideline")
            (0 until nodes.length).map { nodes.item(it) as Element }.any { g ->
                g.getAttributeNS(ANDROID, "orientation").isEmpty() || guides.none { g.hasAttributeNS(APP, it) }
            }
        }.map { it.name }
        assertEquals("layouts with a Guideline lacking orientation or position", emptyList<String>(), bad)
    }

    /** An ImageView or ImageButton without src, srcCompat or background shows nothing, and a tappable one can't be found. */
    @Test
    fun everyImageViewShowsAnImage() {
        // Each tag is checked both as the platform name and as the AppCompat class name, for
        // example ImageButton and androidx.appcompat.widget.AppCompatImageButton.
        val tags = listOf("ImageView", "ImageButton").flatMap { listOf(it, "androidx.appcompat.widget.AppCompat$it") }
        val bad = File("src/main/res/layout").listFiles()!!.sorted().filter { file ->
            val document = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder().parse(file)
            // Tags are matched by exact name, so a layout using some other ImageView subclass is
            // not examined.
            tags.flatMap { tag -> document.getElementsByTagName(tag).let { nodes -> (0 until nodes.length).map { nodes.item(it) as Element } } }
                .any { image -> !image.hasAttributeNS(ANDROID, "src") && !image.hasAttributeNS(APP, "srcCompat") && !image.hasAttributeNS(ANDROID, "background") }
        }.map { it.name }
        assertEquals("layouts with an ImageView or ImageButton lacking src, srcCompat or background", emptyList<String>(), bad)
    }

    private companion object {
        const val ANDROID = "http://schemas.android.com/apk/res/android"
        const val APP = "http://schemas.android.com/apk/res-auto"
    }
}
