package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Class
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.background_music_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Loads the background-music list for the current language, dropping songs that are already downloaded.
fun backgroundMusicApiCall(
    mainActivity: MainActivity,
    apiCallLoader: MutableState<Boolean>,
    bmMusicList: ArrayList<bm_Model_Data>,
    downloadedMusic: List<BM_download_details>,
) {
    val viewModel = ViewModelProvider(mainActivity)[background_music_viewmodel::class.java]
    val sharedHelper = utils.sharedHelper
    // A missing language code falls back to "" rather than null.
    val lanCode = sharedHelper.getString(mainActivity, "LanguageCode") ?: ""
    // If this returns null, no request is sent and apiCallLoader is never reset here.
    val call: Call<bm_Model_Class>? = viewModel.background_music("", lanCode)
    call?.enqueue(object : Callback<bm_Model_Class> {
        override fun onResponse(call: Call<bm_Model_Class>, response: Response<bm_Model_Class>) {
            if (response.isSuccessful) {
                if (response.body() != null) {
                    // The list is replaced only when result is "1" and data is non-empty. On any
                    // other outcome the existing bmMusicList is left as it was.
                    if (response.body()!!.result == "1" && response.body()!!.data.isNotEmpty()) {
                        bmMusicList.clear() // Clear the existing list before adding new items
                        bmMusicList.addAll(response.body()!!.data)
                        val dwList: List<BM_download_details> = downloadedMusic
                        // Drops every fetched song whose id matches any downloaded entry.
                        // downloadedMusic is read when the response arrives, so downloads added
                        // before then are also excluded.
                        bmMusicList.removeAll { item -> dwList.any { it.id == item.id } }
                        apiCallLoader.value = false
                    } else {
                        // Every failure path calls setBm_api_call(true) and clears the loader, so
                        // the spinner never stays on after a response or failure.
                        setBm_api_call(true)
                        apiCallLoader.value = false
                    }
                } else {
                    setBm_api_call(true)
                    apiCallLoader.value = false
                }
            } else {
                setBm_api_call(true)
                apiCallLoader.value = false
            }
        }

        override fun onFailure(call: Call<bm_Model_Class>, t: Throwable) {
            setBm_api_call(true)
            apiCallLoader.value = false
        }
    })
}

@Composable
fun ShimmerGrid(size45to60: Int, isDarkTheme: Boolean) {
    // The light-dim-light stops put a faint band between two brighter edges as the gradient
    // stretches.
    val gradient = listOf(
        Color.LightGray.copy(alpha = 0.6f),
        Color.LightGray.copy(alpha = 0.2f),
        Color.LightGray.copy(alpha = 0.6f),
    )

    val transition = rememberInfiniteTransition()

    // The value runs from 0 to 1000 over 1000 ms and restarts. The gradient end moves from (0,0)
    // to (1000,1000) px, sweeping diagonally.
    val translateAnim by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
        ),
    )

    // The border and all placeholder blocks share this one brush, so they shimmer in step.
    val brush = Brush.linearGradient(
        colors = gradient,
        start = Offset.Zero,
        end = Offset(x = translateAnim, y = translateAnim),
    )

    val border = BorderStroke(
        width = 2.dp,
        brush = brush,
    )

    Card(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 0.dp, vertical = utils.size5.dp),
        backgroundColor = if (isDarkTheme) Color.Black else Color.White,
        border = border) {
        Row(modifier = Modifier.padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {

            // This is a square block of size45to60 dp per side with 8 dp rounded corners.
            Spacer(
                modifier = Modifier
                    .width(size45to60.dp)
                    .height(size45to60.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(brush)
            )

            Spacer(modifier = Modifier.width(utils.size10.dp))

            Column(verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start) {

                // The two text bars are 70% and 90% of the column width, so their edges do not
                // line up.
                Spacer(modifier = Modifier
                    .height(utils.size10.dp)
                    .fillMaxWidth(0.7f)
                    .background(brush))

                Spacer(modifier = Modifier.padding(utils.size5.dp))

                Spacer(modifier = Modifier
                    .height(utils.size10.dp)
                    .fillMaxWidth(0.9f)
                    .background(brush))
            }
        }
    }
}
