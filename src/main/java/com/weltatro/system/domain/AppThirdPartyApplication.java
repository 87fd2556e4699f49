package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * APP我的第三方应用对象; applicationJson carries a posted JSON array of apps and is no column
 */
@Data
public class AppThirdPartyApplication extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 用户uid */
    @Excel(name = "用户uid")
    private String uid;

    /** 应用名称 */
    @Excel(name = "应用名称")
    private String appName;

    /** 包名 */
    @Excel(name = "包名")
    private String packageName;

    /** 顺序 */
    @Excel(name = "顺序")
    private Integer sort;

    /** 应用列表JSON */
    private String applicationJson;
}
