/*
 * Holds a context, a string key and a raw List. run() passes the same list reference to
 * PushApi.handleStringListC, as PushCommands.dispatchStringListC arranges.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

import java.util.List;

final class StringListTask
  implements Runnable
{
  final Context context;
  final String key;
  final List list;

  StringListTask(Context context, String key, List list)
  {
    this.context = context;
    this.key = key;
    this.list = list;
  }

  public void run()
  {
    PushApi.handleStringListC(this.context, this.key, this.list);
  }
}
