/*
 * Lays out one row item of a lazy list holding up to two rounded cards side by side, separated and
 * edged by spacers whose size depends on the tablet flag. The constructor captures the activity,
 * view model and loader state, and each composition passes them unchanged to both card contents.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.nearbychutch.nearbychurchApi_viewmodel

class ChurchCardsItemContent(
    private val isTab: Boolean,
    private val mainActivity: MainActivity,
    private val viewModel: nearbychurchApi_viewmodel,
    private val apiLoader: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A Spacer with only padding has no content of its own, so its size is twice the padding
        // on each axis: 8dp on tablets and 4dp otherwise.
        Spacer(modifier = Modifier.padding(if (isTab) 4.dp else 2.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Spacer(modifier = Modifier.padding(if (isTab) 4.dp else 2.dp))

            // The first card appears only while utils.churchNameHomeScreen holds text, so with an
            // empty name the row begins directly with the second card.
            if (utils.churchNameHomeScreen.isNotEmpty()) {
                Card(modifier = Modifier.wrapContentSize(), shape = RoundedCornerShape(10.dp),
                    backgroundColor = Color(0xFFF5F5F5),
                    content ={
                        descriptionUiCloseRowTab(isTab, mainActivity, viewModel, apiLoader)
                    } )
            }

            Spacer(modifier = Modifier.padding(if (isTab) 4.dp else 2.dp))
            // This card is composed on every call, whatever the name check above returned, and
            // uses the same shape and background as the first.
            Card(modifier = Modifier.wrapContentSize(), shape = RoundedCornerShape(10.dp),
                backgroundColor = Color(0xFFF5F5F5),
                content ={
                    descriptionUiCloseRowSearch(isTab, mainActivity, viewModel, apiLoader)
                } )
        }
    }
}
