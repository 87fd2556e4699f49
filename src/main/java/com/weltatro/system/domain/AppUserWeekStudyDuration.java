/*
 * Holds one user's study total for one week: minutes studied and number of sessions. week is that
 * week's Monday as yyyy-MM-dd, the same key DateUtils.getCurrentWeek gives.
 */
package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 用户每周学习时长对象
 */
@Data
public class AppUserWeekStudyDuration extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 用户uid */
    @Excel(name = "用户uid")
    private String uid;

    /** 周(本周周一 yyyy-MM-dd) */
    @Excel(name = "周(本周周一 yyyy-MM-dd)")
    private String week;

    /** 学习时长(分钟) */
    @Excel(name = "学习时长(分钟)")
    private Integer studyDuration;

    /** 学习次数 */
    @Excel(name = "学习次数")
    private Integer studyNum;
}
