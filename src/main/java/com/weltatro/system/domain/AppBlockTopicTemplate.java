/*
 * Holds a topic template's name and code; AppBlockTopicVo and NewExperimentalClassTopicVo each
 * carry one, and NewExperimentalClassTopic points to one by blockTopicTemplateId.
 */
package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 专题模版对象
 */
@Data
public class AppBlockTopicTemplate extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 模版名称 */
    @Excel(name = "模版名称")
    private String name;

    /** 模版编码 */
    @Excel(name = "模版编码")
    private String code;
}
