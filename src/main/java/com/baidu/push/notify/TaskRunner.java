/*
 * Gates background work on push availability: execute checks isAvailable against the given context
 * and, only if it passes, queues the task on one static executor shared by every caller in the
 * process.
 */
package com.baidu.push.notify;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs dispatched tasks one at a time, in call order, on a single background thread. Tasks are
 * dropped while push is unavailable.
 */
public class TaskRunner
{
  private static final ExecutorService executor = Executors.newSingleThreadExecutor();

  public static void execute(Runnable task, Context context)
  {
    // The check runs at dispatch time only; a task already queued still runs if push is disabled
    // afterwards.
    if (isAvailable(context))
      executor.execute(task);
  }

  /**
   * Available means a context is given and push has not been disabled in its settings.
   */
  public static boolean isAvailable(Context context)
  {
    return (context != null) && (PushCommands.isPushEnabled(context));
  }
}
