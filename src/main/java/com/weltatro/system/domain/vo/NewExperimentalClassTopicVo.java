package com.weltatro.system.domain.vo;

import com.weltatro.system.domain.AppBlockTopicTemplate;
import com.weltatro.system.domain.NewExperimentalClassTopicContent;
import java.util.List;
import lombok.Data;

/**
 * 实验班主题及其模版和内容
 */
@Data
public class NewExperimentalClassTopicVo
{
    /** 主题id */
    private Long id;

    /** 标题 */
    private String title;

    /** 顺序 */
    private Integer sort;

    /** 实验班id */
    private Long experimentalClassId;

    /** 实验班分组id */
    private Long experimentalClassGroupId;

    /** 专题模版 */
    private AppBlockTopicTemplate blockTopicTemplate;

    /** 主题内容 */
    private List<NewExperimentalClassTopicContent> appBlockTopicContentList;
}
