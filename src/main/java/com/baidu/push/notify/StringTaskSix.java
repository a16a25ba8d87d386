/*
 * Holds a context and one string, and run() forwards both unchanged to PushApi.handleStringJ;
 * PushCommands.dispatchStringJ builds it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class StringTaskSix
  implements Runnable
{
  final Context context;
  final String key;

  StringTaskSix(Context context, String key)
  {
    this.context = context;
    this.key = key;
  }

  public void run()
  {
    PushApi.handleStringJ(this.context, this.key);
  }
}
