/*
 * Wraps a Context in a Runnable whose run() passes it to PushApi.handleContextD;
 * PushCommands.dispatchContextD creates it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class ContextTask
  implements Runnable
{
  final Context context;

  ContextTask(Context context)
  {
    this.context = context;
  }

  public void run()
  {
    PushApi.handleContextD(this.context);
  }
}
