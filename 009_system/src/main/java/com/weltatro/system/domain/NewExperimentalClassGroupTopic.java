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

    /** 主键 */
    private Long id;

    /** 分组id */
    @Excel(name = "分组id")
    private Long experimentalClassGroupId;

    /** 主题id */
    @Excel(name = "主题id")
    private Long experimentalClassTopicId;

    /** 顺序 */
    @Excel(name = "顺序")
    private Integer sort;
}
