package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppBlockTopicTemplate;

/**
 * 专题模版Mapper接口
 */
public interface AppBlockTopicTemplateMapper
{
    /**
     * 查询专题模版
     */
    public AppBlockTopicTemplate selectAppBlockTopicTemplateById(Long id);
}
