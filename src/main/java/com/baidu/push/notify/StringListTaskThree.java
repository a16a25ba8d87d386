/*
 * Holds a context, a string key and a raw List. run() passes the same list reference to
 * PushApi.handleStringList, as PushCommands.dispatchStringList arranges.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

import java.util.List;

final class StringListTaskThree
  implements Runnable
{
  final Context context;
  final String key;
  final List list;

  StringListTaskThree(Context context, String key, List list)
  {
    this.context = context;
    this.key = key;
    this.list = list;
  }

  public void run()
  {
    PushApi.handleStringList(this.context, this.key, this.list);
  }
}
