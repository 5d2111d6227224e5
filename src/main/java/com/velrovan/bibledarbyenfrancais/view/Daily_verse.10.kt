package com.velrovan.bibledarbyenfrancais.view

import android.content.Context
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.dailyver_verse_by_year.dailyverse_list
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.dailyverse_by_year_viewmodel
import java.net.SocketException
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun readJsonFromAssets(mContext: Context, filepath: String): String {
    return try {
        val inputStream = mContext.assets.open(filepath)
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        String(buffer, Charsets.UTF_8)
    } catch (e: java.io.IOException) {
        // On IOException the trace is printed and an empty string is returned, so callers get ""
        // instead of an exception.
        e.printStackTrace()
        ""
    }
}
/**
 * The timestamp is read as epoch milliseconds in the default time zone, and "EEEE" gives the full
 * English weekday name, such as "Monday".
 */
fun convertToReadableDate(timestamp: Long): String {
    val sdf = SimpleDateFormat("EEEE", Locale.ENGLISH)
    return sdf.format(timestamp)
}
fun getDailyverseListByYear(
    dailyverseByYearViewmodel: dailyverse_by_year_viewmodel,
    year: String,
    updateVersion: String,
    onResponse: (Response<dailyverse_list>) -> Unit,
    onFailure: (Throwable) -> Unit,
    onException: (Exception) -> Unit
) {
    dailyverseByYearViewmodel.daily_verse_by_year(year, updateVersion).enqueue(object :
        Callback<dailyverse_list> {
        override fun onResponse(call: Call<dailyverse_list>, response: Response<dailyverse_list>) {
            // A non-2xx response is reported through onException and never reaches onResponse.
            if (!response.isSuccessful) {
                onException(Exception("Responce Failed"))
                return
            }
            // If the caller's onResponse handler throws, the exception is passed to onException
            // instead of escaping the Retrofit callback.
            apiExceptionHandle(tryState = {
                onResponse(response)
            }, onException = { e ->
                onException(e)
            })
        }
        override fun onFailure(call: Call<dailyverse_list>, t: Throwable) {
            apiExceptionHandle(tryState = {
                onFailure(t)
            }, onException = { e ->
                onException(e)
            })
        }
    })
}
// Runs the given block and reports any exception it throws to onException
fun apiExceptionHandle(
    tryState: () -> Unit,
    onException: (Exception) -> Unit
) {
    try {
        tryState()
    } catch (e: SocketTimeoutException) {
        onException(e)
    }catch (e: SocketException) {
        onException(e)
    }catch (e: Exception) {
        onException(e)
    }
}
