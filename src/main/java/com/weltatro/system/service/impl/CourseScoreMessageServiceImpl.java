/*
 * Serves course score message records by passing each call straight to the injected mapper and
 * returning its result unchanged. Its only work of its own is stamping the current time on the
 * record before an insert or an update is written.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.CourseScoreMessage;
import com.weltatro.system.mapper.CourseScoreMessageMapper;
import com.weltatro.system.service.ICourseScoreMessageService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 课程评分留言Service业务层处理
 */
@Service
public class CourseScoreMessageServiceImpl implements ICourseScoreMessageService {
    /**
     * Spring fills this field when it creates the service bean, so an instance made with new would
     * leave it null.
     */
    @Autowired
    private CourseScoreMessageMapper courseScoreMessageMapper;

    /**
     * 查询课程评分留言
     *
     * @param id 课程评分留言主键
     * @return 课程评分留言
     */
    @Override
    public CourseScoreMessage selectCourseScoreMessageById(Long id) {
        return courseScoreMessageMapper.selectCourseScoreMessageById(id);
    }

    /**
     * 查询课程评分留言列表
     *
     * @param courseScoreMessage 课程评分留言
     * @return 课程评分留言
     */
    @Override
    public List<CourseScoreMessage> selectCourseScoreMessageList(CourseScoreMessage courseScoreMessage) {
        return courseScoreMessageMapper.selectCourseScoreMessageList(courseScoreMessage);
    }

    /**
     * 新增课程评分留言
     *
     * @param courseScoreMessage 课程评分留言
     * @return 结果
     */
    @Override
    public int insertCourseScoreMessage(CourseScoreMessage courseScoreMessage) {
        // The time is set on the caller's own object before the mapper call so the stored row
        // carries it; a null record fails here with a NullPointerException before anything is
        // written.
        courseScoreMessage.setCreateTime(DateUtils.getNowDate());
        return courseScoreMessageMapper.insertCourseScoreMessage(courseScoreMessage);
    }

    /**
     * 修改课程评分留言
     *
     * @param courseScoreMessage 课程评分留言
     * @return 结果
     */
    @Override
    public int updateCourseScoreMessage(CourseScoreMessage courseScoreMessage) {
        // Only the update time is stamped here; the create time on the passed object stays as the
        // caller sent it.
        courseScoreMessage.setUpdateTime(DateUtils.getNowDate());
        return courseScoreMessageMapper.updateCourseScoreMessage(courseScoreMessage);
    }

    /**
     * 批量删除课程评分留言
     *
     * @param ids 需要删除的课程评分留言主键
     * @return 结果
     */
    @Override
    public int deleteCourseScoreMessageByIds(Long[] ids) {
        return courseScoreMessageMapper.deleteCourseScoreMessageByIds(ids);
    }

    /**
     * 删除课程评分留言信息
     *
     * @param id 课程评分留言主键
     * @return 结果
     */
    @Override
    public int deleteCourseScoreMessageById(Long id) {
        return courseScoreMessageMapper.deleteCourseScoreMessageById(id);
    }
}
