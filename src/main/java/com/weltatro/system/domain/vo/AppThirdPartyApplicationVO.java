package com.weltatro.system.domain.vo;

import lombok.Data;

/**
 * APP我的第三方应用
 */
@Data
public class AppThirdPartyApplicationVO
{
    /** 应用名称 */
    private String appName;

    /** 包名 */
    private String packageName;

    /** 顺序 */
    private Integer sort;

    /** 用户uid */
    private String uid;
}
