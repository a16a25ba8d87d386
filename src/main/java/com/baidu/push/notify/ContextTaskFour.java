/*
 * Wraps a Context in a Runnable whose run() passes it to PushApi.handleContext;
 * PushCommands.dispatchContext creates it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class ContextTaskFour
  implements Runnable
{
  final Context context;

  ContextTaskFour(Context context)
  {
    this.context = context;
  }

  public void run()
  {
    PushApi.handleContext(this.context);
  }
}
