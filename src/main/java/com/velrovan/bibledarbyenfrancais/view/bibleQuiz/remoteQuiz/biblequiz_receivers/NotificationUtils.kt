/*
 * Builds and posts a quiz notification as soon as an instance is constructed. The init block
 * stores the context, gets a NotificationManagerCompat and runs initNotificationBuilder, which
 * asks the Room DAO for pending rows in the current quiz set. If there are at least the count
 * saved in shared preferences, it picks one quiz at random, records it through noti_update, and
 * writes its display names into shared utils fields; otherwise it falls back to a welcome text and
 * an empty quiz id. It then registers a high-importance channel and posts a notification whose tap
 * opens MainActivity with the quiz extras.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.biblequiz_receivers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.text.Html

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import com.velrovan.bibledarbyenfrancais.view.utils

import java.text.SimpleDateFormat
import java.util.Random

class NotificationUtils(context: Context) {
     var notificationBuilder: NotificationCompat.Builder? = null
     private var mContext: Context
     val notificationManager: NotificationManagerCompat
    private val CHANNEL_ID="My_Notification_Channel"

    /**
     * mContext must be assigned before initNotificationBuilder runs, because that method reads it
     * for the database, resources and system services.
     */
    init {
        mContext = context
        notificationManager = NotificationManagerCompat.from(context)
        initNotificationBuilder()
    }


    private fun createNotificationChannel(){
        val channel = NotificationChannel(
            CHANNEL_ID,
            "Channel Name",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = "Channel Description"
        }

        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)



    }


    private fun initNotificationBuilder() {

        var quiz_name: String? = ""

       var instance: bibleDatabase = bibleDatabase.getInstance(mContext)

        // A quiz_set of 5 is queried as set 2, and any other value is passed unchanged; the same
        // mapping is repeated in every DAO call below.
        val notiList = instance.dao_quizby_catid().selct_noti(false,if (utils.quiz_set ==5) 2 else utils.quiz_set)

        // id becomes the chosen quiz_id, or an empty string when the list is empty or shorter than
        // the stored threshold. For example, a saved count of 3 with only 2 matching rows takes
        // the else branch.
        var id =
            if (notiList != null && notiList.isNotEmpty()  && instance.dao_quizby_catid().noti_selectfor_check(false,if (utils.quiz_set ==5) 2 else utils.quiz_set).size >= utils.sharedHelper.getInt_noti(mContext, utils.no_of_quiz_sh)){
                // pick one of the pending quizzes at random
                val nnnnnn =
                    instance.dao_quizby_catid().selct_noti(false,if (utils.quiz_set ==5) 2 else utils.quiz_set).random().quiz_id


                val k =    instance.dao_quizby_catid().ques_select_singlevalue_quizid(nnnnnn,if (utils.quiz_set ==5) 2 else utils.quiz_set).quiz_name
                quiz_name = k
                val l =     instance.dao_quizby_catid().ques_select_singlevalue_quizid(nnnnnn,if (utils.quiz_set ==5) 2 else utils.quiz_set).category_name
                val l1 =    instance.dao_quizby_catid().ques_select_singlevalue_quizid(nnnnnn,if (utils.quiz_set ==5) 2 else utils.quiz_set).sub_category_name

                // The current time is passed both as raw milliseconds and formatted as "dd MMM,
                // yy".
                instance.dao_quizby_catid()
                    .noti_update(true, System.currentTimeMillis(),nnnnnn, SimpleDateFormat("dd MMM, yy").format(System.currentTimeMillis()),if (utils.quiz_set ==5) 2 else utils.quiz_set)


                // fromHtml strips the markup and the newlines are removed. trim then drops leading
                // and trailing characters at or below a space, so "<b>Ruth</b>\n" becomes "Ruth".
                val text: String =
                    Html.fromHtml(k).toString().replace(Regex("\n"), "")

                val k1 = text.trim { it <= ' ' }

                // The same count is run again after noti_update, so the result at this point
                // decides between the quiz name and the welcome text.
                if (instance.dao_quizby_catid().noti_selectfor_check(false,if (utils.quiz_set ==5) 2 else utils.quiz_set).size >= utils.sharedHelper.getInt_noti(mContext, utils.no_of_quiz_sh)) {

                    // Only format type "2" uses the cleaned text; any other format shows the raw
                    // quiz_name, markup included.
                    if (instance.dao_quizby_catid().ques_select_singlevalue_quizid(nnnnnn,if (utils.quiz_set ==5) 2 else utils.quiz_set).quiz_format_type=="2")
                    utils.noti_cat_name = k1 else utils.noti_cat_name = k
                } else {
                    utils.noti_cat_name = "Welcome to Bible Quiz"

                }

                utils.noti_subcat_name=l1
        nnnnnn
            }
            else{
                utils.noti_cat_name = "Welcome to Bible Quiz"
                ""
            }





        val intent = Intent(mContext, MainActivity::class.java)
        intent.putExtra("quiz_id", id)
        intent.putExtra("cat_name", quiz_name)
        intent.putExtra("notification_type", "1")


        // This value serves as both the PendingIntent request code and the notification id.
        // Distinct values keep a later notification from overwriting earlier extras under
        // FLAG_UPDATE_CURRENT or replacing the earlier notification.
        val requestCode = Random().nextInt() // Generate a random request code

        val pendingIntent = PendingIntent.getActivity(
            mContext,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )


        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel: NotificationChannel
        val DEFAULT_TRACK_NAME = mContext.resources.getString(R.string.app_name)
        val name = mContext.resources.getString(R.string.app_name)
        val importance = NotificationManager.IMPORTANCE_HIGH

            // The channel id and name are both the app_name string. If that channel already
            // exists, Android only updates its name and description on re-creation.
            notificationChannel =
                NotificationChannel(DEFAULT_TRACK_NAME, name, importance)

            notificationChannel.description = quiz_name
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationManager.createNotificationChannel(notificationChannel)


        // The builder's channel id matches the channel registered above. The content text is
        // noti_cat_name padded with a space on each side.
        val builder =
            NotificationCompat.Builder(mContext, mContext.resources.getString(R.string.app_name))
                .setContentTitle("Tap to Answer this question")
                .setContentText("  "+ utils.noti_cat_name +" ")
                .setSmallIcon(R.drawable.playstoreicon).setAutoCancel(true)
                .setSound(defaultSoundUri)
                  .setColor(Color.parseColor("#ECE36D"))
                .setContentIntent(pendingIntent)
                .setChannelId(mContext.resources.getString(R.string.app_name)
                )
                .setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationManager.notify(requestCode,builder.build())

    }



     companion object{

         /**
          * This is set once when the class loads; the local requestCode in initNotificationBuilder
          * shadows it and draws its own value.
          */
         val requestCode = Random().nextInt() // Generate a random request code




    }






}
