/*
 * Create, read, update and delete for FM course audience records. Every method forwards to the
 * mapper. Only insert and update add a step: they stamp the create or update time with the current
 * date before writing. Results are returned exactly as the mapper gives them.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.FmCourseAudience;
import com.weltatro.system.mapper.FmCourseAudienceMapper;
import com.weltatro.system.service.IFmCourseAudienceService;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * FM课程听众Service业务层处理
 */
@Service
public class FmCourseAudienceServiceImpl implements IFmCourseAudienceService
{
    /**
     * Every read and write in this service goes through this one mapper.
     */
    @Autowired
    private FmCourseAudienceMapper fmCourseAudienceMapper;

    /**
     * 查询FM课程听众
     *
     * @param id FM课程听众主键
     * @return FM课程听众
     */
    @Override
    public FmCourseAudience selectFmCourseAudienceById(Long id)
    {
        // The lookup is passed straight through, so whatever the mapper returns for an id with no
        // record is what the caller gets.
        return fmCourseAudienceMapper.selectFmCourseAudienceById(id);
    }

    /**
     * 查询FM课程听众列表
     *
     * @param fmCourseAudience FM课程听众
     * @return FM课程听众集合
     */
    @Override
    public List<FmCourseAudience> selectFmCourseAudienceList(FmCourseAudience fmCourseAudience)
    {
        // The argument is passed unchanged to the mapper as the list query's filter object.
        return fmCourseAudienceMapper.selectFmCourseAudienceList(fmCourseAudience);
    }

    /**
     * 新增FM课程听众
     *
     * @param fmCourseAudience FM课程听众
     * @return 结果
     */
    @Override
    public int insertFmCourseAudience(FmCourseAudience fmCourseAudience)
    {
        // Any create time the caller has already set is replaced with the current date.
        fmCourseAudience.setCreateTime(DateUtils.getNowDate());
        return fmCourseAudienceMapper.insertFmCourseAudience(fmCourseAudience);
    }

    /**
     * 修改FM课程听众
     *
     * @param fmCourseAudience FM课程听众
     * @return 结果
     */
    @Override
    public int updateFmCourseAudience(FmCourseAudience fmCourseAudience)
    {
        // Only the update time is set here; the create time stays as the caller sent it.
        fmCourseAudience.setUpdateTime(DateUtils.getNowDate());
        return fmCourseAudienceMapper.updateFmCourseAudience(fmCourseAudience);
    }

    /**
     * 批量删除FM课程听众
     *
     * @param ids 需要删除的FM课程听众主键
     * @return 结果
     */
    @Override
    public int deleteFmCourseAudienceByIds(Long[] ids)
    {
        // All the ids are sent in a single mapper call, and the result is the mapper's return
        // value.
        return fmCourseAudienceMapper.deleteFmCourseAudienceByIds(ids);
    }

    /**
     * 删除FM课程听众信息
     *
     * @param id FM课程听众主键
     * @return 结果
     */
    @Override
    public int deleteFmCourseAudienceById(Long id)
    {
        // Deletes a single record by key; the result is the mapper's return value.
        return fmCourseAudienceMapper.deleteFmCourseAudienceById(id);
    }
}
