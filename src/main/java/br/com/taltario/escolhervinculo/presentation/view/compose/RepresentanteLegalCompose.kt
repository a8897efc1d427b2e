/*
 * Builds a scrolling form screen with an app bar, an information banner, four text fields (full
 * name, CPF, birth date, email) and a continue button. Each field reports its text through
 * onInputChange into a remembered state holder. The button reads those holders both to decide
 * whether it is enabled and to build the values it hands back. Back navigation and submission are
 * left to the caller through the two callbacks, so the screen keeps no state beyond the current
 * composition.
 */
package br.com.taltario.escolhervinculo.presentation.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.taltario.common.R as CommonR
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.edittext.QuantaEditText
import br.com.taltario.common.view.edittext.TypeInputEnum
import br.com.taltario.escolhervinculo.R

/**
 * The caller supplies both actions. This function never navigates or validates beyond checking for
 * empty text. onButtonClicked takes four Strings in the order cpf, bornDate, name, email, which is
 * not the order the fields appear on screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RepresentanteLegalCompose(
    onIconBackClick: () -> Unit,
    onButtonClicked: (cpf: String, bornDate: String, name: String, email: String) -> Unit
) {

    // These copies are filled only through each field's onInputChange callback and exist to gate
    // and feed the button. remember keeps them across recomposition but not across configuration
    // change or process death.
    val inputCpf = remember { mutableStateOf("") }
    val inputBornDate = remember { mutableStateOf("") }
    val inputFullName = remember { mutableStateOf("") }
    val inputEmail = remember { mutableStateOf("") }

    // The same scrollBehavior object goes to the Scaffold's nestedScroll modifier and to
    // QuantaAppBar. That shared object is how scrolling of the column below reaches the pinned top
    // bar, so both uses must stay in step.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // Only the top of innerPadding is applied to the Column further down. The bottom inset that
    // Scaffold reports is not used.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                title = stringResource(R.string.representante_legal_appbar),
                iconTipsVisible = false,
                onIconBackClick = onIconBackClick,
                scrollBehavior = scrollBehavior
            )
        },

        ) { innerPadding ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = innerPadding.calculateTopPadding())
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The banner sits inside the scrolling Column, so it scrolls away with the fields
            // rather than staying fixed under the app bar.
            ContainerWarning()

            // Combined with the banner's own 16dp top padding and the first field's 16dp Box
            // padding, the first field starts 40dp below the banner.
            Spacer(modifier = Modifier.height(24.dp))

            // Each field sits in its own Box with 16dp padding on every side. Two neighbouring
            // fields are therefore 32dp apart (16 bottom plus 16 top).
            Box(
                modifier = Modifier.padding(16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // No maxLength is passed for the name, so its cap comes from QuantaEditText's
                // default. Words capitalization only affects the keyboard's suggestion; the text
                // stored in inputFullName is whatever the field reports.
                QuantaEditText(
                    title = stringResource(id = R.string.choose_bond_title_full_name),
                    inputType = TypeInputEnum.NAME,
                    keyboardType = KeyboardType.Text,
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next,
                    enabled = true,
                    textFieldHint = stringResource(id = R.string.choose_bond_title_full_name),
                    errorMessage = stringResource(id = R.string.choose_bond_title_full_name_error),
                    onInputChange = {
                        inputFullName.value = it
                    }
                )
            }

            // Same 16dp Box wrapper as the name field, so the vertical rhythm between fields stays
            // uniform.
            Box(
                modifier = Modifier.padding(16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // maxLength 11 matches the 11 digits of a CPF. NumberPassword brings up a
                // digit-only keypad.
                QuantaEditText(
                    title = stringResource(id = R.string.cpf),
                    inputType = TypeInputEnum.CPF,
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Next,
                    maxLength = 11,
                    enabled = true,
                    textFieldHint = stringResource(id = R.string.representante_legal_cpf_hint),
                    errorMessage = stringResource(id = R.string.choose_bond_text_error_cpf),
                    onInputChange = {
                        inputCpf.value = it
                    }
                )
            }

            // The birth date field follows the same Box layout as the others.
            Box(
                modifier = Modifier.padding(16.dp),
                contentAlignment = Alignment.TopStart,
            ) {

                // The entry is capped at 8 characters, and minAgeData = 18 is handed to
                // QuantaEditText for its own check. The value stored here is whatever text the
                // field reports.
                QuantaEditText(
                    title = stringResource(id = R.string.representante_legal_born_date_title),
                    inputType = TypeInputEnum.DATA,
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Next,
                    maxLength = 8,
                    enabled = true,
                    textFieldHint = stringResource(id = R.string.representante_legal_born_date_hint),
                    minAgeData = 18,
                    errorMessage = stringResource(id = R.string.representante_legal_born_date_hint_error),
                    onInputChange = {
                        inputBornDate.value = it
                    }
                )
            }

            Box(
                modifier = Modifier.padding(16.dp),
                contentAlignment = Alignment.TopStart,
            ) {

                // Unlike the other three fields, no imeAction is passed here, so the keyboard
                // action for this last field is whatever QuantaEditText uses by default.
                QuantaEditText(
                    title = stringResource(id = R.string.email),
                    inputType = TypeInputEnum.EMAIL,
                    keyboardType = KeyboardType.Email,
                    enabled = true,
                    textFieldHint = stringResource(id = R.string.representante_legal_email_hint),
                    errorMessage = stringResource(id = R.string.representante_legal_email_hint_error),
                    onInputChange = {
                        inputEmail.value = it
                    }
                )
            }

            // Enabled only when every field has been filled in
            QuantaButtonGreen(
                buttonName = stringResource(id = R.string.continue_text),
                enabled = inputFullName.value.isNotEmpty() &&
                        inputCpf.value.isNotEmpty() &&
                        inputBornDate.value.isNotEmpty() &&
                        inputEmail.value.isNotEmpty()) {
                // All four arguments are Strings, so the compiler cannot catch a swap. Passing
                // inputFullName first, for example, would silently deliver the name where the
                // caller expects the CPF. Keep this order matched to the lambda's parameter list.
                onButtonClicked(inputCpf.value, inputBornDate.value, inputFullName.value, inputEmail.value)
            }

        }
    }
}

/**
 * A static banner with no parameters or state. It recomposes only when the resources it reads
 * change.
 */
@Composable
private fun ContainerWarning() {
    // padding comes before background in the chain, so the blue rounded shape is drawn inside the
    // 16dp start, top and end inset rather than reaching the screen edges. Reversing the two would
    // paint the padding area as well.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .background(
                colorResource(id = R.color.medium_blue),
                shape = RoundedCornerShape(20.dp)
            ),
        contentAlignment = Alignment.TopStart,
    ) {

        // The Row centres the icon and text vertically against each other, so a multi-line warning
        // keeps the icon at its middle.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tint comes from the common module's resources while the drawable comes from this
            // module's own R, hence the two R imports.
            Icon(
                painter = painterResource(id = R.drawable.ic_info_green),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(24.dp),
                tint = colorResource(id = CommonR.color.text_green)
            )

            // The 16dp padding on all sides also provides the gap between the icon and the text,
            // since the Row uses no spacing arrangement.
            Text(
                text = stringResource(id = R.string.representante_legal_warning_text),
                modifier = Modifier
                    .padding(16.dp),
                color = colorResource(id = R.color.white),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * Renders the full screen with no-op callbacks. Pressing back or the enabled button does nothing
 * in the preview.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewRepresentanteLegalCompose() {
    // A lambda with four ignored parameters is enough to satisfy onButtonClicked's four-String
    // signature.
    RepresentanteLegalCompose(
        onIconBackClick = {},
        onButtonClicked = {_,_,_,_ -> }
    )
}
