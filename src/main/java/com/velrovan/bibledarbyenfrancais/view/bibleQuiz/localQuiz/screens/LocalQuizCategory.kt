/*
 * Shows the local Bible quiz category list, keeps it in step with the server, and draws a shared
 * top bar. When the screen first composes, getCategoryAPI asks the server for categories, but only
 * while OnetimeAPIHitCategory is 0, and this file only ever sets that flag to 1. With no stored
 * categories it downloads the full list. Otherwise it asks for changes past the largest stored id
 * and the stored timestamp, then writes inserts, updates and deletions through
 * bibleCategoryViewmodel. The helpers clear biblequizviewmodelAPI.bibleCategoryStateProgress on
 * each of their shown paths, and that flag chooses between a spinner and the grid of
 * QuizCategoryUI cells.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import android.content.Context
import android.net.Uri
import android.graphics.Color.parseColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.bibleCategory.biblequizCategory
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.categoryUpdate.categoryUpdate
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizCategory
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.apiExceptionHandle
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.HomeScreenCategoryUI
import com.velrovan.bibledarbyenfrancais.view.commonComponent.no_networkstatus
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.biblequiz_viewmodel.biblequizviewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel.bibleCategoryViewmodel
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

 /**
  * Guard shared by the whole process: getCategoryAPI calls the server only while this is 0. It is
  * set only when a connection is reported, so offline attempts leave it at 0 and the retry button
  * can still trigger a sync.
  */
 var OnetimeAPIHitCategory = 0

/**
 * Requests category changes past the given id and timestamp. onResponce is called only when the
 * body's result is "1". On an HTTP error or a network failure it just clears the progress flag, so
 * the caller writes nothing to the database in those cases.
 */
private fun updatebibleQuizCategoryAPI(
    categoryTimeId: String,
    timestamp: Long,
    biblequizviewmodelAPI: biblequizviewmodel,
    onResponce: (categoryUpdate?) -> Unit
) {

    // The timestamp travels as a decimal string, e.g. 123L becomes "123".
    biblequizviewmodelAPI.getUpdateCategoryData(
        categoryTimeId,
        timestamp.toString()
    ).enqueue(object : Callback<categoryUpdate> {
        override fun onResponse(call: Call<categoryUpdate>, responce: Response<categoryUpdate>) {

            // A non-2xx reply stops here without reading the body.
            if (!responce.isSuccessful) {
                biblequizviewmodelAPI.bibleCategoryStateProgress = false
                return
            }

            // Both result branches, and the second lambda given to apiExceptionHandle, clear the
            // progress flag.
            apiExceptionHandle({
                if (responce.body()?.result == "1") {
                    // The callback runs before the flag is cleared, so the data is handed over
                    // before the spinner is told to go away.
                    onResponce(responce.body())
                    biblequizviewmodelAPI.bibleCategoryStateProgress = false
                }
                else
                {
                    biblequizviewmodelAPI.bibleCategoryStateProgress = false
                }

            }, {
                biblequizviewmodelAPI.bibleCategoryStateProgress = false
            })
        }

        override fun onFailure(call: Call<categoryUpdate>, t: Throwable) {
            biblequizviewmodelAPI.bibleCategoryStateProgress = false
        }

    })
}

/**
 * Downloads the complete category list, with the same contract as the update call: the callback
 * fires only on result "1", and every shown path clears the progress flag.
 */
private fun bibleQuizCategoryAPI(
    biblequizviewmodelAPI: biblequizviewmodel,
    onResponce: (biblequizCategory?) -> Unit
) {


    biblequizviewmodelAPI.bibleCategory.enqueue(object : Callback<biblequizCategory> {
        override fun onResponse(
            call: Call<biblequizCategory>,
            response: Response<biblequizCategory>
        ) {
            if (!response.isSuccessful) {
                biblequizviewmodelAPI.bibleCategoryStateProgress = false
                return
            }
            if (response.body()?.result == "1") {
                onResponce(response.body())
                biblequizviewmodelAPI.bibleCategoryStateProgress = false
            } else {
                biblequizviewmodelAPI.bibleCategoryStateProgress = false
            }
        }

        override fun onFailure(call: Call<biblequizCategory>, t: Throwable) {
            biblequizviewmodelAPI.bibleCategoryStateProgress = false
        }
    })
}

/**
 * The body chooses in this order: the no-network view only when offline with nothing stored, then
 * the spinner while the progress flag is set, and otherwise the grid. Stored categories therefore
 * still show when the device is offline.
 */
@Composable
fun LocalQuizCategory(
    mainActivity: MainActivity,
    navHostController: NavHostController,
    mainViewModel: mainviewmodel = hiltViewModel(),
) {
    val context = mainActivity
    val isDarkMode = utils.sharedHelper.getBoolean(context, utils.dark)

    val internetConnectionGet = mainViewModel.internetConnectionGet

    val Tablet = utils.isTabDevice(context)
    // When ScreenOreientation(context) is true the grid gets 3 columns; otherwise a tab device
    // gets 2 and any other device gets 1.
    val columns =
        if (ScreenOreientation(context)) 3 else if (utils.isTabDevice(context)) 2 else 1

    val biblequizviewmodelAPI = viewModel<biblequizviewmodel>()
    // Scoped to the activity rather than to this composable, so the stored category list and
    // lastTimestamp are shared with other screens of the same activity.
    val bibleCategoryViewmodel =
        ViewModelProvider(mainActivity)[bibleCategoryViewmodel::class.java]

    // An empty list selects a full download in getCategoryAPI, and when offline it selects the
    // no-network view.
    val categoryAll = bibleCategoryViewmodel.allCategory



    // Does nothing if a sync already started or no connection is reported. currentMillis is taken
    // once and stamped on every row this sync writes, whichever branch runs.
    fun getCategoryAPI() {
        if (OnetimeAPIHitCategory == 0) {
            if (mainViewModel.internetConnectionGet) {
                val currentMillis = Calendar.getInstance().timeInMillis
                // First run with nothing stored: raise the spinner flag before the full download
                // starts.
                if (categoryAll.isEmpty()) {
                    biblequizviewmodelAPI.bibleCategoryStateProgress = true
                    bibleQuizCategoryAPI(biblequizviewmodelAPI) {
                        // Each server item becomes a quizCategory whose first two fields both take
                        // category_id. A null body or null data skips the insert.
                        it?.data?.map {
                            quizCategory(
                                it.category_id,
                                it.category_id,
                                it.category_name,
                                it.category_image,
                                currentMillis
                            )
                        }?.apply {
                            bibleCategoryViewmodel.bulkInsertQuizCategory(this)
                        }
                        // Cleared here as well as in the helper, after the insert has been
                        // requested.
                        biblequizviewmodelAPI.bibleCategoryStateProgress = false


                    }
                } else {


                    // maxOf throws on an empty list, which cannot reach this branch because it
                    // needs categoryAll non-empty. The largest id is sent, e.g. 7 from stored ids
                    // 3, 7 and 5, together with lastTimestamp.
                    var categoryId = categoryAll.maxOf { it.categoryId }
                    var timeStamp = bibleCategoryViewmodel.lastTimestamp
                    println("category id $categoryId  timestamp $timeStamp")

                    // This branch does not raise the progress flag, so the stored grid stays
                    // visible while the update request runs.
                    updatebibleQuizCategoryAPI(categoryId.toString(), timeStamp, biblequizviewmodelAPI) {

                        // New categories and changed categories are mapped the same way, and each
                        // list gets its own bulk insert, even when that list is empty.
                        it?.data?.let { category ->

                            category.categoryList.map {


                                quizCategory(
                                    it.category_id,
                                    it.category_id,
                                    it.category_name,
                                    it.category_image,
                                    currentMillis
                                )

                            }.apply {
                                bibleCategoryViewmodel.bulkInsertQuizCategory(this)
                            }


                            // Changed categories go through the same bulk insert as new ones,
                            // stamped with the same currentMillis.
                            category.updatedCategoryList.map {

                                quizCategory(
                                    it.category_id,
                                    it.category_id,
                                    it.category_name,
                                    it.category_image,
                                    currentMillis
                                )

                            }.apply {
                                bibleCategoryViewmodel.bulkInsertQuizCategory(this)
                            }

                        }

                        println("Update Responce  $it")
                        //Delete Category
                        if (it != null) {
                            println("Deleted iDs List ${it.deletedIds}")
                            bibleCategoryViewmodel.bulkDeleteCategory(it.deletedIds)
                        }
                    }
                }

                // Set as soon as the request is started, not when it finishes, so this screen does
                // not repeat a failed request while the flag stays 1.
                OnetimeAPIHitCategory = 1
            }
        }
    }

    // Keyed on Unit, so this runs when the composable enters the composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        getCategoryAPI()
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(if (isDarkMode) Color(0xFF454545) else Color.White)
    ) {


        if (!internetConnectionGet && categoryAll.isEmpty()) {
            // The retry action refreshes the connection state through updateConnection and syncs
            // only if the device is now reported online.
            no_networkstatus({
                mainViewModel.updateConnection()
                if (mainViewModel.internetConnectionGet) {
                    getCategoryAPI()
                }
            })
        } else {
            // Only the full download raises this flag, so an update sync never hides the grid.
            if (biblequizviewmodelAPI.bibleCategoryStateProgress) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            } else {

                // The cell builder receives an index, and that same index picks the category for
                // both the click route and the cell content.
                HomeScreenCategoryUI(
                    categoryAll.isNotEmpty(), categoryAll.size,
                    {
                        QuizCategoryUI(
                            Tablet,
                            {
                                // For example, the name "Old Testament" with id 4 produces the
                                // route followed by "/Old%20Testament/4". Uri.encode also escapes
                                // "/", so a category name cannot add extra route segments.
                                navHostController.navigate(Screen.DifficultSelect.route + "/" + Uri.encode(categoryAll[it].categoryName) + "/" + categoryAll[it].categoryId)
                            },
                            categoryAll[it].categoryImage,
                            it,
                            categoryAll[it].categoryName
                        )
                    }, isDarkMode,
                    gridColumns = columns,
                    isTab = Tablet,
                )
            }


        }
    }

}

/**
 * One grid cell: the category image fills a rounded box, 250 dp tall on tablets and 150 dp
 * otherwise. A dark strip at the bottom holds the name and an arrow, and the whole box is the tap
 * target without a ripple.
 */
@Composable
private fun QuizCategoryUI(
    tabletDevice: Boolean,
    onclick: () -> Unit,
    imageUrl: String,
    position: Int,
    categoryName: String
) {
    Column(modifier = Modifier.padding(5.dp)) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (tabletDevice) 250.dp else 150.dp)
                .clip(RoundedCornerShape(utils.size10.dp))
                .noRippleClickable {
                    onclick()
                }
        ) {
            Card(modifier = Modifier.fillMaxSize(), elevation = 0.dp) {
                // FillBounds stretches the image to the box without keeping its aspect ratio. The
                // spinner shows only while loading; success and error states both go to
                // SubcomposeAsyncImageContent.
                SubcomposeAsyncImage(
                    modifier = Modifier.padding(0.dp),
                    model = imageUrl,
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds
                ) {
                    // Spinner while the image loads
                    if (painter.state is AsyncImagePainter.State.Loading) {
                        CircularProgressIndicator()
                    } else {
                        SubcomposeAsyncImageContent()
                    }
                }
            }

            // Drawn after the Card, so it sits over the bottom of the image. The gradient from 0.2
            // to 0.5 alpha black keeps the white text readable.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Black.copy(alpha = 0.2f),
                                Color.Black.copy(alpha = 0.5f)
                            )
                        )
                    )
                    .align(Alignment.BottomCenter)

            ) {
                // The name is limited to three lines and then ends in an ellipsis.
                Text(
                    modifier = Modifier.padding(10.dp), text = categoryName,
                    color = Color.White,
                    fontSize = utils.size21.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )

                // Aligned to the end of the same strip that holds the name.
                Icon(
                    modifier = Modifier
                        .padding(10.dp)
                        .align(Alignment.CenterEnd),
                    imageVector = Icons.Default.ArrowForward,
                    contentDescription = "",
                    tint = Color.White
                )
            }

        }

        Spacer(modifier = Modifier.padding(5.dp))
    }

}

/**
 * A 70 dp bar with rounded bottom corners, filled with the theme color or with black in dark mode,
 * with an optional back arrow and a centered title.
 */
@Composable
fun LocalQuizTopAppBar(
    mainActivity: MainActivity,
    controller: NavHostController,
    title: String = "Bible Quiz",
    onBackClick: (() -> Unit)? = null,
    showBackIcon: Boolean = true
) {

    // Get the current context of the application
    val context: Context = mainActivity

    val isDarkMode = utils.sharedHelper.getBoolean(context, utils.dark)

    // The stored theme string must be a color that parseColor accepts, such as "#3F51B5". Dark
    // mode bypasses it and uses "#000000".
    val theme = utils.sharedHelper.getString(context, utils.theme)
    val themecolor = Color(
        parseColor(
            if (isDarkMode) "#000000" else theme
        )
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .clip(
                RoundedCornerShape(
                    bottomEnd = 15.dp,
                    bottomStart = 15.dp
                )
            )
            .background(themecolor)
            .padding(10.dp)
    ) {
        // A given onBackClick replaces the default back navigation rather than adding to it.
        // Setting indication to null means no ripple shows on tap.
        if (showBackIcon) {
            Icon(
                modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.CenterStart)
                    .clickable(
                        interactionSource = utils.interactionSource,
                        indication = null,
                        onClick = {
                            if (onBackClick != null) {
                                onBackClick()
                            } else {
                                controller.navigateBack()
                            }
                        }
                    ),
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = "",
                tint = Color.White
            )
        }

        Text(
            modifier = Modifier.align(alignment = Alignment.Center),
            text = title,
            color = Color.White,
            fontSize = utils.text_size_24.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
            fontWeight = FontWeight.Bold
        )
    }
}
