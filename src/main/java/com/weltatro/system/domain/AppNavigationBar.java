package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 导航条对象: type 1 the parents' weekly report bar of a grade
 */
@Data
public class AppNavigationBar extends BaseEntity
{
    /**
     * Type is a String while gradeType is an Integer, so a bar lookup must match type as text,
     * such as "1".
     */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 类型 */
    @Excel(name = "类型")
    private String type;

    /** 年级 */
    @Excel(name = "年级")
    private Integer gradeType;

    /** 禁用状态 0--正常 1--禁用 */
    @Excel(name = "禁用状态 0--正常 1--禁用")
    private String status;

    /** 删除状态 0--正常 1--删除 */
    @Excel(name = "删除状态 0--正常 1--删除")
    private String del;
}
