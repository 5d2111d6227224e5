/*
 * Refreshes subscription plan data at most once every three days, using a timestamp stored under
 * API_HIT_DATE_SUBSCRIPTION. If there is no timestamp, or it is three or more days old, or it lies
 * ahead of the clock, the function calls SubscriptionApiKey with the stored BIBLECATEGORYID. A
 * successful response is kept in SubscrionApiDetails. The recommended plan id and label are taken
 * from its first data entry, available products are requested, and only then is the timestamp
 * rewritten. Each callback path sets readingScreenState to READINGSCREENDATEUPDATE.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.subscription.getAvailableProducts
import com.velrovan.bibledarbyenfrancais.view.subscription.RecommededPlan_id
import com.velrovan.bibledarbyenfrancais.view.subscription.selectedplan
import com.velrovan.bibledarbyenfrancais.view.subscription.SubscrionApiDetails
import com.velrovan.bibledarbyenfrancais.view.subscription.SubscriptionApiKey
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Calendar

suspend fun backgroundSubJob(activity: MainActivity, viewmodel: homeViewmodel)
{
    // A stored value of 0 counts as never fetched, so the key is requested right away.
    if(utils.sharedHelper.getLong(activity, "API_HIT_DATE_SUBSCRIPTION")==0L)
    {
        SubscriptionApiKey(
            utils.sharedHelper.getString(activity, "BIBLECATEGORYID")?:"",
            onResponse = {
                SubscrionApiDetails = it
                try {

                    // A null recommended field becomes an empty string and falls to the else
                    // branch, as does any unknown value, so RecommededPlan_id and selectedplan
                    // keep whatever they held before.
                    when (it.data[0].recommended ?: "") {
                        "onemonth_identifier" -> {
                            // The recommended value names which identifier field of the first
                            // entry becomes RecommededPlan_id, and selectedplan gets the matching
                            // string resource label.
                            RecommededPlan_id = it.data[0].onemonth_identifier
                            selectedplan = activity.getResources().getString(R.string.plan_one_Month)
                        }

                        "sub_identifier_oneyear" -> {
                            RecommededPlan_id = it.data[0].sub_identifier_oneyear
                            selectedplan = activity.getResources().getString(R.string.one_year)
                        }

                        "threemonth_identifier" -> {
                            RecommededPlan_id = it.data[0].threemonth_identifier
                            selectedplan = activity.getResources().getString(R.string.plan_one)
                        }

                        "sixmonth_identifier" -> {
                            RecommededPlan_id = it.data[0].sixmonth_identifier
                            selectedplan = activity.getResources().getString(R.string.plan_two)
                        }

                        else -> {

                        }

                    }
                    readingScreenState = ReadingScreenDataState.READINGSCREENDATEUPDATE
                } catch (e: Exception) {
                    // If data has no first element, the access throws and lands here, and the
                    // state is still set so a bad response ends the same way as a good one.
                    e.printStackTrace()
                    readingScreenState = ReadingScreenDataState.READINGSCREENDATEUPDATE
                }

                getAvailableProducts(activity)
                {
                    // The hit date below is saved only in onResponse, so a failure or exception
                    // leaves the old date and the next run requests again.
                    readingScreenState = ReadingScreenDataState.READINGSCREENDATEUPDATE
                }

                utils.sharedHelper.putLong(activity, "API_HIT_DATE_SUBSCRIPTION", Calendar.getInstance().getTimeInMillis())

            }, onFailure = {
                readingScreenState = ReadingScreenDataState.READINGSCREENDATEUPDATE
            }, onException = {

                readingScreenState = ReadingScreenDataState.READINGSCREENDATEUPDATE
            }, viewmodel.subscriptionviewmodel
        )
    } else {
        // This is negative when the stored date is later than now, which also makes the day count
        // negative.
        val subscriptionDateMillis =
            Calendar.getInstance().timeInMillis - utils.sharedHelper.getLong(
                activity,
                "API_HIT_DATE_SUBSCRIPTION"
            )

        // Whole days come from integer division by 86,400,000 ms; for example, 2.9 days
        // (250,560,000 ms) gives 2, so no refresh happens until the count reaches 3.
        val subscriptionDays = (subscriptionDateMillis / (1000 * 60 * 60 * 24)).toInt()

        val countdownDays = 3

        // Refresh the subscription key after 3 days, or when the stored date lies in the future
        if (subscriptionDays >= countdownDays || utils.sharedHelper
                .getLong(activity, "API_HIT_DATE_SUBSCRIPTION") > Calendar.getInstance().timeInMillis
        ) {
            // Same request and callbacks as the first-run branch above, so any change to the plan
            // handling has to be made in both places.
            SubscriptionApiKey(
                utils.sharedHelper.getString(activity, "BIBLECATEGORYID") ?: "",
                onResponse = {
                    SubscrionApiDetails = it
                    try {

                        when (it.data[0].recommended ?: "") {
                            "onemonth_identifier" -> {
                                RecommededPlan_id = it.data[0].onemonth_identifier
                                selectedplan = activity.getResources().getString(R.string.plan_one_Month)
                            }

                            "sub_identifier_oneyear" -> {
                                RecommededPlan_id = it.data[0].sub_identifier_oneyear
                                selectedplan = activity.getResources().getString(R.string.one_year)
                            }

                            "threemonth_identifier" -> {
                                RecommededPlan_id = it.data[0].threemonth_identifier
                                selectedplan = activity.getResources().getString(R.string.plan_one)
                            }

                            "sixmonth_identifier" -> {
                                RecommededPlan_id = it.data[0].sixmonth_identifier
                                selectedplan = activity.getResources().getString(R.string.plan_two)
                            }

                            else -> {

                            }

                        }

                        readingScreenState = ReadingScreenDataState.READINGSCREENDATEUPDATE
                    } catch (e: Exception) {
                        e.printStackTrace()
                        readingScreenState = ReadingScreenDataState.READINGSCREENDATEUPDATE
                    }

                    getAvailableProducts(activity)
                    {
                        readingScreenState = ReadingScreenDataState.READINGSCREENDATEUPDATE
                    }

                    utils.sharedHelper.putLong(activity, "API_HIT_DATE_SUBSCRIPTION", Calendar.getInstance().getTimeInMillis())

                }, onFailure = {
                    readingScreenState = ReadingScreenDataState.READINGSCREENDATEUPDATE
                }, onException = {

                    readingScreenState = ReadingScreenDataState.READINGSCREENDATEUPDATE
                }, viewmodel.subscriptionviewmodel
            )

        }
    }
}
