/*
 * Holds shared string constants: Redis key prefixes and lock keys, a payment channel name, and
 * status codes for responses from the Coocaa resource push. The class has no methods or state of
 * its own. Values ending in an underscore are prefixes that need a suffix joined on to form a full
 * key. The others are complete keys on their own.
 */
package com.weltatro.common.constant;

/**
 * <p>
 *  平台级别常量
 * </p>
 *
 */
public class BaseConstant {

    /**
     * 用户分布式锁键前缀
     */
    public static String USER_REDIS_LOCK_KEY = "cn:school:user:lock_key_";

    /**
     * 周榜单锁key
     */
    public static String WEEK_RANK_LOCK_KEY = "cn:school:week:rank:lock_key";

    /**
     * token redis 前缀
     */
    public static String USER_LOGIN_TOKEN_PREFIX = "cn:base:user:token_";

    /**
     * 扫码登录 redis 前缀
     */
    public static String USER_SCAN_KEY_PREFIX = "cn:base:user:scan_key_";


    /**
     * 验证码 redis 前缀
     */
    public static String VERIFICATION_CODE_PREFIX = "cn:school:verification_code_mobile_no_";

    /**
     * 文库用户关注别人的锁
     **/
    public static String ADD_USER_FANS_LOCK_KEY = "cn:school:user:fans";
    /**
     * 添加文库阅读记录
     **/
    public static String ADD_WARE_RECORD_LOCK_KEY="cn:school:reader:add:ware:record";

    /**
     * 用户最新消息
     **/
    public static final String NEW_MESSAGE_RECORD_KEY_PREFIX="cn:school:user:new_message_record_";
    /**
     * 用户保存消息记录
     */
    public static final String USER_SAVE_MESSAGE_RECORD_PREFIX = "cn:school:user:save_message_record_";

    /**
     * 支付常量：yfkl应用的支付渠道为yfklxt
     */
    public final static String PAY_APP_CHANNEL = "yfklxt";

    /**
     * 酷开推送资源成功状态码：0000,失败状态码为: 1001
     */
    public static final String COOCAA_RESP_CODE_SUCCESS = "0000";
    /**
     * Equality against this value and the success value is decided by exact string match, so the
     * leading zeros in the success code matter.
     */
    public static final String COOCAA_RESP_CODE_FAILURE = "1001";
    /**
     * This third code matches neither the success nor the failure value. A check that compares
     * only against the success code treats it as not successful.
     */
    public static final String COOCAA_RESP_CODE_PAY_ON_DELIVERY = "1111";
}
