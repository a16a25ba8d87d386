/*
 * Holds a context and one string, and run() forwards both unchanged to PushApi.handleStringL;
 * PushCommands.dispatchStringL builds it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class StringTaskEight
  implements Runnable
{
  final Context context;
  final String key;

  StringTaskEight(Context context, String key)
  {
    this.context = context;
    this.key = key;
  }

  public void run()
  {
    PushApi.handleStringL(this.context, this.key);
  }
}
