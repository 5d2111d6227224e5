/*
 * Makes the account calls through Api.instance(), and every call goes through send. send reports
 * the Retrofit response, or null when the call failed, to a lambda. Callers treat a null body as
 * having no connection, and "1" in result means success. A login or sign-up that succeeds goes
 * through saveLogin. saveLogin writes the account into utils.sharedHelper, then asks
 * socialServiceList for the user's marks on the server and opens the sync popup when there are
 * any. saveLogin and socialServiceList use the constructor's context, while the other methods use
 * the context they are given.
 */
package com.velrovan.bibledarbyenfrancais.view.loginscreen

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.SocialService_Api.otp.otpModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.login.SyncData
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.login.forgotPasswordModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.login.loginModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.login.syncModelClass
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import com.velrovan.bibledarbyenfrancais.view.utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The account calls: login, sign-up, password reset, deletion, the session check, and the notes
 * and highlights kept on the server for a logged-in user. Results come back through the lambdas.
 */
class LoginApis(private val mainActivity: Context) {

    // Sends the call and hands back the body, or null when the server could not be reached.
    private fun <T> send(call: Call<T>, done: (Response<T>?) -> Unit) {
        // enqueue returns at once, and the lambda runs later on Retrofit's callback executor.
        call.enqueue(object : Callback<T> {
            // Error HTTP codes also arrive here. For those, Retrofit's body() is null, so callers
            // treat them like having no connection.
            override fun onResponse(call: Call<T>, response: Response<T>) = done(response)
            // The Throwable is dropped, and callers get only null.
            override fun onFailure(call: Call<T>, t: Throwable) = done(null)
        })
    }

    // Keeps the account of a successful login or sign-up; the sync popup opens when the server
    // already holds marks of this user.
    private fun saveLogin(loginType: String, login: loginModelClass) {
        // Without data, nothing is stored and no sync check is made.
        val account = login.data ?: return
        utils.sharedHelper.putString(mainActivity, utils.KEY_ACCOUNT_LOGIN, loginType)
        utils.sharedHelper.putString(mainActivity, "user_id", account.user_id)
        utils.sharedHelper.putString(mainActivity, "user_name", account.name)
        utils.sharedHelper.putString(mainActivity, "profile_email", account.email)
        utils.sharedHelper.putString(mainActivity, "profile_image", account.profile_image)
        // The same token is stored under "user_token" and under utils.ACCOUNT_TOKEN.
        utils.sharedHelper.putString(mainActivity, "user_token", account.token)
        utils.sharedHelper.putString(mainActivity, utils.ACCOUNT_TOKEN, account.token)
        // "42" is stored as 42 and a non-numeric id as 0. homeViewmodel's report action reads 0 as
        // logged out.
        utils.sharedHelper.putLong(mainActivity, "CHECKACCOUNTISALREADYLOGGEDIN", account.user_id.toLongOrNull() ?: 0L)
        // The popup flag is only ever set to true here. An empty list or a failed call leaves it
        // as it was.
        socialServiceList(account.user_id) { if (it.isNotEmpty()) opendataSync.value = true }
    }

    fun UserLoginApi(
        activity: Context,
        loginType: String,
        name: String,
        udid: String,
        email: String,
        password: String,
        profileImage: String,
        socialId: String,
        phone: String,
        navController: NavHostController,
        onResult: (loginModelClass, Boolean) -> Unit,
        showLoader: Boolean,
        onFinished: ((Boolean) -> Unit)?
    ) {
        send(Api.instance().userLogin(loginType, name, udid, email, password, profileImage, socialId, phone)) { response ->
            val body = response?.body()
            // A result-"0" model with the no-internet message, and false to show that no server
            // answer came. The return skips onFinished and the back navigation.
            if (body == null) {
                onResult(loginModelClass("0", activity.getString(R.string.login_no_internet), "", null), false)
                return@send
            }
            // The account is saved before onResult, so the callback already sees the stored
            // preferences. The sync check in saveLogin completes later.
            if (body.result == "1") saveLogin(loginType, body)
            onResult(body, true)
            // invoke returns Unit, which is never null, so the back stack is popped only when
            // onFinished is null.
            if (body.result == "1") onFinished?.invoke(true) ?: navController.popBackStack()
        }
    }

    fun RegisterApi(
        navHostController: Context,
        firstname: String,
        email_title: String,
        password: String,
        phoneno: String,
        showLoader: (Boolean) -> Unit,
        navController: NavHostController,
        onFinished: ((Boolean) -> Unit)?
    ) {
        // showLoader(false) runs first on every outcome, including failure.
        send(Api.instance().register(firstname, email_title, password, phoneno)) { response ->
            showLoader(false)
            val body = response?.body()
            if (body?.result == "1") {
                // Accounts made here are stored with login type "6".
                saveLogin("6", body)
                onFinished?.invoke(true) ?: navController.popBackStack()
            } else {
                // The server's error text is shown, or the no-internet text when no body arrived.
                utils.ToastMessage(navHostController, body?.error ?: navHostController.getString(R.string.login_no_internet))
            }
        }
    }

    /**
     * Asks for a password-reset code. The screens name the first and last lambdas either
     * onSuccess/onFinished or onResponce/isLoadingResponce.
     */
    fun forgetten_password(
        activity: Context,
        email: String,
        onSuccess: ((List<otpModelClass>) -> Unit)? = null,
        onError: (String) -> Unit,
        onFinished: (() -> Unit)? = null,
        onResponce: ((List<otpModelClass>) -> Unit)? = null,
        isLoadingResponce: (() -> Unit)? = null
    ) {
        send(Api.instance().forgetten_password(email)) { response: Response<forgotPasswordModelClass>? ->
            val body = response?.body()
            when {
                body == null -> onError(activity.getString(R.string.login_no_internet))
                // onSuccess is used first and onResponce only when onSuccess is null. With both
                // null, the codes are dropped.
                body.result == "1" -> (onSuccess ?: onResponce)?.invoke(body.data)
                else -> onError(body.error)
            }
            (onFinished ?: isLoadingResponce)?.invoke()
        }
    }

    fun forgettenPasswordOtp_Verify(
        enter_otp: String,
        phone: String,
        navHostController: Context,
        emailAndResult: String,
        onSuccess: (Response<loginModelClass>) -> Unit,
        onError: (String) -> Unit
    ) {
        // Any response, including an error status, goes to onSuccess, so the caller has to check
        // its body.
        send(Api.instance().forgettenPasswordOtp_Verify(emailAndResult, phone)) { response ->
            if (response != null) onSuccess(response) else onError(navHostController.getString(R.string.login_no_internet))
        }
    }

    fun SetNewPasswordApi(navHostController: Context, id: String, new_password: String, onFinished: () -> Unit) {
        send(Api.instance().SetNewPassword(id, new_password)) { response ->
            utils.ToastMessage(navHostController, response?.body()?.msg ?: navHostController.getString(R.string.login_no_internet))
            // onFinished runs after the toast even when the call failed.
            onFinished()
        }
    }

    // result "0": the account is waiting to be deleted; "1": it can log in.
    fun CheckAccountisAlreadyTryToDelete(email: String, onSuccess: (String) -> Unit, onFailure: () -> Unit) {
        send(Api.instance().CheckAccountisAlreadyTryToDelete(email)) { response ->
            val body = response?.body()
            // Any other result value is passed on unchanged. A missing body calls onFailure.
            if (body != null) onSuccess(body.result) else onFailure()
        }
    }

    fun deleteUserAccount(
        context: Context,
        userId: String,
        deletionReason: String,
        loginDialog: MutableState<Boolean>,
        openDelete: MutableState<Boolean>,
        loadingVisible: MutableState<Boolean>,
        onDeleted: () -> Unit
    ) {
        send(Api.instance().deleteUserAccount(userId, deletionReason)) { response ->
            loadingVisible.value = false
            // The dialogs close and onDeleted runs only for result "1". Otherwise the loader is
            // hidden and a toast is shown.
            if (response?.body()?.result == "1") {
                openDelete.value = false
                loginDialog.value = false
                onDeleted()
            } else {
                utils.ToastMessage(context, response?.body()?.error ?: context.getString(R.string.login_no_internet))
            }
        }
    }

    // result "0" (with msg) when the session is no longer valid.
    fun checkLoginOrNot(ac_timeStamp: String, ac_token: String, onResult: (loginModelClass) -> Unit) {
        // On failure or an empty body, nothing is called back.
        send(Api.instance().checkLoginOrNot(ac_timeStamp, ac_token)) { response -> response?.body()?.let(onResult) }
    }

    // A note replaces the user's earlier note on the same verse.
    fun updateNoteApi(
        activity: Context,
        versionId: String,
        booknum: String,
        chapternum: String,
        versenum: String,
        note: String,
        user_id: String,
        showSnacBarShow: () -> Unit
    ) {
        // Type "3" is sent with the note as markType and an empty markValue.
        socialServiceAddDatatoApi(activity, "3", utils.GetDevice_UDID(activity), "android", activity.getString(R.string.app_name),
            note, "", versionId, booknum, chapternum, versenum, user_id, showSnacBarShow)
    }

    // typeCode "3" note (markType is its text), "4" highlight (markValue is the colour).
    // showSnacBarShow runs on the server's not-logged-in answer, result "2" (as for deleteDatasApi).
    fun socialServiceAddDatatoApi(
        activity: Context,
        typeCode: String,
        udid: String,
        os: String,
        appTitle: String,
        markType: String,
        markValue: String,
        versionId: String,
        booknum: String,
        chapternum: String,
        versenum: String,
        userId: String,
        showSnacBarShow: (() -> Unit)? = null
    ) {
        // Only result "2" triggers a reaction; every other answer or failure is ignored.
        send(Api.instance().socialServiceAddData(typeCode, udid, os, appTitle, markType, markValue, versionId, booknum, chapternum, versenum, userId)) { response ->
            if (response?.body()?.result == "2") showSnacBarShow?.invoke()
        }
    }

    // The marks kept on the server for a user, for the sync after login.
    fun socialServiceList(userId: String, onResult: (List<SyncData>) -> Unit) {
        // The version id read from preferences goes into the request.
        val versionId = utils.sharedHelper.getLong(mainActivity, "GLOBAL_APP_VERSION_ID").toString()
        send(Api.instance().socialServiceList(userId, versionId)) { response: Response<syncModelClass>? ->
            val body = response?.body()
            // Any result other than "1", or a failed call, gives an empty list, which keeps the
            // sync popup closed.
            onResult(if (body?.result == "1") body.data else emptyList())
        }
    }
}
