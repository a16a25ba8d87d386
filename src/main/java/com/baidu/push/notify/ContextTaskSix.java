/*
 * Wraps a Context in a Runnable whose run() passes it to PushApi.handleContextB;
 * PushCommands.dispatchContextB creates it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class ContextTaskSix
  implements Runnable
{
  final Context context;

  ContextTaskSix(Context context)
  {
    this.context = context;
  }

  public void run()
  {
    PushApi.handleContextB(this.context);
  }
}
