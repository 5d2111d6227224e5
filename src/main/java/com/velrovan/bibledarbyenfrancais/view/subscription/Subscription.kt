/*
 * Runs the subscription purchase flow between the Play Billing client and the backend.
 * getAvailableProducts connects the shared billingClient, Getproduct queries up to five
 * subscription IDs from the first entry of SubscrionApiDetails, and getPrices writes display and
 * struck-through prices into the top-level pr* globals. A purchase starts in billingSetup, which
 * queries one product; after a delay, makePurchase launches the billing flow. Results come back
 * through purchasesUpdatedListener to completePurchase, which acknowledges the purchase, reports
 * it through createSubscrption and stores expiry data through sharedHelper. getSubscrption asks
 * the backend for an existing subscription and either restores it through CompletedPurchaeg or
 * falls back to billingSetup, with clickCard, productId, monthDuration and purchase read as shared
 * state along the way.
 */
package com.velrovan.bibledarbyenfrancais.view.subscription

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.common.collect.ImmutableList
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.model.Data
import com.velrovan.bibledarbyenfrancais.model.createSubscription.createSub
import com.velrovan.bibledarbyenfrancais.model.getSubscription
import com.velrovan.bibledarbyenfrancais.navigation.navigateBackToHomeScreen
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.home.buttonClick
import com.velrovan.bibledarbyenfrancais.view.home.loadinDialog
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.GetDevice_UDID
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.ToastMessage
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.subscriptionEnable
import com.velrovan.bibledarbyenfrancais.viewModel.SubscrptionViewModel

import java.net.SocketException
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

var RecommededPlan_id: String? = ""

/**
 * Shared client, replaced by every call to billingSetup or getAvailableProducts; both register
 * purchasesUpdatedListener, so a purchase made through either connection reaches completePurchase.
 */
private var billingClient: BillingClient? = null

/**
 * Plan label the user picked; completePurchase compares it with the plan string resources to
 * choose how many months to add, and a label matching none of them stores no purchase time or
 * expiry.
 */
var clickCard = ""
var loginType = ""
/**
 * Product ID that getSubscrption passes to billingSetup and that createSubscrption reports to the
 * backend, so it must be set before either of them runs.
 */
var productId = ""
/**
 * Duration type text sent unchanged to the backend by createSubscrption.
 */
var monthDuration = "3"
private var productDetails: ProductDetails? = null
/**
 * Assigned by completePurchase and read by createSubscrption; a read before any assignment throws,
 * and createSubscrption's catch absorbs that.
 */
private lateinit var purchase: Purchase
/**
 * Compose state holding price text: getPrices fills pr1 to pr4 and pr1_Month together with the
 * matching *_id product IDs, so composables reading them recompose when prices arrive.
 */
var pr1 by mutableStateOf("")
var pr1_id by mutableStateOf("")
var pr2 by mutableStateOf("")
var pr2_id by mutableStateOf("")
var pr3 by mutableStateOf("")
var pr3_id by mutableStateOf("")
var pr4 by mutableStateOf("")
var pr4_id by mutableStateOf("")
var pr1_Month by mutableStateOf("")
var pr1_Month_id by mutableStateOf("")
/**
 * Struck-through and offer strings set by getPrices; they are plain vars, so writing one of them
 * alone triggers no recomposition.
 */
var pr1Strick = ""
var pr2Strick = ""
var pr3Stick = ""
var pr4Stick = ""
var pr1_Month_Stick = ""

var pr1Offer = ""
var pr2Offer = ""
var pr3Offer = ""
var pr4Offer = ""
var pr1_Month_Offer = ""
var profileImage = ""
lateinit var scopeSub: CoroutineScope

/**
 * Set true when a restore starts with subTittle "Loading" and cleared on getSubscrption's
 * non-success, completion and failure paths.
 */
val subscriptionLoading = mutableStateOf(false)
// Implements PurchasesUpdatedListener to monitor purchases updates
private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, mutableList ->
    when {
        // Only a successful update that carries a purchase list continues, calling
        // completePurchase once for each purchase in the list.
        billingResult.responseCode == BillingClient.BillingResponseCode.OK && mutableList != null -> {
            for (purchase in mutableList) {
                completePurchase(purchase)
            }
        }
        billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
            Log.i("TAG", "onPurchasesUpdated: Purchase Canceled")
        }
        else -> {
            Log.i("TAG", "onPurchasesUpdated: Error")
        }
    }
}

@Composable
fun subscription(mainActivity: MainActivity) {

    Subscriptiondesign(mainActivity)

}

/**
 * Builds a fresh client and, once connected, queries productId and opens its billing flow, with
 * autoBillingOpen run on the main thread just before the flow opens. A non-OK setup result or a
 * disconnect ends the chain without any callback.
 */
fun billingSetup(
    activity: MainActivity,
    productId: String,
    autoBillingOpen: (() -> Unit)? = null
)
{
    // Pending purchases are enabled for one-time products because the Play Billing builder refuses
    // to build a client without a pending-purchases setting.
    billingClient = BillingClient.newBuilder(activity)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build()
        ).build()

    billingClient!!.startConnection(object : BillingClientStateListener {
        /*Response Code is ok -> Query For Product*/
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // Only an OK setup continues to the product query; nothing here retries the
            // connection.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                queryProduct(productId, activity, autoBillingOpen)

            }
        }

        override fun onBillingServiceDisconnected() {}
    })
}

/**
 * Queries a single subscription product by ID and hands the first returned details to
 * makePurchase; the billing result code is not checked, so the list's emptiness alone decides.
 */
private fun queryProduct(
    productId: String,
    actvitys: MainActivity,
    autoBillingOpen: (() -> Unit)? = null
)
{
    val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
        .setProductList(
            ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS).build()
            )
        ).build()

    // With an empty result the chain stops after a log line, so the billing flow never opens.
    billingClient!!.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
        if (productDetailsList.isNotEmpty()) {
            makePurchase(actvitys, productDetailsList[0], autoBillingOpen)
            actvitys.runOnUiThread {
            }
        } else {
            Log.i("TAG", "onProductDetailsResponse: No products")
        }
    }
}

// Method to start the purchase flow by creating billing params
fun makePurchase(
    activity: MainActivity,
    productDetails: ProductDetails,
    autoBillingOpen: (() -> Unit)? = null
) {
    // Posting to the main looper keeps launchBillingFlow and autoBillingOpen on the UI thread; the
    // 5000 ms delay means the flow opens five seconds after the product details arrive.
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed(Runnable {
        autoBillingOpen?.invoke()
        // Requires at least one subscription offer and takes the first offer's token; a product
        // without offer details throws here, inside the posted runnable.
        val offerToken = productDetails.subscriptionOfferDetails!![0].offerToken

        val billingParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            ).build()

        billingClient!!.launchBillingFlow(activity, billingParams)
    }, 5000)
}

/**
 * Handles one purchase from the listener: marks the subscription enabled; then, for a PURCHASED
 * item, acknowledges it if needed, reports it to the backend, stores purchase time and expiry for
 * the chosen plan, goes home and shows a toast.
 */
fun completePurchase(item: Purchase) {
    purchase = item
    // utils.activity must be set when the listener fires, or this line throws.
    val activity = utils.activity!!

    // Written before the state check, so a purchase in any state that reaches this method sets the
    // flag.
    sharedHelper.putBoolean(activity, subscriptionEnable, true)
    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
        // An unacknowledged purchase is acknowledged with its token; the callback is empty, so the
        // outcome is not observed here.
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
            billingClient?.acknowledgePurchase(
                acknowledgePurchaseParams.build()
            ) {
            }
        }
        // Only enqueues the backend call, so the report and the local date writes below go ahead
        // independently of each other.
        createSubscrption(activity)
        // Each branch writes the same four keys and differs only in months added, rewarded-ads
        // value and label. Calendar is lenient: 31 January plus one month gives 31 February, which
        // normalises to 3 March, or 2 March in a leap year.
        if (clickCard == activity.resources.getString(R.string.plan_one_Month)) {
            val calender = Calendar.getInstance()
            val current=purchase.purchaseTime
            calender.timeInMillis = current
            sharedHelper.putLong(activity, "subcribtion_purchage_time", calender.timeInMillis)
            calender[Calendar.MONTH] = calender[Calendar.MONTH] + 1
            sharedHelper.putInt(activity, "subcribtion_rewared_ads_enable",2)
            sharedHelper.putLong(activity, "subcribtion_valid", calender.timeInMillis)
            sharedHelper.putString(activity, "subcribtion_date", "One Month")
        }
        else if (clickCard == activity.resources.getString(R.string.plan_one)) {
            val calender = Calendar.getInstance()
            calender.timeInMillis=purchase.purchaseTime
            sharedHelper.putLong(activity, "subcribtion_purchage_time", calender.timeInMillis)
            // Adding to MONTH can pass December: a purchase on 15 November sets MONTH to 13, which
            // Calendar normalises to 15 February of the next year.
            calender[Calendar.MONTH] = calender[Calendar.MONTH] + 3
            sharedHelper.putInt(activity, "subcribtion_rewared_ads_enable",2)
            sharedHelper.putLong(activity, "subcribtion_valid", calender.timeInMillis)
            sharedHelper.putString(activity, "subcribtion_date", "Three Month")
        } else if (clickCard == activity.resources.getString(R.string.plan_two)) {
            val calender = Calendar.getInstance()
            calender.timeInMillis=purchase.purchaseTime
            sharedHelper.putLong(activity, "subcribtion_purchage_time", calender.timeInMillis)
            calender[Calendar.MONTH] = calender[Calendar.MONTH] + 6
            // The six-month plan is the only one that stores 1 for subcribtion_rewared_ads_enable;
            // the other three plans store 2.
            sharedHelper.putInt(activity, "subcribtion_rewared_ads_enable",1)
            sharedHelper.putLong(activity, "subcribtion_valid", calender.timeInMillis)
            sharedHelper.putString(activity, "subcribtion_date", "Six Month")
        } else if (clickCard == activity.resources.getString(R.string.one_year)) {
            val calender = Calendar.getInstance()
            calender.timeInMillis=purchase.purchaseTime
            sharedHelper.putLong(activity, "subcribtion_purchage_time", calender.timeInMillis)
            calender[Calendar.MONTH] = calender[Calendar.MONTH] + 12
            sharedHelper.putInt(activity, "subcribtion_rewared_ads_enable",2)
            sharedHelper.putLong(activity, "subcribtion_valid", calender.timeInMillis)
            sharedHelper.putString(activity, "subcribtion_date", "One Year")
        }
        // Navigation happens only when utils holds a nav controller; the toast below is shown in
        // either case.
        val nav = utils.navControllerrs
        if (nav != null) {
            nav.navigateBackToHomeScreen()
        }
        ToastMessage(
            activity,
            activity.resources.getString(R.string.subscriped_toast)
        )
    }
}

/**
 * Shows a dialog with empty content while the flag is true; the empty onDismissRequest ignores
 * back presses and outside taps, so only setting the flag to false removes it.
 */
@Composable
fun GifImageSub(loadinDialog: MutableState<Boolean>) {
    if (loadinDialog.value) {
        Dialog(
            onDismissRequest = { },
            //can't click outside to close dialog
            content = {
            }
        )
    }
}


/**
 * Restores a subscription reported by the backend from the first record into sharedHelper, resets
 * the timer, and then, depending on buttonClick and subTittle, shows a toast and calls onNavigate.
 */
fun CompletedPurchaeg(
    purchase: List<Data>,
    subTittle: String,
    activity: MainActivity,
    onNavigate: () -> Unit
) {
    // Only the first record is used; an empty list gives null, and every field read below is then
    // null.
    val currentPurchase = purchase.firstOrNull()
    sharedHelper.putLong(
        activity,
        "subcribtion_purchage_time",
        currentPurchase?.startdate
    )
    sharedHelper.putInt(
        activity, "subcribtion_rewared_ads_enable",2
    )
    // Duration type "5" stores 0 as the validity time instead of the end date; every other value,
    // null included, stores enddate.
    if (currentPurchase?.durationtype != "5") {
        sharedHelper.putLong(
            activity, "subcribtion_valid", currentPurchase?.enddate
        )
    }
    else {
        sharedHelper.putLong(
            activity, "subcribtion_valid", 0L
        )
    }
    sharedHelper.putBoolean(activity, subscriptionEnable, true)

    // Labels exist for "1" to "4" and "6"; "5" or any other value leaves the previously stored
    // subcribtion_date in place.
    when (currentPurchase?.durationtype) {
        "1" -> sharedHelper.putString(
            activity, "subcribtion_date", "One Month"
        )
        "2" -> sharedHelper.putString(
            activity, "subcribtion_date", "Three Month"
        )
        "3" -> sharedHelper.putString(
            activity, "subcribtion_date", "Six Month"
        )
        "4" -> sharedHelper.putString(
            activity, "subcribtion_date", "One Year"
        )
        "6" -> sharedHelper.putString(
            activity, "subcribtion_date", "Two Year"
        )

    }

    //  Reset the timer
    timerViewModel?.resetTimeToDuration()
    // The timer is reset to its duration and its job cancelled before any navigation;
    // resetTimeInitialLess runs last, after any onNavigate call.
    timerViewModel?.timerJob?.cancel()

    // When both this check and the "Loading" check match, onNavigate runs twice.
    if (buttonClick == "Sub Purchases") {
        ToastMessage(
            activity,
            "You have already purchase product."
        )
        onNavigate()
    }
    if (subTittle == "Loading") {
        // Hides the shared loading dialog before navigating away.
        loadinDialog.value = false

        onNavigate()
    }
    timerViewModel?.resetTimeInitialLess()

}

/**
 * Asks the backend for this user's subscription. Result "1" restores it through CompletedPurchaeg;
 * any other result starts a new purchase through billingSetup when buttonClick is "Sub Purchases",
 * and when restoring with subTittle "Loading" reports the error, through restoreError if given,
 * otherwise through a toast.
 */
fun getSubscrption(
    activity: MainActivity,
    subTittle: String,
    restoreError: ((String) -> Unit)? = null
) {

    if (subTittle == "Loading") {
        subscriptionLoading.value = true
    }

    val viewModel: SubscrptionViewModel =
        ViewModelProvider(activity)[SubscrptionViewModel::class.java]
    try {
        // A missing user_id or a null call throws here into the outer catch, so nothing is
        // enqueued and subscriptionLoading keeps the value set above.
        val registerCall = viewModel.getSubscription(
            sharedHelper.getString(activity, "user_id")!!, "com.velrovan.bibledarbyenfrancais"
        )!!
        registerCall.enqueue(object : Callback<getSubscription> {
            override fun onResponse(
                call: Call<getSubscription?>,
                response: Response<getSubscription?>
            ) {
                try {

                    if (!response.isSuccessful) {
                        subscriptionLoading.value = false
                        return
                    }
                    // A successful response with a null body returns here without clearing
                    // subscriptionLoading.
                    val listResult = response.body() ?: return

                    // The onNavigate lambda goes home only for "Loading" and clears
                    // subscriptionLoading in every case; the error-text toast after it is shown
                    // whether or not navigation happens.
                    if (listResult.getResult() == "1") {
                        CompletedPurchaeg(
                            listResult.getData(),
                            subTittle,
                            activity
                        ) {
                            if (subTittle == "Loading") {
                                val nav = utils.navControllerrs
                                if (nav != null) {
                                    nav.navigateBackToHomeScreen()
                                }
                            }
                            subscriptionLoading.value = false

                        }
                        ToastMessage(
                            activity,
                            listResult.getError()
                        )

                    } else {
                        if (buttonClick == "Sub Purchases") {
                            // billingSetup returns at once because connection and query are
                            // callback-driven, so the coroutine only starts the chain.
                            viewModel.viewModelScope.launch {
                                billingSetup(activity, productId)
                            }
                        }
                        if (subTittle == "Loading") {
                            // The run branch shows the toast only when restoreError is null;
                            // otherwise restoreError receives the error text instead.
                            restoreError?.invoke(listResult.getError())  ?: run {
                                ToastMessage(
                                    activity,
                                    listResult.getError()
                                )
                            }
                            subscriptionLoading.value = false
                        }
                    }
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }

            // A network failure clears both loading indicators and, for a purchase tap, goes
            // straight to billing with the current productId.
            override fun onFailure(call: Call<getSubscription?>, t: Throwable) {
                try {
                    subscriptionLoading.value = false
                    loadinDialog.value = false

                    if (buttonClick == "Sub Purchases") {
                        billingSetup(activity, productId)
                    }
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
    } catch (e: SocketException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Reports the current purchase to the backend with device, country, app and user details. A
 * successful HTTP status clears buttonClick; a failed status or a transport failure leaves it as
 * it is.
 */
fun createSubscrption(
    activity: MainActivity,
) {
    val dateF = SimpleDateFormat("dd-MM-yyyy")
    val viewModel: SubscrptionViewModel =
        ViewModelProvider(activity)[SubscrptionViewModel::class.java]
    try {

        // Formatting to dd-MM-yyyy and parsing back cuts the time to local midnight: a purchase at
        // 14:30 on 5 March is sent as the epoch seconds of 00:00 on 5 March, the millis divided by
        // 1000.
        val fd = dateF.format(purchase.purchaseTime)
        val dateG = SimpleDateFormat("dd-MM-yyyy").parse(fd)

        // Arguments are positional and must keep the view model's parameter order; a missing
        // orderId or user_id is sent as an empty string.
        val registerCall = viewModel.createSubscription(
            productId,
            purchase.orderId ?: "",
            "${dateG?.time?.div(1000)}",
            GetDevice_UDID(activity),
            "com.velrovan.bibledarbyenfrancais",
            "1.1.6",
            "android",
            Locale.getDefault().country,
            activity.getString(R.string.app_name),
            "",
            monthDuration,
            sharedHelper.getString(activity, "user_id") ?: "",
        )


        val text =
            "productId ---> $productId  || orderId ----> ${purchase.orderId ?: ""} || purchase_time ----> ${purchase.purchaseTime} " +
                    "|| device_id -------> ${GetDevice_UDID(activity)} || bundle_id ---------> com.velrovan.bibledarbyenfrancais || app_version ---------> 1.1.6  ||"+
                    " device_type =  android || country_code = ${Locale.getDefault().country} || app_name =  ${
                        activity.getString(R.string.app_name)
                    } || duration_type ------> $monthDuration ||"+
                    " user_id =======> ${sharedHelper.getString(activity, "user_id") ?: ""}  || datevalue ------->   ${dateF.format(purchase.purchaseTime)} || converted ----> ${dateG?.time}"

        registerCall.enqueue(object : Callback<createSub> {
            override fun onResponse(
                call: Call<createSub?>,
                response: Response<createSub?>,
            ) {
                try {

                    if (!response.isSuccessful) {

                        return
                    }
                    // Cleared only after a successful status, so a later getSubscrption no longer
                    // treats the earlier tap as a purchase request.
                    buttonClick = ""
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<createSub?>, t: Throwable) {
            }

        })
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
    } catch (e: SocketException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// First Method: connects the billing client and loads the products
fun getAvailableProducts(
    activity: MainActivity,
    onStopLoader: (() -> Unit)? = null
) {
    // Replaces whatever client billingClient held, registering the same purchase listener.
    // onStopLoader is called here on a failed setup or a disconnect; Getproduct and getPrices call
    // it on their own paths.
    billingClient = BillingClient.newBuilder(activity)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build()
        )
        .build()
    billingClient!!.startConnection(object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Getproduct(activity, onStopLoader)

            } else {
                onStopLoader?.invoke()
            }
        }

        // This can also fire after a successful setup, so onStopLoader may run more than once for
        // one call.
        override fun onBillingServiceDisconnected() {
            onStopLoader?.invoke()
        }
    })
}


// Second Method which is call from getAvaliableProducts
fun Getproduct(activity: MainActivity,       onStopLoader: (() -> Unit)? = null
) {
    // get(0) throws on an empty data list, and the catch turns that into an empty Data(); a null
    // SubscrionApiDetails or a null data gives null without throwing.
    val keyset = try {
        SubscrionApiDetails?.data?.get(0)
    } catch (e: Exception) {
        com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.subscriptionKey.Data()
    } // If the api data can't be read, fall back to an empty Data instance

    // Each of the five identifiers becomes a SUBS product only if it is non-empty: takeIf gives
    // null for a missing one and filterNotNull drops it, so three configured IDs produce a
    // three-entry list.
    val queryProductDetailsParams =
        QueryProductDetailsParams.newBuilder()
            .setProductList(
                arrayOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(keyset?.onemonth_identifier ?: "")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                        .takeIf { !keyset?.onemonth_identifier.isNullOrEmpty() },

                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(keyset?.threemonth_identifier ?: "")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                        .takeIf { !keyset?.threemonth_identifier.isNullOrEmpty() },

                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(keyset?.sixmonth_identifier ?: "")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                        .takeIf { !keyset?.sixmonth_identifier.isNullOrEmpty() },

                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(keyset?.sub_identifier_oneyear ?: "")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                        .takeIf { !keyset?.sub_identifier_oneyear.isNullOrEmpty() },
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(keyset?.twoyear_identifier ?: "")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                        .takeIf { !keyset?.twoyear_identifier.isNullOrEmpty() },
                ).filterNotNull()
            )

    // Query the product detail
    billingClient!!.queryProductDetailsAsync(queryProductDetailsParams.build()) { billingResult, productDetailsList ->

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Only an OK result is priced; otherwise the loader stops and the price globals keep
            // their earlier values.
            val productList = productDetailsList
            getPrices(productList, activity, onStopLoader)
        } else {
            onStopLoader?.invoke()

        }
    }
}



// Third Method Helper Methode to get the currency symbol
fun getCurrencyDetails(currencyCode: String): String {

        // Currency.getInstance throws for an unknown or empty code, which gives "". The symbol
        // depends on the default locale: USD is "$" in a US locale but can be "US$" in others.
        return try {
            Currency.getInstance(currencyCode).symbol
        } catch (e: Exception) {
            ""
        }

}
/**
 * Removes the symbol from the formatted price and trims it, so ("$4.99", "$") gives "4.99"; a
 * symbol that doesn't occur in the text leaves it unchanged apart from trimming.
 */
fun priceConvertion(price_with_currency: String, code: String): String {
    return price_with_currency.replace(code, "").replace("", "").trim()
}

// Third method and last Method to get the calculated price
private fun getPrices(
    prods: List<ProductDetails>,
    activity: MainActivity,
    onStopLoader: (() -> Unit )? = null
) {
    // Read again here so the returned product IDs can be matched to their plans.
    val keyset = try {
        SubscrionApiDetails?.data?.get(0)
    } catch (e: Exception) {
        com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.subscriptionKey.Data()
    } // If the api data can't be read, fall back to an empty Data instance

    // Monthly price, used for the struck-through prices of the longer plans
    var d = 0.0
    try {
        val monthProduct = prods.firstOrNull { it.productId == keyset?.onemonth_identifier }
        val priceCurrencyCode =
            monthProduct?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                0
            )?.priceCurrencyCode?:""
        val symbol = getCurrencyDetails(priceCurrencyCode)
        val pricewithcurrency =
            monthProduct?.subscriptionOfferDetails?.get(0)?.pricingPhases!!.pricingPhaseList.get(
                0
            )?.formattedPrice?:""

        d = priceConvertion(pricewithcurrency, symbol).toDouble()
    } catch (_: java.lang.Exception) {

    }



    // Each product is matched against the plan identifiers in a fixed order. A product matching
    // none is skipped but still counts for the last-item check. The globals persist across calls,
    // so a plan missing from this response keeps its earlier text.
    for (prod in prods) {
        if (prod.productId == keyset?.onemonth_identifier) {
            if (keyset!!.onemonth_identifier!!.isNotEmpty()) {
                            Log.d("TAG SubScription TOP", "getPrices:  ------ -------  ---  -------  ------- ")
                        val priceCurrencyCode =
                            prod.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                                0
                            )?.priceCurrencyCode?:""
                        val symbol = getCurrencyDetails(priceCurrencyCode)
                        val pricewithcurrency =
                            prod.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                                0
                            )?.formattedPrice?:""
                        // Display text is symbol, space and number, as in "$ 4.99"; the monthly
                        // plan gets an empty struck-through price.
                        pr1_Month = "$symbol ${priceConvertion(pricewithcurrency, symbol)}"
                        pr1_Month_Stick =""


                        pr1_Month_id = prod.productId
            }
        } else if (prod.productId == keyset?.threemonth_identifier) {
            if (keyset!!.threemonth_identifier!!.isNotEmpty()) {
                        pr1Offer = keyset.threemonth_identifier_offer?:"0"

                        val priceCurrencyCode =
                            prod.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                                0
                            )?.priceCurrencyCode?:""
                        val symbol = getCurrencyDetails(priceCurrencyCode)
                        val pricewithcurrency =
                            prod.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                                0
                            )?.formattedPrice?:""
                        pr1 = "$symbol ${priceConvertion(pricewithcurrency, symbol)}"
                        // The struck-through price is three monthly prices, interpolated as a raw
                        // Double without rounding: d = 5.0 gives "$ 15.0".
                        pr1Strick = "$symbol ${3.times(d)}"

                        pr1_id = prod.productId
            }
        } else if (prod.productId == keyset?.sixmonth_identifier) {
            if (keyset?.sixmonth_identifier != null && keyset.sixmonth_identifier.isNotEmpty()) {
                         val pricingPhase = prod.subscriptionOfferDetails?.get(0)?.pricingPhases!!.pricingPhaseList.get(
                            0
                        )
                        val priceText :String ="${pricingPhase?.formattedPrice}".substring(1)
                        val priceParts = priceText.split(".")
                        // The offer text must be an integer string; anything else makes toInt
                        // throw out of getPrices, because this loop has no catch.
                        val offerPercent = (keyset.sixmonth_identifier_offer?:"0").toInt()
                        val offerFraction = offerPercent / 100.0
                        Log.d("TAG SubScription", "getPrices: $priceParts --- $offerPercent ------- $offerFraction ------- ${1-offerFraction}")
                        pr2Offer = keyset.sixmonth_identifier_offer?:""
                        val priceCurrencyCode =
                            prod.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                                0
                            )?.priceCurrencyCode?:""
                        val symbol = getCurrencyDetails(priceCurrencyCode)
                        val pricewithcurrency =
                            prod.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                                0
                            )?.formattedPrice?:""
                        pr2 = "$symbol ${priceConvertion(pricewithcurrency, symbol)}"

                        // Struck-through price of six monthly prices, unrounded as above.
                        pr2Strick = "$symbol ${6.times(d)}"
                        pr2_id = prod.productId




                }
        } else if (prod.productId == keyset?.sub_identifier_oneyear) {
            if (keyset?.sub_identifier_oneyear != null && keyset.sub_identifier_oneyear.isNotEmpty()) {
                        pr3Offer = keyset.sub_identifier_oneyear_offer?:"0"
                        val priceCurrencyCode =
                            prod.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                                0
                            )?.priceCurrencyCode?:""
                        val symbol = getCurrencyDetails(priceCurrencyCode)
                        val pricewithcurrency =
                            prod.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                                0
                            )?.formattedPrice?:""
                        pr3 = "$symbol ${priceConvertion(pricewithcurrency, symbol)}"
                        // Struck-through price of twelve monthly prices, unrounded as above.
                        pr3Stick = "$symbol ${12.times(d)}"

                        pr3_id = prod.productId

            }
        }
        else if (prod.productId == keyset?.twoyear_identifier) {
            if (keyset != null && !keyset.twoyear_identifier.isNullOrEmpty()) {

                val pricingPhase = prod.subscriptionOfferDetails?.get(0)?.pricingPhases!!.pricingPhaseList.get(
                    0
                )
                // This plan takes the first character of the formatted price as the symbol and the
                // rest as the amount, so it expects a single-character symbol prefix.
                val priceText :String ="${pricingPhase?.formattedPrice}".substring(1)
                val priceParts = priceText.split(".")
                val offerPercent = (keyset.twoyear_identifier_offer?:"0").toInt()
                pr4Offer=keyset.twoyear_identifier_offer?:"0"
                // Rebuilds the pre-discount price from the offer: the integer part, with commas
                // and spaces removed, is divided by (1 - offer/100) and rounded. For "$59.99" with
                // offer "25": 59 / 0.75 = 78.67, rounded to 79, so pr4Stick becomes "$ 79".
                val offCutRate= ((priceParts[0].replace(",","").replace(" ","").toInt())/(1-(offerPercent/100.0))).roundToInt()

                // Inserts a space after the first character, so "$59.99" is shown as "$ 59.99".
                pr4 = "${"${pricingPhase?.formattedPrice}".substring(0,1)} ${"${pricingPhase?.formattedPrice}".substring(1)}"

                pr4Stick = "${"${pricingPhase?.formattedPrice}".substring(0,1)} $offCutRate"

                pr4_id = prod.productId

            }
        }
        // The plan summary is built once, after the last product is handled, so it sees every
        // price set in this pass; with an empty list the loop never runs and onStopLoader is not
        // called.
        if (prods.last()==prod)

        {
            // Built from the six-month values pr2, pr2Offer, pr2Strick and pr2_id, passing whether
            // pr2 is non-empty.
            SelectPlanDetails = PlanDetails(
                pr2,
                true,
                pr2Offer,
                pr2Strick,
                R.string.plan_two,
                true,
                pr2.isNotEmpty(),
                pr2_id,
            )

            onStopLoader?.invoke()

        }
    }


}
