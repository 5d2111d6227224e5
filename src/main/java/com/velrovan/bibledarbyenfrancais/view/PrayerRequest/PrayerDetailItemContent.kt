/*
 * Draws one prayer post as a card inside a lazy list: a tinted rounded panel with an overflow
 * menu, the poster's avatar or initial, name and post time, and a row of Amen, Praying and Comment
 * buttons. The Amen and Praying buttons read their first checked state and count from whichever
 * shared prayer list fromPrayerRequest selects, at position index. Taps are handed to
 * onClickHandleAuthUser. When that callback runs them, they flip local Compose state, copy the
 * change into the shared list entry, set a refresh flag and call updatepoststatusApiCall. The
 * Comment button stores the post id in clickedpostid and then navigates. Each network action
 * checks connectivity first and only shows a toast when offline.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apimyprayerListData
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apiprayerReqListData
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Holds everything one card needs, so Content takes no parameters of its own. report, update,
 * deleteAlert and onClickHandleAuthUser belong to the caller and are passed through unchanged to
 * PrayerMenuContent. fromPrayerRequest and index select the shared list entry that the Amen and
 * Praying toggles read and write. countOfAmen and countOfPraying only seed the first count shown.
 * size50to80 is the avatar size in dp.
 */
class PrayerDetailItemContent(
    private val isDark: Boolean,
    private val activity: MainActivity,
    private val loggedUserId: String,
    private val userId: String,
    private val scope: CoroutineScope,
    private val report: MutableTransitionState<Boolean>,
    private val onClickHandleAuthUser: (event: () -> Unit) -> Unit,
    private val editStatus: Int,
    private val update: MutableTransitionState<Boolean>,
    private val deleteAlert: MutableState<Boolean>,
    private val size50to80: Int,
    private val themeColor: Color,
    private val name: String,
    private val timeOfPostStatus: String,
    private val postId: String,
    private val navController: NavHostController,
    private val fromPrayerRequest: Int,
    private val index: Int,
    private val countOfAmen: Int,
    private val appId: String,
    private val countOfPraying: Int
){
    /**
     * An extension on LazyItemScope, so it can only be called from inside a lazy list item block.
     * It stacks two layers in one Box: the tinted panel with the menu at the back, and the avatar
     * column with the buttons in front.
     */
    @Composable
    fun LazyItemScope.Content() {
        // The panel child uses matchParentSize and so adds nothing to this Box's size. The Column
        // alone sets the card's width and height, and the panel then stretches to match it.
        Box(
            modifier = Modifier.background(Color.Transparent),
            contentAlignment = Alignment.TopStart
        ) {

            // The 25dp top padding starts the panel below the top edge, so the avatar drawn in the
            // front Column overlaps the panel's upper border. In light mode the colour comes from
            // the theme hex string saved in shared preferences. android.graphics.Color.parseColor
            // throws IllegalArgumentException if that string is not a valid colour, and the parsed
            // colour is drawn at 20% alpha.
            Box(
                modifier =
                Modifier
                    .matchParentSize()
                    .padding(top =25.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        if (isDark) (Color(0xFF343434))
                        else Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(activity, utils.theme))).copy(alpha = 0.2f)
                    ),
                contentAlignment = Alignment.TopEnd,

                ) {

                // Because the parent Box uses TopEnd alignment, this Row and its 10dp top and end
                // padding keep the menu icon in the panel's upper right corner.
                Row(
                    modifier =
                    Modifier.padding(top = 10.dp, end = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // menuExpanded is remembered per composed item, so each card's menu opens and
                    // closes on its own. The icon sets it to true, dismissing sets it to false,
                    // and PrayerMenuContent also receives it.
                    Column(
                        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                    ) {

                        // Its for Menu Popup
                        val menuExpanded = remember { mutableStateOf(false) }

                        // The icon has no ripple. Its only effect is to open the dropdown, and its
                        // tint follows the dark-mode flag.
                        Icon(
                            imageVector = Icons.Default.MoreVert,
                            contentDescription = "", modifier = Modifier
                                .size(utils.size18.dp)
                                .noRippleClickable {
                                    menuExpanded.value = true
                                },
                            tint = if (isDark) Color.White else Color.Black
                        )

                        // The menu is anchored to this Column, aligned to its end and shifted 15dp
                        // down, so it opens just under the three-dot icon.
                        DropdownMenu(
                            expanded = menuExpanded.value,
                            onDismissRequest = { menuExpanded.value = false },
                            modifier = Modifier.align(Alignment.End),
                            offset = DpOffset(0.dp, 15.dp)
                        ) {
                            // Arguments are passed by position, so their order must match
                            // PrayerMenuContent's parameter list exactly. Swapping two of the same
                            // type, such as report and update or the two user id strings, would
                            // still compile.
                            PrayerMenuContent(
                                loggedUserId,
                                userId,
                                scope,
                                report,
                                activity,
                                onClickHandleAuthUser,
                                editStatus,
                                update,
                                deleteAlert,
                                menuExpanded
                            )
                        }
                    }
                }
            }

            // The front layer centres the avatar, name and time horizontally. Since it is the only
            // child that sizes the outer Box, its height is also the card's height.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // if Profile Image empty then the first character of Name will be visible
                if (profile_img_for_detail_view == "") {
                    // This is the fallback avatar: a circle filled with themeColor, size50to80 dp
                    // wide, with 5dp start padding, that shows one white letter.
                    Box(
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .clip(CircleShape)
                            .size(size50to80.dp)
                            .background(themeColor),
                        contentAlignment = Alignment.Center
                    ) {

                        // Takes the first character and uppercases it with the device locale, so
                        // "marie" shows "M". An empty name shows "U", which also keeps first()
                        // from throwing on an empty string.
                        val initial = if (name == "") "U" else name.first().uppercase(Locale.getDefault())
                        Text(
                            text = initial,
                            modifier = Modifier, color = Color.White,
                            fontSize = utils.size20.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                } else {
                    // Coil loads profile_img_for_detail_view into a circular crop. The same
                    // drawable is used as placeholder and error image, so a failed load looks the
                    // same as a load still in progress.
                    AsyncImage(
                        model = profile_img_for_detail_view,
                        contentDescription = "The delasign logo",
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(size50to80.dp),
                        placeholder = painterResource(id = R.drawable.alarm_emoji_three),
                        error = painterResource(id = R.drawable.alarm_emoji_three),
                        contentScale = ContentScale.Crop
                    )
                }

                // The name is limited to one line with an ellipsis, so long names cannot push the
                // time and buttons further down the card.
                Text(
                    text = name,
                    modifier = Modifier,
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = utils.size18.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )


                // The time string is shown exactly as given. In light mode it is grey rather than
                // black, which separates it from the name above.
                Text(
                    text = timeOfPostStatus,
                    modifier = Modifier,
                    color = if (isDark) Color.White else Color(0xFF757575),
                    fontSize = utils.size14.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )


                // SpaceEvenly spreads the three buttons evenly across the full width. Each button
                // keeps its own state, declared just before its Row.
                Row(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 15.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top,
                ) {

                    // Get the current status of the amen button
                    val amenChecked =
                        remember { mutableStateOf(isAmenMarked(fromPrayerRequest, index)) }
                    // The remember call has no keys, so countOfAmen is read only when this item is
                    // first composed. After that, only amenClickAction changes the number shown
                    // until the item leaves composition.
                    val amenCount = remember {
                        mutableStateOf(countOfAmen)
                    }
                    // amen
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(3.dp))
                            .noRippleClickable(
                                onClick = {
                                    onAmenClick(
                                        onClickHandleAuthUser, activity, fromPrayerRequest, index,
                                        amenChecked, appId, userId, postId, amenCount
                                    )
                                })
                            .background(
                                if (isDark) (Color(0xFF464646))
                                else Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(activity, utils.theme))).copy(
                                    alpha = 0.3f
                                )
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {

                        // The drawable switches with amenChecked on each recomposition. The tint
                        // is white in dark mode and the theme colour otherwise, parsed the same
                        // way as the panel background.
                        Icon(
                            painter = painterResource(
                                id = if (!amenChecked.value) R.drawable.amen
                                else R.drawable.amenempty
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .size(utils.size20.dp)
                                .padding(start = 3.dp, top = 3.dp, bottom = 3.dp),
                            tint = Color(
                                android.graphics.Color.parseColor(
                                    if (isDark) "#ffffff"
                                    else utils.sharedHelper.getString(activity, utils.theme)
                                )
                            )
                        )
                        // The count is appended only when it is non-zero. A count of 0 gives "Amen
                        // " with a trailing space, and a count of 12 gives "Amen " followed by
                        // formatCount(12).
                        Text(
                            text = "Amen ${if (amenCount.value != 0) "${formatCount(amenCount.value)}" else ""}",
                            modifier = Modifier.padding(3.dp),
                            color = Color(
                                android.graphics.Color.parseColor(
                                    if (isDark) "#ffffff"
                                    else utils.sharedHelper.getString(activity, utils.theme)
                                )
                            ),
                            fontSize = utils.size13.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }

                    // Get the current status of the praying button
                    val prayingChecked =
                        remember { mutableStateOf(isPrayingMarked(fromPrayerRequest, index)) }
                    // Like amenCount, this reads countOfPraying only on first composition. After
                    // that, prayingClickAction is the only thing that changes it.
                    val prayingCount = remember {
                        mutableStateOf(countOfPraying)
                    }
                    // praying
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(3.dp))
                            .noRippleClickable(
                                onClick = {
                                    onPrayingClick(
                                        onClickHandleAuthUser, activity,
                                        fromPrayerRequest, index, prayingChecked, appId, userId,
                                        postId, prayingCount
                                    )
                                })
                            .background(
                                if (isDark) (Color(0xFF464646))
                                else Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(activity, utils.theme))).copy(
                                    alpha = 0.3f
                                )
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Chooses praying_empty when unchecked and praying when checked, with the
                        // same white or theme tint as the Amen button.
                        Icon(
                            painter = painterResource(
                                id = if (!prayingChecked.value) R.drawable.praying_empty
                                else R.drawable.praying
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .size(utils.size20.dp)
                                .padding(start = 3.dp, top = 3.dp, bottom = 3.dp),
                            tint = Color(
                                android.graphics.Color.parseColor(
                                    if (isDark) "#ffffff"
                                    else utils.sharedHelper.getString(activity, utils.theme)
                                )
                            )
                        )
                        // Follows the Amen label rule: nothing is appended at zero, otherwise
                        // "Praying " plus formatCount of the current local count.
                        Text(
                            text = "Praying ${if (prayingCount.value != 0) "${formatCount(prayingCount.value)}" else ""}",
                            modifier = Modifier.padding(3.dp),
                            color = Color(
                                android.graphics.Color.parseColor(
                                    if (isDark) "#ffffff"
                                    else utils.sharedHelper.getString(activity, utils.theme)
                                )
                            ),
                            fontSize = utils.size13.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }

                    // Comment
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(3.dp))
                            .noRippleClickable(
                                onClick = {
                                    onCommentClick(
                                        onClickHandleAuthUser, activity, postId,
                                        navController
                                    )
                                })
                            .background(
                                if (isDark) (Color(0xFF464646))
                                else Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(activity, utils.theme))).copy(
                                    alpha = 0.3f
                                )
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Unlike the other two buttons, this icon has no local toggle. It depends
                        // only on whether comment_count_detailview is zero, so it changes only
                        // when that value changes and this card recomposes.
                        Icon(
                            painter = painterResource(
                                id = if (comment_count_detailview == 0) R.drawable.comment
                                else R.drawable.commentempty
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .size(utils.size20.dp)
                                .padding(start = 3.dp, top = 3.dp, bottom = 3.dp),
                            tint = Color(
                                android.graphics.Color.parseColor(
                                    if (isDark) "#ffffff"
                                    else utils.sharedHelper.getString(activity, utils.theme)
                                )
                            )
                        )
                        // The colour condition is written the other way round from the sibling
                        // labels, but it gives the same result: the theme colour in light mode and
                        // white in dark mode.
                        Text(
                            text = "Comment ${if (comment_count_detailview != 0) "${formatCount(comment_count_detailview)}" else ""}",
                            modifier = Modifier.padding(3.dp),
                            color = Color(android.graphics.Color.parseColor(if (!isDark)
                                utils.sharedHelper.getString(activity, utils.theme) else "#ffffff")),
                            fontSize = utils.size13.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }
            }
        }
    }

    /**
     * These helpers keep no state of their own. They work on the shared list properties and on the
     * MutableState objects the card passes in, so their writes go straight back into the card's
     * recomposition.
     */
    companion object{

          /**
           * Returns true only when the selected list exists, is non-empty, has an entry at index
           * and that entry's amen_status is 2. fromPrayerRequest 1 reads apiprayerReqListData, 0
           * reads apimyprayerListData, and any other value returns false.
           */
          private fun isAmenMarked(fromPrayerRequest: Int, index: Int): Boolean {
            // The try turns any exception into false, so composition does not crash. For example,
            // index -1 passes the size check, the list access then throws, and the result is
            // false.
            return try {
                if (fromPrayerRequest == 1) {
                    // The !! operators are needed because a mutable shared property cannot be
                    // smart-cast after its null check. The && chain stops before indexing when the
                    // list is short, so size 3 with index 3 gives false.
                    apiprayerReqListData != null && apiprayerReqListData!!.isNotEmpty() &&
                            apiprayerReqListData!!.size > index && apiprayerReqListData!![index].amen_status == 2
                } else if (fromPrayerRequest == 0) {
                    apimyprayerListData != null && apimyprayerListData!!.isNotEmpty() &&
                            apimyprayerListData!!.size > index && apimyprayerListData!![index].amen_status == 2
                } else false
            } catch (e: Exception) {
                false
            }
        }

          /**
           * Same checks as isAmenMarked, but on praying_status. A value of 2 means marked, and
           * anything else, including a missing entry, means unmarked.
           */
          private fun isPrayingMarked(fromPrayerRequest: Int, index: Int): Boolean {
            return try {
                if (fromPrayerRequest == 1) {
                    apiprayerReqListData != null && apiprayerReqListData!!.isNotEmpty() &&
                            apiprayerReqListData!!.size > index && apiprayerReqListData!![index].praying_status == 2
                } else if (fromPrayerRequest == 0) {
                    apimyprayerListData != null && apimyprayerListData!!.isNotEmpty() &&
                            apimyprayerListData!!.size > index && apimyprayerListData!![index].praying_status == 2
                } else false
            } catch (e: Exception) {
                false
            }
        }

          /**
           * Only wraps the action in a lambda. Whether and when amenClickAction runs is decided
           * entirely by onClickHandleAuthUser.
           */
          private fun onAmenClick(
            onClickHandleAuthUser: (event: () -> Unit) -> Unit,
            activity: MainActivity,
            fromPrayerRequest: Int,
            i: Int,
            amenChecked: MutableState<Boolean>,
            appId: String,
            userId: String,
            postId: String,
            amenCount: MutableState<Int>
        ) {
            onClickHandleAuthUser {
                amenClickAction(activity, fromPrayerRequest, i, amenChecked, appId, userId, postId, amenCount)
            }
        }

          /**
           * Toggles amen for one post and keeps three copies in step: the local checked flag, the
           * local count and the shared list entry. For example, unchecked with count 4, one tap
           * gives checked, count 5, amen_status 2 and count_of_amen plus one. A second tap gives
           * count 4 and amen_status 1.
           */
          private fun amenClickAction(
            activity: MainActivity,
            fromPrayerRequest: Int,
            i: Int,
            amenChecked: MutableState<Boolean>,
            appId: String,
            userId: String,
            postId: String,
            amenCount: MutableState<Int>
        ) {
            // When offline, nothing changes and only the toast is shown. When online,
            // updatepoststatusApiCall with type "1" runs after the branch below, even if the
            // bounds check skipped the toggle.
            if (checkForInternet(activity)) {
                // Only the value 1 selects apiprayerReqListData. Every other value falls to
                // apimyprayerListData, which is wider than isAmenMarked, where only 0 selects that
                // list.
                if (fromPrayerRequest == 1) {
                    if (apiprayerReqListData != null && apiprayerReqListData!!.isNotEmpty() &&
                        apiprayerReqListData!!.size > i
                    ) {
                        // The flag is flipped first, and the branch then reads the new value. A
                        // true value means the user has just added an amen.
                        amenChecked.value = !amenChecked.value
                        if (amenChecked.value) {
                            amenCount.value++
                            apiprayerReqListData!![i].amen_status = 2
                            apiprayerReqListData!![i].count_of_amen += 1
                        } else {
                            amenCount.value--
                            apiprayerReqListData!![i].amen_status = 1
                            apiprayerReqListData!![i].count_of_amen -= 1
                        }
                        // Editing the prayer-request list sets refresh_for_myprayer. The other
                        // branch, which edits the my-prayer list, sets
                        // refresh_for_prayerrequest_view instead.
                        refresh_for_myprayer = true
                    }
                } else {
                    // The same null, empty and size guard applies. An out-of-range i leaves both
                    // the local state and the list unchanged.
                    if (apimyprayerListData != null && apimyprayerListData!!.isNotEmpty() &&
                        apimyprayerListData!!.size > i
                    ) {
                        // This mirrors the branch above on apimyprayerListData: amen_status
                        // becomes 2 or 1, and count_of_amen moves by one along with the local
                        // count.
                        amenChecked.value = !amenChecked.value
                        if (amenChecked.value) {
                            amenCount.value++
                            apimyprayerListData!![i].amen_status = 2
                            apimyprayerListData!![i].count_of_amen += 1
                        } else {
                            amenCount.value--
                            apimyprayerListData!![i].amen_status = 1
                            apimyprayerListData!![i].count_of_amen -= 1
                        }
                        // The only flag set when the my-prayer list changes. refresh_for_myprayer
                        // is left untouched here.
                        refresh_for_prayerrequest_view = true
                    }
                }
                // Call the API to update the amen status
                updatepoststatusApiCall(activity, appId, userId, postId, "1", "", "")
            } else {
                // The message comes from string resources, so it follows the app's language. No
                // API call is made on this path.
                utils.ToastMessage(activity, activity.resources.getString(R.string.no_internet_desc))
            }
        }

          /**
           * Like onAmenClick, it only passes prayingClickAction to onClickHandleAuthUser, which
           * decides whether the action runs.
           */
          private fun onPrayingClick(
            onClickHandleAuthUser: (event: () -> Unit) -> Unit,
            activity: MainActivity,
            fromPrayerRequest: Int,
            i: Int,
            prayingChecked: MutableState<Boolean>,
            appId: String,
            userId: String,
            postId: String,
            prayingCount: MutableState<Int>
        ) {
            onClickHandleAuthUser {
                prayingClickAction(activity, fromPrayerRequest, i, prayingChecked, appId, userId, postId, prayingCount)
            }
        }

          /**
           * Mirrors amenClickAction on praying_status and count_of_praying. The other difference
           * is that the API call sends type "2" instead of "1".
           */
          private fun prayingClickAction(
            activity: MainActivity,
            fromPrayerRequest: Int,
            i: Int,
            prayingChecked: MutableState<Boolean>,
            appId: String,
            userId: String,
            postId: String,
            prayingCount: MutableState<Int>
        ) {
            // Offline taps change nothing and only show the toast. Online taps always reach the
            // API call after the list branch.
            if (checkForInternet(activity)) {
                // As with amen, 1 selects the prayer-request list and any other value selects
                // apimyprayerListData.
                if (fromPrayerRequest == 1) {
                    if (apiprayerReqListData != null && apiprayerReqListData!!.isNotEmpty() &&
                        apiprayerReqListData!!.size > i
                    ) {
                        // The toggle happens before the count changes, so an increment always goes
                        // with praying_status 2 and a decrement with status 1.
                        prayingChecked.value = !prayingChecked.value
                        if (prayingChecked.value) {
                            prayingCount.value++
                            apiprayerReqListData!![i].praying_status = 2
                            apiprayerReqListData!![i].count_of_praying += 1
                        } else {
                            prayingCount.value--
                            apiprayerReqListData!![i].praying_status = 1
                            apiprayerReqListData!![i].count_of_praying -= 1
                        }
                        // Editing the prayer-request list sets the my-prayer refresh flag, the
                        // same pairing as in amenClickAction.
                        refresh_for_myprayer = true
                    }
                } else {
                    // The bounds guard means an index past the end of apimyprayerListData skips
                    // the toggle but still leads to the API call below.
                    if (apimyprayerListData != null && apimyprayerListData!!.isNotEmpty() &&
                        apimyprayerListData!!.size > i
                    ) {
                        prayingChecked.value = !prayingChecked.value
                        if (prayingChecked.value) {
                            prayingCount.value++
                            apimyprayerListData!![i].praying_status = 2
                            apimyprayerListData!![i].count_of_praying += 1
                        } else {
                            prayingCount.value--
                            apimyprayerListData!![i].praying_status = 1
                            apimyprayerListData!![i].count_of_praying -= 1
                        }
                        // Only the prayer-request refresh flag is set after the my-prayer list
                        // changes.
                        refresh_for_prayerrequest_view = true
                    }

                }
                // Call the API to update the praying status
                updatepoststatusApiCall(activity, appId, userId, postId, "2", "", "")
            } else {
                // Same offline toast as amenClickAction. The local toggle and the shared list are
                // left as they were.
                utils.ToastMessage(activity, activity.resources.getString(R.string.no_internet_desc))
            }
        }

          /**
           * Runs through the auth wrapper like the toggles but changes no counts. It records which
           * post was tapped and opens the comment screen.
           */
          private fun onCommentClick(
            onClickHandleAuthUser: (event: () -> Unit) -> Unit,
            activity: MainActivity,
            postId: String,
            navController: NavHostController
        ) {
            onClickHandleAuthUser {
                // Connectivity is checked inside the wrapped lambda, so the check happens only
                // when onClickHandleAuthUser actually runs the event.
                if (checkForInternet(activity)) {
                    // Assigned before navigate, so clickedpostid already holds this post's id when
                    // the Comment route is entered.
                    clickedpostid = postId
                    // The route carries no arguments. The post is identified only through
                    // clickedpostid, set on the line above.
                    navController.navigate(Screen.Comment.route)
                } else {
                    // When offline, nothing is stored and no navigation happens. Only the
                    // resource-based message is shown.
                    utils.ToastMessage(activity, activity.resources.getString(R.string.no_internet_desc))
                }
            }
        }


    }
}
