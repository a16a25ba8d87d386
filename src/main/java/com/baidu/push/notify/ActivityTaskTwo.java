/*
 * Wraps an Activity in a Runnable whose run() passes it to PushApi.handleActivityB;
 * PushCommands.dispatchActivityB creates it.
 */
package com.baidu.push.notify;

import android.app.Activity;
import com.baidu.push.notify.core.PushApi;

final class ActivityTaskTwo
  implements Runnable
{
  final Activity activity;

  ActivityTaskTwo(Activity activity)
  {
    this.activity = activity;
  }

  public void run()
  {
    PushApi.handleActivityB(this.activity);
  }
}
