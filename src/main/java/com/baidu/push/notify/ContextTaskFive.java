/*
 * Wraps a Context in a Runnable whose run() passes it to PushApi.handleContextG;
 * PushCommands.dispatchContextG creates it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class ContextTaskFive
  implements Runnable
{
  final Context context;

  ContextTaskFive(Context context)
  {
    this.context = context;
  }

  public void run()
  {
    PushApi.handleContextG(this.context);
  }
}
