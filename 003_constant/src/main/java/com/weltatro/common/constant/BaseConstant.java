/*
 * Static constants shared by service code: Redis key prefixes for locks, tokens, scan keys,
 * verification codes and message flags, plus payment channel codes, response codes, result strings
 * and a course product id.
 */
package com.weltatro.common.constant;

//service、build 内部静态常量区
public class BaseConstant {

    //基础数据
    public static String USER_REDIS_LOCK_KEY = "cn:school:user:lock_key_";

    /**
     * Unlike the per-user prefixes, this key has no suffix, so every caller shares one lock.
     */
    public static String WEEK_RANK_LOCK_KEY = "cn:school:week:rank:lock_key";

    /**
     * Ends with an underscore, so callers append an identifier to form one key per user.
     */
    public static String USER_LOGIN_TOKEN_PREFIX = "cn:base:user:token_";
    public static String USER_SCAN_KEY_PREFIX = "cn:base:user:scan_key_";
    //redis 存放验证码
    public static String VERIFICATION_CODE_PREFIX = "cn:school:verification_code_mobile_no_";
    //用户添加关注锁
    public static String ADD_USER_FANS_LOCK_KEY = "cn:school:user:fans";

    /**
     * 添加获得课件记录锁
     */
    public static String ADD_WARE_RECORD_LOCK_KEY = "cn:school:reader:add:ware:record";

    //用户是否有新的消息记录 cn:school:user:new_message_record_userId
    public static final String NEW_MESSAGE_RECORD_KEY_PREFIX = "cn:school:user:new_message_record_";
    //用户保存的消息提醒 cn:school:user:save_message_record_userId
    public static final String USER_SAVE_MESSAGE_RECORD_PREFIX = "cn:school:user:save_message_record_";

    public final static String PAY_APP_CHANNEL = "yfklxt";

    public static String KLXT_Jihe_CHANNEL_CODE = "1165";
    public static String KLXT_Simini_CHANNEL_CODE = "1166";

    /**
     * These response codes are strings, so the leading zeros are part of the value.
     */
    public final static String COOCAA_RESP_CODE_SUCCESS = "0000";
    public final static String COOCAA_RESP_CODE_FAILURE = "1001";
    public final static String COOCAA_RESP_CODE_PAY_ON_DELIVERY = "1111";

    public final static String SUCCESS = "success";
    public final static String FAILURE = "failure";
    public final static String TRUE = "true";

    /**
     * "fail" differs from FAILURE's "failure", so the two constants are not interchangeable.
     */
    public final static String FAIL = "fail";

    /**
     * 云操作系统 课程产品id
     */
    public final static long YUN_OS_CONTINUOUS_PRODUCT_ID = 100067L;

}
