/*
 * These top-level nullable vars hold each banner outside any screen, so a banner outlives the
 * composable that shows it. They are plain vars, not Compose state, so assigning one does not
 * trigger recomposition.
 */
package com.velrovan.bibledarbyenfrancais.view

import com.google.android.gms.ads.AdView

// The banner kept for each placement; a screen sets its placement to null so that the next visit
// loads a fresh banner.
var adView_BannerAds_popup: AdView? = null
/**
 * Each placement needs its own slot, because an Android View can have only one parent and so
 * cannot sit in two screens at once.
 */
var adView_CollapsibleBannerAds_Calendar_nextscreen: AdView? = null
var adView_CollapsibleBannerAds_CustomShare: AdView? = null
var adView_CollapsibleBannerAds_DailyVerse: AdView? = null
var adView_CollapsibleBannerAds_HomeScreen_BookList: AdView? = null
var adView_CollapsibleBannerAds_My_Libarary: AdView? = null
var adView_CollapsibleBannerAds_QuizAttemptScreen: AdView? = null
var adView_CollapsibleBannerAds_QuizReviewScreen: AdView? = null
var adView_CollapsibleBannerAds_QuizTopicScreen: AdView? = null
var adView_CollapsibleBannerAds_ShareBottomSheet: AdView? = null
var adView_CollapsibleBannerAds_Video_Player_Screen: AdView? = null
var adView_CollapsibleBannerAds_levelScreenBottomSheet: AdView? = null
var imageQuotesBottomAds: AdView? = null
var image_quotes_inbetween_Ads: AdView? = null
var Text_quotes_inbetween_Ads: AdView? = null
var popular_verse_Ads: AdView? = null
var FM_player_Ads: AdView? = null
var Close_App_Popup_Ads: AdView? = null
var Praises_Ads: AdView? = null
var church_laws_Ads: AdView? = null
var nearByChurchBottomAds: AdView? = null
