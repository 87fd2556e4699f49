package com.weltatro.system.service;

import com.weltatro.system.domain.CourseScoreMessage;

import java.util.List;

/**
 * 课程评分留言Service接口
 */
public interface ICourseScoreMessageService {
    /**
     * 查询课程评分留言
     *
     * @param id 课程评分留言主键
     * @return 课程评分留言
     */
    public CourseScoreMessage selectCourseScoreMessageById(Long id);

    /**
     * 查询课程评分留言列表
     *
     * @param courseScoreMessage 课程评分留言
     * @return 课程评分留言集合
     */
    public List<CourseScoreMessage> selectCourseScoreMessageList(CourseScoreMessage courseScoreMessage);

    /**
     * 新增课程评分留言
     *
     * @param courseScoreMessage 课程评分留言
     * @return 结果
     */
    public int insertCourseScoreMessage(CourseScoreMessage courseScoreMessage);

    /**
     * 修改课程评分留言
     *
     * @param courseScoreMessage 课程评分留言
     * @return 结果
     */
    public int updateCourseScoreMessage(CourseScoreMessage courseScoreMessage);

    /**
     * 批量删除课程评分留言
     *
     * @param ids 需要删除的课程评分留言主键集合
     * @return 结果
     */
    public int deleteCourseScoreMessageByIds(Long[] ids);

    /**
     * 删除课程评分留言信息
     *
     * @param id 课程评分留言主键
     * @return 结果
     */
    public int deleteCourseScoreMessageById(Long id);
}
