/*
 * Declares the FmCourseWare operations: lookup by id, filtered listing, insert, update, single and
 * batch delete, and addPlayCount by id, each forwarded to FmCourseWareMapper by
 * FmCourseWareServiceImpl.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.FmCourseWare;

import java.util.List;

/**
 * 粉笔课件信息Service接口
 *
 */
public interface IFmCourseWareService {
    public FmCourseWare selectFmCourseWareById(Long id);

    public List<FmCourseWare> selectFmCourseWareList(FmCourseWare fmCourseWare);

    public int insertFmCourseWare(FmCourseWare fmCourseWare);

    public int updateFmCourseWare(FmCourseWare fmCourseWare);

    public int deleteFmCourseWareByIds(Long[] ids);

    public int deleteFmCourseWareById(Long id);

    public int addPlayCount(Long id);
}
