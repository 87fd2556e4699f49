/*
 * Keeps one Aliyun OSS client, created once when the class loads, along with a shared bucket name.
 */
package com.weltatro.common.utils;

import com.aliyun.oss.OSSClient;

import org.springframework.stereotype.Component;

@Component
public class OssUtil {
    public static String BUCKETNAME = "zxtx-oss";
    private static OSSClient ossClient;

    static {
        ossClient = new OSSClient("oss-cn-beijing.aliyuncs.com", "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
    }

    private OssUtil(){}
    /**
     * Every call returns the same client built in the static block, not a new one.
     */
    public static OSSClient getInstance() {
        return ossClient;
    }
}
