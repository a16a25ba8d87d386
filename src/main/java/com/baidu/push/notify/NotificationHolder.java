package com.baidu.push.notify;

import android.app.Notification;
import android.content.Context;
import com.baidu.push.notify.core.NotificationFactory;

public class NotificationHolder
{
  NotificationFactory factory;

  public NotificationHolder(Context context, NotificationFactory factory)
  {
    this.factory = factory;
  }

  public NotificationHolder(Context context)
  {
    // factory stays null until this thread or buildNotification assigns it, and stays null if
    // TaskRunner is unavailable.
    new NotificationInitThread(this, context).start();
  }

  public Notification buildNotification(Context context)
  {
    // Returns null when TaskRunner is unavailable.
    if (TaskRunner.isAvailable(context)) {
      if (this.factory == null)
        this.factory = new NotificationFactory();
      return this.factory.buildNotification(context);
    }
    return null;
  }

  public NotificationFactory getDelegate()
  {
    return this.factory;
  }
}
