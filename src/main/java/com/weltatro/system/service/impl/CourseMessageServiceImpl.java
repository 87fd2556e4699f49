/*
 * Wraps CourseMessageMapper as a Spring service for course messages, passing each call straight
 * through. Insert and update first stamp the create or update time on the caller's object, so that
 * timestamp is set here and not by the caller. The int results are the mapper's counts, returned
 * unchanged.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.CourseMessage;
import com.weltatro.system.mapper.CourseMessageMapper;
import com.weltatro.system.service.ICourseMessageService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 消息Service业务层处理
 *
 */
@Service
public class CourseMessageServiceImpl implements ICourseMessageService {
    @Autowired
    private CourseMessageMapper courseMessageMapper;

    /**
     * 查询消息
     *
     * @param id 消息主键
     * @return 消息
     */
    @Override
    public CourseMessage selectCourseMessageById(Long id) {
        // Returns whatever the mapper yields for the id, with no check for a missing row.
        return courseMessageMapper.selectCourseMessageById(id);
    }

    /**
     * 查询消息
     *
     * @param courseMessage 消息
     * @return 消息
     */
    @Override
    public List<CourseMessage> selectCourseMessageList(CourseMessage courseMessage) {
        return courseMessageMapper.selectCourseMessageList(courseMessage);
    }

    /**
     * 新增消息
     *
     * @param courseMessage 消息
     * @return 结果
     */
    @Override
    public int insertCourseMessage(CourseMessage courseMessage) {
        // Replaces any creation time the caller set before the insert.
        courseMessage.setCreateTime(DateUtils.getNowDate());
        return courseMessageMapper.insertCourseMessage(courseMessage);
    }

    /**
     * 修改消息
     *
     * @param courseMessage 消息
     * @return 结果
     */
    @Override
    public int updateCourseMessage(CourseMessage courseMessage) {
        // Replaces any update time the caller set before writing.
        courseMessage.setUpdateTime(DateUtils.getNowDate());
        return courseMessageMapper.updateCourseMessage(courseMessage);
    }

    /**
     * 批量删除消息
     *
     * @param ids 需要删除的消息主键
     * @return 结果
     */
    @Override
    public int deleteCourseMessageByIds(Long[] ids) {
        // The whole id array goes to the mapper in one call.
        return courseMessageMapper.deleteCourseMessageByIds(ids);
    }

    /**
     * 删除消息信息
     *
     * @param id 消息主键
     * @return 结果
     */
    @Override
    public int deleteCourseMessageById(Long id) {
        return courseMessageMapper.deleteCourseMessageById(id);
    }
}
