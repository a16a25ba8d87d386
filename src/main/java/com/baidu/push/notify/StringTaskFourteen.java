/*
 * Holds a context and one string, and run() forwards both unchanged to PushApi.handleStringF;
 * PushCommands.dispatchStringF builds it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class StringTaskFourteen
  implements Runnable
{
  final Context context;
  final String key;

  StringTaskFourteen(Context context, String key)
  {
    this.context = context;
    this.key = key;
  }

  public void run()
  {
    PushApi.handleStringF(this.context, this.key);
  }
}
