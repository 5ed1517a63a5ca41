/*
 * Background service that keeps a twice-daily reading reminder running while it is alive. onCreate
 * schedules a delayed message with what = 1 on the handler. When that message arrives, the JSON
 * saved in Prefs.lastReadNovel becomes a NotificationInfo, which is shown through
 * MyFirebaseMessagingService.showNotification with id 0 if it has a novel name, chapter name and
 * content. The handler then schedules the next reminder, so the chain continues until onDestroy
 * empties the handler's queue.
 */
package com.belvolor.read.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.entity.NotificationInfo;

import app.data.Prefs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimerService extends Service {

    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            switch (msg.what) {

                case 1:
                    // TextUtils.isEmpty is true for both null and "", so nothing is parsed when no
                    // novel has been saved yet. The next reminder is still scheduled below.
                    if (!TextUtils.isEmpty(Prefs.lastReadNovel.get())) {
                        Gson gson = new Gson();
                        NotificationInfo notificationInfo = gson.fromJson(Prefs.lastReadNovel.get(), NotificationInfo.class);

                        if (!TextUtils.isEmpty(notificationInfo.novelName) && !TextUtils.isEmpty(notificationInfo.chapterName)
                                && !TextUtils.isEmpty(notificationInfo.content)) {
                            notificationInfo.title = String.format("Read the latest episode of %s %s", notificationInfo.novelName, notificationInfo.chapterName);
                            // Always id 0, which the Firebase counter never hands out. Each new
                            // reminder replaces the previous one instead of piling up.
                            new MyFirebaseMessagingService().showNotification(getBaseContext(), notificationInfo, 0);
                        }
                    }

                    // Rescheduling sits outside the checks, so the chain keeps running even on
                    // days when nothing is shown.
                    scheduleReminderFor(TimerService.this);
                    break;
            }
        }
    };

    @Override
    public IBinder onBind(Intent arg0) {

        return null;
    }

    @Override
    public void onCreate() {

        super.onCreate();
        scheduleReminder();
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending message, so no reminder fires after the service is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Returns today's date at hourOfDay:00:00.000 in the default time zone, as epoch seconds. For
     * example, hourOfDay 21 gives today at 21:00. Values past today come from the caller adding
     * days.
     */
    public static long getEpochSecondsAtHour(int hourOfDay) {
        Calendar cal = Calendar.getInstance();
        cal.set(cal.HOUR_OF_DAY, hourOfDay);
        cal.set(cal.SECOND, 0);
        cal.set(cal.MINUTE, 0);
        cal.set(cal.MILLISECOND, 0);
        return cal.getTimeInMillis() / 1000;
    }

    public static void scheduleReminderFor(TimerService ctx) {

        ctx.scheduleReminder();
    }

    // Next reminder: today at 21:00, or tomorrow at 9:00 once it is 21:00 or later.
    public final void scheduleReminder() {
        Date currentDate = new Date();
        SimpleDateFormat dateFormatter = new SimpleDateFormat("HH");
        String strCurrentDate = dateFormatter.format(currentDate);
        // "HH" yields 0 to 23 in the default time zone, the same zone Calendar uses above, so both
        // agree on which day it is.
        int curHour = Integer.parseInt(strCurrentDate);

        // For example, at 22:30 curHour is 22, so the target is today 9:00 plus 86400 seconds,
        // which is tomorrow at 9:00. At 10:15 the target is today at 21:00, 38700 seconds ahead.
        // At 03:00 it is also today at 21:00.
        long tomorrow9am = curHour >= 21 ? getEpochSecondsAtHour(9) + (60 * 60 * 24) : getEpochSecondsAtHour(21);

        long curDate = System.currentTimeMillis() / 1000;

        long delay = tomorrow9am - curDate;

        // The delay is converted back to milliseconds, and what = 1 matches the only case the
        // handler acts on.
        handler.sendEmptyMessageDelayed(1, delay * 1000);
    }
}
