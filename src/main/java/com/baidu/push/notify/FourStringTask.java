/*
 * Holds a context plus four strings and, when run, passes them to PushApi.handleFourStrings.
 * PushCommands.dispatchFourStrings builds it and hands it to TaskRunner.execute, and no string is
 * checked for null here.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

/**
 * Keeps the four strings in argument order.
 */
final class FourStringTask
  implements Runnable
{
  final Context context;
  final String first;
  final String second;
  final String third;
  final String fourth;

  FourStringTask(Context context, String first, String second, String third, String fourth)
  {
    this.context = context;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  public void run()
  {
    PushApi.handleFourStrings(this.context, this.first, this.second, this.third, this.fourth);
  }
}
