/*
 * Stand-in for the push service's notification builder: it builds a plain notification.
 */
package com.baidu.push.notify.core;

import android.app.Notification;
import android.content.Context;

public class NotificationFactory
{
  public Notification buildNotification(Context context)
  {
    Notification notification = new Notification();
    notification.icon = context.getApplicationInfo().icon;
    notification.when = System.currentTimeMillis();
    return notification;
  }
}
