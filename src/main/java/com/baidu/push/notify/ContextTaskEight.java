/*
 * Wraps a Context in a Runnable whose run() passes it to PushApi.handleContextJ;
 * PushCommands.dispatchContextJ creates it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class ContextTaskEight
  implements Runnable
{
  final Context context;

  ContextTaskEight(Context context)
  {
    this.context = context;
  }

  public void run()
  {
    PushApi.handleContextJ(this.context);
  }
}
