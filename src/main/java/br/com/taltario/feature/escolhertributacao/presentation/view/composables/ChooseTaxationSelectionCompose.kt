/*
 * Draws the taxation choice screen: a Scaffold whose top bar is QuantaAppBar titled with the
 * taxation string, and a column with one card per table. The composable keeps no state of its own.
 * Each tap goes straight to the caller's callbacks, and a table tap passes that table's type
 * constant. A private card composable and a preview complete it.
 */
package br.com.taltario.feature.escolhertributacao.presentation.view.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.feature.escolhertributacao.R
import br.com.taltario.feature.escolhertributacao.presentation.viewmodel.ChooseTaxationViewModel.Companion.PROGRESSIVE_TAXATION
import br.com.taltario.feature.escolhertributacao.presentation.viewmodel.ChooseTaxationViewModel.Companion.REGRESSIVE_TAXATION

/**
 * The two tables side by side; tapping one hands its type to onTableClick.
 */
@Composable
fun ChooseTaxationSelectionCompose(
    onIconBackClick: () -> Unit,
    onIconContactsClick: () -> Unit,
    onTableClick: (Int) -> Unit
) {
    // The same scroll behavior goes to the Scaffold's nestedScroll modifier and to the app bar, so
    // the bar is told about scrolling in the content.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                title = stringResource(id = R.string.taxation),
                onIconBackClick = onIconBackClick,
                onIconContactsClick = onIconContactsClick,
                scrollBehavior = scrollBehavior
            )
        }) {
        Column(
            modifier = Modifier.padding(it).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Regressive is listed first and progressive second, and each card sends its own
            // constant.
            TaxationTableCard(stringResource(id = R.string.regressive_table)) { onTableClick(REGRESSIVE_TAXATION) }
            TaxationTableCard(stringResource(id = R.string.progressive_table)) { onTableClick(PROGRESSIVE_TAXATION) }
        }
    }
}

@Composable
private fun TaxationTableCard(title: String, onClick: () -> Unit) {
    // fillMaxWidth makes the full row width tappable, while the text sits inside 24 dp of padding.
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(text = title, modifier = Modifier.padding(24.dp))
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewChooseTaxationSelectionCompose() {
    // No-op callbacks, so taps in the preview do nothing.
    ChooseTaxationSelectionCompose({}, {}, {})
}
