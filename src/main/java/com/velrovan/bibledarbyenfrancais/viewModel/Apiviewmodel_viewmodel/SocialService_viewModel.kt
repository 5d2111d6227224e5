package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel

import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.SocialService_Api.delete_dataFromApi.deleteStoredatas
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.SocialService_Api.otp.otpModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.currency.currenyfordonation
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Account-side calls: removing a synced mark, the donation currency and the sign-up code.
 */
class SocialService_viewModel : ViewModel() {

    fun DeleteDatas(
        typeid: String,
        versionId: String,
        booknum: String,
        chapternum: String,
        verseNum: String,
        userId: String,
        accountToken: String
    ): Call<deleteStoredatas> = Api.instance().DeleteDatas(typeid, versionId, booknum, chapternum, verseNum, userId, accountToken)

    fun getCurrenyForDonation(countryCode: String): Call<currenyfordonation> = Api.instance().getCurrenyForDonation(countryCode)

    /**
     * An empty Entered_otp sends a code to email; otherwise the code is checked. onSuccess gets
     * the answer (result "0" with error when refused), onFailer the failure text; onLoader runs
     * last either way.
     */
    fun getOTPandVerifyOTP(
        email: String,
        Entered_otp: String,
        onFailer: (String) -> Unit,
        onSuccess: (otpModelClass) -> Unit,
        onLoader: () -> Unit = {}
    ) {
        Api.instance().getOTPandVerifyOTP(email, Entered_otp).enqueue(object : Callback<otpModelClass> {
            override fun onResponse(call: Call<otpModelClass>, response: Response<otpModelClass>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    if (Entered_otp.isNotEmpty() && body.result != "1") onFailer(body.error) else onSuccess(body)
                } else {
                    onFailer(response.message())
                }
                onLoader()
            }

            override fun onFailure(call: Call<otpModelClass>, t: Throwable) {
                onFailer(t.message ?: "")
                onLoader()
            }
        })
    }
}
