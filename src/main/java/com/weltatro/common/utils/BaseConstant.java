/*
 * Shared string prefixes for the keys of user login and token entries.
 */
package com.weltatro.common.utils;

public class BaseConstant {

    public static String USER_LOGIN_KEY_PREFIX = "cn:base:user:login_key_";
    public static String USER_LOGIN_TOKEN_PREFIX = "cn:base:user:token_";

}
