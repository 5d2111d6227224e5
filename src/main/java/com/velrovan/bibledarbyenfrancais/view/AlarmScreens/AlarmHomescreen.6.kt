package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun AlarmScreentopAppBar(
    onClickAction: () -> Unit,
    title: String,
    isDark: Boolean,
    backgroundHexCode : String =  "#FFFFFF",
    showTopButtons: Boolean = false,
    clearIconOnClick: (() -> Unit)? = null,
    selectAllOnClick: (() -> Unit)? = null,
) {

    // Theme 8 takes its light-mode colour from backgroundHexCode, and parseColor throws
    // IllegalArgumentException if the string is not a valid colour, such as "#FFFFFF" or
    // "#AARRGGBB". Other themes ignore the parameter.
    val color = when (utils.APPTHEME) {
        8 -> {
            if (isDark)
                Color.Black
            else
                Color(android.graphics.Color.parseColor(backgroundHexCode))
        }
        else -> if (isDark) Color(android.graphics.Color.parseColor("#454545")) else Color.White
    }


    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp))
            .fillMaxWidth()
            .height(65.dp)
            .background(color)
            .shadow(elevation = 0.dp)
    ) {
        //     Navigation Button
        AnimatedVisibility(
            visible = !showTopButtons,
            modifier = Modifier.align(Alignment.CenterStart),
            enter = scaleIn(animationSpec = tween(300)) + fadeIn(),
            exit = scaleOut(animationSpec = tween(300)) + fadeOut()
        ) {
            // The back button sits at CenterStart with the opposite visibility to the clear
            // button. The two swap in the same spot over the same 300 ms scale-and-fade.
            IconButton(
                onClick = { onClickAction() },
                modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.CenterStart),
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                    tint = if (isDark) Color.White else Color.Black
                )
            }
        }
        //     Clear Button
        if (utils.APPTHEME == 8) {
            // The clear and select-all buttons exist only under theme 8. On other themes,
            // showTopButtons just hides the back button and leaves that corner empty.
            AnimatedVisibility(
                visible = showTopButtons,
                modifier = Modifier.align(Alignment.CenterStart),
                enter = scaleIn(animationSpec = tween(300)) + fadeIn(),
                exit = scaleOut(animationSpec = tween(300)) + fadeOut()
            ) {
                // With a null callback the animation still runs, but there is nothing to show. The
                // slot stays empty and cannot be clicked.
                if (clearIconOnClick != null) {
                    IconButton(
                        onClick = { clearIconOnClick() },
                        modifier = Modifier
                            .padding(5.dp)
                            .size(utils.iconfortopbar.dp)
                            .align(Alignment.CenterStart),
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            tint = if (isDark) Color.White else Color.Black
                        )
                    }
                }
            }

            //     Select All Button
            AnimatedVisibility(
                visible = showTopButtons,
                modifier = Modifier.align(Alignment.CenterEnd),
                enter = scaleIn(animationSpec = tween(300)) + fadeIn(),
                exit = scaleOut(animationSpec = tween(300)) + fadeOut()
            ) {
                // A null selectAllOnClick leaves the right side empty even when showTopButtons is
                // true.
                if (selectAllOnClick != null) {
                    IconButton(
                        onClick = { selectAllOnClick() },
                        modifier = Modifier
                            .padding(5.dp)
                            .size(utils.iconfortopbar.dp)
                            .align(Alignment.CenterEnd),
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            tint = if (isDark) Color.White else Color.Black
                        )
                    }
                }
            }
        }


        // Under theme 8 the title is white even when isDark is false, so it depends on
        // backgroundHexCode being dark enough to read against.
        Text(
            text = title,
            fontSize = getNonScaledSp(utils.fontsizefortoppar),
            fontWeight = FontWeight.ExtraBold,
            color = if (utils.APPTHEME == 8) Color.White else if (isDark) Color.White else Color.Black,
            modifier = Modifier
                .align(Alignment.Center)
        )

    }

}
