/*
 * Wraps a Context in a Runnable whose run() passes it to PushApi.handleContextE;
 * PushCommands.dispatchContextE creates it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class ContextTaskTwo
  implements Runnable
{
  final Context context;

  ContextTaskTwo(Context context)
  {
    this.context = context;
  }

  public void run()
  {
    PushApi.handleContextE(this.context);
  }
}
