/*
 * Builds a Compose form where the user types a relative's name, picks a kinship degree and
 * continues. The typed name lives in local remembered state. The kinship comes from the caller
 * through nameKinship: tapping the select field only calls onBottomSheetOpen, and a new value
 * arrives as a changed nameKinship. Two launched effects copy nameKinship and showShimmer into
 * local state whenever those parameters change. The continue button stays disabled until both
 * values are non-empty, then returns only the name through onButtonClicked.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.compartilhe.indicarfamiliar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.edittext.QuantaEditText
import br.com.taltario.common.view.edittext.QuantaSelectEditTextComposable
import br.com.taltario.common.view.edittext.TypeInputEnum
import br.com.taltario.common.view.shimmer.QuantaShimmer
import br.com.taltario.feature.inicio.R

/**
 * Only the typed name is passed back on continue; the kinship is not, because the caller already
 * supplies it through nameKinship.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InidicarFamliarCompose(
    onIconBackClick: () -> Unit,
    onIconContactsClick: () -> Unit,
    onButtonClicked: (String) -> Unit,
    onBottomSheetOpen: () -> Unit,
    nameKinship: String = "",
    showShimmer: Boolean = false
) {

    var name by remember {
        mutableStateOf("")
    }

    var nameKinshipSelected by remember {
        mutableStateOf("")
    }

    // Starts true, so the first frame shows shimmer over every input even when showShimmer is
    // false, until the effect below copies the real flag in.
    var showLoader by remember {
        mutableStateOf(true)
    }

    // Keyed on nameKinship, so it reruns only when the caller passes a different string. An empty
    // kinship also clears the local name, which keeps the continue button disabled.
    LaunchedEffect(key1 = nameKinship) {
        nameKinshipSelected = nameKinship
        if (nameKinship.isEmpty()) {
            name = ""
        }
    }

    // This local copy lets the loader state follow the showShimmer parameter after the first
    // composition.
    LaunchedEffect(key1 = showShimmer) {
        showLoader = showShimmer
    }

    // The same behavior is given to the Scaffold's nestedScroll and to the app bar, so scrolling
    // the column below drives the pinned bar's scrolled appearance.
    val behavior = TopAppBarDefaults.pinnedScrollBehavior()

    Scaffold(
        modifier = Modifier.nestedScroll(behavior.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                onIconBackClick = onIconBackClick,
                onIconContactsClick = onIconContactsClick,
                title = stringResource(id = R.string.family_indicate_title),
                containerColor = colorResource(id = R.color.white),
                scrollBehavior = behavior,
            )
        }
    )
    {
        // Only the Scaffold's top inset is applied, so content starts below the app bar. The
        // column scrolls when the form is taller than the screen.
        Column(
            Modifier
                .fillMaxSize()
                .padding(top = it.calculateTopPadding())
                .verticalScroll(rememberScrollState())
        ) {

            Text(
                text = stringResource(R.string.family_indicate_familiar_name),
                modifier = Modifier.padding(start = 18.dp, top = 24.dp),
                color = colorResource(id = br.com.taltario.common.R.color.dark_blue),
                style = MaterialTheme.typography.titleLarge
            )
            //input name familiar
            Box {
                // The name field feeds every keystroke into name but is not given name back, so
                // the field keeps its own text.
                Box(Modifier.padding(16.dp)) {
                    QuantaEditText(
                        inputType = TypeInputEnum.NAME,
                        keyboardType = KeyboardType.Text,
                        capitalization = KeyboardCapitalization.Words,
                        imeAction = ImeAction.Done,
                        textFieldHint = stringResource(R.string.family_indicate_familiar_name_hint),
                        errorMessage = stringResource(R.string.family_indicate_msg_error_name),
                        onInputChange = {
                            name = it
                        }
                    )
                }

                // Declared after the field inside the same Box, so it is drawn on top and hides
                // the input while loading. Its 16dp top padding lines it up with the field's
                // padding.
                if (showLoader) {
                    QuantaShimmer(
                        modifier = Modifier
                            .padding(start = 12.dp, end = 12.dp, top = 16.dp)
                            .fillMaxWidth()
                            .height(57.dp)
                            .clip(CircleShape)
                    )
                }
            }

            Spacer(modifier = Modifier.height(height = 24.dp))
            //label kinship
            Text(
                text = stringResource(R.string.family_indicate_kinship_degree),
                modifier = Modifier.padding(start = 18.dp),
                color = colorResource(id = br.com.taltario.common.R.color.dark_blue),
                style = MaterialTheme.typography.titleLarge
            )
            //input kinship
            Box(
                Modifier
                    .padding(8.dp)
            ) {
                // The trailing lambda runs when the field is tapped. It only opens the sheet; the
                // field shows whatever nameKinshipSelected holds.
                QuantaSelectEditTextComposable(
                    selectedItem = nameKinshipSelected
                ) {
                    onBottomSheetOpen()
                }
                if (showLoader) {
                    QuantaShimmer(
                        modifier = Modifier
                            .padding(start = 10.dp, end = 10.dp)
                            .fillMaxWidth()
                            .height(56.dp)
                            .clip(CircleShape)
                    )
                }
            }

            //button continue
            Box {
                // Example: name "Ana" with kinship "" leaves enabled false; once the caller passes
                // a kinship such as "Mãe", the button enables and a click sends "Ana".
                QuantaButtonGreen(
                    buttonName = stringResource(R.string.continue_text),
                    enabled = name.isNotEmpty() && nameKinshipSelected.isNotEmpty(),
                    onClickListener = {
                        onButtonClicked(name)
                    }
                )
                // Covers the button the same way the other shimmers cover their inputs, with wider
                // side padding to match the button's width.
                if (showLoader) {
                    QuantaShimmer(
                        modifier = Modifier
                            .padding(start = 34.dp, end = 34.dp, top = 24.dp)
                            .fillMaxWidth()
                            .height(56.dp)
                            .clip(CircleShape)
                    )
                }
            }

        }
    }
}

/**
 * Renders the form with no-op callbacks, an empty kinship and the loader flag off.
 */
@Preview
@Composable
fun PreviewInidicarFamliarCompose() {
    InidicarFamliarCompose({}, {}, {}, {}, "", false)
}
