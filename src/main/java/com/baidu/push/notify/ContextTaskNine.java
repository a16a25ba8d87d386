/*
 * Wraps a Context in a Runnable whose run() passes it to PushApi.handleContextK;
 * PushCommands.dispatchContextK creates it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class ContextTaskNine
  implements Runnable
{
  final Context context;

  ContextTaskNine(Context context)
  {
    this.context = context;
  }

  public void run()
  {
    PushApi.handleContextK(this.context);
  }
}
