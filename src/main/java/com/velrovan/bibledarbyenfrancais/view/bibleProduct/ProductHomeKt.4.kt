package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.DbviewmodelProduct
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

var productCheck = false
/**
 * This must be set before any FavouriteIcon composes. Every read uses !!, so a null here throws.
 */
var productDBViewmodel: DbviewmodelProduct? = null

var productImgUrl: MutableState<String> = mutableStateOf("")

/**
 * Flipping this value is what makes FavouriteIcon recompose, because it is read as the
 * LaunchedEffect key there. Only the change matters, not true or false.
 */
var refreshh: MutableState<Boolean> = mutableStateOf(false)

@Composable
fun FavouriteIcon(click: () -> Unit, productId: String, darkThemeColor: Boolean) {
    // Re-reads the favourite state whenever refreshh is toggled
    LaunchedEffect(refreshh.value) {
        productDBViewmodel!!.favornot(productId)
    }


    // favornot is queried again for the tint, so both read the state as it is during this
    // composition.
    Icon(
        if (productDBViewmodel!!.favornot(productId))
            Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
        contentDescription = null,
        modifier = Modifier.noRippleClickable {
            // The toggle schedules a recomposition, so the icon and tint below re-read favornot
            // after click() has run.
            refreshh.value = !refreshh.value
            click()
        },
        tint = if (productDBViewmodel!!.favornot(productId)) Color.Red
        else if (darkThemeColor) Color.White else Color.Gray
    )
}

@Composable
fun BottomShareIcon(click: () -> Unit, darkThemeColor: Boolean) {
    Icon(
        Icons.Filled.Share,
        contentDescription = "",
        modifier = Modifier.noRippleClickable {
            // These are reset before click() so the share handler starts with productCheck false
            // and no image URL from an earlier share.
            productCheck = false
            productImgUrl.value = ""
            click()
        },
        tint = if (darkThemeColor) Color.White else Color.Gray
    )
}

@Composable
fun BottomBuyNowIcon(productLink: String, darkThemeColor: Boolean, themeColor: androidx.compose.ui.graphics.Color, ) {
    val context = LocalContext.current

    TextButton(
        onClick = {
            if (checkForInternet(context)) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(productLink)
                // If utils.activity is null, nothing opens and no message is shown.
                utils.activity?.startActivity(intent)
            } else {
                Toast.makeText(context, "Please check your network connection...", Toast.LENGTH_SHORT).show()
            }
        },
        colors = ButtonDefaults.buttonColors(
            backgroundColor =
            if (darkThemeColor) Color.White else themeColor
        )
    ) {
        Text(
            text = "Buy Now",
            fontSize = getNonScaledSp(utils.size9to14),
            fontWeight = FontWeight.Bold,
            color = if (darkThemeColor) Color.Black else Color.White
        )
    }
}

@Composable
fun TopBarIcon(
    viewModel: productViewmodel,
    modifier: Modifier,
    navController: NavHostController,
) {

    Row(
        modifier = modifier,
        horizontalArrangement =
        Arrangement.End,
        verticalAlignment =
        Alignment.CenterVertically
    ) {

        Icon(
            painter =
            painterResource(
                id = if (viewModel.viewChange.value) R.drawable.listicon else R.drawable.gridicon
            ),
            contentDescription = "",
            modifier =
            Modifier.noRippleClickable {
                // Each tap flips the layout flag, and the icon above swaps between listicon and
                // gridicon to match.
                viewModel.viewChange.value = !viewModel.viewChange.value
            },
            tint = Color.White
        )
        Spacer(modifier = Modifier.padding(utils.size5to10.dp))

        Icon(
            Icons.Filled.Favorite,
            contentDescription = "",
            modifier = Modifier.noRippleClickable {
                // Clears the filter before navigating so the favourites screen does not open with
                // a leftover filter.
                setFilter("")
                navController.navigate(
                    Screen.bibleProductFavourite.route
                ) {
                    // to avoid multiple instances of a screen
                    launchSingleTop = true
                }


            },
            tint = Color.White, //Color.White makes icon white according to top bar

        )
    }
}
