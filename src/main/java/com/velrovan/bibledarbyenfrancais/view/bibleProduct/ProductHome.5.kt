package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewModelScope
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.product.bibleproduct.bibleProduct
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.product.productCategoryList.productCategory
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.DbviewmodelProduct
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.productApiviewmodel
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URL

private var indexsforscreenn = 0

var productDBViewmodel: DbviewmodelProduct? = null

var lastTimestamp = 0L

private var productApiCall = true

fun productApiCall(
    viewModel: productViewmodel,
    productApiView: productApiviewmodel,
    categoryId: Int,
    onApiFinished: (() -> Unit)? = null
) {
    val mActivity = utils.activity
    // With no activity or locale, country is null and an empty string is sent.
    val country: String? = mActivity?.resources?.configuration?.locales?.get(0)?.country

    viewModel.productLoader.value = true

    // The timestamp comes from the last row of the whole table, not from a row of this category.
    // It is only read when at least one stored row matches categoryId.
    if (productDBViewmodel!!.selectAll().any { it.product_type == categoryId.toString() }) {
        lastTimestamp = productDBViewmodel!!.selectAll()[(productDBViewmodel!!.selectAll().size - 1)].timeStramp
        // Turns the list's text form into a bare comma list: [3, 7, 12] becomes "3,7,12".
        productIds = productDBViewmodel!!.getAllProductId().toString()
            .replace("[", "")
            .replace("]", "").replace(" ", "")
    } else {
        lastTimestamp = 0
        productIds = ""
    }


    // This only catches exceptions thrown while building or enqueueing the call. Network errors
    // arrive in onFailure.
    try {
        productApiView.BibleProductList(
            country ?: "", utils.PRODUCTNEXTPAGEKEY_TEST, categoryId.toString(), "android",
            "com.velrovan.bibledarbyenfrancais", "1.1.6", "", productIds
        ).enqueue(object : Callback<bibleProduct?> {
            override fun onResponse(
                call: Call<bibleProduct?>,
                response: Response<bibleProduct?>
            ) {

                if (!response.isSuccessful) {
                    return

                }
                // Exceptions thrown inside the launched coroutine do not reach these catch blocks.
                try {
                    val productResponse = response.body()
                    // viewModelScope runs on the main dispatcher, so the loader and callback
                    // updates in productList happen on the main thread.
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

                // For a non-2xx status, neither onResponse nor onFailure is invoked.
                if (!response.isSuccessful) {
                    return

                }

                onResponse(response.body())

            }

            override fun onFailure(call: Call<productCategory?>, t: Throwable) {
                onFailure()
            }
        })
}

private fun productList(response: bibleProduct?, viewModel: productViewmodel, onApiFinished: (() -> Unit)? = null) {
    try {
        if (response != null) {
            // Store only the products that are not saved yet
            for (item in response.data.video) {

                // A product is skipped only when a stored row has both the same productId and the
                // same timestamp. A newer timestamp for the same productId inserts an extra row.
                val itemExists =
                    productDBViewmodel!!.checkProductIsCheckedByProductId(item.productId.toInt())
                        .any {
                            it.timeStramp.toInt() == item.timeStramp.toInt() && it.productId.toInt() == item.productId.toInt()
                        }
                if (!itemExists) {
                    productDBViewmodel!!.insert(item)
                }
            }
        }
        // Runs even when the body is null, so the loader is cleared and the callback fires with
        // nothing stored.
        viewModel.productLoader.value = false
        onApiFinished?.invoke()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


fun productBitmapConvert(viewModel: productViewmodel, onFinished: (() -> Unit)? = null) {
    lateinit var bitmap1: Bitmap
    object : utils.Companion.AsyncTaskCoroutine<Int, Boolean>() {
        override fun onPreExecute() {
            super.onPreExecute()
            viewModel.circlealert.value = true
        }

        override fun doInBackground(vararg params: Int?): Boolean {
            val url: URL
            try {
                url = URL(productImgUrl.value)
                val connection: HttpURLConnection =
                    url.openConnection() as HttpURLConnection
                connection.setDoInput(true)
                connection.connect()
                val input: InputStream = connection.getInputStream()
                bitmap1 = BitmapFactory.decodeStream(input)

                viewModel.productBitmapShare.value = bitmap1

            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The result is always true. onPostExecute decides by whether productBitmapShare holds
            // a bitmap.
            return true
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            try {
                productCheck = true
                viewModel.circlealert.value = false
                viewModel.productBitmapShare.value?.let {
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
    // Set as soon as the task is started, before the download finishes.
    indexsforscreenn = 2
}

/**
 * Scales so the longer side equals maxSize and keeps the aspect ratio. Smaller images are
 * enlarged. For example, 1400x700 has ratio 2 and becomes 700x350. A square image takes the else
 * branch: 700x700.
 */
fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
    var width = image.width
    var height = image.height
    val bitmapRatio = width.toFloat() / height.toFloat()
    if (bitmapRatio > 1) {
        width = maxSize
        height = (width / bitmapRatio).toInt()
    } else {
        height = maxSize
        width = (height * bitmapRatio).toInt()
    }
    return Bitmap.createScaledBitmap(image, width, height, true)
}

fun mark(src: Bitmap): Bitmap? {
    val w: Int = src.width
    val h: Int = src.height
    // If src has no config, result and canvas stay null, nothing is drawn, and null is returned.
    val result: Bitmap? = src.config?.let { Bitmap.createBitmap(w, h, it) }
    val canvas: Canvas? = result?.let { Canvas(it) }
    canvas?.drawBitmap(src, 0F, 0F, null)

    // The logo's longer side is scaled to 102 px, so on a 700 px image it covers about a seventh
    // of that side.
    val logo: Bitmap = getResizedBitmap(
        BitmapFactory.decodeResource(
            utils.activity?.resources,
            R.drawable.playstoreicon
        ), 102
    )


    // These offsets put the logo flush with the bottom-right corner. They go negative and clip
    // when the image is smaller than the logo.
    val logoX1 = w - logo.width
    val logoY1 = h - logo.height

    val paint = Paint()
    // An alpha of 100 out of 255 draws the logo at about 39% opacity.
    paint.alpha = 100
    canvas?.drawBitmap(logo, logoX1.toFloat(), logoY1.toFloat(), paint)

    val matrix = Matrix()
    matrix.postScale(0.13f, 0.13f)
    matrix.postTranslate(w.toFloat() - (w.toFloat() * 0.13F), h.toFloat() - (h.toFloat() * 0.13F))
    return result
}

var productIds = ""
var quotes by mutableStateOf("")
var productImgUrl = mutableStateOf("")
var productCheck = false
var downloadImg by mutableStateOf(false)


@Composable
fun Custom_AlertDialog(openDialog: MutableState<Boolean>) {
    // parseColor throws IllegalArgumentException if the stored theme string is not a recognised
    // colour.
    val primaryColornav =
        Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(utils.activity!!, utils.theme)))
    if (openDialog.value) {
        // Back press and outside taps are disabled, so the dialog closes only when openDialog is
        // set to false.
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
                        // Setting minLines and maxLines to 4 keeps the text block a fixed height.
                        // Longer quotes end in an ellipsis.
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
