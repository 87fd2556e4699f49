package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * FM课程听众对象: one audience group of an FM course
 */
@Data
public class FmCourseAudience extends BaseEntity
{
    /**
     * courseId links each audience to one FM course; sort orders audiences, and status and del are
     * String flags.
     */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** FM课程id */
    @Excel(name = "FM课程id")
    private Long courseId;

    /** 听众名称 */
    @Excel(name = "听众名称")
    private String name;

    /** 顺序 */
    @Excel(name = "顺序")
    private Integer sort;

    /** 禁用状态 0--正常 1--禁用 */
    @Excel(name = "禁用状态", readConverterExp = "0=正常,1=禁用")
    private String status;

    /** 删除状态 0--正常 1--删除 */
    @Excel(name = "删除状态", readConverterExp = "0=正常,1=删除")
    private String del;
}
