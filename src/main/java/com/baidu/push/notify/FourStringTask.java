package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

/**
 * Keeps the four strings in argument order. The field forth holds the fourth argument and is
 * passed last.
 */
final class FourStringTask
  implements Runnable
{
  final Context context;
  final String first;
  final String second;
  final String third;
  final String forth;

  FourStringTask(Context context, String first, String second, String third, String fourth)
  {
    this.context = context;
    this.first = first;
    this.second = second;
    this.third = third;
    this.forth = fourth;
  }

  public void run()
  {
    PushApi.handleFourStrings(this.context, this.first, this.second, this.third, this.forth);
  }
}
