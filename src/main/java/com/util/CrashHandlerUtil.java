/*
 * Holds a single shared static string that other code writes to and reads from.
 */
package com.util;

public class CrashHandlerUtil {
    //okhttp异步回调中的异常信息，由MyAppcation上报后清空
    public static String add_okhttp_error = "";
}
