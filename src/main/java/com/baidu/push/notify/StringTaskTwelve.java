/*
 * Holds a context and one string, and run() forwards both unchanged to PushApi.handleStringD;
 * PushCommands.dispatchStringD builds it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class StringTaskTwelve
  implements Runnable
{
  final Context context;
  final String key;

  StringTaskTwelve(Context context, String key)
  {
    this.context = context;
    this.key = key;
  }

  public void run()
  {
    PushApi.handleStringD(this.context, this.key);
  }
}
