/*
 * Wraps an Activity in a Runnable whose run() passes it to PushApi.handleActivity;
 * PushCommands.dispatchActivity creates it.
 */
package com.baidu.push.notify;

import android.app.Activity;
import com.baidu.push.notify.core.PushApi;

final class ActivityTask
  implements Runnable
{
  final Activity activity;

  ActivityTask(Activity activity)
  {
    this.activity = activity;
  }

  public void run()
  {
    PushApi.handleActivity(this.activity);
  }
}
