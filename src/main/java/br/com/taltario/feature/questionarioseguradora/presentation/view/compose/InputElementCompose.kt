/*
 * Renders one quiz question as a centered label above a text field whose mask and keyboard are
 * picked from the element's mask and type. The field starts from any answer the view model already
 * holds for this element id. Each edit is written to the shared text state and then passed to the
 * view model, which updates the continue-button and enable flags and records the answer by index
 * and id.
 */
package br.com.taltario.feature.questionarioseguradora.presentation.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.taltario.common.view.edittext.QuantaEditText
import br.com.taltario.common.view.edittext.TypeInputEnum
import br.com.taltario.feature.questionarioseguradora.R
import br.com.taltario.feature.questionarioseguradora.data.models.InsurerQuizResponse
import br.com.taltario.feature.questionarioseguradora.domain.model.QuizTypeEnum
import br.com.taltario.feature.questionarioseguradora.presentation.viewmodel.InsurerQuizViewModel

@Composable
fun InputElementCompose(
    modifier: Modifier,
    element: InsurerQuizResponse.Elements,
    viewModel: InsurerQuizViewModel,
    text: MutableState<String>,
    index: Int
) {
    // Defaults hold when the mask matches neither weight nor height and the type is not a date:
    // free text, no mask.
    var typeInputEnum: TypeInputEnum = TypeInputEnum.NONE
    var keyboardType: KeyboardType = KeyboardType.Text

    // The comparison is case-sensitive against the lowercased enum string, so a mask like "Peso"
    // falls back to the defaults.
    if (element.mask == TypeInputEnum.PESO.type.lowercase()) {
        typeInputEnum = TypeInputEnum.PESO
        keyboardType = KeyboardType.Decimal
    } else if (element.mask == TypeInputEnum.ALTURA.type.lowercase()) {
        typeInputEnum = TypeInputEnum.ALTURA
        keyboardType = KeyboardType.Decimal
    }

    // This runs after the mask checks, so a DATE element gets the DATA mask even if its mask
    // matched PESO or ALTURA.
    if (element.type == QuizTypeEnum.DATE.type) {
        typeInputEnum = TypeInputEnum.DATA
        keyboardType = KeyboardType.Decimal
    }

    Column(
        modifier = modifier.fillMaxWidth()
            .padding(start = 36.dp, end = 36.dp, top = 12.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = element.description,
            color = colorResource(id = R.color.dark_blue),
            textAlign = TextAlign.Center,
            fontSize = 16.sp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 36.dp, end = 36.dp, bottom = 6.dp),
        )
        // With no stored answer, or a null answer, the field starts empty.
        val savedAnswer = viewModel.getAnswerForQuestion(element.id)?.answer ?: ""

        // In the change callback, text.value is set first so the later calls read the new input,
        // and isEnable turns false as soon as the field is cleared.
        QuantaEditText(
            initialInput = savedAnswer,
            inputType = typeInputEnum,
            keyboardType = keyboardType,
            enabled = true,
            onInputChange = { newText -> // Updates the text state for the current element
                text.value = newText
                viewModel.getContinueButtonForInput(element.isMandatory, text.value)
                viewModel.isEnable.value = text.value.isNotEmpty()
                viewModel.answerQuestion(index, element.id, text.value) },
        )
    }
}
