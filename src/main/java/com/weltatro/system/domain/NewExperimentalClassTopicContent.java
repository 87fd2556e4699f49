package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 实验班主题内容对象; studyStatus is filled by the weekly report, not stored
 */
@Data
public class NewExperimentalClassTopicContent extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 实验班主题id */
    @Excel(name = "实验班主题id")
    private Long ecperimentalClassTopicId;

    /** 目标id */
    @Excel(name = "目标id")
    private Long targetId;

    /** 标题 */
    @Excel(name = "标题")
    private String title;

    /** 顺序 */
    @Excel(name = "顺序")
    private Integer sort;

    /** 状态 0--正常 1--禁用 */
    @Excel(name = "状态 0--正常 1--禁用")
    private Integer status;

    /** 删除状态 0--正常 1--删除 */
    @Excel(name = "删除状态 0--正常 1--删除")
    private Integer del;

    /** 学习状态 0未开始 1已提醒 2已完成 */
    private Integer studyStatus;
}
