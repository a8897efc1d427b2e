/*
 * Collects a birth date, warns when a complete date gives an age below the minimum, and enables a
 * continue button only for a complete date with no warning. Each text change goes through
 * onInputChange, which stores the raw text in bornDate and recomputes showAgeWarning with
 * checkAge. Recomposition then uses these two state values to show or hide the warning banner and
 * to set whether the button is enabled. A click passes the raw eight-character text to
 * onButtonClicked.
 */
package br.com.taltario.feature.aprenda.presentation.view.acqua.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import br.com.taltario.common.extensions.formatBirthDate
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.edittext.QuantaEditText
import br.com.taltario.common.view.edittext.TypeInputEnum
import br.com.taltario.feature.aprenda.R

/**
 * Length of a complete birth date as the raw characters typed, with no separators. It is also
 * passed to the field as its maxLength.
 */
const val MAX_LENGTH_DATE = 8
/**
 * Ages strictly below this value raise the warning. Because checkAge compares with <, an age of
 * exactly 13 passes.
 */
const val MIN_AGE = 13

/**
 * onIconBackClick is handed straight to the app bar. onButtonClicked receives bornDate as typed,
 * not the string built by formatBirthDate inside checkAge.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuaIdadeCompose(onIconBackClick: () -> Unit, onButtonClicked: (String) -> Unit) {
    // Kept with remember, so the typed text survives recomposition. It starts empty, which keeps
    // the button disabled until a full date is entered.
    var bornDate by remember { mutableStateOf("") }
    // Derived from bornDate but stored rather than computed during composition, so every change to
    // bornDate must recompute it in the same callback.
    var showAgeWarning by remember { mutableStateOf(false) }
    // Shared by the Scaffold's nestedScroll and the app bar, so the pinned bar reacts to the
    // Column's vertical scrolling.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                title = stringResource(R.string.text_title_toolbar),
                iconTipsVisible = false,
                iconContactsVisible = false,
                onIconBackClick = onIconBackClick,
                scrollBehavior = scrollBehavior
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding())
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = stringResource(R.string.text_question_born),
                modifier = Modifier.padding(start = 18.dp, top = 24.dp),
                color = colorResource(id = R.color.dark_blue),
                style = MaterialTheme.typography.titleLarge
            )

            Box(modifier = Modifier.padding(16.dp)) {
                // bornDate is assigned before checkAge runs on it, so the warning always matches
                // the current text. Deleting a character drops the length below eight, so checkAge
                // returns false and any earlier warning disappears.
                QuantaEditText(
                    initialInput = bornDate,
                    inputType = TypeInputEnum.DATA,
                    keyboardType = KeyboardType.Decimal,
                    maxLength = MAX_LENGTH_DATE,
                    enabled = true,
                    onInputChange = {
                        bornDate = it
                        showAgeWarning = checkAge(bornDate)
                    }
                )
            }

            // The banner shows only while the current complete date gives an age under MIN_AGE.
            if (showAgeWarning) {
                Box(
                    modifier = Modifier
                        .height(80.dp)
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                        .background(
                            colorResource(R.color.dark_blue),
                            shape = RoundedCornerShape(16.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = colorResource(R.color.dark_blue),
                            RoundedCornerShape(16.dp)
                        )
                ) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_warning),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .size(24.dp)
                        )
                        Text(
                            text = stringResource(R.string.acqua_minor_warning),
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp),
                            color = colorResource(R.color.white),
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            }

            // With seven characters the button is disabled. With eight characters giving age 12,
            // the warning shows and the button stays disabled. With eight characters giving age 13
            // or more, the button is enabled and passes those characters to onButtonClicked.
            QuantaButtonGreen(
                buttonName = stringResource(R.string.btn_continue),
                enabled = bornDate.length == MAX_LENGTH_DATE && !showAgeWarning,
                onClickListener = { onButtonClicked(bornDate) }
            )
        }
    }
}

// True only for a complete date whose age is below MIN_AGE.
fun checkAge(text: String): Boolean {
    // Any length other than MAX_LENGTH_DATE returns false without parsing, so getAge only ever
    // sees complete entries.
    return if (text.length == MAX_LENGTH_DATE) {
        // getAge reads the output of formatBirthDate, not the raw digits.
        val formattedDate = text.formatBirthDate()
        NewDateUtils.getAge(formattedDate) < MIN_AGE
    } else {
        false
    }
}

/**
 * Renders the screen with no-op callbacks, so the layout can be viewed without a host screen.
 */
@Preview
@Composable
fun PreviewSuaIdadeCompose() {
    SuaIdadeCompose({}, {})
}
