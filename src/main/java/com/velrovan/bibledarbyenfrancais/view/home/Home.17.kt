package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.SocialService_Api.delete_dataFromApi.deleteStoredatas
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.popupimageentity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.model.imagecatergories
import com.velrovan.bibledarbyenfrancais.model.imagecatergoriesData
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.PrayerRequest.MyFunction
import com.velrovan.bibledarbyenfrancais.view.apiExceptionHandle
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.ACCOUNT_TOKEN
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.KEY_ACCOUNT_LOGIN
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.ToastMessage
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.subscriptionEnable
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.SocialService_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.newviewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.popupimageEntity_viewmodel
import java.net.SocketException
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private fun drawerContentNavBarMenu(state: State<NavBarMenuListState>): NavBarMenuListState {
    return state.value
}

private fun bottomPopupMenuList(state: State<BottomMenuList>): BottomMenuList {
    return state.value
}

/**
 * Logout clears every stored account and subscription key so the app falls back to the signed-out,
 * non-subscribed state.
 */
fun logouScreenChanges(mainActivity: MainActivity) {
    timerViewModel?.startTimer()
    sharedHelper.putString(mainActivity, KEY_ACCOUNT_LOGIN, "")
    ToastMessage(mainActivity, mainActivity.resources.getString(R.string.logout_successfully))
    sharedHelper.putLong(mainActivity, "subcribtion_purchage_time", 0L)
    sharedHelper.putInt(mainActivity, "subcribtion_rewared_ads_enable", 0)
    sharedHelper.putLong(mainActivity, "subcribtion_valid", 0L)
    sharedHelper.putBoolean(mainActivity, subscriptionEnable, false)
    sharedHelper.putString(mainActivity, "subcribtion_date", "")
    sharedHelper.putString(mainActivity, "profile_email", "")
    sharedHelper.putString(mainActivity, "user_id", "")
    sharedHelper.putString(mainActivity, "profile_image", "")
    sharedHelper.putString(mainActivity, "user_token", "")
    sharedHelper.putString(mainActivity, "user_name", "")
    sharedHelper.putLong(mainActivity, "CHECKACCOUNTISALREADYLOGGEDIN", 0L)
    MyFunction()
}

fun Modifier.noRippleClickable(
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier = composed {
    // composed gives each modified element its own remembered interaction source.
    val interactionSource = remember { MutableInteractionSource() }
    // The wrapper lambda is rebuilt only when the onClick instance changes, so clickable keeps
    // receiving the same lambda across recompositions.
    val onClickUpdated = remember(onClick) { { onClick() } }
    // indication = null removes the ripple while keeping click handling and the enabled flag.
    then(
        clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = onClickUpdated,
        )
    )
}

fun deleteDatasApi(
    mainActivity: MainActivity,
    typeid: String,
    versionId: String,
    booknum: String,
    chapternum: String,
    verseNum: String,
    userId: String,
    showSnacBarShow: () -> Unit
) {
    // When offline, nothing is sent and showSnacBarShow is never called.
    if (checkForInternet(mainActivity)) {
        val social_viewModel =
            ViewModelProvider(mainActivity).get(SocialService_viewModel::class.java)
        social_viewModel.DeleteDatas(
            typeid,
            versionId,
            booknum,
            chapternum,
            verseNum,
            userId,
            sharedHelper.getString(mainActivity, ACCOUNT_TOKEN) ?: ""
        ).enqueue(object :
            Callback<deleteStoredatas?> {
            override fun onResponse(
                call: Call<deleteStoredatas?>,
                response: Response<deleteStoredatas?>
            ) {
                // Non-2xx responses are dropped without any user feedback.
                if (!response.isSuccessful) return
                apiExceptionHandle(
                    tryBlock = {
                        if (response.body() != null) {

                            // The snackbar callback runs only when the server answers result "2";
                            // every other result is ignored.
                            if (response.body()?.result == "2") {
                                showSnacBarShow()
                            }
                        }
                    },
                    catchBlock = {
                        it.printStackTrace()
                    }
                )
            }

            override fun onFailure(call: Call<deleteStoredatas?>, t: Throwable) {
                apiExceptionHandle(
                    tryBlock = {
                        t.printStackTrace()
                    },
                    catchBlock = {
                        it.printStackTrace()
                    }
                )
            }

        })
    }
}

fun popupImagesget(mainActivity: MainActivity) {
    val newViewModel = ViewModelProvider(mainActivity).get(newviewmodel::class.java)
    val IMAGE_POPUP_VIEWMODEL_O =
        ViewModelProvider(mainActivity).get(popupimageEntity_viewmodel::class.java)
    val currentTimestamp = Calendar.getInstance().timeInMillis
    // Refetch when no timestamp has been stored yet (0) or when at least 4 whole days have passed
    // since the last successful fetch.
    if (sharedHelper.getLong(
            mainActivity,
            "RandomPopupImageList_timeStamp"
        ) == 0L || getDuration<Int>(
            currentTimestamp,
            sharedHelper.getLong(mainActivity, "RandomPopupImageList_timeStamp")
        ) >= 4
    ) {
        // These catches only cover building and enqueueing the call; errors inside the async
        // callbacks go to apiExceptionHandle. A missing POPUP_IMAGE_APPID makes the !! throw here,
        // and the outer catch absorbs it.
        try {
            try {
                newViewModel.Imageshow(sharedHelper.getString(mainActivity, "POPUP_IMAGE_APPID")!!)
                    .enqueue(object :
                        Callback<imagecatergories?> {
                        override fun onResponse(
                            call: Call<imagecatergories?>,
                            response: Response<imagecatergories?>
                        ) {
                            apiExceptionHandle(
                                tryBlock = {
                                    if (response.body() != null) {
                                        if (response.body()?.result == "1") {
                                            val data: List<imagecatergoriesData> =
                                                response.body()!!.data
                                            // Rows whose image_id is no longer in the server list
                                            // are pruned, but only when the local table already
                                            // holds images.
                                            if (!IMAGE_POPUP_VIEWMODEL_O.allImages.isEmpty()) {
                                                val ds = data.map { it.image_id }
                                                IMAGE_POPUP_VIEWMODEL_O.deleteDifferent(ds)
                                            }

                                            // The timestamp is saved only when result is "1", so a
                                            // failed or rejected fetch is tried again on the next
                                            // call instead of waiting 4 days.
                                            sharedHelper.putLong(
                                                mainActivity,
                                                "RandomPopupImageList_timeStamp",
                                                currentTimestamp
                                            )

                                            val event_list =
                                                data.map {
                                                    popupimageentity(
                                                        0,
                                                        it.copyright,
                                                        it.image,
                                                        it.image_id,
                                                        it.image_name,
                                                        false
                                                    )
                                                }

                                            // Only ids not yet stored are inserted, so rows
                                            // already present are never overwritten and keep their
                                            // flag.
                                            event_list.forEach {
                                                if (!IMAGE_POPUP_VIEWMODEL_O.ifTheImageIsThere(
                                                        it.image_id
                                                    )
                                                ) {
                                                    IMAGE_POPUP_VIEWMODEL_O.Single_insertImages(it)
                                                }
                                            }
                                        }
                                    }
                                },
                                catchBlock = {
                                    it.printStackTrace()
                                }
                            )

                        }

                        override fun onFailure(call: Call<imagecatergories?>, t: Throwable) {
                            apiExceptionHandle(
                                tryBlock = {

                                },
                                catchBlock = {
                                    it.printStackTrace()
                                }
                            )

                        }
                    })
            } catch (e: SocketException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

private fun updateScrollingUpFirst(state: MutableIntState, newValue: Int) {
    state.intValue = newValue
}

private fun updateScrollingUpSecond(state: MutableIntState, newValue: Int) {
    state.intValue = newValue
}

internal fun homeUiScreenUpdate(state: State<VerseScreenUiUpdate>): VerseScreenUiUpdate {
    return state.value
}

internal fun updateHomeUiIntState(state: MutableIntState, newValue: Int) {
    state.intValue = newValue
}

/**
 * Splits the elapsed time into whole days, then hours and minutes left over. Asking for Int
 * returns the whole days; any other T gets the leftover minutes as a Long, not total minutes. For
 * example, a diff of 90,061,000 ms (1 day, 1 h, 1 min, 1 s) gives day 1, hour 1, min 1.
 */
inline fun <reified T> getDuration(currentTimestamp: Long, previousTimestamp: Long): T {
    val diff = currentTimestamp - previousTimestamp
    // 24*60*60*1000 = 86,400,000 fits in an Int; dividing the Long diff by it keeps the arithmetic
    // in Long. A negative diff truncates toward zero.
    val day = (diff / (24 * 60 * 60 * 1000)).toInt()
    val hour = ((diff - (day * (24 * 60 * 60 * 1000L))) / (60 * 60 * 1000)).toInt()
    val min = ((diff - (day * (24 * 60 * 60 * 1000L) + (hour * (60 * 60 * 1000)))) / (60 * 1000)).toInt()

    return when (T::class) {
        Int::class -> day as T
        else -> min.toLong() as T
    }
}
