package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppBlockTopicContent;
import java.util.List;

/**
 * 专题内容Mapper接口
 */
public interface AppBlockTopicContentMapper
{
    /**
     * 查询专题内容列表
     */
    public List<AppBlockTopicContent> selectAppBlockTopicContentList(AppBlockTopicContent appBlockTopicContent);

    /**
     * 统计导航条下专题内容数量: the enabled contents of the bar's current enabled topics
     */
    public int selectCountByBarId(Long barId);
}
