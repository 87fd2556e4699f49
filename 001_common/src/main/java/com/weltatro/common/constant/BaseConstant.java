/*
 * Holds shared string constants: cache key prefixes for user login keys, mobile business access
 * tokens, scan keys and mobile-number verification codes, fixed lock keys for adding reader logs
 * and ware records, and the payment access-party channel code.
 */
package com.weltatro.common.constant;

public class BaseConstant {

    /**
     * 存储用户登录key的缓存key前缀
     */
    public static String USER_LOGIN_KEY_PREFIX = "cn:base:user:login_key_";
    /**
     * 生物移动端存储业务用户访问令牌的缓存key前缀
     */
    public static String USER_LOGIN_TOKEN_PREFIX = "cn:base:user:token_";
    /**
     * 用户生物移动端扫码功能key
     */
    public static String USER_SCAN_KEY_PREFIX = "cn:base:user:scan_key_";

    /**
     * 用户校验验证码key
     */
    public static String VERIFICATION_CODE_PREFIX = "cn:school:verification_code_mobile_no_";

    /**
     * 添加读者日志锁
     */
    public static String ADD_LOG_LOCK_KEY = "cn:school:reader:add:log";

    /**
     * 添加读者 ware 记录锁
     */
    public static String ADD_WARE_RECORD_LOCK_KEY = "cn:school:reader:add:ware:record";

    /**
     * 支付接入方
     */
    public final static String PAY_APP_CHANNEL = "yfklxt";
}
