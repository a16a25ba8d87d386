/*
 * Holds a context and one string, and run() forwards both unchanged to PushApi.handleStringI;
 * PushCommands.dispatchStringI builds it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class StringTaskFour
  implements Runnable
{
  final Context context;
  final String key;

  StringTaskFour(Context context, String key)
  {
    this.context = context;
    this.key = key;
  }

  public void run()
  {
    PushApi.handleStringI(this.context, this.key);
  }
}
