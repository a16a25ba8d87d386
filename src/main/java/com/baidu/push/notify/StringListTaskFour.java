/*
 * Holds a context, a string key and a raw List. run() passes the same list reference to
 * PushApi.handleStringListB, as PushCommands.dispatchStringListB arranges.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

import java.util.List;

final class StringListTaskFour
  implements Runnable
{
  final Context context;
  final String key;
  final List list;

  StringListTaskFour(Context context, String key, List list)
  {
    this.context = context;
    this.key = key;
    this.list = list;
  }

  public void run()
  {
    PushApi.handleStringListB(this.context, this.key, this.list);
  }
}
