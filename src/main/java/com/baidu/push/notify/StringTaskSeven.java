/*
 * Holds a context and one string, and run() forwards both unchanged to PushApi.handleStringK;
 * PushCommands.dispatchStringK builds it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class StringTaskSeven
  implements Runnable
{
  final Context context;
  final String key;

  StringTaskSeven(Context context, String key)
  {
    this.context = context;
    this.key = key;
  }

  public void run()
  {
    PushApi.handleStringK(this.context, this.key);
  }
}
