/*
 * Thread started by NotificationHolder's one-argument constructor. It creates a
 * NotificationFactory only when TaskRunner.isAvailable is true, and otherwise leaves
 * holder.factory as it was.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.NotificationFactory;

class NotificationInitThread extends Thread
{
  final NotificationHolder holder;
  final Context context;

  NotificationInitThread(NotificationHolder holder, Context context)
  {
    this.holder = holder;
    this.context = context;
  }

  public void run() {
    if (TaskRunner.isAvailable(this.context))
      this.holder.factory = new NotificationFactory();
  }
}
