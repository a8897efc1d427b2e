/*
 * Shows a Material 3 modal bottom sheet that lists a user's Accessions as clickable dark-blue
 * cards, each with a plan image from getImagePlan and a download icon on the right. Tapping a card
 * passes that Accessions to onAccessAccountRequest, and dismissing the sheet calls
 * onDismissRequest. An accession with idPlan 4 and no inscription is drawn differently: it gets a
 * heading above its card, no inscription or situation lines, and an underlined link below that
 * calls onRemoveIntention. Apart from the sheet state, no state is held here; every action goes
 * back to the caller through the lambdas.
 */
package br.com.taltario.common.view.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import br.com.taltario.common.R
import br.com.taltario.common.models.login.Accessions
import br.com.taltario.common.view.imageview.QuantaImageView

/**
 * onRemoveIntention takes no argument, so it does not say which listed accession the link belonged
 * to; onAccessAccountRequest receives the tapped item itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetPlansCompose(
    listAccessions: List<Accessions>,
    onDismissRequest: () -> Unit,
    onAccessAccountRequest: (accession: Accessions) -> Unit,
    onRemoveIntention: () -> Unit
) {
    // With skipPartiallyExpanded set, the sheet opens fully expanded and never rests at the
    // half-height state.
    val state = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = state
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 24.dp)
        ) {
            // The title is centred on its own through align in the Column scope, while the list
            // below keeps start alignment.
            Text(
                text = stringResource(
                    id = R.string.common_bottom_sheet_title_plan
                ),
                color = colorResource(id = R.color.dark_blue),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            LazyColumn {
                // Items are keyed only by position in listAccessions. An empty list leaves just
                // the title in the sheet.
                items(listAccessions.size) { index ->
                    val accessions = listAccessions[index]
                    // Plan 4 without an inscription is only an intention to join
                    val isCooprev = accessions.inscription == null && accessions.idPlan == 4
                    // The heading's 32dp top padding separates the intention entry from the item
                    // above it. That padding is added only when the heading is drawn.
                    if (isCooprev) {
                        Text(
                            text = stringResource(
                                id = R.string.common_bottom_sheet_title_plan_cooprev
                            ),
                            color = colorResource(id = R.color.dark_blue),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleLarge,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 32.dp)
                        )
                    }

                    // clickable comes before padding in the chain, so the tap area also covers the
                    // 24dp gap above the card.
                    Card(
                        shape = RoundedCornerShape(12.dp),
                        modifier = Modifier
                            .clickable { onAccessAccountRequest(accessions) }
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = colorResource(id = R.color.dark_blue)
                        )
                    ) {
                        Row(
                            modifier = Modifier
                                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Column(
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The plan image is picked by idPlan alone, so an intention entry
                                // and a regular plan 4 entry show the same picture.
                                QuantaImageView(
                                    modifier = Modifier,
                                    image = getImagePlan(accessions.idPlan)
                                )

                                // Only regular accessions show these two lines. An intention entry
                                // has no inscription to show.
                                if (!isCooprev) {
                                    Column(
                                        modifier = Modifier.padding(top = 8.dp)
                                    ) {
                                        // A null inscription is formatted as "-". This can only
                                        // happen here when idPlan is not 4, for example plan 1
                                        // with no inscription.
                                        Text(
                                            text = stringResource(
                                                id = R.string.common_bottom_sheet_text_inscription,
                                                accessions.inscription ?: "-"
                                            ),
                                            color = colorResource(id = R.color.text_green),
                                            style = MaterialTheme.typography.bodySmall
                                        )
                                        // A null situationDescription is rendered as an empty
                                        // string rather than skipping the Text.
                                        Text(
                                            text = accessions.situationDescription ?: "",
                                            color = Color(0xFFE6E6E6),
                                            style = MaterialTheme.typography.bodySmall
                                        )
                                    }
                                }
                            }

                            // The weighted Spacer takes all leftover width in the Row, which
                            // pushes the download icon to the card's end edge.
                            Spacer(modifier = Modifier.weight(1f))

                            // align overrides the Row's Top alignment for this icon only, so it
                            // sits centred against the taller image-and-text column.
                            QuantaImageView(
                                image = R.drawable.ic_download_portal,
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .size(42.dp)
                            )

                        }
                    }

                    // The 16dp gap follows every card, before the optional removal link.
                    Spacer(modifier = Modifier.height(16.dp))

                    // The removal link appears only under an intention entry, and its whole row
                    // width is tappable.
                    if (isCooprev) {
                        Text(
                            text = "Não tem mais intenção? Remover",
                            modifier = Modifier
                                .clickable { onRemoveIntention() }
                                .fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = colorResource(id = R.color.text_green),
                                textDecoration = TextDecoration.Underline
                            )
                        )
                    }
                }

            }
        }
    }
}

/**
 * Maps idPlan to a drawable. Plan 1 gives img_precaver and plan 3 gives img_prevcoop, while every
 * other id, such as 2, 4 or an unknown value, falls through to img_cooprev.
 */
private fun getImagePlan(item: Int) = when (item) {
    1 -> R.drawable.img_precaver
    3 -> R.drawable.img_prevcoop
    else -> R.drawable.img_cooprev
}
