/*
 * Links an experimental class group to a topic through experimentalClassTopicId, with times from
 * BaseEntity.
 */
package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 实验班分组主题关联对象
 */
@Data
public class NewExperimentalClassGroupTopic extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主题id */
    @Excel(name = "主题id")
    private Long experimentalClassTopicId;
}
