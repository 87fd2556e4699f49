/*
 * Holds one daily study note of a navigation bar, keyed by barId, which AppBlockEverydayMapper
 * uses to select the bar's newest enabled note; status and del are strings, "0" normal and "1"
 * disabled or deleted.
 */
package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 每日伴学手记对象
 */
@Data
public class AppBlockEveryday extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 导航条id */
    @Excel(name = "导航条id")
    private Long barId;

    /** 标题 */
    @Excel(name = "标题")
    private String title;

    /** 内容 */
    @Excel(name = "内容")
    private String content;

    /** 禁用状态 0--正常 1--禁用 */
    @Excel(name = "禁用状态 0--正常 1--禁用")
    private String status;

    /** 删除状态 0--正常 1--删除 */
    @Excel(name = "删除状态 0--正常 1--删除")
    private String del;
}
