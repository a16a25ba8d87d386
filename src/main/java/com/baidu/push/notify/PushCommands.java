/*
 * Public static entry points that package each call's arguments into a small Runnable and hand it,
 * together with a Context, to TaskRunner.execute; that task later forwards the arguments to one
 * PushApi handler. The letter suffix of each dispatch method matches the PushApi handler reached,
 * while the task class number does not follow it: dispatchStringB builds StringTaskFive, which
 * calls handleStringB. Three read-only queries bypass TaskRunner. getStatusMap asks PushApi
 * directly, isConnected reads a system setting and isPushEnabled reads app preferences.
 */
package com.baidu.push.notify;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.baidu.push.notify.core.PushApi;

import java.util.HashMap;
import java.util.List;

public class PushCommands
{
  /**
   * System setting name read by readConnectState; the stored integer must be exactly 1 for the
   * device to count as connected.
   */
  private static final String CONNECT_STATE_KEY = "com.baidu.pushservice.PushSettings.connect_state";

  /**
   * Every dispatch method returns nothing once the task is handed to TaskRunner.execute. Whether
   * and when the PushApi handler is then called is up to TaskRunner, so no result or failure from
   * the handler comes back through these methods.
   */
  public static void dispatchActivity(Activity activity)
  {
    TaskRunner.execute(new ActivityTask(activity), activity);
  }

  public static void dispatchActivityB(Activity activity)
  {
    TaskRunner.execute(new ActivityTaskTwo(activity), activity);
  }

  /**
   * The context dispatchers map by suffix, not class number: ContextTaskFour reaches
   * handleContext, ContextTaskSix handleContextB, ContextTask handleContextD, ContextTaskTwo
   * handleContextE, and so on up to ContextTaskNine for handleContextK.
   */
  public static void dispatchContext(Context context)
  {
    TaskRunner.execute(new ContextTaskFour(context), context);
  }

  public static void dispatchContextB(Context context)
  {
    TaskRunner.execute(new ContextTaskSix(context), context);
  }

  public static void dispatchContextD(Context context)
  {
    TaskRunner.execute(new ContextTask(context), context);
  }

  public static void dispatchContextE(Context context)
  {
    TaskRunner.execute(new ContextTaskTwo(context), context);
  }

  public static void dispatchContextF(Context context)
  {
    TaskRunner.execute(new ContextTaskThree(context), context);
  }

  public static void dispatchContextG(Context context)
  {
    TaskRunner.execute(new ContextTaskFive(context), context);
  }

  public static void dispatchContextI(Context context)
  {
    TaskRunner.execute(new ContextTaskSeven(context), context);
  }

  public static void dispatchContextJ(Context context)
  {
    TaskRunner.execute(new ContextTaskEight(context), context);
  }

  public static void dispatchContextK(Context context)
  {
    TaskRunner.execute(new ContextTaskNine(context), context);
  }

  /**
   * The int values are passed through unchanged, and nothing here checks their range or sign.
   */
  public static void dispatchInt(Context context, int value)
  {
    TaskRunner.execute(new IntTask(context, value), context);
  }

  public static void dispatchIntPair(Context context, int first, int second)
  {
    TaskRunner.execute(new IntPairTask(context, first, second), context);
  }

  /**
   * The provider object is stored, not its delegate. getDelegate() runs only when the task runs,
   * so a delegate set in between is the one the handler receives.
   */
  public static void dispatchIntProvider(Context context, int id, PushNotifier provider)
  {
    TaskRunner.execute(new IntProviderTask(context, id, provider), context);
  }

  public static void dispatchIntString(Context context, int id, String value)
  {
    TaskRunner.execute(new IntStringTask(context, id, value), context);
  }

  /**
   * The list reference is stored as is, so any change the caller makes before the task runs is
   * what handleList sees.
   */
  public static void dispatchList(Context context, List<String> values)
  {
    TaskRunner.execute(new ListTask(context, values), context);
  }

  public static void dispatchListB(Context context, List<String> values)
  {
    TaskRunner.execute(new ListTaskTwo(context, values), context);
  }

  /**
   * Only the map goes into MapTask; the context is used solely as the second argument to
   * TaskRunner.execute.
   */
  public static void dispatchMap(Context context, HashMap<String, Integer> valueMap) {
    TaskRunner.execute(new MapTask(valueMap), context);
  }

  public static void dispatchProvider(Context context, PushNotifier provider) {
    TaskRunner.execute(new ProviderTask(context, provider), context);
  }

  public static void dispatchProviderB(Context context, PushNotifier provider) {
    TaskRunner.execute(new ProviderTaskTwo(context, provider), context);
  }

  /**
   * The single-string dispatchers, dispatchString through dispatchStringN, reach handleString
   * through handleStringN by suffix even though the task classes are numbered differently. For
   * example, dispatchStringG builds StringTaskTwo and dispatchStringC builds StringTaskEleven.
   */
  public static void dispatchString(Context context, String value) {
    TaskRunner.execute(new StringTask(context, value), context);
  }

  public static void dispatchStringB(Context context, String value) {
    TaskRunner.execute(new StringTaskFive(context, value), context);
  }

  public static void dispatchStringC(Context context, String value) {
    TaskRunner.execute(new StringTaskEleven(context, value), context);
  }

  public static void dispatchStringD(Context context, String value) {
    TaskRunner.execute(new StringTaskTwelve(context, value), context);
  }

  public static void dispatchStringE(Context context, String value) {
    TaskRunner.execute(new StringTaskThirteen(context, value), context);
  }

  public static void dispatchStringF(Context context, String value) {
    TaskRunner.execute(new StringTaskFourteen(context, value), context);
  }

  public static void dispatchStringG(Context context, String value) {
    TaskRunner.execute(new StringTaskTwo(context, value), context);
  }

  public static void dispatchStringH(Context context, String value) {
    TaskRunner.execute(new StringTaskThree(context, value), context);
  }

  public static void dispatchStringI(Context context, String value) {
    TaskRunner.execute(new StringTaskFour(context, value), context);
  }

  public static void dispatchStringJ(Context context, String value) {
    TaskRunner.execute(new StringTaskSix(context, value), context);
  }

  public static void dispatchStringK(Context context, String value) {
    TaskRunner.execute(new StringTaskSeven(context, value), context);
  }

  public static void dispatchStringL(Context context, String value) {
    TaskRunner.execute(new StringTaskEight(context, value), context);
  }

  public static void dispatchStringM(Context context, String value) {
    TaskRunner.execute(new StringTaskNine(context, value), context);
  }

  public static void dispatchStringN(Context context, String value) {
    TaskRunner.execute(new StringTaskTen(context, value), context);
  }

  /**
   * The array itself is stored, not a copy, so later writes to its elements are visible when the
   * task runs.
   */
  public static void dispatchStringArray(Context context, String[] values) {
    TaskRunner.execute(new StringArrayTask(context, values), context);
  }

  /**
   * The dispatchString overloads are told apart by their int arguments: one int reaches
   * handleStringInt through StringIntTask, and two ints reach handleStringIntPair through
   * StringIntPairTask.
   */
  public static void dispatchString(Context context, String name, int value)
  {
    TaskRunner.execute(new StringIntTask(context, name, value), context);
  }

  public static void dispatchString(Context context, String name, int value1, int value2)
  {
    TaskRunner.execute(new StringIntPairTask(context, name, value1, value2), context);
  }

  /**
   * dispatchStringList reaches handleStringList through StringListTaskThree. The B, C and D
   * variants reach handleStringListB, handleStringListC and handleStringListD through
   * StringListTaskFour, StringListTask and StringListTaskTwo.
   */
  public static void dispatchStringList(Context context, String name, List<String> values)
  {
    TaskRunner.execute(new StringListTaskThree(context, name, values), context);
  }

  public static void dispatchStringListC(Context context, String name, List<String> values)
  {
    TaskRunner.execute(new StringListTask(context, name, values), context);
  }

  public static void dispatchStringListD(Context context, String name, List<String> values)
  {
    TaskRunner.execute(new StringListTaskTwo(context, name, values), context);
  }

  public static void dispatchStringListB(Context context, String name, List<String> values)
  {
    TaskRunner.execute(new StringListTaskFour(context, name, values), context);
  }

  /**
   * The name and value keep their positions. StringPairTask calls handleStringPair, and the B
   * variant below goes through StringPairTaskTwo to handleStringPairB.
   */
  public static void dispatchStringPair(Context context, String name, String value)
  {
    TaskRunner.execute(new StringPairTask(context, name, value), context);
  }

  public static void dispatchStringPairB      (Context context, String name, String value) {
    TaskRunner.execute(new StringPairTaskTwo(context, name, value), context);
  }

  public static void dispatchFourStrings(Context context, String first, String second, String third, String fourth)
  {
    TaskRunner.execute(new FourStringTask(context, first, second, third, fourth), context);
  }

  /**
   * The context is not passed on, and the returned map is whatever PushApi.getStatusMap() returns,
   * with no copy made here.
   */
  public static HashMap<String, Integer> getStatusMap(Context context) {
    return PushApi.getStatusMap();
  }

  /**
   * Starts as true and drops to false when the setting holds any value other than 1, or when
   * getInt throws SettingNotFoundException because the setting is missing or not an integer.
   * Examples: a value of 1 gives true, 0 gives false, and an absent setting gives false.
   */
  private static boolean readConnectState(Context context) {
    boolean connected = true;
    try
    {
      if (Settings.System.getInt(context.getContentResolver(), CONNECT_STATE_KEY) != 1)
        connected = false;
    } catch (Settings.SettingNotFoundException notFound) {
      connected = false;
    }
    return connected;
  }

  /**
   * A null context returns false before readConnectState, which would otherwise call
   * getContentResolver() on it.
   */
  public static boolean isConnected(Context context)
  {
    if (context == null)
      return false;
    return readConnectState(context);
  }

  /**
   * Reads key s_e from the private preferences file pst, defaulting to the string default. The
   * result is false only when the stored value is exactly disabled, so enabled, a missing key or
   * any other string gives true. Unlike isConnected, a null context is not checked and throws
   * NullPointerException at getSharedPreferences.
   */
  public static boolean isPushEnabled(Context context)
  {
    SharedPreferences prefs = context.getSharedPreferences("pst", Context.MODE_PRIVATE);
    String state = prefs.getString("s_e", "default");
    return ("enabled".equals(state)) || (!"disabled".equals(state));
  }
}
