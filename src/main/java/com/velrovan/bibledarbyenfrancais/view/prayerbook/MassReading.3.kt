package com.velrovan.bibledarbyenfrancais.view.prayerbook

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import java.text.SimpleDateFormat
import java.util.Locale

// Helpers that open a mass quote on the home screen and the top bar of the mass
// reading screen, along with the shared state they use.

var formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
private var backCondition: String? = null
private var backScreenName: String? = null

private fun navigateToMassQuote(
    listForMassData: List<Any>, index: Int, groupIndex: Int, activity: MainActivity, navigateToHome: MutableState<Boolean>,
    navController: NavHostController, searchQuery: String?
) {
    try {
        // Set before the lookup, so these keep "massReading" even when the lookup fails.
        backScreenName = "massReading"
        backCondition = "massReading"

        // Picks the entry at groupIndex + 2 * index, e.g. index 3 in group 1 reads entry 7. An
        // index past the end or a non-massQuotesData entry throws and is caught below, so nothing
        // further is stored or navigated.
        val nextIndex =
            groupIndex + (index + index)
        // Each number from the quote is lowered by one before it is stored or passed on, e.g.
        // chapter_number "5" becomes 4. toInt throws on non-numeric text.
        utils.libearyChapterNo = (listForMassData[nextIndex] as massQuotesData).chapter_number.toInt() - 1
        utils.sharedHelper.putInt(
            activity,
            utils.booknum_key,
            (listForMassData[nextIndex] as massQuotesData).book_number.toInt() - 1
        )
        utils.sharedHelper.putInt(
            activity,
            utils.chapternum,
            (listForMassData[nextIndex] as massQuotesData).chapter_number.toInt() - 1
        )
        // The flag is saved and navigateToHome is raised before navigating, so both are already
        // set when the home screen opens.
        utils.sharedHelper.putBoolean(activity, "onetimeshowhomescreen", true)
        navigateToHome.value = true
        navigateToHomeScreen(
            navController,
            ((listForMassData[nextIndex]) as massQuotesData).book_number.toInt()
                .minus(1)
                .toString(),
            ((listForMassData[nextIndex]) as massQuotesData).chapter_number.toInt()
                .minus(1).toString(),
            searchQuery,
            ((listForMassData[nextIndex]) as massQuotesData).start_verse_number.toInt()
                .minus(1).toString(),
        ) {
            // popUpTo(0) clears the back stack, so going back from home does not return to this
            // screen.
            popUpTo(0)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Reads only the first entry and has no catch, so an empty list or a wrong entry type throws to
 * the caller.
 */
private fun navigateToFirstMassQuote(
    listForMassData: List<Any>, activity: MainActivity, navigateToHome: MutableState<Boolean>,
    navController: NavHostController, searchQuery: String?
) {

    backScreenName = "massReading"
    backCondition = "massReading"
    val chapterNo = (listForMassData[0] as massQuotesData).chapter_number.toInt()
    val onetimeshowhomescreen = true
    utils.libearyChapterNo = chapterNo - 1

    utils.sharedHelper.putInt(
        activity,
        utils.booknum_key,
        (listForMassData[0] as massQuotesData).book_number.toInt() - 1
    )
    utils.sharedHelper.putInt(
        activity,
        utils.chapternum,
        (listForMassData[0] as massQuotesData).chapter_number.toInt() - 1
    )
    utils.sharedHelper.putBoolean(activity, "onetimeshowhomescreen", onetimeshowhomescreen)
    navigateToHome.value = onetimeshowhomescreen

    utils.libearyChapterNo = chapterNo - 1

    navigateToHomeScreen(
        navController,
        ((listForMassData[0]) as massQuotesData).book_number.toInt()
            .minus(1)
            .toString(),
        ((listForMassData[0]) as massQuotesData).chapter_number.toInt()
            .minus(1).toString(),
        if (searchQuery.isNullOrEmpty()) "Empty" else searchQuery,
        ((listForMassData[0]) as massQuotesData).start_verse_number.toInt()
            .minus(1).toString(),
    ) {
        popUpTo(0)
    }
}

@Composable
fun MassReadingTopBar(
    mainActivity: MainActivity, navHostController: NavHostController, onSetShareContent: () -> Unit, iconsBackgroundColor: Color,
    computedTimeHeader: Boolean
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(iconsBackgroundColor)
        .padding(utils.BOPpadding.dp), contentAlignment = Alignment.TopStart
    )
    {

        Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = "",
            modifier = Modifier
                .size(utils.iconfortopbar.dp)
                .noRippleClickable {

                    navigateBack(navHostController)
                },
            tint = Color.White
        )

        val mass = mainActivity.resources.getString(R.string.mass)

        Text(
            text = mass,
            modifier = Modifier
                .align(alignment = Alignment.TopCenter),
            color = Color.White,
            fontSize = (utils.headingSize).getNonScaledSp(),
            fontWeight = FontWeight.Bold,
        )


        // The share icon is shown only when computedTimeHeader is true.
        if (computedTimeHeader) {

            Icon(
                painter = painterResource(id = R.drawable.share),
                contentDescription = "",
                modifier = Modifier
                    .size(utils.IconSize.dp)
                    .align(alignment = Alignment.TopEnd)
                    .noRippleClickable {
                        // Content is set before the share state is raised, so the share uses the
                        // current content.
                        onSetShareContent()
                        customShare.targetState = true
                    },
                tint = Color.White
            )
        }

    }
}
