/*
 * Loads Google Mobile Ads native ads and shows them in Compose. nativeadscreen acts only when the
 * stored subscription flag is false, the stored ad type is "1" and a comma-separated id list is
 * stored. It picks the id at the stored rotation index and creates one NativeAdState for the
 * instance, whose init starts the request at once. AdListener callbacks publish AdState through a
 * StateFlow that nativeadscreen collects, while the loaded NativeAd reaches NativeAdsSection
 * through LiveData and is drawn by NativeAdsDesign. The remaining composables wrap NativeAdView,
 * ComposeView and MediaView in AndroidView, and native runs a separate loader whose status goes to
 * a MutableState.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.MutableLiveData
import coil.compose.rememberAsyncImagePainter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.velrovan.bibledarbyenfrancais.Entity.gentral_model.AdState
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.text.split

class nativeAdsView {
    /**
     * Loader for this instance. It is null until nativeadscreen first creates one, and that check
     * also gates the id rotation.
     */
    var rememberCustomNativeAdState: NativeAdState? = null
    /**
     * Compose snapshot state, so readers recompose when onAdLoaded sets it to false.
     */
    var isLoadingNativeAd by mutableStateOf(true)
    /**
     * Mutable backing flow for the AdState that the listener callbacks publish. Only
     * nativeAdStates is exposed for reading.
     */
    private val _nativeAdState = MutableStateFlow(AdState())
    val nativeAdStates: StateFlow<AdState> = _nativeAdState.asStateFlow()

    fun updateNativeAdState(nativeAdState: AdState) {
        // The lambda ignores the previous value, so each call replaces the whole state rather than
        // merging into it.
        _nativeAdState.update { nativeAdState }
    }


    /**
     * Building one of these sends the request right away from init. The loaded ad is published
     * through nativeAd, and adListener receives load success or failure.
     */
    class NativeAdState(
        activity: Activity,
        adUnit: String,
        adListener: AdListener?,
        adOptions: NativeAdOptions?
    ) {
        /**
         * Holds null until an ad arrives. NativeAdsSection observes it to redraw.
         */
        val nativeAd = MutableLiveData<NativeAd>()

        init {
            AdLoader.Builder(activity, adUnit).also {
                if (adOptions != null) {
                    it.withNativeAdOptions(adOptions)
                }
                if (adListener != null) {
                    it.withAdListener(adListener)
                }
            }.forNativeAd {
                // An ad that arrives after the activity is gone is destroyed instead of being
                // published.
                if (activity.isDestroyed) {
                    it.destroy()
                } else {
                    // postValue can be called from any thread. Observers receive the value on the
                    // main thread.
                    nativeAd.postValue(it)
                }
            }.build().run {
                loadAd(AdRequest.Builder().build())
            }
        }
    }

    @Composable
    fun rememberCustomNativeAdState(
        adUnit: String,
        listener: AdListener? = null,
        options: NativeAdOptions? = null
    ): NativeAdState {
        // Throws if utils.activity is null.
        val activity = utils.activity!!
        // Keyed on adUnit, so a new loader, and with it a new request, is made at this call site
        // only when the unit id changes.
        return remember(adUnit) {
            NativeAdState(
                activity = activity,
                adUnit = adUnit,
                adListener = listener,
                adOptions = options
            )
        }
    }

    @SuppressLint("ResourceType")
    @Composable
    fun nativeadscreen(
        mainActivity: MainActivity,
        color: Color = Color.Black,
        shimmerAds: @Composable (() -> Unit)? = null,
    ) {
        //if it is not subscribed then it will true
        if (utils.sharedHelper.getBoolean(
                mainActivity,
                utils.subscriptionEnable
            ) == false && utils.sharedHelper.getString(
                mainActivity, utils.adsType
            ).equals("1")
        ) {
            // Comma-separated ad unit ids. If the value is null or empty, nothing is composed.
            val currentNativeAdStates = utils.sharedHelper.getString(
                mainActivity,
                utils.mutiplenativeadid
            )
            if (currentNativeAdStates != null && currentNativeAdStates.isNotEmpty()) {

                // Each AdState pushed by the listener recomposes this screen.
                val nativeAdState by nativeAdStates.collectAsState()


                // Filled in by the rotation below and read only when the loader is created.
                var adsid = ""
                // Runs only while this instance has no loader yet, so the stored index moves
                // forward once per loader created.
                if (rememberCustomNativeAdState == null) IndexOutOfBoundsExceptionHandler(
                   {
                       // Index of the id to use now, kept across launches in shared preferences.
                       val count = utils.sharedHelper.getInt(mainActivity, utils.adsnavtiveSize)
                       val nativeadmutilple = utils.sharedHelper.getString(
                           mainActivity, utils.mutiplenativeadid
                       )!!.split(",").toTypedArray()
                       try {
                           adsid = nativeadmutilple[count]

                           // Advances the index, or wraps it. With ids "a,b,c" and count 1, "b" is
                           // used and 2 is stored. With count 2, "c" is used and 3 > 2, so 0 is
                           // stored.
                           if ((nativeadmutilple.size - 1) >= count + 1) {
                               utils.sharedHelper.putInt(
                                   mainActivity, utils.adsnavtiveSize, count + 1
                               )
                           } else {
                               // Reset the count to 0 to cycle through the array again
                               utils.sharedHelper.putInt(
                                   mainActivity, utils.adsnavtiveSize, 0
                               )
                           }
                       } catch (e: Exception) {
                           // A stored count outside the list lands here. The first id is used and
                           // the count moves on from it.
                           adsid = nativeadmutilple[0]
                           // Stores the index after the first id, wrapped by the list size. Three
                           // ids store 1, and a single id stores 0.
                           utils.sharedHelper.putInt(mainActivity, utils.adsnavtiveSize, 1 % nativeadmutilple.size)
                       }
                   }, {
                        // The second lambda handed to IndexOutOfBoundsExceptionHandler stores 0 as
                        // the index.
                        utils.sharedHelper.putInt(mainActivity, utils.adsnavtiveSize, 0)
                    }
                )

                // Created only the first time this instance composes the ad. Later calls reuse it,
                // so only the first id is ever loaded per instance.
                if (rememberCustomNativeAdState == null) {
                    // Video starts muted, click-to-expand is requested, and multiple images are
                    // requested.
                    val options =
                        NativeAdOptions.Builder().setVideoOptions(
                                VideoOptions.Builder().setStartMuted(true)
                                    .setClickToExpandRequested(true).build()
                            ).setRequestMultipleImages(true).build()

                    // Stored in the field, so later recompositions skip both the rotation and this
                    // creation.
                    rememberCustomNativeAdState = rememberCustomNativeAdState(
                        adUnit = adsid, listener = object : AdListener() {
                            // Only success clears isLoadingNativeAd. A failure leaves it
                            // unchanged.
                            override fun onAdLoaded() {
                                isLoadingNativeAd = false
                                updateNativeAdState(
                                    AdState(
                                        isSuccess = true
                                    )
                                )
                            }

                            // Publishes the SDK error message with the error flag so the screen
                            // can react.
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                updateNativeAdState(
                                    AdState(isError = true, errorMessage = adError.message)
                                )
                            }
                        }, options = options
                    )
                }
                if (rememberCustomNativeAdState != null) {
                    // Fills the available space and centres the ad both ways.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        NativeAdsSection(
                            nativeAdState,
                            rememberCustomNativeAdState, color, shimmerAds
                        )
                    }
                }
            }
        }
    }


    @Composable
    private fun NativeAdsSection(
        adState: AdState,
        nativeAdState: NativeAdState?,
        color: Color = Color.Black,
        shimmerAds: @Composable (() -> Unit)? = null,
    ) {
        nativeAdState?.let {
            // Null until NativeAdState posts an ad. Until then NativeAdsDesign draws nothing.
            val nativeAd by it.nativeAd.observeAsState()
            Text(
                text = "",
                style = TextStyle(fontWeight = FontWeight.Bold)
            )
            NativeAdsDesign(nativeAd, color)
            // The shimmer shows only before either callback has set success or error.
            when {
                adState.isSuccess -> {
                    Text(text = "")
                }

                adState.isError -> {
                    Text(text = "")

                }

                else -> {

                    shimmerAds?.invoke()

                }
            }
        }
    }


// this is used to implement them nativead inside the composable
    @Composable
    fun NativeAdViewCompose(
        modifier: Modifier = Modifier, content: @Composable (NativeAdView) -> Unit
    ) {
        // factory makes one NativeAdView. Each update builds a new ComposeView for content and
        // swaps it in.
        AndroidView(
            modifier = modifier, factory = { context ->
                NativeAdView(context).also {
                    it.parent?.let { parent -> (parent as ViewGroup).removeView(it) }
                }
            }, update = { nativeAdView ->
                ComposeView(nativeAdView.context).also {
                    it.setContent { content(nativeAdView) }
                    // Clearing first keeps exactly one ComposeView child inside the ad view across
                    // updates.
                    nativeAdView.removeAllViews()
                    nativeAdView.addView(it)
                }
            })
    }

    @Composable
    fun NativeAdView(
        modifier: Modifier = Modifier,
        getView: (composeView: ComposeView) -> Unit,
        content: @Composable () -> Unit
    ) {
        // Hosts content in a ComposeView and passes that view to getView on every update, so the
        // caller can attach it where a View is needed.
        AndroidView(
            modifier = modifier, factory = { context ->
                ComposeView(context).also {
                    it.parent?.let { parent -> (parent as ViewGroup).removeView(it) }
                }
            }, update = { composeView ->
                composeView.setContent { content() }
                getView(composeView)
            })
    }

    @Composable
    fun NativeAdImage(
        modifier: Modifier = Modifier,
        drawable: Drawable?,
        contentDescription: String,
        alignment: Alignment = Alignment.Center,
        scale: ContentScale = ContentScale.Fit,
        alpha: Float = DefaultAlpha,
        colorFilter: ColorFilter? = null
    ) {
        // Coil loads the Drawable as the image model. rememberAsyncImagePainter keeps the painter
        // across recompositions.
        Image(
            painter = rememberAsyncImagePainter(model = drawable),
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = scale,
            alpha = alpha,
            colorFilter = colorFilter
        )
    }

    @Composable
    fun NativeAdMediaView(
        modifier: Modifier = Modifier,
        nativeAdView: NativeAdView,
        mediaContent: MediaContent,
        scaleType: ImageView.ScaleType
    ) {
        // On each update the MediaView is registered as the ad view's media view, then given the
        // media content and image scale type.
        AndroidView(
            modifier = modifier, factory = { context ->
                MediaView(context).also {
                    it.parent?.let { parent -> (parent as ViewGroup).removeView(it) }
                }
            }, update = {
                nativeAdView.mediaView = it
                nativeAdView.mediaView?.mediaContent = mediaContent
                nativeAdView.mediaView?.imageScaleType = scaleType
            })
    }


    @Composable
    private fun NativeAdsDesign(ad: NativeAd?, color: Color = Color.Black) {
        // Draws nothing until an ad is present.
        if (ad != null) {
            // Each slot function returns a composable lambda that is invoked at once. The slots
            // stack in the Column in the order icon, headline, body, box, call to action, and the
            // call-to-action slot also receives the hosting NativeAdView.
            this.NativeAdViewCompose(content = { nativeAdView ->
                Column {
                    NativeAdIconSlot(ad, this@nativeAdsView)()
                    NativeAdHeadlineSlot(ad, color)()
                    NativeAdBodySlot(ad, color)()
                    NativeAdBoxSlot(ad, this@nativeAdsView)()
                    NativeAdCallToActionSlot(ad, nativeAdView)()
                }
            })
        }
    }


    @Composable
    fun native(mainActivity: MainActivity, status: MutableState<Int>, FACEBOOK_ADMOB: String?) {
        // Throws if FACEBOOK_ADMOB is null, because it is the ad unit id.
        var builder = AdLoader.Builder(mainActivity, FACEBOOK_ADMOB!!)
        val onNativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener =
            remember { NativeAd.OnNativeAdLoadedListener { it.destroy() } }
        builder.forNativeAd(onNativeAdLoadedListener)
        // Load outcome is reported through the listener built from status.
        val adListener = NativeAdLoaderListener(status)
        builder = builder.withAdListener(adListener)
        // Asks for custom mute-this-ad and places the AdChoices icon in the top-right corner.
        builder.withNativeAdOptions(
            NativeAdOptions.Builder().setRequestCustomMuteThisAd(true)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
        )
        val adLoader = builder.build()
        // The loader is rebuilt and a request is sent each time native is composed.
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
