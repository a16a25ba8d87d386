/*
 * Holds a context and one string, and run() forwards both unchanged to PushApi.handleStringE;
 * PushCommands.dispatchStringE builds it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class StringTaskThirteen
  implements Runnable
{
  final Context context;
  final String key;

  StringTaskThirteen(Context context, String key)
  {
    this.context = context;
    this.key = key;
  }

  public void run()
  {
    PushApi.handleStringE(this.context, this.key);
  }
}
