/*
 * Holds a context and a raw List (PushCommands passes a List<String>). run() hands the same list
 * reference to PushApi.handleListB.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

import java.util.List;

final class ListTaskTwo
  implements Runnable
{
  final Context context;
  final List list;

  ListTaskTwo(Context context, List list)
  {
    this.context = context;
    this.list = list;
  }

  public void run() {
    PushApi.handleListB(this.context, this.list);
  }
}
