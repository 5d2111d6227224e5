package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R

// Global mutable state for sizeEnd
private val sizeEndState = mutableStateOf(0)

/**
 * Backed by snapshot state, so composables that read sizeEnd recompose when it is set from
 * anywhere. It starts at 0.
 */
var sizeEnd: Int
    get() = sizeEndState.value
    set(value) {
        // The default mutableStateOf policy compares by equality, so setting the current value
        // again does not trigger recomposition.
        sizeEndState.value = value
    }

// Bottom bar for the theme seven layout
@Composable
fun BottomBarForThemeSeven(
    homeScreenonClick: () -> Unit,
    ReadScreenonClick: () -> Unit,
    SearchScreenonClick: () -> Unit,
    PlayScreenonClick: () -> Unit,
    ProfileScreenonClick: () -> Unit,
) {
    // The padding comes after the 60dp height, so it acts as an outer margin: the visible rounded
    // card is 40dp tall (60 - 2×10) and inset 10dp from each edge.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(10.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color(android.graphics.Color.parseColor("#233E86"))
    ){
        // SpaceEvenly spreads the five buttons with equal gaps inside the 40dp-tall area.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Color.Unspecified leaves the drawable's own colours untinted. Changing it would
            // recolour every icon in the bar.
            IconButton(
                onClick = homeScreenonClick,
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_bottom_left),
                        contentDescription = "Home Icon",
                        tint = Color.Unspecified,
                        modifier = Modifier.size(24.dp)

                    )
                }
            )
            // Only the Read button is wrapped in a card. RoundedCornerShape(50) means 50 percent
            // corners, which gives it a pill or circle backdrop in the default card colour.
            Card(
                modifier = Modifier.padding(4.dp),
                shape = RoundedCornerShape(50),
                content = {
                    IconButton(
                        onClick = ReadScreenonClick,
                        content = {
                            Icon(
                                painter = painterResource(R.drawable.ic_bottom_read),
                                contentDescription = "Home Icon",
                                tint = Color.Unspecified,
                                modifier = Modifier.size(24.dp)
                            )
                        }
                    )
                }
            )
            IconButton(
                onClick = SearchScreenonClick,
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_magnifier_glass_bottom),
                        contentDescription = "Home Icon",
                        tint = Color.Unspecified,
                        modifier = Modifier.size(24.dp)
                    )
                }
            )
            IconButton(
                onClick = PlayScreenonClick,
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_bottom_play),
                        contentDescription = "Home Icon",
                        tint = Color.Unspecified,
                        modifier = Modifier.size(24.dp)
                    )
                }
            )
            IconButton(
                onClick = ProfileScreenonClick,
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_bottom_profile),
                        contentDescription = "Home Icon",
                        tint = Color.Unspecified,
                        modifier = Modifier.size(24.dp)
                    )
                }
            )
        }
    }
}
