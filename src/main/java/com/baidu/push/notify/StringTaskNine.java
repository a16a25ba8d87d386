/*
 * Holds a context and one string, and run() forwards both unchanged to PushApi.handleStringM;
 * PushCommands.dispatchStringM builds it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class StringTaskNine
  implements Runnable
{
  final Context context;
  final String key;

  StringTaskNine(Context context, String key)
  {
    this.context = context;
    this.key = key;
  }

  public void run()
  {
    PushApi.handleStringM(this.context, this.key);
  }
}
