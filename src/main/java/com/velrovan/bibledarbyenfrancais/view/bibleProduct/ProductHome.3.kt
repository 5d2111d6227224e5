package com.velrovan.bibledarbyenfrancais.view.bibleProduct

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
import androidx.compose.runtime.Composable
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
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.DbviewmodelProduct
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.ProductData
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Must be assigned before any card's favourite icon is tapped, because the click handler
 * dereferences it with !! and would throw while it is null.
 */
var productDBViewmodel: DbviewmodelProduct? = null

/**
 * One product card with the image, name and short description, plus favourite, share and buy
 * actions. Tapping anywhere else on the card calls onClickProduct.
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

                // Placeholder and error use the same drawable, so a loading image and a missing or
                // failed one look identical.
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

                // Padding on an empty Spacer applies to both sides, so the gap is twice the value:
                // 12dp on tablets and 6dp on phones.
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

                    // Gives a 10dp gap between the name and the description, because the padding
                    // is applied top and bottom.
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
                                // favornot is read at click time, so the action follows the stored
                                // state even if the item object is stale. Adding stamps the
                                // current time. Removing passes the item's existing
                                // product_favTime with false instead of a new time.
                                if (!productDBViewmodel!!.favornot(item.product_id)) {
                                    productDBViewmodel!!.addFavourite(item.product_id,System.currentTimeMillis(),true)
                                } else{
                                    productDBViewmodel!!.addFavourite(item.product_id,item.product_favTime,false)
                                }

                                // Only the change of value matters here, not whether refreshh ends
                                // up true or false.
                                refreshh.value = !refreshh.value



                            }}
                            FavouriteIcon(onFavClick, item.product_id, darkThemeColor)
                            // The gap between the favourite and share icons is twice
                            // utils.size5to10.
                            Spacer(modifier = Modifier.padding(utils.size5to10.dp))

                            val onShareClick = remember(viewModel, item, scope) {
                                {
                                    viewModel.shareTitle.value =
                                        item.product_name

                                    viewModel.shareDescription =
                                        item.product_shortdesc

                                    viewModel.shareUrl =
                                        item.product_link

                                    // These shared values are overwritten before the connectivity
                                    // check, so they hold this item's data even when offline and
                                    // nothing is shared.
                                    productCheck = false
                                    productImgUrl.value = item.product_image

                                    // The connectivity check requires utils.activity to be
                                    // non-null. The offline toast is simply skipped when it is
                                    // null.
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
