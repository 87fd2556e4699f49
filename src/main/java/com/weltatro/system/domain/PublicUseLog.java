package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 公有日志对象: a user's use of a courseware; count is the number of rows in a ranking, not stored
 */
@Data
public class PublicUseLog extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 用户uid */
    @Excel(name = "用户uid")
    private String uid;

    /** 类型 0观看 */
    @Excel(name = "类型 0观看")
    private Integer type;

    /** 课程id */
    @Excel(name = "课程id")
    private Long courseId;

    /** 目标id */
    @Excel(name = "目标id")
    private Long targetId;

    /** 目标标题 */
    @Excel(name = "目标标题")
    private String targetTitle;

    /** 次数 */
    private Integer count;
}
