/*
 * Holds one recommended app: name, package name, icon and sort order, with status 0 listed and 1
 * unlisted; each Excel annotation names the field's exported column.
 */
package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 应用推荐对象
 */
@Data
public class AppApplicationInfo extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 应用名称 */
    @Excel(name = "应用名称")
    private String name;

    /** 包名 */
    @Excel(name = "包名")
    private String packageName;

    /** 图标 */
    @Excel(name = "图标")
    private String icon;

    /** 顺序 */
    @Excel(name = "顺序")
    private Integer sort;

    /** 状态 0--上架 1--下架 */
    @Excel(name = "状态 0--上架 1--下架")
    private Integer status;
}
