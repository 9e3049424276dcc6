/*
 * Posts the app's scheduled reminder notifications and reschedules them through the alarm service.
 * An alarm set by scheduleNotification delivers a broadcast to onReceive with a string-array
 * resource id as its extra. onReceive first checks the on/off switch and the last-sent time stored
 * in shared preferences. It then builds the notification from that array, logs an analytics event
 * and posts it. When the previous notification was too recent, onReceive calls
 * scheduleNotification again for the remaining time instead of posting.
 */
package norrero.app.online.trading.data.notificationsnamanager

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.core.app.NotificationCompat
import norrero.app.online.trading.R
import norrero.app.online.trading.general.GeneralActivity
import java.util.Calendar

class NotificationsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val TAG = "AlarmBroadCastNotify"
        Log.d(TAG, "onReceive")
        // Get the notify id from the intent
        if (intent != null) {
            // -1 means the extra is missing; it then fails the resource lookup below and nothing
            // is posted.
            val notifyId = intent.getIntExtra("BTCTraderNotifyId", -1)
            val preferences: SharedPreferences? = if (context != null) {
                context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            } else {
                null
            }
            if (preferences != null) {
                // A missing key counts as switched on, so notifications run until the user turns
                // them off.
                if (!preferences.getBoolean("isnotificationon", true)) {
                    return
                }
                // Defaults to 0 when nothing has been sent yet, so the elapsed time is huge and
                // the first notification is never postponed.
                val lastNotificationTime = preferences.getLong("notificationtime", 0L)
                val elapsed = System.currentTimeMillis() - lastNotificationTime
                val minInterval = 1800000L
                if (elapsed < minInterval) {
                    // Too soon after the previous notification: postpone until the interval has passed
                    val calendar = Calendar.getInstance()
                    // Example: the last notification went out 600000 ms ago, so the alarm is moved
                    // (1800000 - 600000) / 1000 = 1200 seconds ahead. The context is non-null here
                    // because preferences exist.
                    calendar.add(Calendar.SECOND, ((minInterval - elapsed) / 1000).toInt())
                    scheduleNotification(context, notifyId, calendar)
                    return
                }
                // The time is stored before the array is read, so a failed lookup below still
                // restarts the interval.
                preferences.edit().putLong("notificationtime", System.currentTimeMillis()).apply()
            }
            Log.d(TAG, " $notifyId")
            if(context!=null) {
                val mesarray = try {
                    // The id must name a string array with at least three items: a name used only
                    // in the log, then the title, then the message.
                    context.resources.getStringArray(notifyId)
                }catch (e: Exception){
                    Log.e("Notifications", "${e.message}id $notifyId")
                    return
                }
                Log.d(
                    "Notifications",
                    "send id $notifyId name ${mesarray[0]}"
                )

                val title = mesarray[1]
                val message = mesarray[2]
                val intentNotify = Intent(context, GeneralActivity::class.java)
                intentNotify.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // Passes the same id on to GeneralActivity when the user taps the notification.
                intentNotify.putExtra("BTCTraderNotifyId", notifyId)
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Request code 0 plus FLAG_UPDATE_CURRENT means every notification reuses one
                // PendingIntent and overwrites its extras with the latest id.
                val pendingNotificationIntent = PendingIntent.getActivity(context, 0, intentNotify, if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
                // The channel id comes from a string resource.
                val mBuilder = NotificationCompat.Builder(context, context.getString(R.string.notify_name))
                mBuilder.setSmallIcon(R.mipmap.ic_launcher_foreground)
                mBuilder.setContentTitle(title)
                mBuilder.setContentText(message)
                // DEFAULT_ALL includes the lights, which also sets FLAG_SHOW_LIGHTS.
                mBuilder.setDefaults(Notification.DEFAULT_ALL)
                mBuilder.setContentIntent(pendingNotificationIntent)
                mBuilder.setAutoCancel(true)
                mBuilder.setStyle(NotificationCompat.BigTextStyle())
                mBuilder.setPriority(NotificationCompat.PRIORITY_LOW)
                Log.d("Notifications", "createNotify")

                val extras = Bundle()
                extras.putString("notify_name", "daily")
                FirebaseAnalytics.getInstance(context).logEvent("notify_alarm_send", extras)
                // Notification id 0 is fixed, so a new notification replaces the one still
                // showing.
                notificationManager.notify(0, mBuilder.build())
            }

        }
    }

    object InstanceHolder {
        /**
         * Created once, on first access to InstanceHolder.
         */
        val instance = NotificationsReceiver()
    }

    companion object {
        fun scheduleNotification(context: Context?, notifyId: Int, calendar: Calendar) {
            val intent = Intent(context, NotificationsReceiver::class.java)
            intent.putExtra("BTCTraderNotifyId", notifyId)
            // A new action on each call makes every Intent distinct, so a second call for the same
            // notifyId adds an alarm rather than updating the pending one.
            intent.action = System.currentTimeMillis().toString()

            val pendingIntent = PendingIntent.getBroadcast(context, notifyId, intent, if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)

            val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // RTC does not wake the device; the broadcast is delivered the next time the device is
            // awake after that time.
            alarmManager.set(AlarmManager.RTC, calendar.timeInMillis, pendingIntent)
            Log.d("AlarmBroadCastNotify", "createalarm")
        }
    }
}
