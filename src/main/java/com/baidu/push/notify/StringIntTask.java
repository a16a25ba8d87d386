/*
 * Holds a context, a string key and one int. run() passes them unchanged to
 * PushApi.handleStringInt, reached from the one-int dispatchString overload.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class StringIntTask
  implements Runnable
{
  final Context context;
  final String key;
  final int value;

  StringIntTask(Context context, String key, int value)
  {
    this.context = context;
    this.key = key;
    this.value = value;
  }

  public void run()
  {
    PushApi.handleStringInt(this.context, this.key, this.value);
  }
}
