/*
 * Declares data access for users' ware play records: id-based CRUD and listing, single-record
 * lookups by uid with course id and optionally type, a lookup of a user's records among given ids,
 * and a count that AppStudyPlanServiceImpl uses as the finished-ware count in a plan's completion
 * rate.
 */
package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppUserWareRecord;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 用户作品播放记录接口
 */
public interface AppUserWareRecordMapper {

    public AppUserWareRecord selectAppUserWareRecordById(Long id);

    public List<AppUserWareRecord> selectAppUserWareRecordList(AppUserWareRecord appUserWareRecord);

    public int insertAppUserWareRecord(AppUserWareRecord appUserWareRecord);

    public int updateAppUserWareRecord(AppUserWareRecord appUserWareRecord);

    public int deleteAppUserWareRecordById(Long id);

    public int deleteAppUserWareRecordByIds(Long[] ids);

    /**
     * 查询
     * @param appUserWareRecord
     * @return
     */
    public AppUserWareRecord selectAppUserWareRecordByUidAndCourseId(AppUserWareRecord appUserWareRecord);

    public List<AppUserWareRecord> selectAppUserWareRecordByIds(@Param("uid") String uid, @Param("ids") List<Long> ids);

    public AppUserWareRecord selectAppUserWareRecordByUidAndCourseIdAndType
            (AppUserWareRecord appUserWareRecord);

    /**
     * 查询课程完成度
     * @return
     */
    public int selectAppUserWareRecordByProportion(AppUserWareRecord appUserWareRecord);
}
