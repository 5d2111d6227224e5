/*
 * Wraps three SharedPreferences files that are opened by name on every call. Plain values go
 * through edit() and then apply(): the new value can be read at once from memory, while the write
 * to disk happens in the background. Every list setter sends its list through toJson, which writes
 * one JSON string under the key in the main file. Every list getter reads that string back through
 * fromJson with a TypeToken, which supplies the element type that generics lose at runtime. A key
 * must be read with the same element type it was written with; reading it as another type makes
 * Gson convert the JSON to that type or fail.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.multiple_bible_audio_info
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.product.productCategoryList.Data
import com.velrovan.bibledarbyenfrancais.view.prayerbook.massQuotesData
import com.velrovan.bibledarbyenfrancais.view.prayerbook.reading
import com.velrovan.bibledarbyenfrancais.view.prayerbook.stagesData
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.survay.Data as SurvayData

/**
 * The app's SharedPreferences. Settings go to one file; the quiz notification count and the chosen
 * home theme have files of their own, so clearing the settings leaves them. Lists are kept as JSON.
 */
class SharedHelper {

    /**
     * The main file holds the plain settings and every JSON list, so list keys and plain keys
     * share one namespace.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("bible_preferences", Context.MODE_PRIVATE)

    private fun notiPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("bible_quiz_notification", Context.MODE_PRIVATE)

    private fun themePrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("bible_theme", Context.MODE_PRIVATE)

    /**
     * Both a missing key and a stored null give "".
     */
    fun getString(context: Context, key: String): String = prefs(context).getString(key, "") ?: ""

    fun putString(context: Context, key: String, value: String) {
        prefs(context).edit().putString(key, value).apply()
    }

    /**
     * Same as putString: same file, same key.
     */
    fun savestringvalueinsharedprefrence(context: Context, key: String, value: String) {
        putString(context, key, value)
    }

    fun getBoolean(context: Context, key: String, defValue: Boolean = false): Boolean =
        prefs(context).getBoolean(key, defValue)

    fun putBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    /**
     * A missing key gives 0, so an unset value cannot be told apart from a stored 0.
     */
    fun getInt(context: Context, key: String): Int = prefs(context).getInt(key, 0)

    fun putInt(context: Context, key: String, value: Int) {
        prefs(context).edit().putInt(key, value).apply()
    }

    /**
     * Same as putInt.
     */
    fun saveInt(context: Context, key: String, value: Int) {
        putInt(context, key, value)
    }

    fun getLong(context: Context, key: String): Long = prefs(context).getLong(key, 0L)

    // A missing value is stored as 0, the same as never set.
    fun putLong(context: Context, key: String, value: Long?) {
        prefs(context).edit().putLong(key, value ?: 0L).apply()
    }

    // The only key is the daily quiz count, which starts at 1
    fun getInt_noti(context: Context, key: String): Int = notiPrefs(context).getInt(key, 1)

    /**
     * Writes to the notification file only, so getInt on the same key does not see this value.
     */
    fun putInt_noti(context: Context, key: String, value: Int) {
        notiPrefs(context).edit().putInt(key, value).apply()
    }

    /**
     * A missing key gives 0 as the theme index.
     */
    fun getInt_Theme(context: Context, key: String): Int = themePrefs(context).getInt(key, 0)

    fun putInt_Theme(context: Context, key: String, value: Int) {
        themePrefs(context).edit().putInt(key, value).apply()
    }

    /**
     * Like every list getter here, this returns a new empty ArrayList when the key was never set.
     */
    fun getList(context: Context, key: String): ArrayList<String> =
        fromJson(context, key, object : TypeToken<ArrayList<String>>() {})

    /**
     * Replaces the whole stored list; nothing is merged with the earlier value.
     */
    fun setLists(list: ArrayList<String>, context: Context, key: String) {
        toJson(list, context, key)
    }

    /**
     * The TypeToken makes Gson build Long elements; without it, numbers would come back as Double.
     */
    fun getList_long(context: Context, key: String): ArrayList<Long> =
        fromJson(context, key, object : TypeToken<ArrayList<Long>>() {})

    fun setLists_long(list: ArrayList<Long>, context: Context, key: String) {
        toJson(list, context, key)
    }

    fun getProductCategoryList(context: Context, key: String): ArrayList<Data> =
        fromJson(context, key, object : TypeToken<ArrayList<Data>>() {})

    fun setProductCategoryList(list: ArrayList<Data>, context: Context, key: String) {
        toJson(list, context, key)
    }

    fun getList_bibleAllList(context: Context, key: String): ArrayList<BibleApp_StoreData> =
        fromJson(context, key, object : TypeToken<ArrayList<BibleApp_StoreData>>() {})

    fun setList_bibleAllList(list: ArrayList<BibleApp_StoreData>, context: Context, key: String) {
        toJson(list, context, key)
    }

    fun getList_StoreAllInOneBibleBook_Chapter_Verse_Number(context: Context, key: String): ArrayList<_StoreAllInOneBibleBook_Chapter_Verse_Number> =
        fromJson(context, key, object : TypeToken<ArrayList<_StoreAllInOneBibleBook_Chapter_Verse_Number>>() {})

    fun setList_StoreAllInOneBibleBook_Chapter_Verse_Number(list: ArrayList<_StoreAllInOneBibleBook_Chapter_Verse_Number>, context: Context, key: String) {
        toJson(list, context, key)
    }

    /**
     * A null list is written as the JSON text null, and fromJson reads that back as an empty list.
     */
    fun setAudioBibleVoice(list: List<multiple_bible_audio_info>?, context: Context, key: String) {
        toJson(list, context, key)
    }

    fun getSurvayList(context: Context, key: String): ArrayList<SurvayData> =
        fromJson(context, key, object : TypeToken<ArrayList<SurvayData>>() {})

    /**
     * Takes any List, but the matching getter always returns an ArrayList.
     */
    fun setSurvayList(list: List<SurvayData>, context: Context, key: String) {
        toJson(list, context, key)
    }

    fun getListForReading(context: Context, key: String): ArrayList<reading> =
        fromJson(context, key, object : TypeToken<ArrayList<reading>>() {})

    /**
     * Null entries in the list are written as JSON null.
     */
    fun setListOfReadings(list: ArrayList<reading?>, context: Context, key: String) {
        toJson(list, context, key)
    }

    fun getListForQuotes(context: Context, key: String): ArrayList<massQuotesData> =
        fromJson(context, key, object : TypeToken<ArrayList<massQuotesData>>() {})

    fun setListsForQuotes(list: ArrayList<massQuotesData>, context: Context, key: String) {
        toJson(list, context, key)
    }

    fun getListForStages(context: Context, key: String): ArrayList<stagesData> =
        fromJson(context, key, object : TypeToken<ArrayList<stagesData>>() {})

    fun setListsForStages(list: ArrayList<stagesData>, context: Context, key: String) {
        toJson(list, context, key)
    }

    /**
     * Builds a new Gson on every call and overwrites whatever was stored under the key.
     */
    private fun toJson(list: Any?, context: Context, key: String) {
        prefs(context).edit().putString(key, Gson().toJson(list)).apply()
    }

    // An unset key gives an empty list.
    private fun <T> fromJson(context: Context, key: String, type: TypeToken<ArrayList<T>>): ArrayList<T> {
        val json = prefs(context).getString(key, null) ?: return ArrayList()
        // If the stored text is the JSON literal null, this gives an empty list; malformed JSON
        // makes Gson throw JsonSyntaxException.
        return Gson().fromJson(json, type.type) ?: ArrayList()
    }
}
