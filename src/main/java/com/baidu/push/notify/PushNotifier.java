/*
 * Abstract base whose subclasses supply buildNotification. The one-argument constructor starts a
 * StatusThread that later sets disabled from TaskRunner.isAvailable. The delegate constructor
 * starts no thread, so disabled stays false. Each setter starts its own thread and returns without
 * waiting for it.
 */
package com.baidu.push.notify;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;
import com.baidu.push.notify.core.PushListener;

public abstract class PushNotifier
{
  boolean disabled = false;
  protected PushListener delegate = null;

  public PushNotifier(Context context)
  {
    new StatusThread(this, context).start();
  }

  public PushNotifier(Context context, PushListener delegate)
  {
    this.delegate = delegate;
  }

  public abstract Notification buildNotification(Context context);

  public PushListener getDelegate()
  {
    return this.delegate;
  }

  public void setAlias(String alias) {
    new DeferredAliasThread(this, alias).start();
  }

  public void setIcon(int icon) {
    new DeferredIconThread(this, icon).start();
  }

  public void setLight(int light) {
    new DeferredLightThread(this, light).start();
  }

  public void setPriority(int priority) {
    new DeferredPriorityThread(this, priority).start();
  }

  public void setSound(Uri uri) {
    new DeferredSoundThread(this, uri).start();
  }

  /**
   * Every exception is swallowed, so an interrupt (which leaves the interrupt flag cleared) or a
   * negative millis (IllegalArgumentException) just ends the pause early.
   */
  void sleep(int millis) {
    try {
      Thread.sleep(millis);
    } catch (Exception exception) {
    }
  }

  public void setTitle(String title) {
    new DeferredTitleThread(this, title).start();
  }

  public void setVibrate(long[] pattern) {
    new DeferredVibrateThread(this, pattern).start();
  }
}
