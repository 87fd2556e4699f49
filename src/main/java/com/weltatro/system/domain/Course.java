/*
 * Holds a course with its title, number of coursewares, play count and score, the score stored as
 * a Double.
 */
package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 课程对象
 */
@Data
public class Course extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 标题 */
    @Excel(name = "标题")
    private String title;

    /** 课件数量 */
    @Excel(name = "课件数量")
    private Integer num;

    /** 播放量 */
    @Excel(name = "播放量")
    private Integer playCount;

    /** 评分 */
    @Excel(name = "评分")
    private Double score;
}
