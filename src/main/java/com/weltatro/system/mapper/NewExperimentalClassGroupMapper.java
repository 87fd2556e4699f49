package com.weltatro.system.mapper;

import com.weltatro.system.domain.NewExperimentalClassGroup;
import java.util.List;

/**
 * 实验班分组Mapper接口
 */
public interface NewExperimentalClassGroupMapper
{
    /**
     * 查询实验班分组
     */
    public NewExperimentalClassGroup selectNewExperimentalClassGroupById(Long id);

    /**
     * 查询实验班分组列表
     */
    public List<NewExperimentalClassGroup> selectNewExperimentalClassGroupList(NewExperimentalClassGroup newExperimentalClassGroup);
}
