/*
 * Wraps a Context in a Runnable whose run() passes it to PushApi.handleContextI;
 * PushCommands.dispatchContextI creates it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class ContextTaskSeven
  implements Runnable
{
  final Context context;

  ContextTaskSeven(Context context)
  {
    this.context = context;
  }

  public void run()
  {
    PushApi.handleContextI(this.context);
  }
}
