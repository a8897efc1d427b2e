/*
 * Renders a full-screen reminder from a PriRemindersModel. The reminder's title and message sit
 * centered under a circular bordered image, and one button is drawn per action beneath them. Each
 * action's type picks both the button style and the callback it fires. Primary buttons call back
 * with (action, id, mandatory), while every other button calls back with (id, action, mandatory),
 * so callers must match the two orders. A sample model feeds the previews.
 */
package br.com.taltario.feature.inicio.presentation.pri.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.taltario.common.R
import br.com.taltario.common.fonts.QuantaFonts
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.buttons.QuantaButtonGreenTransparent
import br.com.taltario.common.view.imageview.QuantaImageView
import br.com.taltario.feature.inicio.data.entities.ActionModel
import br.com.taltario.feature.inicio.data.entities.CodeModel
import br.com.taltario.feature.inicio.data.entities.PriRemember
import br.com.taltario.feature.inicio.data.entities.PriRemindersModel
import br.com.taltario.feature.inicio.data.enum_.PriRemindersEnum

/**
 * Sample data holding one PRIMARY and one SECONDARY action, so both button styles show up; either
 * button would report id 0 and mandatory false.
 */
val priRemindersModel = PriRemindersModel(
    priRemember = PriRemember(
        id = 0,
        title = "Lembretes Pri",
        message = "Você tem investimentos para aposentadoria em outra instituição? Receba nossa análise gratuita.",
        image = CodeModel(code = 1),
        action = listOf(
            ActionModel(
                action = "abrir_alteracao_contribuicao",
                name = "Comparar investimentos",
                type = PriRemindersEnum.PRIMARY,
                mandatory = false
            ),
            ActionModel(
                action = "lembrar_mais_tarde",
                name = "Lembrar mais tarde",
                type = PriRemindersEnum.SECONDARY,
                mandatory = false
            )
        )
    )
)

/**
 * Both callbacks receive the same three values, the action string, the reminder id and the
 * mandatory flag, but in different orders: the String comes first for the primary callback and
 * second for the other.
 */
@Composable
fun PriRemindersComposable(
    response: PriRemindersModel,
    onPrimaryButtonClicked: (String, Int, Boolean) -> Unit,
    onSecondButtonClicked: (Int, String, Boolean) -> Unit,
) {


    // The outer column fills the screen and scrolls vertically, so enlarged text, as in the 1.8
    // font-scale preview, can still be reached.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(LocalContext.current.getColor(R.color.white2)))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The 150dp top padding pushes the image and text block down from the top edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 150.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // The 160dp image gets a 1dp gray circular border; the drawable is fixed in code.
            QuantaImageView(
                modifier = Modifier
                    .size(160.dp)
                    .border(BorderStroke(1.dp, Color(LocalContext.current.getColor(R.color.gray_text))), shape = CircleShape),
                image = br.com.taltario.feature.inicio.R.drawable.ic_pri_pensativa
            )

            // The title is bold 20 and the message below is 16sp; both keep 33dp side padding and
            // centered alignment.
            Text(
                modifier = Modifier.padding(start = 33.dp, top = 16.dp, end = 33.dp),
                text = response.priRemember.title,
                color = Color(LocalContext.current.getColor(R.color.dark_blue)),
                style = QuantaFonts.robotoBold20,
                textAlign = TextAlign.Center
            )

            Text(
                modifier = Modifier.padding(start = 33.dp, top = 16.dp, end = 33.dp),
                text = response.priRemember.message,
                color = Color(LocalContext.current.getColor(R.color.dark_blue)),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // The button column starts its children at the left edge and keeps 32dp clear at the
        // bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ){

            // Buttons appear in list order; an empty action list draws no buttons.
            for (it in response.priRemember.action){
                // Only PRIMARY maps to the filled green button; any other type, SECONDARY
                // included, falls to the transparent branch.
                if (it.type == PriRemindersEnum.PRIMARY) {
                    QuantaButtonGreen(
                        buttonName = it.name,
                        onClickListener = {
                            onPrimaryButtonClicked(it.action, response.priRemember.id, it.mandatory)
                        }
                    )
                } else {
                    QuantaButtonGreenTransparent(
                        buttonName = it.name,
                        onClickListener = {
                            onSecondButtonClicked(response.priRemember.id, it.action, it.mandatory)
                        })
                }
            }
        }
    }
}

/**
 * Previews the screen at 1.8x font scale with no-op callbacks, to check that long text still fits.
 */
@Composable
@Preview("Large Font", fontScale = 1.8f)
private fun PreviewPriRememberComposable(){
    PriRemindersComposable(
        response = priRemindersModel,
        onPrimaryButtonClicked = { _,_,_ -> },
        onSecondButtonClicked = { _,_,_ -> }
    )
}

@Composable
private fun PreviewPriRememberPixelComposable(){
    // Draws the same sample model with no-op callbacks and the default font scale.
    PriRemindersComposable(
        response = priRemindersModel,
        onPrimaryButtonClicked = { _,_,_ -> },
        onSecondButtonClicked = { _,_,_ -> }
    )
}
