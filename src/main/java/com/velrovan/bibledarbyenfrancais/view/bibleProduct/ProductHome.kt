/*
 * Builds the product screen in Jetpack Compose along with the network and image work behind it.
 * Product lists come from a Retrofit call. They are merged into a local store through
 * productDBViewmodel and published in the productContent StateFlow, which feeds the list and grid
 * cards. Sharing a card copies its name, description and link into the view model, downloads its
 * image on a background task, scales it, stamps the app icon in a corner and passes the result to
 * CustomShare through bitmaptest. Top-level vars carry this state between composables and
 * callbacks, so productDBViewmodel and utils.activity must be set before these functions run.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.product.productCategoryList.Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.DbviewmodelProduct
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.ProductData
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.flow.MutableStateFlow
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.itemsIndexed
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.height
import androidx.compose.ui.platform.LocalContext
import coil.request.ImageRequest
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewModelScope
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.product.bibleproduct.bibleProduct
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.product.productCategoryList.productCategory
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.productApiviewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URL
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import androidx.compose.foundation.background
import androidx.compose.material.CircularProgressIndicator
import androidx.core.graphics.toColorInt

var productApiCall = true
val productBitmap: Bitmap? = null
/**
 * Holds the store used by every favourite toggle, product merge and category check below; each use
 * dereferences it with !!, so it must be assigned before any of them runs.
 */
@SuppressLint("StaticFieldLeak")
var productDBViewmodel: DbviewmodelProduct? = null
/**
 * Mutable buffer that productList clears and refills from the store; readers should use
 * productContent, which holds a separate copy.
 */
var productContentList: ArrayList<ProductData> = ArrayList()
var productCategoryList: ArrayList<Data> = ArrayList()
/**
 * Set back to false once a shared image has been watermarked in productBitmapConvert.
 */
val bitmapLoader: MutableState<Boolean> = mutableStateOf(false)
var indexsforscreenn = 0
/**
 * Latest snapshot of stored products; productList replaces its value after each successful merge.
 */
var productContent = MutableStateFlow<List<ProductData>>(emptyList())
var pagerState: MutableIntState = mutableIntStateOf(0)

@Composable
fun ProductHome(navController: NavHostController, viewmodel: productViewmodel = viewModel()) {
    // Resolved here, inside composition, because stringResource can only be called from a
    // composable.
    val shareHomeQuoteInscription = stringResource(R.string.shareProductContent)
    // CustomShare needs a non-null activity, so nothing is drawn until utils.activity has been
    // set.
    if(utils.activity!=null){
        val activity = utils.activity
        // Wraps the product UI in the share container; the share text is the title, the product
        // link and the fixed inscription, joined by blank lines, and the image is whatever
        // bitmaptest currently holds.
        CustomShare(
            bitmaptest, null, description = viewmodel.shareTitle.value + " \n \n " + " " + viewmodel.shareUrl + " \n \n  " + shareHomeQuoteInscription,
            { ProductHomeUI(navController, viewmodel) },
            activity!!
        )
    }
    BackHandler {
        // Close the share sheet first; otherwise leave the screen
        if (customShare.targetState == true) {
            customShare.targetState = false
        } else {
            navController.navigateBack()
        }
    }
}

/**
 * Counter available to guard one-time API requests.
 */
var OneTimeApiHit = 0

var indexProduct: MutableIntState = mutableIntStateOf(0)
var stateProduct: MutableIntState = mutableIntStateOf(0)
/**
 * Flipped on every favourite toggle; composables that read it recompose, and the list then shows
 * the new favourite state.
 */
var refreshh: MutableState<Boolean> = mutableStateOf(false)
/**
 * Comma-separated ids of stored products, rebuilt by productApiCall before each request and sent
 * with it.
 */
var productIds = ""
/**
 * Text shown in Custom_AlertDialog; being snapshot state, any change redraws an open dialog.
 */
var quotes by mutableStateOf("")
/**
 * URL that productBitmapConvert downloads; it must be set before that function starts.
 */
var productImgUrl: MutableState<String> = mutableStateOf("")
/**
 * Becomes true once a watermarked share image is ready in bitmaptest.
 */
var downloadImg by mutableStateOf(false)

// Reads and writes the boolean state held by the MotherCare screen.
private fun getMotherCareFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setMotherCareFlag(state: MutableState<Boolean>, isEnabled: Boolean) {
    state.value = isEnabled
}

/**
 * Horizontal product card: image on the left, then name, short description and the favourite,
 * share and buy icons; isTab only widens the gap beside the image.
 */
@Composable
fun ListView(
    item: ProductData,
    viewModel: productViewmodel,
    scope: CoroutineScope,
    darkThemeColor: Boolean,
    themeColor: Color,
    onClickProduct: () -> Unit,
    isTab: Boolean
) {


    Card(
        modifier = Modifier
            .padding(10.dp)
            .clickable {
                onClickProduct()
            },
        backgroundColor = if (darkThemeColor) {
            Color.Black
        } else {
            Color.White
        },
        elevation = 5.dp,
        content = {

            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center

            ) {

                // Coil loads product_image asynchronously and shows the backup drawable both while
                // loading and on error, so a missing URL still leaves a picture.
                Image(
                    modifier = Modifier.size(100.dp),
                    painter = rememberAsyncImagePainter(
                        model = item.product_image,
                        placeholder = painterResource(R.drawable.popup_backupimage),
                        error = painterResource(R.drawable.popup_backupimage)
                    ),
                    contentDescription = "",
                    contentScale = ContentScale.Fit
                )

                Spacer(
                    modifier = Modifier.padding(
                        if (isTab) {
                            6.dp
                        } else {
                            3.dp
                        }
                    )
                )

                Column(
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start

                ) {

                    Text(
                        text = item.product_name,
                        color = if (darkThemeColor) {
                            Color.White
                        } else {
                            Color.Black
                        },
                        fontSize = getNonScaledSp(utils.size17to22),
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )

                    Spacer(modifier = Modifier.padding(5.dp))

                    Text(
                        text = item.product_shortdesc,
                        color = if (darkThemeColor) {
                            Color.White
                        } else {
                            Color.Black
                        },
                        fontSize = getNonScaledSp(utils.size12to17),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Row(
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Center
                        ) {

                            // Toggles the favourite state, then flips refreshh so the list recomposes
                            val onFavClick = remember(item) { {
                                // favornot decides the branch: a product that is not yet a
                                // favourite is stored with the current time, and one that already
                                // is keeps its existing product_favTime while the flag is set to
                                // false.
                                if (!productDBViewmodel!!.favornot(item.product_id)) {
                                    productDBViewmodel!!.addFavourite(item.product_id,System.currentTimeMillis(),true)
                                } else{
                                    productDBViewmodel!!.addFavourite(item.product_id,item.product_favTime,false)
                                }

                                refreshh.value = !refreshh.value



                            }}
                            FavouriteIcon(onFavClick, item.product_id, darkThemeColor)
                            Spacer(modifier = Modifier.padding(utils.size5to10.dp))

                            // Remembered on viewModel, item and scope so a new lambda is built
                            // only when one of them changes, not on every recomposition.
                            val onShareClick: () -> Unit = remember(viewModel, item, scope) {
                                {
                                    viewModel.shareTitle.value =
                                        item.product_name

                                    viewModel.shareDescription =
                                        item.product_shortdesc

                                    viewModel.shareUrl =
                                        item.product_link

                                    // Cleared before the download and set true again in
                                    // productBitmapConvert's post step, so it marks whether a
                                    // share image is being prepared.
                                    productCheck = false
                                    // Must be written before productBitmapConvert runs, because
                                    // its background step reads the URL from this state.
                                    productImgUrl.value = item.product_image

                                    // Without a connection nothing is downloaded and the user only
                                    // gets the no-internet toast.
                                    if (checkForInternet(
                                            utils.activity!!
                                        )
                                    ) {
                                        productBitmapConvert(viewModel, onFinished = {
                                            scope.launch { }
                                        })

                                    } else {
                                        utils.activity?.let { activity ->
                                            utils.ToastMessage(
                                                activity,
                                                activity.resources.getString(R.string.no_internet_desc)
                                            )
                                        }
                                    }
                                }
                            }
                            BottomShareIcon(onShareClick, darkThemeColor)
                        }

                        // The buy icon gets only the link and colours, so it works independently
                        // of the favourite and share state.
                        BottomBuyNowIcon(
                            item.product_link,
                            darkThemeColor,
                            themeColor
                        )

                    }


                }
            }
        }
    )
}

// One product card of the grid: image, name and the favourite / share / buy icons
@Composable
fun GridViewContent(
    item : ProductData,
    click: () -> Unit,
    function: () -> Unit,

    shareFunction: () -> Unit,
    darkThemeColor: Boolean,
    themeColor: Color,
    tall: Boolean,

    ) {
    // noRippleClickable lets the whole card react to taps without the usual ripple.
    Card(
        modifier = Modifier
            .padding(10.dp)
            .height(if (tall) 330.dp else 280.dp)
            .noRippleClickable {
                click()
            },
        backgroundColor = if (darkThemeColor) Color.Black else Color.White,
        elevation = 5.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(10.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

//           image..............
            val image = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.product_image)
                    .placeholder(R.drawable.popup_backupimage)
                    .error(R.drawable.popup_backupimage)
                    .build()
            )

            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier
                    .size(utils.size150to200.dp),
                contentScale = ContentScale.Fit

            )
//name...........

            Spacer(modifier = Modifier.padding(5.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = item.product_name,
                    color = (if (darkThemeColor) Color.White else Color.Black),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
//icons..............................
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                FavouriteIcon(function, item.product_id, darkThemeColor)
                BottomShareIcon(shareFunction, darkThemeColor)
                BottomBuyNowIcon(item.product_link, darkThemeColor, themeColor)
            }
        }

    }

}

/**
 * Timestamp of the last stored row, or 0 when the category has no stored rows; recomputed on every
 * productApiCall.
 */
var lastTimestamp = 0L

/**
 * Requests the products of one category and merges the reply into the store. It raises
 * productLoader at once and lowers it on every path that reaches a callback; onApiFinished runs
 * once per completed request.
 */
fun productApiCall(
    viewModel: productViewmodel,
    productApiView: productApiviewmodel,
    categoryId: Int,
    onApiFinished: (() -> Unit)? = null
) {
    val mActivity = utils.activity
    // Country of the first device locale, sent as the region of the request; an empty string is
    // sent when no activity or locale is available.
    val country: String? = mActivity?.resources?.configuration?.locales?.get(0)?.country

    viewModel.productLoader.value = true

    // Only checks whether the store holds any row of this category; when it does, the ids sent are
    // those of all stored products, not just this category.
    if (productDBViewmodel!!.selectAll().any { it.product_type == categoryId.toString() }) {
        lastTimestamp = productDBViewmodel!!.selectAll()[(productDBViewmodel!!.selectAll().size - 1)].timeStramp
        // Turns the list's text form into a bare id list, for example [3, 7, 12] becomes 3,7,12.
        productIds = productDBViewmodel!!.getAllProductId().toString()
            .replace("[", "")
            .replace("]", "").replace(" ", "")
    } else {
        lastTimestamp = 0
        productIds = ""
    }


    try {
        // enqueue returns straight away; the callbacks below run once the reply or a failure
        // arrives.
        productApiView.BibleProductList(
            country ?: "", utils.PRODUCTNEXTPAGEKEY_TEST, categoryId.toString(), "android",
            "com.velrovan.bibledarbyenfrancais", "1.1.6", "", productIds
        ).enqueue(object : Callback<bibleProduct?> {
            override fun onResponse(
                call: Call<bibleProduct?>,
                response: Response<bibleProduct?>
            ) {

                // On an error status the callback runs before the loader is cleared; on success
                // productList clears the loader first.
                if (!response.isSuccessful) {
                    onApiFinished?.invoke()
                    viewModel.productLoader.value = false
                    return

                }
                try {
                    val productResponse = response.body()
                    // The merge runs in the view model's coroutine scope instead of directly in
                    // the Retrofit callback.
                    productApiView.viewModelScope.launch {
                        productList(productResponse, viewModel, onApiFinished)
                    }


                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Network and parsing failures follow the same path as an error status: callback, then
            // loader off.
            override fun onFailure(call: Call<bibleProduct?>, t: Throwable) {
                onApiFinished?.invoke()
                viewModel.productLoader.value = false
            }
        })
    } catch (e: SocketException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Turns Retrofit's callback object into two plain lambdas; onResponse can still receive a null
 * category body.
 */
fun productListByCatgoryId(
        productApiView: productApiviewmodel,
        onResponse: (productCategory?) -> Unit,
        onFailure: () -> Unit,
    appid: String,
) {
    productApiView.getProductCategoryListbyAppid(appid, "")
        .enqueue(object : Callback<productCategory?> {
            override fun onResponse(
                call: Call<productCategory?>,
                response: Response<productCategory?>
            ) {

                // For a non-2xx status, onFailure is invoked.
                if (!response.isSuccessful) {
                    onFailure()
                    return

                }

                onResponse(response.body())

            }

            override fun onFailure(call: Call<productCategory?>, t: Throwable) {
                onFailure()
            }
        })
}

/**
 * Merges a successful reply into the store and republishes the full stored list. A null response
 * skips the merge but still lowers the loader and runs the callback.
 */
private fun productList(response: bibleProduct?, viewModel: productViewmodel, onApiFinished: (() -> Unit)? = null) {
    try {
        if (response != null) {
            // Store only the products that are not saved yet
            for (item in response.data.video) {

                // A stored row counts as a match only when both id and timestamp agree, so an item
                // returned with a new timestamp is inserted again even if its id is already
                // stored.
                val itemExists =
                    productDBViewmodel!!.checkId(item.product_id, item.product_type)
                        .any {
                            it.timeStramp.toInt() == item.timeStramp.toInt() && it.product_id.toInt() == item.product_id.toInt()
                        }
                if (!itemExists) {
                    productDBViewmodel!!.insertProduct(item)
                }
            }
            // The tabs show the stored products
            productContentList.clear()
            // Reloads every stored row, from all categories, rather than only the items in this
            // reply.
            productContentList.addAll(productDBViewmodel!!.selectAll())
            // toList gives the StateFlow a separate copy, so a later clear() of the buffer cannot
            // change what collectors already hold.
            productContent.value = productContentList.toList()
        }
        viewModel.productLoader.value = false
        onApiFinished?.invoke()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Prepares the share image in three steps: the pre step shows the circular alert, the background
 * step downloads productImgUrl into productBitmapShare, and the post step resizes, watermarks and
 * publishes the image. onFinished is called only when a watermarked bitmap was produced.
 */
fun productBitmapConvert(viewModel: productViewmodel, onFinished: (() -> Unit)? = null) {
    var bitmap1: Bitmap? = null
    object : utils.Companion.AsyncTaskCoroutine<Int, Boolean>() {
        override fun onPreExecute() {
            super.onPreExecute()
            viewModel.circlealert.value = true
        }

        override fun doInBackground(vararg params: Int?): Boolean {
            val url: URL
            try {
                // An empty or malformed URL throws MalformedURLException, which is an IOException,
                // so it ends in the catch below with a null share bitmap.
                url = URL(productImgUrl.value)
                val connection: HttpURLConnection =
                    url.openConnection() as HttpURLConnection
                try {
                    connection.setDoInput(true)
                    connection.connect()
                    val input: InputStream = connection.getInputStream()
                    // use closes the stream even if decoding throws; decodeStream returns null for
                    // data that is not an image, which leaves the share bitmap null.
                    bitmap1 = input.use { BitmapFactory.decodeStream(it) }
                } finally {
                    // Disconnects in finally so the connection is released on both success and
                    // failure.
                    connection.disconnect()
                }

                viewModel.productBitmapShare.value = bitmap1

            } catch (e: IOException) {
                e.printStackTrace()
                viewModel.productBitmapShare.value = null
            }
            // Always reports true; the post step checks productBitmapShare to tell whether the
            // download worked.
            return true
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            try {
                // Set, and the alert hidden, whether or not an image arrived, so the waiting
                // indicator never stays up after the task.
                productCheck = true
                viewModel.circlealert.value = false
                viewModel.productBitmapShare.value?.let {
                    // The longer side is scaled to 700 px before the watermark is drawn, so the
                    // logo's size relative to the photo stays about the same whatever the source
                    // resolution.
                    val resized: Bitmap = getResizedBitmap(it, 700)
                    val watermarkedPhoto = mark(resized)

                    watermarkedPhoto?.let {
                        bitmaptest = it
                        bitmapLoader.value = false
                        downloadImg = true
                        onFinished?.invoke()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }.execute()
    // Set right after execute() is called, whether or not the download succeeds.
    indexsforscreenn = 2
}

/**
 * Scales the longer side to maxSize and keeps the aspect ratio. A 1400x700 image has ratio 2.0, so
 * it becomes 700x350; a 600x1200 image has ratio 0.5 and becomes 350x700. A square image takes the
 * else branch and becomes maxSize by maxSize, and smaller images are scaled up the same way.
 */
fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
    var width = image.width
    var height = image.height
    val bitmapRatio = width.toFloat() / height.toFloat()
    if (bitmapRatio > 1) {
        width = maxSize
        // Integer truncation can shorten the derived side by up to one pixel, for example 1000x333
        // at 700 gives 700x233.
        height = (width / bitmapRatio).toInt()
    } else {
        height = maxSize
        width = (height * bitmapRatio).toInt()
    }
    return Bitmap.createScaledBitmap(image, width, height, true)
}

/**
 * Copies src into a new bitmap of the same size and config, then draws the app icon, scaled to at
 * most 102 px, into the bottom-right corner. It returns null when src has no config, because no
 * canvas can be created.
 */
fun mark(src: Bitmap): Bitmap? {
    val w: Int = src.width
    val h: Int = src.height
    val result: Bitmap? = src.config?.let { Bitmap.createBitmap(w, h, it) }
    val canvas: Canvas? = result?.let { Canvas(it) }
    canvas?.drawBitmap(src, 0F, 0F, null)

    val logo: Bitmap = getResizedBitmap(
        BitmapFactory.decodeResource(
            utils.activity?.resources,
            R.drawable.playstoreicon
        ), 102
    )


    // Aligns the logo with the bottom-right edge: with a 700x350 photo and a 102x102 logo it is
    // drawn at x 598, y 248.
    val logoX1 = w - logo.width
    val logoY1 = h - logo.height

    val paint = Paint()
    // An alpha of 100 out of 255 makes the logo about 40 percent opaque, so the photo shows
    // through.
    paint.alpha = 100
    canvas?.drawBitmap(logo, logoX1.toFloat(), logoY1.toFloat(), paint)

    val matrix = Matrix()
    matrix.postScale(0.13f, 0.13f)
    matrix.postTranslate(w.toFloat() - (w.toFloat() * 0.13F), h.toFloat() - (h.toFloat() * 0.13F))
    return result
}

/**
 * False while a share image is being prepared and true once productBitmapConvert has finished,
 * whether or not it produced an image.
 */
var productCheck = false


@Composable
fun Custom_AlertDialog(openDialog: MutableState<Boolean>) {
    // parseColor throws on a string that is not a valid colour, so the stored theme value must be
    // in a form such as #RRGGBB.
    val primaryColornav =
        Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(utils.activity!!, utils.theme)))
    if (openDialog.value) {
        AlertDialog(
            onDismissRequest = { openDialog.value = false },
            buttons = {
                Card(
                    modifier = Modifier
                        .width(150.dp)
                        .height(150.dp)
                )
                {
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier.padding(1.dp)
                    ) {
                        Text(
                            modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
                            text = quotes,
                            style = TextStyle(
                                fontWeight = FontWeight.Bold,
                                fontSize = 13.sp,
                                color = primaryColornav
                            ),
                            maxLines = 4,
                            minLines = 4,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Center
                        )

                    }
                }

            },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)

        )
    }
}

// Shows the no-internet message with a button that calls onRefresh.
@Composable
fun No_internet_message(onRefresh: () -> Unit) {
    // The button border uses the stored theme colour, so the same parse rule applies as in
    // Custom_AlertDialog.
    val sharedHelper = utils.sharedHelper
    val activity = utils.activity
    val themeColor = Color(
        android.graphics.Color.parseColor(
            sharedHelper.getString(
                activity!!,
                utils.theme
            )
        )
    )

    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxSize(), // Occupy the entire available space
        horizontalAlignment = Alignment.CenterHorizontally,  // Center children horizontally
        verticalArrangement = Arrangement.Center             // Center children vertically
    ) {
        // Box sized by the screen-dependent size, holding the image

        Box(
            modifier = Modifier.size(utils.size200to400.dp),
            contentAlignment = Alignment.Center // Center the Image within the Box
        ) {
            // The small icon is centred in the larger screen-dependent box, which keeps it in the
            // middle of the screen.
            Image(
                painter = painterResource(R.drawable.nowifi),
                contentDescription = "",
                modifier = Modifier.size(40.dp)
            )
        }

        // Empty space padded 10dp on each side
        Spacer(modifier = Modifier.padding(10.dp))

        Text(
            text = stringResource(R.string.no_internet_desc),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 0.dp),
            fontSize = utils.size16to21.nonScaledSp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // Empty space padded 5dp on each side
        Spacer(modifier = Modifier.padding(5.dp))

        // The button only calls onRefresh; retrying and hiding this message are left to the
        // caller.
        OutlinedButton(
            onClick = onRefresh,    // Callback for button click
            modifier = Modifier,
            shape = RoundedCornerShape(20.dp),  // Custom shape for the button
            border = BorderStroke(1.dp, themeColor)
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Icon with subtle padding
                Icon(
                    imageVector = Icons.Default.Refresh,
                    contentDescription = "",
                    modifier = Modifier.padding(end = 4.dp),
                    tint = Color.Black
                )
                Text(
                    text = context.resources.getString(R.string.feedbace_Retry),
                    color = Color.Black,
                    fontSize = 15.nonScaledSp
                )
            }
        }
    }
}

/**
 * Full-screen loading view. It uses a grey background in dark mode and white otherwise, and the
 * spinner is white in dark mode and the theme colour in light mode.
 */
@Composable
fun CustomProgressBar() {

    val sharedHelper = utils.sharedHelper
    val activity = utils.activity!!

    val isDarkTheme = sharedHelper.getBoolean(activity,
        utils.dark
    )
    val theme = sharedHelper.getString(activity,
        utils.theme)

    // toColorInt parses the stored theme string and, like parseColor, throws if it is not a valid
    // colour.
    val themeColor: Color = Color(theme.toColorInt())


    // Full screen background
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (isDarkTheme) Color(0xFF454545) else Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            color = if (isDarkTheme) Color.White else themeColor
        )
    }
}

/**
 * Full-screen empty state with the backup image and the no-data label, coloured for the stored
 * dark or light setting.
 */
@Composable
fun NoDataFound() {

    val sharedHelper = utils.sharedHelper
    val activity = utils.activity!!

    val isDarkTheme = sharedHelper.getBoolean(activity,
        utils.dark
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (isDarkTheme) Color(0xFF454545) else Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    )

    {
        Image(
            painter = painterResource(R.drawable.popup_backupimage),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.padding(10.dp))
        // getNonScaledSp keeps this label's size fixed regardless of the system font scale.
        Text(
            text = stringResource(R.string.label_No_data_found),
            color = if (isDarkTheme) Color.White else Color.Black,
            fontSize = getNonScaledSp(utils.size16to21),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }

}
