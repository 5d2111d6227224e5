package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.LibraryBooks
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeft
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

// The CustomeTopBar composable draws the top app bar
// with the back button, the title and the search and library buttons.
@Composable
fun CustomeTopBar(
    isDark: Boolean,
    title: String,
    navHostController: NavHostController
) {
    val context = LocalContext.current
    // Only the bottom corners are rounded, so the bar stays flush with the top edge. It is applied
    // through clip because TopAppBar gets no shape of its own here.
    val shape = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp,
        bottomEnd = 10.dp,
        bottomStart = 10.dp
    )
    // The theme string from utils.sharedHelper must be a value android.graphics.Color.parseColor
    // accepts, such as "#RRGGBB" or "#AARRGGBB". Otherwise it throws IllegalArgumentException.
    // Dark mode never reads it.
    TopAppBar(
        modifier = Modifier
            .clip(shape = shape)
            .height(65.dp),
        contentColor = Color.White,
        elevation = 0.dp,
        backgroundColor = if (isDark) Color.DarkGray
        else Color(
            android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme))
        ),
        contentPadding = PaddingValues(
            horizontal = 7.dp,
            vertical = 7.dp
        )

    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weighted children share whatever width the unweighted Row below leaves, in a 0.5 : 5
            // ratio. The back box gets 1/11 of that width and the title box gets 10/11.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp)
                    .weight(0.5f),
                contentAlignment = Alignment.CenterStart

            ) {


                Icon(
                    imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowLeft,
                    contentDescription = "backIcon",
                    modifier = Modifier
                        .align(alignment = Alignment.CenterStart)
                        .noRippleClickable {
                            // Both flags are cleared before navigateBack, so they are already
                            // false when the previous screen recomposes. The IconButton back
                            // action below leaves them unchanged.
                            questionapicall = false
                            subcatapicall = false
                            navigateBack(navController = navHostController)
                        },
                    tint = Color.White
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(5f),
                contentAlignment = Alignment.Center
            ) {

                Text(
                    text = title,
                    modifier = Modifier
                        .align(
                            alignment = Alignment.Center
                        ),
                    color = Color.White,
                    fontSize = utils.home_heading.getNonScaledSp(),
                    textAlign = TextAlign.Center
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    onClick = {

                        navigateBack(navController = navHostController)

                    },
                    content = {
                        androidx.compose.material3.Icon(
                            imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowLeft,
                            contentDescription = "backIcon",
                            tint = Color.White
                        )
                    }, enabled = true
                )
                // This button is disabled and transparent, so it only takes up a button's width.
                // Taps on it do nothing.
                IconButton(
                    onClick = {

                        navigateBack(navController = navHostController)

                    },
                    content = {
                        androidx.compose.material3.Icon(
                            imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowLeft,
                            contentDescription = "backIcon",
                            tint = Color.Transparent
                        )
                    }, enabled = false
                )

                Text(
                    modifier = Modifier.weight(1f),
                    text = title,
                    color = Color.White,
                    fontSize = utils.home_heading.getNonScaledSp(),
                    textAlign = TextAlign.Center
                )
                // This button is tinted transparent but stays enabled, so its area still responds
                // to taps. store is emptied before the search screen opens.
                IconButton(
                    onClick = {
                        store.clear()
                        navHostController.navigate(route = Screen.bibleStorySearchScreen.route) {
                            // If the search screen is already on top of the back stack, repeated
                            // taps reuse it instead of pushing another copy.
                            launchSingleTop = true
                        }


                    },
                    content = {
                        androidx.compose.material3.Icon(
                            imageVector = Icons.Default.MoreVert,
                            contentDescription = "RightMoreVert Icon",
                            tint = Color.Transparent
                        )
                    }
                )

                IconButton(
                    onClick = {
                        navHostController.navigate(route = Screen.biblestory_mylibrary.route) {
                            // launchSingleTop works the same way here. Repeated taps keep a single
                            // library entry on top of the stack.
                            launchSingleTop = true
                        }
                    },
                    content = {
                        androidx.compose.material3.Icon(
                            imageVector = Icons.AutoMirrored.Outlined.LibraryBooks,
                            contentDescription = "RightLibrary Icon",
                            tint = Color.Transparent
                        )
                    }
                )

            }
        }
    }
}
