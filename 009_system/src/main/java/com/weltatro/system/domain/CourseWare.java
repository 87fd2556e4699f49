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

    /** 课程id */
    @Excel(name = "课程id")
    private Long courseId;

    /** 标题 */
    @Excel(name = "标题")
    private String title;

    /** 播放量 */
    @Excel(name = "播放量")
    private Integer playCount;

    /** 禁用状态 0--正常 1--禁用 */
    @Excel(name = "禁用状态", readConverterExp = "0=正常,1=禁用")
    private String status;

    /** 删除状态 0--正常 1--删除 */
    @Excel(name = "删除状态", readConverterExp = "0=正常,1=删除")
    private String del;
}
