package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

/**
 * Affiche le contenu après souscription
 */
@Composable
fun AfterSubContent(
    modifier: Modifier,
    planDuration: String,
    planAmound: String,
    expiedDate: String,
    fontColor: Color,
    imageSize: Dp,
    isTab: Boolean,
    screenWidth: Int,
    tint: Color,
    isRow: Boolean // Indique si le contenu est disposé en ligne
) {



    // Each spacer's padding applies on every side of a zero-size box, so each one adds 20.dp above
    // or below the image.
    @Composable
    fun ImageBlock(modifier: Modifier){
        Column(modifier = modifier ,horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.padding(10.dp))
            Image(
                painter = painterResource(id = R.drawable.aftersubimage),
                contentDescription = "",
                modifier = Modifier
                    .size(imageSize)

            )
            Spacer(Modifier.padding(10.dp))
        }
    }

    @Composable
    fun SubscriptionDetails(modifier: Modifier){
        // fillMaxWidth fills the weighted half in the row layout and the full width in the column
        // layout.
        Column(modifier = modifier.fillMaxWidth() ,horizontalAlignment = Alignment.CenterHorizontally) {
            // The plan summary is always drawn in black. It ignores fontColor, which only the
            // benefit texts below use.
            SubScriptionDetail(planDuration, planAmound, expiedDate , fontColor = Color.Black, isTab = isTab, screenWidth = screenWidth)
            Spacer(Modifier.padding(10.dp))
            Column (
                modifier = Modifier
                    .padding(
                        horizontal = if (isTab)30.dp else 15.dp, vertical = 0.dp
                    )
                    .then(
                        if (isTab){
                            // On tablets the block width is screenWidth divided by 1.2, read as
                            // dp. For example, 960 gives 800.dp. On phones the width comes from
                            // the parent.
                            Modifier.width((screenWidth / 1.2).dp)
                        } else {
                            Modifier
                        }
                    ) ,// Ajout de padding pour les marges latérales
                verticalArrangement =Arrangement.spacedBy(8.dp)  ,// Espacement entre les éléments
                horizontalAlignment = Alignment.Start) {
                SharedTextComponent(
                    text = stringResource(R.string.aftersub_title),
                    color = fontColor, fontSize = getNonScaledSp(if (isTab) 24 else 17), fontWeight = FontWeight.Bold
                )

                Row(
                    modifier = Modifier  ,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top // Aligne l'icône en haut
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.check_double_line),
                        contentDescription = null, // Null si l'icône est décorative
                        modifier = Modifier
                            .padding(start = 0.dp, top = 5.dp, end = 5.dp, bottom = 0.dp)
                            .size(if (isTab) 20.dp else 15.dp),
                        tint = tint
                    )


                    // Colonne pour le texte
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.spacedBy(7.dp) , // Espacement entre les éléments
                        horizontalAlignment = Alignment.Start // Aligne le texte à gauche
                    ) {
                        SharedTextComponent(
                            text = stringResource(R.string.ads_free_exp),
                            color = fontColor, fontSize = if (isTab)getNonScaledSp(21) else getNonScaledSp(15), fontWeight = FontWeight.W700
                        )
                        SharedTextComponent(
                            text = stringResource(R.string.ads_desc),
                            color = fontColor, fontSize = getNonScaledSp(if (isTab) 19 else 12)
                        )
                    }


                }




            }



        }
    }

    // Only the column layout scrolls vertically. The row layout relies on the screen height being
    // enough for both halves.
    if (!isRow) {
        // Mise en page en colonne
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(if (isTab)20.dp else 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Contenu de l'image
            ImageBlock(Modifier)

            // Contenu de la souscription
            SubscriptionDetails(Modifier)

        }
    } else {
        // Mise en page en ligne
        Row(
            modifier = modifier
                .fillMaxSize()
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Contenu de l'image
            ImageBlock(Modifier.weight(1f))
            // Contenu de la souscription
            SubscriptionDetails(Modifier.weight(1f))
        }
    }
}
