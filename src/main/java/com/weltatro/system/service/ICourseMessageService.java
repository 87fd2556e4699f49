package com.weltatro.system.service;

import com.weltatro.system.domain.CourseMessage;

import java.util.List;

/**
 * 消息
 *
 */
public interface ICourseMessageService {
    /**
     * 查询消息
     *
     * @param id 消息主键
     * @return 消息
     */
    public CourseMessage selectCourseMessageById(Long id);

    /**
     * 查询消息
     *
     * @param courseMessage 消息
     * @return 消息集合
     */
    public List<CourseMessage> selectCourseMessageList(CourseMessage courseMessage);

    /**
     * 新增消息
     *
     * @param courseMessage 消息
     * @return 结果
     */
    public int insertCourseMessage(CourseMessage courseMessage);

    /**
     * 修改消息
     *
     * @param courseMessage 消息
     * @return 结果
     */
    public int updateCourseMessage(CourseMessage courseMessage);

    /**
     * 批量删除消息
     *
     * @param ids 需要删除的消息主键集合
     * @return 结果
     */
    public int deleteCourseMessageByIds(Long[] ids);

    /**
     * 删除消息信息
     *
     * @param id 消息主键
     * @return 结果
     */
    public int deleteCourseMessageById(Long id);
}
