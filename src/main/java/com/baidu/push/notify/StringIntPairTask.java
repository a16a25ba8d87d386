/*
 * Holds a context, a string key and two ints. run() passes them in constructor order to
 * PushApi.handleStringIntPair, reached from the two-int dispatchString overload.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class StringIntPairTask
  implements Runnable
{
  final Context context;
  final String key;
  final int first;
  final int second;

  StringIntPairTask(Context context, String key, int first, int second)
  {
    this.context = context;
    this.key = key;
    this.first = first;
    this.second = second;
  }

  public void run()
  {
    PushApi.handleStringIntPair(this.context, this.key, this.first, this.second);
  }
}
