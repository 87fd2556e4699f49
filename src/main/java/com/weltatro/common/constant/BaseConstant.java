/*
 * Shared string constants: Redis key prefixes and lock keys, payment channel codes, payment
 * response codes, and plain result strings. Values ending in an underscore are prefixes onto which
 * an identifier is appended to form a full cache key; the others name one shared key each.
 */
package com.weltatro.common.constant;

/**
 * Holds only static fields, so members are read as BaseConstant.NAME with no instance created.
 */
public class BaseConstant {

    /**
     * 用户cn:school:user:lock_key_redis分布式锁前缀
     */
    public static String USER_REDIS_LOCK_KEY = "cn:school:user:lock_key_";


    /**
     * 周排行统计redis分布式统计
     */
    public static String WEEK_RANK_LOCK_KEY = "cn:school:week:rank:lock_key";

    /**
     * 用户登录TOKEN的缓存前缀
     */
    public static String USER_LOGIN_TOKEN_PREFIX = "cn:base:user:token_";

    /**
     * 用户扫码缓存前缀
     */
    public static String USER_SCAN_KEY_PREFIX = "cn:base:user:scan_key_";

    /**
     * 验证码
     */
    public static String VERIFICATION_CODE_PREFIX = "cn:school:verification_code_mobile_no_";

    /**
     * 用戶粉丝数redis分布式锁id
     */
    public static String ADD_USER_FANS_LOCK_KEY = "cn:school:user:fans";

    /**
     * 用户阅读记录计数redis分布式锁id
     */
    public static String ADD_WARE_RECORD_LOCK_KEY = "cn:school:reader:add:ware:record";

    /**
     * 新消息条数更新key
     */
    public static final String NEW_MESSAGE_RECORD_KEY_PREFIX = "cn:school:user:new_message_record_";

    /**
     * 用户保存到消息记录更新前缀
     */
    public static final String USER_SAVE_MESSAGE_RECORD_PREFIX = "cn:school:user:save_message_record_";

    /**
     * 支付传递给支付系统的渠道信息
     */
    public static final String PAY_APP_CHANNEL = "yfklxt";

    /**
     * Jihe渠道代码
     */
    public static String KLXT_Jihe_CHANNEL_CODE = "1165";

    /**
     * Simini渠道代码
     */
    public static String KLXT_Simini_CHANNEL_CODE = "1166";

    /**
     * 成功
     */
    public static final String COOCAA_RESP_CODE_SUCCESS = "0000";

    /**
     * 失败
     */
    public static final String COOCAA_RESP_CODE_FAILURE = "1001";

    /**
     * 货到付款
     */
    public static final String COOCAA_RESP_CODE_PAY_ON_DELIVERY = "1111";


    /**
     * 结果
     */
    public final static String SUCCESS = "success";
    /**
     * FAILURE and FAIL are different texts, so a check against one will not match a value set from
     * the other.
     */
    public final static String FAILURE = "failure";
    /**
     * TRUE is the text "true", not a boolean, so it is compared with equals rather than used as a
     * condition.
     */
    public final static String TRUE = "true";
    public final static String FAIL = "fail";
}
