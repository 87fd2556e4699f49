package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import com.weltatro.system.domain.vo.NewExperimentalClassTopicVo;
import java.util.List;
import lombok.Data;

/**
 * 实验班分组对象: levelGradeStr lists the grades the group serves
 */
@Data
public class NewExperimentalClassGroup extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 实验班id */
    @Excel(name = "实验班id")
    private Long experimentalClassId;

    /** 适用年级 */
    @Excel(name = "适用年级")
    private String levelGradeStr;

    /** 状态 0--正常 1--禁用 */
    @Excel(name = "状态 0--正常 1--禁用")
    private Integer status;

    /** 分组主题 */
    private List<NewExperimentalClassTopicVo> newExperimentalClassTopicList;
}
