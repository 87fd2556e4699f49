package com.weltatro.system.domain.vo;

import lombok.Data;

/**
 * 本周学习时长、次数和进度
 */
@Data
public class AppUserStudyDurationVo
{
    /** 学习时长(分钟) */
    private Integer studyDuration;

    /** 学习次数 */
    private Integer studyNum;

    /** 学习进度, e.g. 13% */
    private String studyProgress;
}
