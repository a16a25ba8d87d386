/*
 * Holds a context and one int, and run() forwards both to PushApi.handleInt;
 * PushCommands.dispatchInt builds it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class IntTask
  implements Runnable
{
  final Context context;
  final int value;

  IntTask(Context context, int value)
  {
    this.context = context;
    this.value = value;
  }

  public void run()
  {
    PushApi.handleInt(this.context, this.value);
  }
}
