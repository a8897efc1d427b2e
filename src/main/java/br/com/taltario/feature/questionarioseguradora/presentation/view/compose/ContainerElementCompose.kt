/*
 * Renders one quiz question as a centred caption above a horizontally scrolling row of toggle
 * buttons, one for each option of the first element. The selection lives in a local index that
 * starts at -1 and is restored from the view model's saved answer during composition. A click
 * stores the answer through the view model and moves the local index. Whenever the index lands on
 * an option, onItemClick reports that option once.
 */
package br.com.taltario.feature.questionarioseguradora.presentation.view.compose

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.taltario.common.view.togglebutton.QuantaToggleButton
import br.com.taltario.feature.questionarioseguradora.R
import br.com.taltario.feature.questionarioseguradora.data.models.InsurerQuizResponse
import br.com.taltario.feature.questionarioseguradora.presentation.viewmodel.InsurerQuizViewModel

@Composable
internal fun ContainerElementCompose(
    modifier: Modifier,
    elements: List<InsurerQuizResponse.Elements>,
    indexQuestion: Int,
    viewModel: InsurerQuizViewModel,
    onItemClick: (InsurerQuizResponse.Elements)->Unit
) {
    // -1 means no option is selected; a value that matches no option index leaves every button
    // unselected.
    var selectedButtonIndex by remember { mutableStateOf(-1) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 36.dp, end=36.dp, top  = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The caption comes only from the first element's description; any further entries in
        // elements are ignored here and in the row below.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 36.dp, end = 36.dp),
            text = elements.firstOrNull()?.description.toString(),
            color = colorResource(id = R.color.dark_blue),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        // The caller's modifier applies to this row, not to the outer column; the scroll state
        // starts at offset 0.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .selectableGroup()
                .horizontalScroll(rememberScrollState(0)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            elements.firstOrNull()?.elements?.forEachIndexed { index, item ->
                if (selectedButtonIndex==-1){
                    // Restore the selection from a previously saved answer
                    val answerForQuestion = viewModel.getAnswerForQuestion(
                        elements.first().id
                    )
                    // Writing state here triggers a recomposition. With no saved answer the index
                    // stays -1, so the lookup repeats for each option on every pass. For example,
                    // a saved indexContainer of 2 selects the third button, and the next pass
                    // fires onItemClick for it.
                    selectedButtonIndex = answerForQuestion?.indexContainer ?: -1
                }else if (selectedButtonIndex==index){
                    // The selected item is reported once each time the selection changes, not on
                    // every recomposition.
                    LaunchedEffect(selectedButtonIndex) {
                        onItemClick(item)
                    }
                }
                // The view model receives the question index, the element id or -1 when there is
                // none, the label and the option index.
                QuantaToggleButton(
                    text = item.description,
                    selected = index == selectedButtonIndex,
                    onButtonClick = {
                        viewModel.answerQuestion(
                            indexQuestion,
                            elements.firstOrNull()?.id ?: -1,
                            item.description,
                            index
                        )
                    },
                    onSelectedChange = { selectedButtonIndex = index }
                )
            }
        }

    }
}
