/*
 * Shows a screen of Cooprev benefits: a Scaffold with an app bar on top and a lazy list below,
 * filled from a fixed list that itemsLayout builds. Each CooprevCard's type is compared with the
 * item values of BeneficiosCooprevTypeItem to pick how its row is drawn: ItemText, ItemCard or
 * ItemButton. The back, contacts and button callbacks go through unchanged to the app bar and the
 * button row. The list is made from string resources, so it must be built inside composable scope.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.data.enum_.BeneficiosCooprevTypeItem
import br.com.taltario.feature.inicio.data.model.CooprevCard

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BeneficiosCooprevCompose(
    onIconBackClick: () -> Unit,
    onIconContactsClick: () -> Unit,
    onButtonClicked: () -> Unit
) {
    // The same behavior object is passed to the Scaffold's nestedScroll modifier and to
    // QuantaAppBar, so scroll events from the list reach the bar through this connection.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                title = stringResource(R.string.cooprev_title_screen),
                onIconBackClick = onIconBackClick,
                onIconContactsClick = onIconContactsClick,
                scrollBehavior = scrollBehavior
            )
        },
        content = {
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Not wrapped in remember, so a new list is built whenever this content
                // recomposes. It has to be called here because itemsLayout reads string resources.
                val listCooprevCard = itemsLayout()

                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The top padding comes from the Scaffold's content padding, so the first row
                    // starts below the app bar. The sides use a fixed 16dp.
                    LazyColumn(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = it.calculateTopPadding(),
                                end = 16.dp
                            ),
                        content = {
                            items(
                                items = listCooprevCard,
                                itemContent = { cooprevCard ->
                                    when (cooprevCard.type) {
                                        // TEXT is checked first and CARD second. Every other type
                                        // falls to the else branch, including BUTTON and any
                                        // unknown value, and is drawn as a button wired to
                                        // onButtonClicked.
                                        BeneficiosCooprevTypeItem.TEXT.item -> {
                                            ItemText(cooprevCard)
                                        }
                                        BeneficiosCooprevTypeItem.CARD.item -> {
                                            ItemCard(cooprevCard)
                                        }
                                        else -> {
                                            ItemButton(cooprevCard, onButtonClicked)
                                        }
                                    }
                                }
                            )
                        }
                    )
                }
            }
        }
    )
}

/**
 * The order is fixed: one heading, three colored cards, then one button. The heading and button
 * entries leave out color and description, so they take CooprevCard's defaults. Only ItemCard
 * reads those two fields.
 */
@Composable
private fun itemsLayout(): List<CooprevCard> = listOf(
    CooprevCard(
        type = BeneficiosCooprevTypeItem.TEXT.item,
        title = stringResource(R.string.cooprev_get_to_know_the_Benefits),
    ),
    CooprevCard(
        type = BeneficiosCooprevTypeItem.CARD.item,
        color = Color(0xFF125781),
        title = stringResource(R.string.cooprev_one_card_text),
        description = stringResource(R.string.cooprev_one_card_description)
    ),
    CooprevCard(
        type = BeneficiosCooprevTypeItem.CARD.item,
        color = Color(0xFFAA2E6A),
        title = stringResource(R.string.cooprev_two_card_text),
        description = stringResource(R.string.cooprev_two_card_description)
    ),
    CooprevCard(
        type = BeneficiosCooprevTypeItem.CARD.item,
        color = Color(0xFF832FAA),
        title = stringResource(R.string.cooprev_tree_card_text),
        description = stringResource(R.string.cooprev_tree_card_description)
    ),
    CooprevCard(
        type = BeneficiosCooprevTypeItem.BUTTON.item,
        title = stringResource(R.string.cooprev_text_button)
    )
)

/**
 * The trailing spacer belongs to the same lazy item as the heading. This gives 17dp between the
 * heading and the first card, on top of the text's own 10dp padding.
 */
@Composable
internal fun ItemText(cooprevCard: CooprevCard) {
    Box(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier.padding(10.dp),
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.dark_blue),
            text = cooprevCard.title,
            style = MaterialTheme.typography.titleLarge,
        )
    }

    Spacer(Modifier.height(17.dp))
}

@Composable
internal fun ItemCard(cooprevCard: CooprevCard) {
    // The container takes each entry's own color, and both texts below are drawn in white over it.
    // The 12dp bottom padding is the only gap between consecutive cards, since each card item adds
    // no spacer.
    Card(
        modifier = Modifier
            .padding(bottom = 12.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = cooprevCard.color),
        elevation = CardDefaults.cardElevation(defaultElevation = 12.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            // The explicit fontSize overrides the size from the typography style, so titles are
            // 28sp while keeping the rest of titleLarge.
            Text(
                text = cooprevCard.title,
                color = Color.White,
                fontSize = 28.sp,
                style = MaterialTheme.typography.titleLarge
            )

            Spacer(Modifier.height(8.dp))

            // Descriptions use bodyLarge but are likewise forced to 24sp.
            Text(
                text = cooprevCard.description,
                color = Color.White,
                fontSize = 24.sp,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * The button row is framed by 16dp of space above and 34dp below, all emitted inside one lazy
 * item. The entry's title becomes the button label, shown with the rocket icon.
 */
@Composable
internal fun ItemButton(
    cooprevCardButton: CooprevCard,
    onButtonClicked: () -> Unit
) {
    Spacer(Modifier.height(16.dp))

    QuantaButtonGreen(
        cooprevCardButton.title,
        R.drawable.ic_rocket,
        onClickListener = onButtonClicked
    )

    Spacer(Modifier.height(34.dp))
}

/**
 * The preview passes no-op lambdas for all three callbacks, so taps do nothing there.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewBeneficiosCooprevCompose() {
    BeneficiosCooprevCompose({}, {}, {})
}
