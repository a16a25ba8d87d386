/*
 * Carries one alias to a PushNotifier whose delegate may not exist yet. Once a delegate appears,
 * run hands the alias to it through setAlias.
 */
package com.baidu.push.notify;

class DeferredAliasThread extends Thread
{
  final PushNotifier owner;
  final String value;

  DeferredAliasThread(PushNotifier owner, String value)
  {
    this.owner = owner;
    this.value = value;
  }

  public void run() {
    // poll until a listener is set or the notifier is marked disabled
    while ((this.owner.delegate == null) && (!this.owner.disabled)) {
      this.owner.sleep(50);
    }
    // If disabled is true, the alias is dropped even when a delegate is present.
    if (!this.owner.disabled)
      this.owner.delegate.setAlias(this.value);
  }
}
