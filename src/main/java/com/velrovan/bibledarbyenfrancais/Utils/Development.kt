package com.velrovan.bibledarbyenfrancais.Utils

/**
 * The app's own web addresses and download settings. Every backend address is built on baseUrl,
 * which is read from the "bible.backend.url" setting (a system property): runs and tests point it
 * at the stand-in server on this machine.
 */
class Development {

    val baseUrl: String = System.getProperty("bible.backend.url", "http://localhost:8080/").let {
        if (it.endsWith("/")) it else "$it/"
    }

    val bibleTermsCondition = baseUrl + "pages/bible_terms_and_conditions"
    val guranTermsCondition = baseUrl + "pages/quran_terms_and_conditions"
    val biblePrivacyPolicy = baseUrl + "pages/bible_privacy_policy"
    val guranPrivacyPolicy = baseUrl + "pages/quran_privacy_policy"

    // Callers append "&name=value" pairs to these.
    val talktoSupport = baseUrl + "pages/talk_to_support?from=app"
    val faqUrl = baseUrl + "pages/faq"
    val FAGQuestionUrl = baseUrl + "pages/bible_faq"
    // The caller appends the device id first, then "&name=value" pairs.
    val feedbackUrl = baseUrl + "pages/feedback?device_id="
    val dontationUrl = baseUrl + "pages/donation"
    val dontationDashboardUrl = baseUrl + "pages/donation_dashboard"
    val backGroundMusicPlay = baseUrl + "api/background_music_play"
    val chapterviceVideo = baseUrl + "api/chapterwise_video_report"

    val devloperUrl = "https://play.google.com/store/apps/developer?id=Velrovan"
    val shareUrl = "https://play.google.com/store/apps/details?id="
    val velrovanWebsite = baseUrl + "pages/website"
    val mailId = System.getProperty("bible.support.mail", "support@localhost")

    // Query parameters follow the "?".
    fun getsurvayUrl(): String = baseUrl + "pages/survey?"

    // Shown without its scheme; the caller adds it.
    fun getWebsiteUrl(): String = velrovanWebsite.substringAfter("://")

    fun getReadingPlanUrlplanDetailsbyPlanId(): String = baseUrl + "api/readingplan/plan_details_by_plan_id"

    // Passwords of the downloaded Bible databases and their zip files, set like the base URL.
    fun getDPPaaword(): String = System.getProperty("bible.db.password", "")

    fun getZIPPasswordl(): String = System.getProperty("bible.zip.password", "")

    // Key and IV of the books' encrypted file and preview addresses, set like the base URL.
    fun getBookKey(): String = System.getProperty("bible.book.key", "")

    fun getBookIv(): String = System.getProperty("bible.book.iv", "")
}
