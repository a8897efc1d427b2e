/*
 * Draws one quiz question as a centred title above a column of radio-style options, held in one
 * selectable group. An option shows as chosen when the answer the view model holds for this
 * question id has both that id and the option's value. A tap runs the caller's callback first. If
 * the option carries a nested elements list, the view model is then told about the continue
 * button. Last, the answer is stored under the question's index and id.
 */
package br.com.taltario.feature.questionarioseguradora.presentation.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.taltario.common.models.dps.Answer
import br.com.taltario.common.view.radiobutton.QuantaRadioButton
import br.com.taltario.feature.questionarioseguradora.R
import br.com.taltario.feature.questionarioseguradora.data.models.InsurerQuizResponse
import br.com.taltario.feature.questionarioseguradora.presentation.viewmodel.InsurerQuizViewModel

// The selection is read from the view model's answers, which Compose does not observe: the group
// is drawn again each time its question's screen recomposes (a tap changes the selection there).
@NonSkippableComposable
@Composable
fun RadioGroupCompose(
    modifier: Modifier,
    elements: List<InsurerQuizResponse.Elements>,
    title: String,
    id: Int,
    viewModel: InsurerQuizViewModel,
    index: Int,
    isMandatory: Boolean,
    onItemClick: (item: InsurerQuizResponse.Elements) -> Unit,
) {

    // Read once per composition, before the loop, so every option is compared against the same
    // stored answer.
    val answerForQuestion: Answer? = viewModel.getAnswerForQuestion(id)

    // selectableGroup lets accessibility services treat the options below as a single set of
    // choices.
    Column(
        modifier.selectableGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Title Question
        Text(
            modifier = Modifier.fillMaxWidth().padding(start = 36.dp, top = 16.dp, end = 36.dp),
            text = title,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            color = colorResource(R.color.dark_blue)
        )

        //Alternatives
        elements.forEach {
            // With a stored answer for question 7 of "B", only the option whose value is "B" is
            // selected. With no stored answer, none is selected.
            val selected =
                answerForQuestion != null
                    &&
                    id == answerForQuestion.questionId && it.value == answerForQuestion.answer

            // The selectable modifier makes the whole row the tap target with the radio button
            // role. The same selected flag is passed to the row and to the drawn button.
            QuantaRadioButton(
                Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = selected,
                        onClick = {
                            onItemClick(it)
                            it.elements?.size?.let {
                                // Here it is the nested list's size, not the element. A null list
                                // skips this call, while an empty list passes 0. Then a null
                                // option value is stored as an empty string.
                                viewModel.getContinueButtonForRadio(isMandatory, it)
                            }
                            viewModel.answerQuestion(index, id, it.value ?: "")
                        },
                        role = Role.RadioButton,
                    ),
                text = it.description,
                selected = selected,
                colors = RadioButtonDefaults.colors(
                    selectedColor = colorResource(R.color.text_green),
                    unselectedColor = colorResource(R.color.gray_text),
                )
            )
        }
    }
}
