/*
 * Holds an experimental class topic: title, sort order and blockTopicTemplateId, the id of the
 * AppBlockTopicTemplate it uses; NewExperimentalClassTopicContent rows refer back to it by
 * ecperimentalClassTopicId.
 */
package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 实验班主题对象
 */
@Data
public class NewExperimentalClassTopic extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 标题 */
    @Excel(name = "标题")
    private String title;

    /** 顺序 */
    @Excel(name = "顺序")
    private Integer sort;

    /** 专题模版id */
    @Excel(name = "专题模版id")
    private Long blockTopicTemplateId;
}
