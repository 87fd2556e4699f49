package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 用户每周学习记录对象: type 0 未开始 1 已提醒 2 已完成; targetType 0 专题内容 1 实验班内容
 */
@Data
public class AppUserWeekStudyRecord extends BaseEntity
{
    /**
     * targetId only identifies content together with targetType, because 专题内容 and 实验班内容 are
     * separate entities with their own ids.
     */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 用户uid */
    @Excel(name = "用户uid")
    private String uid;

    /** 周(本周周一 yyyy-MM-dd) */
    @Excel(name = "周(本周周一 yyyy-MM-dd)")
    private String week;

    /** 年级 */
    @Excel(name = "年级")
    private Integer grade;

    /** 目标id */
    @Excel(name = "目标id")
    private Long targetId;

    /** 目标类型 */
    @Excel(name = "目标类型")
    private Integer targetType;

    /** 状态 */
    @Excel(name = "状态")
    private Integer type;
}
