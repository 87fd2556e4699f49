package com.weltatro.system.domain.vo;

import com.weltatro.system.domain.AppBlockTopicContent;
import com.weltatro.system.domain.AppBlockTopicTemplate;
import java.util.List;
import lombok.Data;

/**
 * 专题及其模版和内容
 */
@Data
public class AppBlockTopicVo
{
    /** 专题id */
    private Long id;

    /** 标题 */
    private String title;

    /** 顺序 */
    private Integer sort;

    /** 背景图 */
    private String bgImg;

    /** 专题模版 */
    private AppBlockTopicTemplate blockTopicTemplate;

    /** 专题内容 */
    private List<AppBlockTopicContent> appBlockTopicContentList;
}
