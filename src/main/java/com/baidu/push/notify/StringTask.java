/*
 * Holds a context and one string, and run() forwards both unchanged to PushApi.handleString;
 * PushCommands.dispatchString builds it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class StringTask
  implements Runnable
{
  final Context context;
  final String key;

  StringTask(Context context, String key)
  {
    this.context = context;
    this.key = key;
  }

  public void run()
  {
    PushApi.handleString(this.context, this.key);
  }
}
