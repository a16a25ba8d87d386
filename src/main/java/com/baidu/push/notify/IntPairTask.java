/*
 * Holds a context and two ints, and run() passes them in the same order to PushApi.handleIntPair;
 * no range check happens here.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class IntPairTask
  implements Runnable
{
  final Context context;
  final int first;
  final int second;

  IntPairTask(Context context, int first, int second)
  {
    this.context = context;
    this.first = first;
    this.second = second;
  }

  public void run()
  {
    PushApi.handleIntPair(this.context, this.first, this.second);
  }
}
