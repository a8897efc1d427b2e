/*
 * Renders one step of an insurer questionnaire: a top bar, a quiz icon, a progress bar, the
 * question's answer controls, and Continue and Back buttons. The public composable wraps the
 * private screen in a key on the step index. The screen reads the stored answer from the view
 * model and seeds three remembered states (selected element, selected container element, typed
 * text), which it hands to ElementList. ElementList picks controls by the question's type string
 * and then walks the children of the current selection, so clicking a radio option moves the
 * selection into that option and redraws from there. The Continue button follows the view model's
 * isEnable LiveData, which the screen itself writes during composition from the stored answer.
 */
package br.com.taltario.feature.questionarioseguradora.presentation.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.buttons.QuantaButtonGreenTransparent
import br.com.taltario.feature.questionarioseguradora.R
import br.com.taltario.feature.questionarioseguradora.data.models.InsurerQuizResponse
import br.com.taltario.feature.questionarioseguradora.domain.model.QuizTypeEnum
import br.com.taltario.feature.questionarioseguradora.presentation.viewmodel.InsurerQuizViewModel

/**
 * Fills the screen with the white2 background and places the question screen for the given step,
 * passing all seven parameters straight through to QuizScreen.
 */
@Composable
fun InsurerQuizCompose(
    element: InsurerQuizResponse.Elements,
    viewModel: InsurerQuizViewModel,
    index: Int,
    onContinueButton: () -> Unit,
    onBackButton: () -> Unit,
    onIconBackButton: () -> Unit,
    onIconContactsClick: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(id = R.color.white2),
    ) {
        Column(
            Modifier.fillMaxSize()
        ) {
            // Keyed by index so each question gets its own remembered state
            key(index) {
                QuizScreen(
                    element,
                    viewModel,
                    index,
                    onContinueButton,
                    onBackButton,
                    onIconBackButton,
                    onIconContactsClick
                )
            }
        }
    }
}

@Composable
private fun QuizScreen(
    elements: InsurerQuizResponse.Elements,
    model: InsurerQuizViewModel,
    index: Int,
    onContinueButton: () -> Unit,
    onBackButton: () -> Unit,
    onIconBackButton: () -> Unit,
    onIconContactsClick: () -> Unit
) {

    // Until the LiveData delivers a value, the initial false is used, so the Continue button is
    // drawn disabled.
    val isButtonEnabled = model.isEnable.observeAsState(initial = false)

    val answer = model.getAnswerForQuestion(elements.id)

    // Runs on every recomposition, not once. With a stored answer, the flag becomes true for any
    // non-empty text: "abc" gives true and "" gives false. With no stored answer, the flag keeps
    // whatever value it already held.
    answer?.let {
        model.isEnable.value = it.answer.length > 0
    }

    // Both this and containerElement start from the child element that matches the stored answer
    // text, or null when there is no answer. Remember keeps them across recompositions of this
    // step, and ElementList then reseeds the selection on its own first composition.
    val elementSelected = remember {
        mutableStateOf(
            model.findElementById(
                answer?.answer,
                elements.elements
            )
        )
    }

    val containerElement = remember {
        mutableStateOf(
            model.findElementById(
                answer?.answer,
                elements.elements
            )
        )
    }

    // Seeded with the stored answer so a revisited step shows its previous text; an unanswered
    // question starts empty.
    val inputText = remember {
        mutableStateOf(answer?.answer ?: "")
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        QuantaAppBar(
            containerColor = colorResource(id = R.color.white2),
            colorViews = colorResource(id = R.color.gray_text),
            onIconBackClick = onIconBackButton,
            iconContactsVisible = false,
            onIconContactsClick = onIconContactsClick
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(top = 48.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_quiz),
                contentDescription = null,
                Modifier
                    .size(52.dp)
                    .align(Alignment.CenterHorizontally),
                tint = colorResource(R.color.text_green)
            )
            val progress = model.progressUseCase.progress

            // A null progress from the use case draws an empty bar through the 0f fallback.
            LinearProgressIndicator(
                progress = progress ?: 0f,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 36.dp,
                        top = 26.dp,
                        end = 36.dp
                    ),
                color = colorResource(id = R.color.text_green),
                trackColor = colorResource(id = R.color.light_gray90)
            )

            // Nothing below the progress bar is drawn when the question's child list is null. An
            // empty child list is replaced by a one-item list holding the question itself, so a
            // question with no options can still render, for example as an input field. Inside let
            // the list is non-null, so the null-or-empty check only matches the empty case.
            elements.elements?.let  {
                ElementList(
                    if (it.isNullOrEmpty()) listOf(elements) else it,
                    elements.description,
                    elements.type,
                    elements.isMandatory,
                    elements.id,
                    model,
                    index,
                    elementSelected,
                    containerElement,
                    inputText
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Clears the three local states before calling onContinueButton, so no selection
                // or text from this step stays in them.
                QuantaButtonGreen(
                    buttonName = "Continuar",
                    enabled = isButtonEnabled.value,
                    onClickListener = {
                        elementSelected.value = null
                        containerElement.value = null
                        inputText.value = ""
                        onContinueButton.invoke()
                    }
                )

                // Besides clearing the local states, Back calls removeAnswersByIndex with this
                // step's index before invoking the back callback.
                QuantaButtonGreenTransparent(
                    buttonName = "Voltar",
                    onClickListener = {
                        elementSelected.value = null
                        containerElement.value = null
                        model.removeAnswersByIndex(index)
                        inputText.value = ""
                        onBackButton.invoke()
                    })
            }
        }
    }
}

/**
 * Draws the controls for one question from list, which holds the question's children or the
 * question itself. It writes into the states owned by QuizScreen, so selections made here are the
 * ones the Continue and Back handlers there reset.
 */
@Composable
private fun ElementList(
    list: List<InsurerQuizResponse.Elements>,
    title: String?,
    type: String?,
    isMandatory: Boolean = true,
    id: Int,
    model: InsurerQuizViewModel,
    index: Int,
    currentSelection: MutableState<InsurerQuizResponse.Elements?>,
    currentContainerSelection: MutableState<InsurerQuizResponse.Elements?>,
    text: MutableState<String>
) {

    val answer = model.getAnswerForQuestion(id)

    // Set once, when the question is shown: the element of the stored answer, or none.
    remember { currentSelection.value = if (answer != null){
        model.findElementById(answer.answer, list)
    } else null }

    val updateElement: (InsurerQuizResponse.Elements) -> Unit = { element ->
        currentSelection.value = element
    }

    val updateContainerElement: (InsurerQuizResponse.Elements) -> Unit = { element ->
        currentContainerSelection.value = element
    }

    // Runs after the remember above, so a single-item list always ends with that item selected on
    // first composition, even when no answer is stored. For a question without children the list
    // is [question], which makes the question itself the selection.
    if(list.size == 1){
        remember { currentSelection.value = list.first() }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
            // The top-level control is chosen by comparing the type string. A type matching none
            // of the branches draws no top-level control, but the children of the selection are
            // still walked below.
            if (type == QuizTypeEnum.RADIO.type) {
                RadioGroupCompose(
                    Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    list,
                    title ?: "",
                    id,
                    model,
                    index,
                    isMandatory,
                    onItemClick = { clickedItem ->
                        // Aqui você tratará a seleção
                        currentSelection.value = clickedItem
                        updateElement(clickedItem)
                    }
                )
            } else if (type == QuizTypeEnum.CONTAINER.type) {
                // A container question lists the children of the current selection, so it gets an
                // empty list and shows no items until something is selected.
                ContainerElementCompose(
                    Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    currentSelection.value?.elements ?: emptyList(),
                    index,
                    model,
                    onItemClick = { clickedItem ->
                        // Aqui você lida com a seleção
                        currentContainerSelection.value = clickedItem
                        updateContainerElement(clickedItem)
                    }

                )
            } else if (type == QuizTypeEnum.INPUT.type || type == QuizTypeEnum.DATE.type) {
                // Input and date fields appear only when the selected element has a non-null,
                // empty child list; a null list draws nothing.
                currentSelection.value?.let { selection ->
                    if (selection.elements?.isEmpty() == true) {
                        InputElementCompose(
                            Modifier.padding(top = 16.dp),
                            selection,
                            model,
                            text,
                            index
                        )
                    }
                }
            }

        // After the top-level control, each child of the current selection is drawn according to
        // its own type. Radio clicks replace currentSelection with the clicked option, so on the
        // next recomposition this walk starts one level down from that option.
        currentSelection.value?.elements?.forEach { elemento ->

            if (elemento.type == QuizTypeEnum.RADIO.type) {

                // A nested radio group takes its options from the child's own children and uses
                // that child's id, description and mandatory flag.
                RadioGroupCompose(
                    Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    elemento.elements ?: emptyList(),
                    elemento.description,
                    elemento.id,
                    model,
                    index,
                    elemento.isMandatory,
                    onItemClick = { clickedItem ->
                        currentSelection.value = clickedItem
                        updateElement(clickedItem)
                    }
                )
            } else if (elemento.type == QuizTypeEnum.CONTAINER.type &&
                elemento === currentSelection.value?.elements?.firstOrNull { it.type == QuizTypeEnum.CONTAINER.type }
            ) {

                // Reached only for the first container-typed child, checked by identity with ===,
                // so one container group is drawn for all of them. With children [radio A,
                // container B, container C], B draws a group listing B and C, and C draws nothing.
                // The filter compares the type text case-insensitively.
                val elementsOnContainer = currentSelection.value?.elements
                    ?.filter { it.type.equals("container", ignoreCase = true) } ?: emptyList()

                ContainerElementCompose(
                    Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    elementsOnContainer,
                    index,
                    model,
                    onItemClick = { clickedItem ->
                        currentContainerSelection.value = clickedItem
                        updateContainerElement(clickedItem)
                    }
                )

                // The chosen container's children are drawn one level deeper. Levels below that
                // appear only after clicks change one of the two selections.
                currentContainerSelection.value?.elements?.forEach { nestedElemento ->
                    if (nestedElemento.type == QuizTypeEnum.RADIO.type) {
                        RadioGroupCompose(
                            Modifier
                                .padding(16.dp)
                                .fillMaxWidth(),
                            nestedElemento.elements ?: emptyList(),
                            nestedElemento.description,
                            nestedElemento.id,
                            model,
                            index,
                            nestedElemento.isMandatory,
                            onItemClick = { clickedItem ->
                                currentSelection.value = clickedItem
                                updateElement(clickedItem)
                            }
                        )
                    } else if (nestedElemento.type == QuizTypeEnum.CONTAINER.type) {
                        // Nested containers with no children are skipped; each remaining one is
                        // shown alone in a one-item list.
                        if (nestedElemento.elements?.isNotEmpty() == true) {
                            val elementsOnContainer = listOf(nestedElemento)

                            ContainerElementCompose(
                                Modifier
                                    .padding(16.dp)
                                    .fillMaxWidth(),
                                elementsOnContainer,
                                index,
                                model,
                                onItemClick = { clickedItem ->
                                    currentContainerSelection.value = clickedItem
                                    updateContainerElement(clickedItem)
                                }
                            )
                        }
                    } else if (nestedElemento.type == QuizTypeEnum.INPUT.type || nestedElemento.type == QuizTypeEnum.DATE.type) {
                        // Every input or date field in this function shares the same text state,
                        // so several such fields in one step read and write a single value.
                        InputElementCompose(
                            Modifier.padding(top = 0.dp),
                            nestedElemento,
                            model,
                            text,
                            index
                        )
                    }
                }

            } else if (elemento.type == QuizTypeEnum.INPUT.type || elemento.type == QuizTypeEnum.DATE.type) {
                // Same rule as the top-level input branch: a null or non-empty child list draws
                // nothing here.
                if (elemento.elements?.isEmpty() == true) {
                    InputElementCompose(
                        Modifier.padding(top = 0.dp),
                        elemento,
                        model,
                        text,
                        index
                    )
                }
            }
        }
    }
}
