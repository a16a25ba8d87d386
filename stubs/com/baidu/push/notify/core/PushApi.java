/*
 * Stand-in for the push service core that the wrapper library hands its calls to (the real
 * service is outside code that cannot be had). Each handle method only records its name and
 * arguments, in call order, so a caller can read back what reached the service; handleMap also
 * keeps its map for getStatusMap.
 */
package com.baidu.push.notify.core;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class PushApi
{
  private static final List<Object[]> calls = Collections.synchronizedList(new ArrayList<Object[]>());
  private static HashMap<String, Integer> statusMap = new HashMap<String, Integer>();

  /**
   * Every call so far, oldest first: the method name, then its arguments.
   */
  public static List<Object[]> getCalls()
  {
    synchronized (calls) {
      return new ArrayList<Object[]>(calls);
    }
  }

  private static void record(String name, Object... args)
  {
    Object[] call = new Object[args.length + 1];
    call[0] = name;
    System.arraycopy(args, 0, call, 1, args.length);
    calls.add(call);
  }

  public static HashMap<String, Integer> getStatusMap()
  {
    return statusMap;
  }

  public static void handleMap(HashMap<String, Integer> map)
  {
    statusMap = map;
    record("handleMap", map);
  }

  public static void handleActivity(Activity activity)
  {
    record("handleActivity", activity);
  }

  public static void handleActivityB(Activity activity)
  {
    record("handleActivityB", activity);
  }

  public static void handleContext(Context context)
  {
    record("handleContext", context);
  }

  public static void handleContextB(Context context)
  {
    record("handleContextB", context);
  }

  public static void handleContextD(Context context)
  {
    record("handleContextD", context);
  }

  public static void handleContextE(Context context)
  {
    record("handleContextE", context);
  }

  public static void handleContextF(Context context)
  {
    record("handleContextF", context);
  }

  public static void handleContextG(Context context)
  {
    record("handleContextG", context);
  }

  public static void handleContextI(Context context)
  {
    record("handleContextI", context);
  }

  public static void handleContextJ(Context context)
  {
    record("handleContextJ", context);
  }

  public static void handleContextK(Context context)
  {
    record("handleContextK", context);
  }

  public static void handleFourStrings(Context context, String first, String second, String third, String fourth)
  {
    record("handleFourStrings", context, first, second, third, fourth);
  }

  public static void handleInt(Context context, int value)
  {
    record("handleInt", context, value);
  }

  public static void handleIntPair(Context context, int first, int second)
  {
    record("handleIntPair", context, first, second);
  }

  public static void handleIntProvider(Context context, int id, PushListener listener)
  {
    record("handleIntProvider", context, id, listener);
  }

  public static void handleIntString(Context context, int id, String value)
  {
    record("handleIntString", context, id, value);
  }

  public static void handleList(Context context, List<String> list)
  {
    record("handleList", context, list);
  }

  public static void handleListB(Context context, List<String> list)
  {
    record("handleListB", context, list);
  }

  public static void handleProvider(Context context, PushListener listener)
  {
    record("handleProvider", context, listener);
  }

  public static void handleProviderB(Context context, PushListener listener)
  {
    record("handleProviderB", context, listener);
  }

  public static void handleString(Context context, String key)
  {
    record("handleString", context, key);
  }

  public static void handleStringArray(Context context, String[] keys)
  {
    record("handleStringArray", context, (Object) keys);
  }

  public static void handleStringB(Context context, String key)
  {
    record("handleStringB", context, key);
  }

  public static void handleStringC(Context context, String key)
  {
    record("handleStringC", context, key);
  }

  public static void handleStringD(Context context, String key)
  {
    record("handleStringD", context, key);
  }

  public static void handleStringE(Context context, String key)
  {
    record("handleStringE", context, key);
  }

  public static void handleStringF(Context context, String key)
  {
    record("handleStringF", context, key);
  }

  public static void handleStringG(Context context, String key)
  {
    record("handleStringG", context, key);
  }

  public static void handleStringH(Context context, String key)
  {
    record("handleStringH", context, key);
  }

  public static void handleStringI(Context context, String key)
  {
    record("handleStringI", context, key);
  }

  public static void handleStringInt(Context context, String key, int value)
  {
    record("handleStringInt", context, key, value);
  }

  public static void handleStringIntPair(Context context, String key, int first, int second)
  {
    record("handleStringIntPair", context, key, first, second);
  }

  public static void handleStringJ(Context context, String key)
  {
    record("handleStringJ", context, key);
  }

  public static void handleStringK(Context context, String key)
  {
    record("handleStringK", context, key);
  }

  public static void handleStringL(Context context, String key)
  {
    record("handleStringL", context, key);
  }

  public static void handleStringList(Context context, String key, List<String> list)
  {
    record("handleStringList", context, key, list);
  }

  public static void handleStringListB(Context context, String key, List<String> list)
  {
    record("handleStringListB", context, key, list);
  }

  public static void handleStringListC(Context context, String key, List<String> list)
  {
    record("handleStringListC", context, key, list);
  }

  public static void handleStringListD(Context context, String key, List<String> list)
  {
    record("handleStringListD", context, key, list);
  }

  public static void handleStringM(Context context, String key)
  {
    record("handleStringM", context, key);
  }

  public static void handleStringN(Context context, String key)
  {
    record("handleStringN", context, key);
  }

  public static void handleStringPair(Context context, String key, String value)
  {
    record("handleStringPair", context, key, value);
  }

  public static void handleStringPairB(Context context, String key, String value)
  {
    record("handleStringPairB", context, key, value);
  }
}
