/*
 * Holds a context and one string, and run() forwards both unchanged to PushApi.handleStringN;
 * PushCommands.dispatchStringN builds it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class StringTaskTen
  implements Runnable
{
  final Context context;
  final String key;

  StringTaskTen(Context context, String key)
  {
    this.context = context;
    this.key = key;
  }

  public void run()
  {
    PushApi.handleStringN(this.context, this.key);
  }
}
