/*
 * Holds a context and one string, and run() forwards both unchanged to PushApi.handleStringH;
 * PushCommands.dispatchStringH builds it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class StringTaskThree
  implements Runnable
{
  final Context context;
  final String key;

  StringTaskThree(Context context, String key)
  {
    this.context = context;
    this.key = key;
  }

  public void run()
  {
    PushApi.handleStringH(this.context, this.key);
  }
}
