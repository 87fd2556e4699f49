package com.weltatro.system.service;

import com.weltatro.system.domain.FmCourseAudience;

import java.util.List;

/**
 * 新的课程受益Service接口
 *
 */
public interface IFmCourseAudienceService 
{
    /**
     * 查询新的课程受益
     *
     * @param id 新的课程受益主键
     * @return 新的课程受益
     */
    public FmCourseAudience selectFmCourseAudienceById(Long id);

    /**
     * 查询新的课程受益列表
     *
     * @param fmCourseAudience 新的课程受益
     * @return 新的课程受益集合
     */
    public List<FmCourseAudience> selectFmCourseAudienceList(FmCourseAudience fmCourseAudience);

    /**
     * 新增新的课程受益
     *
     * @param fmCourseAudience 新的课程受益
     * @return 结果
     */
    public int insertFmCourseAudience(FmCourseAudience fmCourseAudience);

    /**
     * 修改新的课程受益
     *
     * @param fmCourseAudience 新的课程受益
     * @return 结果
     */
    public int updateFmCourseAudience(FmCourseAudience fmCourseAudience);

    /**
     * 批量删除新的课程受益
     *
     * @param ids 需要删除的新的课程受益主键集合
     * @return 结果
     */
    public int deleteFmCourseAudienceByIds(Long[] ids);

    /**
     * 删除新的课程受益信息
     *
     * @param id 新的课程受益主键
     * @return 结果
     */
    public int deleteFmCourseAudienceById(Long id);
}
