/*
 * Holds a context and one string, and run() forwards both unchanged to PushApi.handleStringG;
 * PushCommands.dispatchStringG builds it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class StringTaskTwo
  implements Runnable
{
  final Context context;
  final String key;

  StringTaskTwo(Context context, String key)
  {
    this.context = context;
    this.key = key;
  }

  public void run()
  {
    PushApi.handleStringG(this.context, this.key);
  }
}
