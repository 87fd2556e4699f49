package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 首页板块对象: one block of a navigation bar; type 0=头部,1=排行版,…,6=专题推荐,7=观看记录
 */
@Data
public class AppBarBlock extends BaseEntity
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

    /** 类型 */
    @Excel(name = "类型")
    private Integer type;

    /** 顺序 */
    @Excel(name = "顺序")
    private Integer sort;

    /** 禁用状态 0--正常 1--禁用 */
    @Excel(name = "禁用状态 0--正常 1--禁用")
    private String status;

    /** 删除状态 0--正常 1--删除 */
    @Excel(name = "删除状态 0--正常 1--删除")
    private String del;
}
