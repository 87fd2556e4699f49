package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 板块轮播图对象: type 0 左侧, 1 顶部
 */
@Data
public class AppBlockBanner extends BaseEntity
{
    /**
     * Status and del are Strings here, so checks must compare with "0" or "1" as text; an Integer
     * 0 never equals them.
     */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 类型 0左侧 1顶部 */
    @Excel(name = "类型 0左侧 1顶部")
    private Integer type;

    /** 标题 */
    @Excel(name = "标题")
    private String title;

    /** 图片 */
    @Excel(name = "图片")
    private String img;

    /** 跳转地址 */
    @Excel(name = "跳转地址")
    private String url;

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
