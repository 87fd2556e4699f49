/*
 * Holds one courseware with its title and play count.
 */
package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 课件对象
 */
@Data
public class CourseWare extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 标题 */
    @Excel(name = "标题")
    private String title;

    /** 播放量 */
    @Excel(name = "播放量")
    private Integer playCount;
}
