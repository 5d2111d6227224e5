/*
 * Declares the app's backend as a Retrofit service. Each method names one POST path, its @Field
 * parameters become keys of a form-encoded body, and Gson parses the JSON answer into the model
 * type of the returned Call. Paths are relative, so they resolve against whatever base URL
 * instance() was built with. A caller gets the shared service from instance() or its alias
 * audioinstance(), calls a method to get a one-shot Call, then runs it with execute() or
 * enqueue(); enqueued callbacks arrive on the main thread. Several content groups pair a full-list
 * path with an "_after" path that sends a category id, question id, song id or timestamp.
 */
package com.velrovan.bibledarbyenfrancais.apiServices

import android.os.Handler
import android.os.Looper
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Class
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.CorrectVerseUpdate.CorrectverseUpdate
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.FM.FMStationlist.FMStationlistModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.FM.city.FM_city
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.FM.country.FM_country
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.SocialService_Api.delete_dataFromApi.deleteStoredatas
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.SocialService_Api.otp.otpModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.bibleCategory.biblequizCategory
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.categoryUpdate.categoryUpdate
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.questionlistbycatid.questionListbyCatId
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.updatequizquestion.updatequizquestion
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.dataclassed.main_cat_modelclass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.dataclassed.search_api_modelclass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.Category.update_category
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.NewCategory.appid
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.NewQuestionV2.NewQuestionV2
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.QuestionidByCatId.questionidbycatid
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.Trendingwords.trendingwords
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.UpdateQuestion.updatedquestions
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.UpdateQuestionList.update_question_list
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.search.search
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.books.bookDetails
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.books.bookList
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.chapterwisevideo
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.relatedvideos.related_videos
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.church_laws.church_laws_Model_Class
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.church_laws.update_church_laws_Model_Class
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.cmmentrybible.commentrybible
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.currency.currenyfordonation
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.dailyver_verse_by_year.dailyverse_list
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.festival.festivalList
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.fontFamilyApi.fontFamily
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.login.forgotPasswordModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.login.loginModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.login.syncModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.miracle_prayer.miracleprayer
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.deletedsongidandcategoryIds.deletedsongidandcategoryidsEntity
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.getnewaddSongList.getnewaddedsongList
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.getnewaddedcategoryId.getnewaddedcategorys
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.movieCategoryList.musiccategorySongList
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.city.city
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.event.event_model_class
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.long_lat_church.long_lat_church
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.stateList.stateList
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.notificationHistory.notification_read.notification_read
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.notificationHistory.notificationlist.notificationlist
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.parises.categoryListbyAppid.categoryList
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.parises.pariseslistbycategory.pariseslist
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.popular_verse.category.popularversecategorModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.popular_verse.popularverselist.popularModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.TagModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.childreplayshowModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.commentModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.commentreplayModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.createchildreplayModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.createprayerModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.myprayerModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.postcommentModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.poststatusModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.prayerreqpostModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.reportModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.reportcommentModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.product.bibleproduct.bibleProduct
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.product.productCategoryList.productCategory
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.getPlan_readingPlan.getplans
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.planHitcount.planhitcount
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.plansbycategorys.planbycategories
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.readingPlancategoryList.readingplancategoryList
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.readingplan_search.readingplan_search
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.relatedPlan.relatedplans
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reportApi.report_Api
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reportverseModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.subscriptionKey.subscriptionKey
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.survay.survayApi
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getreplyModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.putcommentModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.putreplyModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.versecommendUseradd
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.versecommentreportModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.wallpaperwatchcount.wallpaperwatchcount
import com.velrovan.bibledarbyenfrancais.Utils.Development
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.chiristianStages.stagesApiData
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.massQuotes.massQuotesApiData
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.todayReading.todayReading
import com.velrovan.bibledarbyenfrancais.model.adsManager
import com.velrovan.bibledarbyenfrancais.model.createSubscription.createSub
import com.velrovan.bibledarbyenfrancais.model.getSubscription
import com.velrovan.bibledarbyenfrancais.model.homebanner
import com.velrovan.bibledarbyenfrancais.model.imagecatapp
import com.velrovan.bibledarbyenfrancais.model.imagecatergories
import com.velrovan.bibledarbyenfrancais.model.playlist_model.playlist_model
import com.velrovan.bibledarbyenfrancais.model.textquotesApi
import com.velrovan.bibledarbyenfrancais.model.updateDeviceToken
import com.velrovan.bibledarbyenfrancais.modell.video.videolist
import com.velrovan.bibledarbyenfrancais.navigation.audiobible
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The app's backend. Every call is a form POST; answers carry result ("1" for success) and data.
 */
interface Api {

    // push notifications
    @FormUrlEncoded @POST("push/notify")
    fun fetchPushNotify(@Field("app_id") app_id: Int, @Field("package_name") package_name: String, @Field("device_id") device_id: String, @Field("uniq_id") uniq_id: String): Call<updateDeviceToken>

    @FormUrlEncoded @POST("push/register")
    fun sendPosts(@Field("app_id") app_id: Int, @Field("status") status: Int, @Field("device_id") device_id: String, @Field("device_token") device_token: String, @Field("fcm_token") fcm_token: String, @Field("device_type") device_type: String, @Field("is_develop_or_prod") is_develop_or_prod: String?, @Field("app_name") app_name: String, @Field("version_code") version_code: String, @Field("device_model") device_model: String, @Field("device_name") device_name: String, @Field("app_version") app_version: String, @Field("language") language: String, @Field("country_code") country_code: String): Call<updateDeviceToken?>

    // app info, ads, subscription keys, surveys
    @FormUrlEncoded @POST("app/info")
    fun getAppInfo(@Field("device_id") device_id: String, @Field("user_id") user_id: String, @Field("package_name") package_name: String, @Field("last_fetched_timestamp") last_fetched_timestamp: String?, @Field("app_id") app_id: String?, @Field("token") token: String?): Call<audiobible>

    /**
     * Keyed by package_name rather than app_id, unlike most neighbouring calls; status travels as
     * plain text.
     */
    @FormUrlEncoded @POST("app/ads")
    fun getAds(@Field("package_name") package_name: String, @Field("status") status: String): Call<adsManager>

    /**
     * app_id is a String here while the push calls take an Int; both end up as the same decimal
     * text in the form body, so callers may pass either form of the same id.
     */
    @FormUrlEncoded @POST("app/subscription_key")
    fun subscriptionKey(@Field("app_id") app_id: String): Call<subscriptionKey>

    /**
     * Takes only the app id; the parsed answer is whatever survayApi maps from the JSON.
     */
    @FormUrlEncoded @POST("app/survey")
    fun survayData(@Field("app_id") app_id: String): Call<survayApi>

    // account and synced marks
    @FormUrlEncoded @POST("account/otp")
    fun getOTPandVerifyOTP(@Field("email") email: String, @Field("otp") otp: String): Call<otpModelClass>

    /**
     * Every parameter is a non-null String, so all eight keys are present in the body whatever
     * login_type is. A caller for one login style must still supply values for fields it does not
     * use, such as password or social_id.
     */
    @FormUrlEncoded @POST("account/login")
    fun userLogin(@Field("login_type") login_type: String, @Field("name") name: String, @Field("device_id") device_id: String, @Field("email") email: String, @Field("password") password: String, @Field("profile_image") profile_image: String, @Field("social_id") social_id: String, @Field("phone") phone: String): Call<loginModelClass>

    /**
     * Parsed into the same loginModelClass as userLogin, so one response handler can serve both
     * sign-in and sign-up.
     */
    @FormUrlEncoded @POST("account/register")
    fun register(@Field("name") name: String, @Field("email") email: String, @Field("password") password: String, @Field("phone") phone: String): Call<loginModelClass>

    /**
     * The only recovery step with its own answer type; the verify and set-password steps that
     * follow parse into loginModelClass.
     */
    @FormUrlEncoded @POST("account/forgot_password")
    fun forgetten_password(@Field("email") email: String): Call<forgotPasswordModelClass>

    /**
     * Sends just email and the code; nothing in this request carries a session or token.
     */
    @FormUrlEncoded @POST("account/forgot_password_verify")
    fun forgettenPasswordOtp_Verify(@Field("email") email: String, @Field("otp") otp: String): Call<loginModelClass>

    /**
     * Takes only email and the new password. Nothing in the request ties it to an earlier
     * forgettenPasswordOtp_Verify call, so any such check lies on the server.
     */
    @FormUrlEncoded @POST("account/set_password")
    fun SetNewPassword(@Field("email") email: String, @Field("password") password: String): Call<loginModelClass>

    /**
     * Lets a caller look up by email whether a deletion is pending before offering login or
     * deletion again.
     */
    @FormUrlEncoded @POST("account/deletion_status")
    fun CheckAccountisAlreadyTryToDelete(@Field("email") email: String): Call<loginModelClass>

    /**
     * Keyed by user_id rather than email, unlike the deletion-status check above.
     */
    @FormUrlEncoded @POST("account/delete")
    fun deleteUserAccount(@Field("user_id") user_id: String, @Field("reason") reason: String): Call<loginModelClass>

    /**
     * Sends the stored login_time and token together; the answer reuses loginModelClass.
     */
    @FormUrlEncoded @POST("account/check_login")
    fun checkLoginOrNot(@Field("login_time") login_time: String, @Field("token") token: String): Call<loginModelClass>

    /**
     * Stores one mark: mark_type and mark_value describe it, and version_id, book_num, chapter_num
     * and verse_num place it on a verse. Eleven fields are sent, all as Strings, so numbers must
     * be formatted by the caller.
     */
    @FormUrlEncoded @POST("social/add")
    fun socialServiceAddData(@Field("app_version_code") app_version_code: String, @Field("device_id") device_id: String, @Field("os") os: String, @Field("app_name") app_name: String, @Field("mark_type") mark_type: String, @Field("mark_value") mark_value: String, @Field("version_id") version_id: String, @Field("book_num") book_num: String, @Field("chapter_num") chapter_num: String, @Field("verse_num") verse_num: String, @Field("user_id") user_id: String): Call<loginModelClass>

    /**
     * Returns the marks for one user within one version_id, parsed into syncModelClass, so a
     * version switch needs a fresh call.
     */
    @FormUrlEncoded @POST("social/list")
    fun socialServiceList(@Field("user_id") user_id: String, @Field("version_id") version_id: String): Call<syncModelClass>

    /**
     * Deletes by type_id plus the same verse coordinates used by socialServiceAddData, and also
     * sends a token that the add call does not send.
     */
    @FormUrlEncoded @POST("social/delete")
    fun DeleteDatas(@Field("type_id") type_id: String, @Field("version_id") version_id: String, @Field("book_num") book_num: String, @Field("chapter_num") chapter_num: String, @Field("verse_num") verse_num: String, @Field("user_id") user_id: String, @Field("token") token: String): Call<deleteStoredatas>

    /**
     * The currency answer depends only on the country_code passed.
     */
    @FormUrlEncoded @POST("donation/currency")
    fun getCurrenyForDonation(@Field("country_code") country_code: String): Call<currenyfordonation>

    // subscriptions
    @FormUrlEncoded @POST("subscription/get")
    fun getSubscription(@Field("user_id") user_id: String, @Field("package_name") package_name: String): Call<getSubscription>

    /**
     * Twelve fields, all Strings: purchase_time and duration are sent as text, so their format is
     * set by the caller, not by this interface.
     */
    @FormUrlEncoded @POST("subscription/create")
    fun createSubscription(@Field("product_id") product_id: String, @Field("order_id") order_id: String, @Field("purchase_time") purchase_time: String, @Field("device_id") device_id: String, @Field("package_name") package_name: String, @Field("app_version") app_version: String, @Field("device_type") device_type: String, @Field("country_code") country_code: String, @Field("app_name") app_name: String, @Field("token") token: String, @Field("duration") duration: String, @Field("user_id") user_id: String): Call<createSub>

    // images, quotes, wallpapers, videos, banners
    @FormUrlEncoded @POST("image/categories")
    fun imageCategories(@Field("app_id") app_id: String, @Field("type") type: String): Call<imagecatapp>

    /**
     * Lists images for one category_id taken from the imageCategories answer.
     */
    @FormUrlEncoded @POST("image/list")
    fun imageList(@Field("category_id") category_id: String): Call<imagecatergories>

    /**
     * Sends device_id and user_id together, so a report can be tied to either.
     */
    @FormUrlEncoded @POST("image/report")
    fun reportApi(@Field("image_id") image_id: String, @Field("device_id") device_id: String, @Field("report") report: String, @Field("user_id") user_id: String): Call<report_Api>

    /**
     * Parses into the same wallpaperwatchcount type that videoWatchCount uses, so both counters
     * share one answer shape.
     */
    @FormUrlEncoded @POST("image/watch_count")
    fun imageWatchCount(@Field("image_id") image_id: String): Call<wallpaperwatchcount>

    /**
     * Quotes are fetched per category_id, like imageList.
     */
    @FormUrlEncoded @POST("quotes/list")
    fun textQuotes(@Field("category_id") category_id: String): Call<textquotesApi>

    /**
     * page is a String here, so page numbers are formatted by the caller before sending.
     */
    @FormUrlEncoded @POST("video/list")
    fun videoList(@Field("category_id") category_id: String, @Field("page") page: String): Call<videolist>

    /**
     * Same answer type as imageWatchCount; only the path and the id key differ.
     */
    @FormUrlEncoded @POST("video/watch_count")
    fun videoWatchCount(@Field("video_id") video_id: String): Call<wallpaperwatchcount>

    /**
     * Banners are chosen by package_name and language, with no app_id.
     */
    @FormUrlEncoded @POST("banner/list")
    fun gethomebannerApi(@Field("package_name") package_name: String, @Field("language") language: String): Call<homebanner>

    // Bible stories
    @FormUrlEncoded @POST("story/categories")
    fun getcategory(@Field("app_id") app_id: String): Call<appid>

    /**
     * Sends a category_id alongside app_id; the path name marks it as the follow-up to
     * getcategory.
     */
    @FormUrlEncoded @POST("story/categories_after")
    fun update_category(@Field("app_id") app_id: String, @Field("category_id") category_id: String): Call<update_category>

    /**
     * Takes only category_id, with no app_id.
     */
    @FormUrlEncoded @POST("story/by_category")
    fun questiobycatid(@Field("category_id") category_id: String): Call<questionidbycatid>

    /**
     * The follow-up to questiobycatid: it sends app_id with a question_id rather than a
     * category_id.
     */
    @FormUrlEncoded @POST("story/after")
    fun update_question_list(@Field("app_id") app_id: String, @Field("question_id") question_id: String): Call<update_question_list>

    /**
     * Sends a question_id with a question_version, so the caller must keep the version it last
     * stored for each question.
     */
    @FormUrlEncoded @POST("story/updated")
    fun update_question(@Field("question_id") question_id: String, @Field("question_version") question_version: String): Call<updatedquestions>

    /**
     * The full entry for one question, parsed into NewQuestionV2.
     */
    @FormUrlEncoded @POST("story/get")
    fun get_answer(@Field("question_id") question_id: String): Call<NewQuestionV2>

    /**
     * The search text and app_id are form fields, so Retrofit form-encodes spaces and accents.
     */
    @FormUrlEncoded @POST("story/search")
    fun search(@Field("search") search: String, @Field("app_id") app_id: String): Call<search>

    /**
     * Needs only app_id.
     */
    @FormUrlEncoded @POST("story/trending")
    fun trendingwords(@Field("app_id") app_id: String): Call<trendingwords>

    // quizzes
    @POST("quiz/local/categories")
    fun bibleQuizCategory(): Call<biblequizCategory>

    /**
     * The first "_after" quiz call: it sends category_id with a timestamp, both as text.
     */
    @FormUrlEncoded @POST("quiz/local/categories_after")
    fun getUpdateCategoryData(@Field("category_id") category_id: String, @Field("timestamp") timestamp: String): Call<categoryUpdate>

    /**
     * Full question list for one local quiz category.
     */
    @FormUrlEncoded @POST("quiz/local/questions")
    fun getQuizQuestionFromCatId(@Field("category_id") category_id: String): Call<questionListbyCatId>

    /**
     * Sends category_id, question_id and timestamp together, so the caller needs all three from
     * what it already holds.
     */
    @FormUrlEncoded @POST("quiz/local/questions_after")
    fun getUpdatedQuizList(@Field("category_id") category_id: String, @Field("question_id") question_id: String, @Field("timestamp") timestamp: String): Call<updatequizquestion>

    /**
     * The non-local quiz group starts here and is keyed by app_id.
     */
    @FormUrlEncoded @POST("quiz/categories")
    fun quizCategories(@Field("app_id") app_id: String): Call<main_cat_modelclass>

    /**
     * Parses into search_api_modelclass, the same type as quizSearch, so one list handler can show
     * both.
     */
    @FormUrlEncoded @POST("quiz/questions")
    fun quizQuestions(@Field("category_id") category_id: String): Call<search_api_modelclass>

    /**
     * Same answer shape as quizQuestions; only the search text and app_id are sent.
     */
    @FormUrlEncoded @POST("quiz/search")
    fun quizSearch(@Field("search") search: String, @Field("app_id") app_id: String): Call<search_api_modelclass>

    // reading
    @FormUrlEncoded @POST("video/chapter")
    fun chapterwiseVideo(@Field("version_id") version_id: String, @Field("book_num") book_num: String, @Field("chapter_num") chapter_num: String): Call<chapterwisevideo>

    /**
     * Takes exactly the same three fields as chapterwiseVideo, and only the path and answer type
     * differ.
     */
    @FormUrlEncoded @POST("video/related")
    fun RelatedVideo(@Field("version_id") version_id: String, @Field("book_num") book_num: String, @Field("chapter_num") chapter_num: String): Call<related_videos>

    /**
     * Uses app_id where the video calls use version_id, so commentary is not tied to a text
     * version.
     */
    @FormUrlEncoded @POST("commentary/chapter")
    fun commentrybibledetails(@Field("app_id") app_id: String, @Field("book_num") book_num: String, @Field("chapter_num") chapter_num: String): Call<commentrybible>

    /**
     * Sends a year with an update_version; both are Strings.
     */
    @FormUrlEncoded @POST("dailyverse/year")
    fun daily_verse_by_year(@Field("year") year: String, @Field("update_version") update_version: String): Call<dailyverse_list>

    /**
     * Nineteen fields, the longest body here, mixing device details with the verse location, the
     * proposed correct_verse and a reason. The answer type is nullable.
     */
    @FormUrlEncoded @POST("verse/report")
    fun reportverse(@Field("os") os: String, @Field("package_name") package_name: String, @Field("app_name") app_name: String, @Field("device_id") device_id: String, @Field("manufacturer") manufacturer: String, @Field("model") model: String, @Field("app_version") app_version: String, @Field("os_version") os_version: String, @Field("app_type") app_type: String, @Field("language") language: String, @Field("country_code") country_code: String, @Field("is_live") is_live: String, @Field("book_num") book_num: String, @Field("chapter_num") chapter_num: String, @Field("verse_num") verse_num: String, @Field("correct_verse") correct_verse: String, @Field("reason") reason: String, @Field("category_id") category_id: String, @Field("login_time") login_time: String): Call<reportverseModelClass?>

    /**
     * Same category_id and timestamp pair as the other "_after"-style calls.
     */
    @FormUrlEncoded @POST("verse/corrections")
    fun correctVerse(@Field("category_id") category_id: String, @Field("timestamp") timestamp: String): Call<CorrectverseUpdate>

    /**
     * Categories depend on app_id and language.
     */
    @FormUrlEncoded @POST("popular_verse/categories")
    fun popular_verse_category(@Field("app_id") app_id: String, @Field("language") language: String): Call<popularversecategorModelClass>

    /**
     * Verses for one category_id from popular_verse_category.
     */
    @FormUrlEncoded @POST("popular_verse/list")
    fun popular_verse(@Field("category_id") category_id: String): Call<popularModelClass>

    /**
     * Paged by a String page number per package_name and device_id.
     */
    @FormUrlEncoded @POST("notification/list")
    fun notificationList(@Field("package_name") package_name: String, @Field("device_id") device_id: String, @Field("page") page: String): Call<notificationlist>

    /**
     * Marks one notification, by n_id, read for a device_id.
     */
    @FormUrlEncoded @POST("notification/read")
    fun readNotification(@Field("n_id") n_id: String, @Field("device_id") device_id: String): Call<notification_read>

    @POST("font/list")
    fun fontList(): Call<fontFamily>

    // reading plans
    @FormUrlEncoded @POST("plan/categories")
    fun readingplancatList(@Field("package_name") package_name: String): Call<readingplancategoryList>

    /**
     * days is sent as text with package_name and language.
     */
    @FormUrlEncoded @POST("plan/popular")
    fun getplanday(@Field("package_name") package_name: String, @Field("days") days: String, @Field("language") language: String): Call<getplans>

    /**
     * Plans for one category_id in the given language.
     */
    @FormUrlEncoded @POST("plan/by_category")
    fun planbycategories(@Field("category_id") category_id: String, @Field("language") language: String): Call<planbycategories>

    /**
     * Search text and language are both form fields.
     */
    @FormUrlEncoded @POST("plan/search")
    fun readingplansearch(@Field("search") search: String, @Field("language") language: String): Call<readingplan_search>

    /**
     * Plans related to one plan_id.
     */
    @FormUrlEncoded @POST("plan/related")
    fun relatedplan(@Field("plan_id") plan_id: String, @Field("language") language: String): Call<relatedplans>

    /**
     * Reports a plan view with app_id, device_id, country_code and plan_id; the answer type is
     * planhitcount.
     */
    @FormUrlEncoded @POST("plan/hit_count")
    fun apiPlanHitcount(@Field("app_id") app_id: String, @Field("device_id") device_id: String, @Field("country_code") country_code: String, @Field("plan_id") plan_id: String): Call<planhitcount>

    // prayer wall
    @FormUrlEncoded @POST("prayer/list")
    fun prayerList(@Field("app_id") app_id: String, @Field("user_id") user_id: String, @Field("package_name") package_name: String, @Field("page") page: String): Call<prayerreqpostModelClass>

    /**
     * Paged like prayerList, but without package_name.
     */
    @FormUrlEncoded @POST("prayer/mine")
    fun myprayerList(@Field("app_id") app_id: String, @Field("user_id") user_id: String, @Field("page") page: String): Call<myprayerModelClass>

    /**
     * Sends post_id along with the new text and comma-free tags_ids as one String; the caller
     * builds that string.
     */
    @FormUrlEncoded @POST("prayer/create")
    fun createprayer(@Field("app_id") app_id: String, @Field("user_id") user_id: String, @Field("name") name: String, @Field("post_text") post_text: String, @Field("tags_ids") tags_ids: String, @Field("post_id") post_id: String): Call<createprayerModelClass>

    /**
     * Changes the status of one post_id for the given user.
     */
    @FormUrlEncoded @POST("prayer/status")
    fun updatepoststatus(@Field("app_id") app_id: String, @Field("user_id") user_id: String, @Field("post_id") post_id: String, @Field("status") status: String): Call<poststatusModelClass>

    /**
     * Lists report reasons for the app, for use with reportcomment's report_reason.
     */
    @FormUrlEncoded @POST("prayer/report_reasons")
    fun reportlist(@Field("app_id") app_id: String): Call<reportModelClass>

    /**
     * Lists tags whose ids feed createprayer's tags_ids.
     */
    @FormUrlEncoded @POST("prayer/tags")
    fun taglist(@Field("app_id") app_id: String): Call<TagModelClass>

    /**
     * Paged comments for one post.
     */
    @FormUrlEncoded @POST("prayer/comments")
    fun commentList(@Field("app_id") app_id: String, @Field("post_id") post_id: String, @Field("page") page: String): Call<commentModelClass>

    /**
     * Sends comment_id along with the new comment_text.
     */
    @FormUrlEncoded @POST("prayer/comment")
    fun postcomment(@Field("app_id") app_id: String, @Field("user_id") user_id: String, @Field("post_id") post_id: String, @Field("comment_text") comment_text: String, @Field("comment_id") comment_id: String): Call<postcommentModelClass>

    /**
     * Posts to prayer/reply; createchildreply below uses the same path and the same six fields,
     * and only the type the answer is parsed into differs.
     */
    @FormUrlEncoded @POST("prayer/reply")
    fun commentreply(@Field("app_id") app_id: String, @Field("user_id") user_id: String, @Field("post_id") post_id: String, @Field("comment_id") comment_id: String, @Field("reply_id") reply_id: String, @Field("reply_text") reply_text: String): Call<commentreplayModelClass>

    /**
     * One path for comment actions: flag, report_reason and reply_text travel together, so callers
     * fill every key even for actions that use only some.
     */
    @FormUrlEncoded @POST("prayer/comment_action")
    fun reportcomment(@Field("app_id") app_id: String, @Field("user_id") user_id: String, @Field("post_id") post_id: String, @Field("comment_id") comment_id: String, @Field("reply_id") reply_id: String, @Field("flag") flag: String, @Field("report_reason") report_reason: String, @Field("reply_text") reply_text: String): Call<reportcommentModelClass>

    /**
     * Reads replies under a comment_id and reply_id, with no page field.
     */
    @FormUrlEncoded @POST("prayer/replies")
    fun childreplayshow(@Field("app_id") app_id: String, @Field("post_id") post_id: String, @Field("comment_id") comment_id: String, @Field("reply_id") reply_id: String): Call<childreplayshowModelClass>

    /**
     * Same path and fields as commentreply; the answer is parsed into createchildreplayModelClass.
     */
    @FormUrlEncoded @POST("prayer/reply")
    fun createchildreply(@Field("app_id") app_id: String, @Field("user_id") user_id: String, @Field("post_id") post_id: String, @Field("comment_id") comment_id: String, @Field("reply_id") reply_id: String, @Field("reply_text") reply_text: String): Call<createchildreplayModelClass>

    // verse comments
    @FormUrlEncoded @POST("verse_comment/list")
    fun getcomment(@Field("app_id") app_id: String, @Field("user_id") user_id: String, @Field("book_num") book_num: String, @Field("chapter_num") chapter_num: String, @Field("verse_num") verse_num: String, @Field("page") page: String): Call<getcommentModelClass>

    /**
     * page is an Int here, unlike the String pages elsewhere; Retrofit writes it as decimal text.
     */
    @FormUrlEncoded @POST("verse_comment/replies")
    fun getreply(@Field("app_id") app_id: String, @Field("book_num") book_num: String, @Field("chapter_num") chapter_num: String, @Field("verse_num") verse_num: String, @Field("comment_id") comment_id: String, @Field("reply_id") reply_id: String, @Field("page") page: Int): Call<getreplyModelClass>

    /**
     * Places a comment by book, chapter and verse number, plus a comment_id.
     */
    @FormUrlEncoded @POST("verse_comment/comment")
    fun putcomment(@Field("app_id") app_id: String, @Field("user_id") user_id: String, @Field("book_num") book_num: String, @Field("chapter_num") chapter_num: String, @Field("verse_num") verse_num: String, @Field("comment_text") comment_text: String, @Field("comment_id") comment_id: String): Call<putcommentModelClass>

    /**
     * Adds a reply under a comment_id and reply_id on one verse.
     */
    @FormUrlEncoded @POST("verse_comment/reply")
    fun putreply(@Field("app_id") app_id: String, @Field("user_id") user_id: String, @Field("book_num") book_num: String, @Field("chapter_num") chapter_num: String, @Field("verse_num") verse_num: String, @Field("comment_id") comment_id: String, @Field("reply_id") reply_id: String, @Field("reply_text") reply_text: String): Call<putreplyModelClass>

    /**
     * Carries flag, report_reason and reply_text together, like the prayer comment_action call,
     * plus the verse location.
     */
    @FormUrlEncoded @POST("verse_comment/action")
    fun versecommentreport(@Field("app_id") app_id: String, @Field("user_id") user_id: String, @Field("book_num") book_num: String, @Field("chapter_num") chapter_num: String, @Field("verse_num") verse_num: String, @Field("comment_id") comment_id: String, @Field("reply_id") reply_id: String, @Field("flag") flag: String, @Field("report_reason") report_reason: String, @Field("reply_text") reply_text: String): Call<versecommentreportModelClass>

    /**
     * Sends device and locale details with a verse_num and page; the answer is
     * versecommendUseradd.
     */
    @FormUrlEncoded @POST("verse_comment/visit")
    fun app_put_details(@Field("app_id") app_id: String, @Field("user_id") user_id: String, @Field("category_id") category_id: String, @Field("build_number") build_number: String, @Field("verse_num") verse_num: String, @Field("country_code") country_code: String, @Field("language") language: String, @Field("os_version") os_version: String, @Field("device_id") device_id: String, @Field("device_type") device_type: String, @Field("package_name") package_name: String, @Field("page") page: String): Call<versecommendUseradd>

    // church, laws, praises, prayers, masses
    @FormUrlEncoded @POST("church/nearby")
    fun nearbyChurch(@Field("type") type: String, @Field("latitude") latitude: String, @Field("longitude") longitude: String): Call<long_lat_church>

    /**
     * Parses into the same long_lat_church type as nearbyChurch, so search results and nearby
     * results share one list shape.
     */
    @FormUrlEncoded @POST("church/search")
    fun searchChurch(@Field("church_name") church_name: String, @Field("city_id") city_id: String, @Field("country_id") country_id: String): Call<long_lat_church>

    /**
     * No form body, and parsed into FM_country, the same type fmCountries uses.
     */
    @POST("church/countries")
    fun churchCountries(): Call<FM_country>

    /**
     * States for one country_id from churchCountries.
     */
    @FormUrlEncoded @POST("church/states")
    fun churchStates(@Field("country_id") country_id: String): Call<stateList>

    /**
     * Sends a city_name filter together with state_id and country_id.
     */
    @FormUrlEncoded @POST("church/cities")
    fun churchCities(@Field("state_id") state_id: String, @Field("city_name") city_name: String, @Field("country_id") country_id: String): Call<city>

    /**
     * One church's events; the answer type is shared with the two event calls below.
     */
    @FormUrlEncoded @POST("church/events")
    fun church_event_by_id(@Field("church_id") church_id: String): Call<event_model_class>

    /**
     * Coordinates are Strings, so their precision is whatever the caller formats.
     */
    @FormUrlEncoded @POST("church/events_nearby")
    fun churchEventNearby(@Field("latitude") latitude: String, @Field("longitude") longitude: String): Call<event_model_class>

    /**
     * Eight filters, all Strings and all sent, so an unused filter still needs a value.
     */
    @FormUrlEncoded @POST("church/events_search")
    fun searchChurchEvent(@Field("event_name") event_name: String, @Field("country_id") country_id: String, @Field("state_id") state_id: String, @Field("city_id") city_id: String, @Field("verified") verified: String, @Field("date_filter") date_filter: String, @Field("event_type") event_type: String, @Field("is_live") is_live: String): Call<event_model_class>

    @POST("laws/list")
    fun church_laws(): Call<church_laws_Model_Class>

    /**
     * category_id and timestamp, the same pair used by the other update calls.
     */
    @FormUrlEncoded @POST("laws/after")
    fun get_updated_church_laws(@Field("category_id") category_id: String, @Field("timestamp") timestamp: String): Call<update_church_laws_Model_Class>

    /**
     * Needs only app_id.
     */
    @FormUrlEncoded @POST("miracle_prayer/list")
    fun GetMiraclePrayerList(@Field("app_id") app_id: String): Call<miracleprayer>

    /**
     * Categories by app_id and language; getparisesByCategoryid then takes one of their ids.
     */
    @FormUrlEncoded @POST("praises/categories")
    fun getCategoryListbyAppid(@Field("app_id") app_id: String, @Field("language") language: String): Call<categoryList>

    /**
     * Items for one praise category_id.
     */
    @FormUrlEncoded @POST("praises/list")
    fun getparisesByCategoryid(@Field("category_id") category_id: String): Call<pariseslist>

    /**
     * Sends year, language and version_id.
     */
    @FormUrlEncoded @POST("mass/stages")
    fun getChristianStages(@Field("year") year: String, @Field("language") language: String, @Field("version_id") version_id: String): Call<stagesApiData>

    /**
     * Adds month to the stage call's fields, so readings are fetched a month at a time.
     */
    @FormUrlEncoded @POST("mass/readings")
    fun getTodayReading(@Field("year") year: String, @Field("month") month: String, @Field("language") language: String, @Field("version_id") version_id: String): Call<todayReading>

    /**
     * Same four fields as getTodayReading, on the quotes path.
     */
    @FormUrlEncoded @POST("mass/quotes")
    fun getMassQuotes(@Field("year") year: String, @Field("month") month: String, @Field("language") language: String, @Field("version_id") version_id: String): Call<massQuotesApiData>

    /**
     * Festivals by year and country_code.
     */
    @FormUrlEncoded @POST("festival/list")
    fun festivalList(@Field("year") year: String, @Field("country_code") country_code: String): Call<festivalList>

    // media: background music, tones, FM, books, products
    @FormUrlEncoded @POST("music/background")
    fun background_music(@Field("app_id") app_id: String, @Field("language") language: String): Call<bm_Model_Class>

    /**
     * Tone categories for one app_id, parsed into playlist_model.
     */
    @FormUrlEncoded @POST("tone/categories")
    fun songplaylist(@Field("app_id") app_id: String): Call<playlist_model>

    /**
     * Sends app_id and language; the answer lists what the server reports as deleted.
     */
    @FormUrlEncoded @POST("tone/deleted")
    fun deleteSongAndCategoryListByAppId(@Field("app_id") app_id: String, @Field("language") language: String): Call<deletedsongidandcategoryidsEntity>

    /**
     * Sends only app_id and a timestamp, with no category id.
     */
    @FormUrlEncoded @POST("tone/categories_after")
    fun getnewadddedCategoryList(@Field("app_id") app_id: String, @Field("timestamp") timestamp: String): Call<getnewaddedcategorys>

    /**
     * Takes the category_id and a song_id to list songs after, plus language.
     */
    @FormUrlEncoded @POST("tone/songs_after")
    fun getnewaddSongList(@Field("category_id") category_id: String, @Field("song_id") song_id: String, @Field("language") language: String): Call<getnewaddedsongList>

    /**
     * The full song list for one category_id in one language.
     */
    @FormUrlEncoded @POST("tone/songs")
    fun musiccat_songList(@Field("category_id") category_id: String, @Field("language") language: String): Call<musiccategorySongList>

    /**
     * No form body; parses into FM_country like churchCountries.
     */
    @POST("fm/countries")
    fun fmCountries(): Call<FM_country>

    /**
     * Cities for one country_id from fmCountries.
     */
    @FormUrlEncoded @POST("fm/cities")
    fun fmCities(@Field("country_id") country_id: String): Call<FM_city>

    /**
     * Stations for one city_id from fmCities.
     */
    @FormUrlEncoded @POST("fm/stations")
    fun fmStations(@Field("city_id") city_id: String): Call<FMStationlistModelClass>

    /**
     * Books for one category_id.
     */
    @FormUrlEncoded @POST("book/list")
    fun bookList(@Field("category_id") category_id: String): Call<bookList>

    /**
     * Details for one book_id from bookList.
     */
    @FormUrlEncoded @POST("book/details")
    fun bookDetails(@Field("book_id") book_id: String): Call<bookDetails>

    /**
     * Product categories by app_id and language.
     */
    @FormUrlEncoded @POST("product/categories")
    fun getProductCategoryListbyAppid(@Field("app_id") app_id: String, @Field("language") language: String): Call<productCategory>

    /**
     * Eight fields: next_page_key pages the list, and product_ids is one String, so several ids
     * must be joined by the caller.
     */
    @FormUrlEncoded @POST("product/list")
    fun BibleProductList(@Field("country_code") country_code: String, @Field("next_page_key") next_page_key: String, @Field("category_id") category_id: String, @Field("device_type") device_type: String, @Field("package_name") package_name: String, @Field("app_version") app_version: String, @Field("language") language: String, @Field("product_ids") product_ids: String): Call<bibleProduct>

    /**
     * Holds the single cached service shared by every caller of instance().
     */
    companion object {
        // The cached service; null until the first instance() call.
        private var api: Api? = null
        // The base URL the cached service was built with, compared on every instance() call.
        private var apiUrl: String? = null

        /**
         * The service on the backend named by the app's base-URL setting; rebuilt when it changes.
         * Answers are handed to the callbacks on the main thread.
         */
        fun instance(): Api {
            // A new Development is built on every call and its baseUrl read, so a change takes
            // effect at the next instance() call. Api objects callers already hold keep the old
            // URL.
            val url = Development().baseUrl
            // Example: the first call finds api null and builds; a later call with the same url
            // returns the cache. If baseUrl changes from A to B, the next call rebuilds for B, and
            // calls after that with B reuse it.
            if (api == null || apiUrl != url) {
                // Enqueued callbacks are posted through this Handler onto the main Looper, so UI
                // code may touch views inside them.
                val main = Handler(Looper.getMainLooper())
                // The callback executor affects only enqueue(); execute() still blocks the calling
                // thread, and running it on the main thread hits Android's ban on network work
                // there. Retrofit throws from baseUrl when the URL does not end in "/", before
                // apiUrl is updated, so the next call tries again.
                api = Retrofit.Builder()
                    .baseUrl(url)
                    .callbackExecutor { main.post(it) }
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Api::class.java)
                // Recorded only after the build succeeds, so a failed build leaves the check in
                // instance() forcing a rebuild.
                apiUrl = url
            }
            // Returns the cached service, so callers on the same base URL share one Retrofit and
            // the HTTP client it created.
            return api!!
        }

        // Another name for instance(): same cache, same service object.
        fun audioinstance(): Api = instance()
    }
}
