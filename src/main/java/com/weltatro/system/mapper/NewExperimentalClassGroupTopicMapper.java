package com.weltatro.system.mapper;

import com.weltatro.system.domain.NewExperimentalClassGroupTopic;
import java.util.List;

/**
 * 实验班分组主题Mapper接口
 */
public interface NewExperimentalClassGroupTopicMapper
{
    /**
     * 查询分组的主题关联, in their order
     */
    public List<NewExperimentalClassGroupTopic> list(Long experimentalClassGroupId);
}
