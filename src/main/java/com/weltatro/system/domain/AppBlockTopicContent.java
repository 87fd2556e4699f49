package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 专题内容对象: one course of a topic; studyStatus is filled by services, not stored
 */
@Data
public class AppBlockTopicContent extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 专题id */
    @Excel(name = "专题id")
    private Long blockTopicId;

    /** 目标id */
    @Excel(name = "目标id")
    private Long targetId;

    /** 标题 */
    @Excel(name = "标题")
    private String title;

    /** 封面 */
    @Excel(name = "封面")
    private String cover;

    /** 顺序 */
    @Excel(name = "顺序")
    private Integer sort;

    /** 禁用状态 0--正常 1--禁用 */
    @Excel(name = "禁用状态 0--正常 1--禁用")
    private String status;

    /** 删除状态 0--正常 1--删除 */
    @Excel(name = "删除状态 0--正常 1--删除")
    private String del;

    /** 学习状态 0未开始 1已提醒 2已完成 */
    private Integer studyStatus;
}
