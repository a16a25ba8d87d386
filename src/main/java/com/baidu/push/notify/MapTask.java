/*
 * Holds only the HashMap, with no context, and run() passes it to PushApi.handleMap.
 */
package com.baidu.push.notify;

import com.baidu.push.notify.core.PushApi;

import java.util.HashMap;

final class MapTask
  implements Runnable
{
  final HashMap map;

  MapTask(HashMap map)
  {
    this.map = map;
  }

  public void run()
  {
    PushApi.handleMap(this.map);
  }
}
