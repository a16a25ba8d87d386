/*
 * Holds a context and one string, and run() forwards both unchanged to PushApi.handleStringB;
 * PushCommands.dispatchStringB builds it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class StringTaskFive
  implements Runnable
{
  final Context context;
  final String key;

  StringTaskFive(Context context, String key)
  {
    this.context = context;
    this.key = key;
  }

  public void run()
  {
    PushApi.handleStringB(this.context, this.key);
  }
}
