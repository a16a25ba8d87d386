/*
 * Waits for a PushNotifier delegate before setting a notification sound Uri: run sleeps between
 * checks of the owner's fields and finally passes the Uri to setSound once.
 */
package com.baidu.push.notify;

import android.net.Uri;

class DeferredSoundThread extends Thread
{
  final PushNotifier owner;
  final Uri value;

  DeferredSoundThread(PushNotifier owner, Uri value)
  {
    this.owner = owner;
    this.value = value;
  }

  public void run() {
    // poll until a listener is set or the notifier is marked disabled
    while ((this.owner.delegate == null) && (!this.owner.disabled)) {
      this.owner.sleep(50);
    }
    // A disabled owner drops the sound, even if its delegate is already set.
    if (!this.owner.disabled)
      this.owner.delegate.setSound(this.value);
  }
}
