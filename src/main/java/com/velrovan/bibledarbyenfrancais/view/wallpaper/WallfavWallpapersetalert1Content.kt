/*
 * Draws the body of a dialog that applies the wallpaper currently shown in a pager to the home
 * screen, the lock screen or both, or cancels. The class holds the activity, the favourites list,
 * the pager state and two shared boolean states, and invoking it inside composition draws a column
 * with a title and four tappable rows. Each of the three apply rows checks connectivity when
 * tapped, reads the image URL of the favourite at the pager's current page, and passes it to
 * wallbitmap with both states and a pair of boolean flags. Without a connection a toast is shown
 * instead. The cancel row only sets openDialog to false.
 */
package com.velrovan.bibledarbyenfrancais.view.wallpaper

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.wallpaper_favourite
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * getallWall is indexed by pager.currentPage on every apply tap, so it must hold an entry for each
 * page the pager can show, or the lookup throws. circlealert and openDialog are owned by the
 * caller and are written here and inside wallbitmap.
 */
class WallfavWallpapersetalert1Content(
    private val mainActivity: MainActivity,
    private val getallWall: List<wallpaper_favourite>,
    private val pager: PagerState,
    private val circlealert: MutableState<Boolean>,
    private val openDialog: MutableState<Boolean>,
) {
    /**
     * As an operator invoke, an instance is called like a function, for example
     * WallfavWallpapersetalert1Content(activity, list, pager, circle, open)(), from inside a
     * composable.
     */
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            // All text in the column takes its size from utils.default_fontSize through
            // getNonScaledSp and uses the regular font resource.
            Text(
                text = mainActivity.resources.getString(R.string.set_wallpaper),
                modifier = Modifier.padding(start = 20.dp, top = 12.dp),
                fontSize = utils.default_fontSize.getNonScaledSp(),
                fontWeight = FontWeight.Black,
                fontFamily = FontFamily(Font(R.font.regular)),
            )
            Spacer(modifier = Modifier.padding(12.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 0.dp)
                    .clickable {
                        // Connectivity is checked at tap time, not during composition, so the
                        // result reflects the network state at the moment of the click.
                        if (checkForInternet(mainActivity)) {

                            // The URL is read at click time, so it follows the page visible then.
                            // If the pager is on page 2, getallWall[2].favourite_imageurl is sent.
                            // This row passes the flags as true, false.
                            wallbitmap(
                                mainActivity,
                                getallWall[pager.currentPage].favourite_imageurl,
                                circlealert, true, false, openDialog)

                        } else {
                            // When offline, no wallpaper work starts and neither state is changed.
                            // The dialog stays open.
                            utils.ToastMessage(
                                mainActivity,
                                mainActivity.resources.getString(R.string.no_internet_desc)
                            )
                        }
                    }
            ) {

                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_home_24),
                    contentDescription = ""
                )
                Text(
                    text = mainActivity.resources.getString(R.string.home_screen),
                    modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 10.dp),
                    fontSize = utils.default_fontSize.getNonScaledSp(),
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
            }
            Spacer(modifier = Modifier.padding(12.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 0.dp)
                    .clickable {
                        if (checkForInternet(mainActivity)) {

                            // Same path as the first row, but the flags are passed as false, true.
                            wallbitmap(
                                mainActivity,
                                getallWall[pager.currentPage].favourite_imageurl,
                                circlealert, false, true, openDialog)

                        } else {
                            utils.ToastMessage(
                                mainActivity,
                                mainActivity.resources.getString(R.string.no_internet_desc)
                            )
                        }
                    }
            ) {

                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_lock_24),
                    contentDescription = ""
                )
                Text(
                    text = mainActivity.resources.getString(R.string.lockscreen),
                    modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 10.dp),
                    fontSize = utils.default_fontSize.getNonScaledSp(),
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
            }
            Spacer(modifier = Modifier.padding(12.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 0.dp)
                    .clickable {
                        if (checkForInternet(mainActivity)) {
                            // Only this combined row sets circlealert to true before calling
                            // wallbitmap. The other two apply rows pass circlealert through
                            // without setting it. The flags here are true, true.
                            circlealert.value = true
                            wallbitmap(
                                mainActivity,
                                getallWall[pager.currentPage].favourite_imageurl,
                                circlealert, true, true, openDialog)

                        } else {
                            utils.ToastMessage(
                                mainActivity,
                                mainActivity.resources.getString(R.string.no_internet_desc)
                            )
                        }
                    }
            ) {

                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_smartphone_24),
                    contentDescription = ""
                )
                Text(
                    text = mainActivity.resources.getString(R.string.homeandlock),
                    modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 10.dp),
                    fontSize = utils.default_fontSize.getNonScaledSp(),
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
            }
            Spacer(modifier = Modifier.padding(12.dp))
            // Unlike the three apply rows, this row has no fillMaxWidth, so its click area covers
            // only the icon and label.
            Row(
                modifier = Modifier
                    .padding(start = 20.dp, top = 0.dp)
                    .clickable {
                        // Cancelling only clears openDialog. circlealert is left unchanged, and no
                        // image is fetched.
                        openDialog.value = false
                    }
            ) {

                // The close drawable is rotated by 45 degrees before it is drawn.
                Icon(
                    painter = painterResource(id = R.drawable.close),
                    contentDescription = "",
                    modifier = Modifier.rotate(45f)
                )
                Text(
                    text = mainActivity.resources.getString(R.string.choose_audio_texttospeech_cancel),
                    modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 10.dp),
                    fontSize = utils.default_fontSize.getNonScaledSp(),
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
            }
            Spacer(modifier = Modifier.padding(13.dp))
        }
    }
}
