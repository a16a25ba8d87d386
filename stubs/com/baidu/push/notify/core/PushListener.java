/*
 * Stand-in for the push service's notification settings receiver, the delegate a PushNotifier
 * forwards its setters to. It keeps what each setter gets.
 */
package com.baidu.push.notify.core;

import android.net.Uri;

public class PushListener
{
  public String alias;
  public int icon;
  public int light;
  public int priority;
  public Uri sound;
  public String title;
  public long[] vibrate;

  public void setAlias(String alias)
  {
    this.alias = alias;
  }

  public void setIcon(int icon)
  {
    this.icon = icon;
  }

  public void setLight(int light)
  {
    this.light = light;
  }

  public void setPriority(int priority)
  {
    this.priority = priority;
  }

  public void setSound(Uri sound)
  {
    this.sound = sound;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public void setVibrate(long[] vibrate)
  {
    this.vibrate = vibrate;
  }
}
