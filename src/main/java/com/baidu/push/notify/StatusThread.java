/*
 * Runs once and sets the owner's disabled flag to true exactly when TaskRunner.isAvailable reports
 * false for the context.
 */
package com.baidu.push.notify;

import android.content.Context;

class StatusThread extends Thread
{
  final PushNotifier owner;
  final Context context;

  StatusThread(PushNotifier owner, Context context)
  {
    this.owner = owner;
    this.context = context;
  }

  public void run() {
    this.owner.disabled = (!TaskRunner.isAvailable(this.context));
  }
}
