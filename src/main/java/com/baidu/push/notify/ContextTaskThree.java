/*
 * Wraps a Context in a Runnable whose run() passes it to PushApi.handleContextF;
 * PushCommands.dispatchContextF creates it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class ContextTaskThree
  implements Runnable
{
  final Context context;

  ContextTaskThree(Context context)
  {
    this.context = context;
  }

  public void run()
  {
    PushApi.handleContextF(this.context);
  }
}
