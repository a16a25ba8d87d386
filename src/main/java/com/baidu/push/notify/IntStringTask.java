/*
 * Holds a context, an int id and a string, and run() passes all three unchanged to
 * PushApi.handleIntString; PushCommands.dispatchIntString builds it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class IntStringTask
  implements Runnable
{
  final Context context;
  final int id;
  final String value;

  IntStringTask(Context context, int id, String value)
  {
    this.context = context;
    this.id = id;
    this.value = value;
  }

  public void run()
  {
    PushApi.handleIntString(this.context, this.id, this.value);
  }
}
