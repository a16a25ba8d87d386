/*
 * Holds a context and one string, and run() forwards both unchanged to PushApi.handleStringC;
 * PushCommands.dispatchStringC builds it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class StringTaskEleven
  implements Runnable
{
  final Context context;
  final String key;

  StringTaskEleven(Context context, String key)
  {
    this.context = context;
    this.key = key;
  }

  public void run()
  {
    PushApi.handleStringC(this.context, this.key);
  }
}
