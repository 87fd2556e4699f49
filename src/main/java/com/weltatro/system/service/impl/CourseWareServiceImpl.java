/*
 * Passes a courseware id to the mapper's play-count increment and returns the mapper's result
 * unchanged, with no check or extra logic of its own.
 */
package com.weltatro.system.service.impl;

import com.weltatro.system.mapper.CourseWareMapper;
import com.weltatro.system.service.ICourseWareService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 课件Service业务层处理
 */
@Service
public class CourseWareServiceImpl implements ICourseWareService
{
    @Autowired
    private CourseWareMapper courseWareMapper;

    /**
     * 课件播放次数加1
     *
     * @param id 课件主键
     * @return 结果: 0 for an unknown id
     */
    @Override
    public int addPlayCount(Long id)
    {
        return courseWareMapper.addPlayCount(id);
    }
}
