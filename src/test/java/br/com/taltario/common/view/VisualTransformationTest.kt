/*
 * Checks visualTransformationGetType, which takes a TypeInputEnum type key and the raw typed text
 * and returns a Compose TransformedText: the masked text plus an OffsetMapping between raw and
 * masked cursor positions. show is the single entry point, and each case compares full and partial
 * input against the expected mask.
 */
package br.com.taltario.common.view

import androidx.compose.ui.text.AnnotatedString
import br.com.taltario.common.view.edittext.TypeInputEnum
import br.com.taltario.common.view.edittext.visualTransformationGetType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The masks QuantaEditText draws over the raw digits it keeps.
 */
class VisualTransformationTest {

    private fun show(type: TypeInputEnum, typed: String) =
        visualTransformationGetType(type.type, AnnotatedString(typed))

    @Test
    fun `CPF is shown dotted and dashed while the cursor keeps its digit`() {
        // Eleven raw digits become "529.982.247-25"; with only four digits the mask stops after
        // the first dot and the fourth digit.
        val cpf = show(TypeInputEnum.CPF, "52998224725")
        assertEquals("529.982.247-25", cpf.text.text)
        assertEquals("529.9", show(TypeInputEnum.CPF, "5299").text.text)
        // After the 7th digit two dots have been passed; the dash comes after the 9th.
        assertEquals(9, cpf.offsetMapping.originalToTransformed(7))
        // Mapping back: masked 9 is raw 7; masked 4, just after "529.", is raw 3; the end, masked
        // 14, is raw 11.
        assertEquals(7, cpf.offsetMapping.transformedToOriginal(9))
        assertEquals(14, cpf.offsetMapping.originalToTransformed(11))
        assertEquals(3, cpf.offsetMapping.transformedToOriginal(4))
        assertEquals(11, cpf.offsetMapping.transformedToOriginal(14))
    }

    @Test
    fun `date, weight and height get their separators and units`() {
        // The date mask keeps eight digits, so the ninth typed digit is not shown; "251" shows as
        // "25/1".
        assertEquals("25/12/2024", show(TypeInputEnum.DATA, "251220249").text.text)
        assertEquals("25/1", show(TypeInputEnum.DATA, "251").text.text)
        // Weight adds " kg" but an empty field stays empty, with no bare unit.
        assertEquals("70 kg", show(TypeInputEnum.PESO, "70").text.text)
        assertEquals("", show(TypeInputEnum.PESO, "").text.text)
        // Height "1756" shows "1,75 m": a comma after the first digit and only three digits kept.
        // E-mail text is shown unchanged.
        assertEquals("1,75 m", show(TypeInputEnum.ALTURA, "1756").text.text)
        assertEquals("maria@x.com", show(TypeInputEnum.EMAIL, "maria@x.com").text.text)
    }
}
