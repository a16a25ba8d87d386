/*
 * Holds a context and a String array, and run() hands the same array reference, not a copy, to
 * PushApi.handleStringArray.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class StringArrayTask
  implements Runnable
{
  final Context context;
  final String[] keys;

  StringArrayTask(Context context, String[] keys)
  {
    this.context = context;
    this.keys = keys;
  }

  public void run()
  {
    PushApi.handleStringArray(this.context, this.keys);
  }
}
