/*
 * Implements IFmCourseWareService by forwarding every call to FmCourseWareMapper and returning the
 * mapper's result unchanged. Insert and update first overwrite createTime or updateTime with the
 * current time; no other field is changed before the mapper runs.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.FmCourseWare;
import com.weltatro.system.mapper.FmCourseWareMapper;
import com.weltatro.system.service.IFmCourseWareService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 粉笔课件信息Service业务层处理
 *
 */
@Service
public class FmCourseWareServiceImpl implements IFmCourseWareService {
    @Autowired
    private FmCourseWareMapper fmCourseWareMapper;

    /**
     * 查询粉笔课件信息
     *
     * @param id 粉笔课件信息主键
     * @return 粉笔课件信息
     */
    @Override
    public FmCourseWare selectFmCourseWareById(Long id) {
        return fmCourseWareMapper.selectFmCourseWareById(id);
    }

    /**
     * 查询粉笔课件信息列表
     *
     * @param fmCourseWare 粉笔课件信息
     * @return 粉笔课件信息
     */
    @Override
    public List<FmCourseWare> selectFmCourseWareList(FmCourseWare fmCourseWare) {
        return fmCourseWareMapper.selectFmCourseWareList(fmCourseWare);
    }

    /**
     * 新增粉笔课件信息
     *
     * @param fmCourseWare 粉笔课件信息
     * @return 结果
     */
    @Override
    public int insertFmCourseWare(FmCourseWare fmCourseWare) {
        // Any createTime supplied by the caller is replaced, so it cannot be set through this
        // service.
        fmCourseWare.setCreateTime(DateUtils.getNowDate());
        return fmCourseWareMapper.insertFmCourseWare(fmCourseWare);
    }

    /**
     * 修改粉笔课件信息
     *
     * @param fmCourseWare 粉笔课件信息
     * @return 结果
     */
    @Override
    public int updateFmCourseWare(FmCourseWare fmCourseWare) {
        // Only updateTime is stamped here; every other field is sent to the mapper exactly as the
        // caller set it.
        fmCourseWare.setUpdateTime(DateUtils.getNowDate());
        return fmCourseWareMapper.updateFmCourseWare(fmCourseWare);
    }

    /**
     * 批量删除粉笔课件信息
     *
     * @param ids 需要删除的粉笔课件信息主键
     * @return 结果
     */
    @Override
    public int deleteFmCourseWareByIds(Long[] ids) {
        // The ids array goes to the mapper without any check here, and its int result is returned
        // as is.
        return fmCourseWareMapper.deleteFmCourseWareByIds(ids);
    }

    /**
     * 删除粉笔课件信息信息
     *
     * @param id 粉笔课件信息主键
     * @return 结果
     */
    @Override
    public int deleteFmCourseWareById(Long id) {
        return fmCourseWareMapper.deleteFmCourseWareById(id);
    }

    @Override
    public int addPlayCount(Long id) {
        // The play count change happens entirely in the mapper's addPlayCount statement; this
        // method does not check that the id exists and returns the mapper's int result.
        return fmCourseWareMapper.addPlayCount(id);
    }
}
